/*
 * Shows an AdMob banner in a full-width, horizontally centered column, with an optional
 * "Advertisement" label under it once an ad has loaded. advertiserView fills in omitted arguments
 * from the defaults bitmask and skips its body when Compose reports nothing to redo. A remembered
 * isAdLoaded state goes to AdvertiserAdListener, whose callbacks flip it and so decide whether the
 * label is drawn. AndroidView builds the AdView through a factory, then runs a remembered updater
 * that sets the unit id and loads a request, deferring to AdLayoutChangeListener while the view is
 * not laid out. The restart scope at the end calls the function again with the resolved values.
 */
package advertise;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class AdvertiserViewKt {

    /**
     * defaults has one bit per argument in declaration order, set when the caller omitted that
     * argument: 1 modifier, 2 adSize, 4 adUnitId, 8 overlineTextStyle, 16 text size, 32 text
     * color, 64 shouldShowLabel, 128 adPosition, 256 pageType. changed carries per-argument flag
     * fields the caller already knows, and bit 0 is set on a restart.
     */
    public static final void advertiserView(
            Modifier modifier,
            AdSize adSize,
            final String adUnitId,
            TextStyle overlineTextStyle,
            long adOverlineTextSize,
            long adOverlineTextColor,
            boolean shouldShowLabel,
            String adPosition,
            boolean pageType,
            Composer parentComposer,
            final int changed,
            final int defaults
    ) {
        // Each argument gets a three-bit field in adChanged starting at bit 1 + 3 × its index,
        // filled only where the caller left it zero. The field gets 1 when composer.changed
        // reports the value unchanged and 2 when it reports a change. Most omitted arguments get
        // 3, but an omitted adSize or overlineTextStyle gets 1, and a supplied adSize is never
        // compared. Example: adUnitId is index 2, so its mask is 896 and a changed id adds 256.
        int adChanged = changed;
        // Opens the restart group with a fixed key; every path below must reach endRestartGroup so
        // the group closes.
        Composer composer = parentComposer.startRestartGroup(1956912950);
        if ((defaults & 1) != 0) {
            adChanged |= 6;
        } else if ((changed & 14) == 0) {
            adChanged |= composer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            adChanged |= 16;
        }
        if ((defaults & 4) != 0) {
            adChanged |= 384;
        } else if ((changed & 896) == 0) {
            adChanged |= composer.changed(adUnitId) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            adChanged |= (defaults & 8) == 0 && composer.changed(overlineTextStyle) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            adChanged |= 24576;
        } else if ((changed & 57344) == 0) {
            adChanged |= composer.changed(adOverlineTextSize) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            adChanged |= 196608;
        } else if ((458752 & changed) == 0) {
            adChanged |= composer.changed(adOverlineTextColor) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            adChanged |= 1572864;
        } else if ((3670016 & changed) == 0) {
            adChanged |= composer.changed(shouldShowLabel) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            adChanged |= 12582912;
        } else if ((29360128 & changed) == 0) {
            adChanged |= composer.changed(adPosition) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            adChanged |= 100663296;
        } else if ((234881024 & changed) == 0) {
            adChanged |= composer.changed(pageType) ? 67108864 : 33554432;
        }
        int finalChanged = adChanged;

        Modifier composeModifier;
        AdSize adSize2;
        TextStyle overlineColorTextStyle;
        long textSize;
        long textColor;
        boolean showLabel;
        String adPositionType;
        boolean isStoryPage;

        // Skips only when adSize was omitted, the masked flags match the fixed pattern and the
        // composer allows skipping. skipToGroupEnd then keeps the previous UI, and the locals just
        // copy the arguments so the restart lambda below still has them.
        if ((defaults & 2) == 2 && (0xb6db6db & finalChanged) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            composeModifier = modifier;
            adSize2 = adSize;
            overlineColorTextStyle = overlineTextStyle;
            textSize = adOverlineTextSize;
            textColor = adOverlineTextColor;
            showLabel = shouldShowLabel;
            adPositionType = adPosition;
            isStoryPage = pageType;
        } else {
            // Omitted arguments are resolved between startDefaults and endDefaults;
            // getDefaultsInvalid below reports whether values resolved here earlier can be reused.
            composer.startDefaults();
            // The restart lambda sets bit 0 of changed (changed | 1), so on a restart with valid
            // defaults the arguments already hold resolved values and are reused as is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the adSize (112) and overlineTextStyle (7168) fields when those arguments
                // were omitted, as the resolving branch below also does.
                if ((defaults & 2) != 0) {
                    finalChanged &= ~112;
                }
                if ((defaults & 8) != 0) {
                    finalChanged &= ~7168;
                }
                composeModifier = modifier;
                adSize2 = adSize;
                overlineColorTextStyle = overlineTextStyle;
                textSize = adOverlineTextSize;
                textColor = adOverlineTextColor;
                showLabel = shouldShowLabel;
                adPositionType = adPosition;
                isStoryPage = pageType;
            } else {
                // First composition or invalid defaults: each omitted argument is replaced.
                // Example: defaults 130 (2 + 128) swaps in MEDIUM_RECTANGLE and "1" and keeps the
                // rest as passed.
                composeModifier = (defaults & 1) != 0
                        ? Modifier.Companion
                        : modifier;

                if ((defaults & 2) != 0) {
                    adSize2 = AdSize.MEDIUM_RECTANGLE;
                    finalChanged &= ~112;
                } else {
                    adSize2 = adSize;
                }

                if ((defaults & 8) != 0) {
                    // The omitted style is read from the LocalTextStyle composition local at this
                    // point in the tree.
                    overlineColorTextStyle = composer.consume(TextKt.getLocalTextStyle());
                    finalChanged &= ~7168;
                } else {
                    overlineColorTextStyle = overlineTextStyle;
                }

                textSize = (defaults & 16) != 0
                        ? ComposeBridge.textUnitUnspecified()
                        : adOverlineTextSize;

                textColor = (defaults & 32) != 0
                        ? ComposeBridge.colorUnspecified()
                        : adOverlineTextColor;

                showLabel = (defaults & 64) != 0
                        ? true
                        : shouldShowLabel;

                adPositionType = (defaults & 128) != 0
                        ? "1"
                        : adPosition;

                isStoryPage = (defaults & 256) != 0
                        ? false
                        : pageType;
            }
            composer.endDefaults();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1956912950, finalChanged, -1, "com.sylavel.designsystem.core.components.advertise.AdvertiserView (AdvertiserView.kt:55)");
            }

            // Fills the available width, then wraps content width inside it; with the centered
            // column policy, the banner and label sit in the middle.
            Modifier fillModifiers = ComposeBridge.wrapContentWidthDefault(ComposeBridge.fillMaxWidthDefault(composeModifier, 0.0f, 1, null), null, false, 3, null);
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center, composer, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier(composer, fillModifiers);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();

            // While inserting (first composition), a new layout node is created from the factory;
            // afterwards the existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer composerDsl = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(composerDsl, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(composerDsl, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());

            Function2 function2 = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the value
            // remembered for the node, which avoids a redundant apply.
            if (composerDsl.getInserting() || !Intrinsics.areEqual(composerDsl.rememberedValue(), currentCompositeKeyHash)) {
                composerDsl.updateRememberedValue(currentCompositeKeyHash);
                composerDsl.apply(currentCompositeKeyHash, function2);
            }

            ComposeBridge.updaterSet(composerDsl, modifiers, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // İlan yüklenip yüklenmediğini takip eden state
            composer.startReplaceGroup(-1404549346);
            Object stateObject = composer.rememberedValue();
            // getEmpty marks a slot never written, so the state is created once and survives
            // recompositions. The listener's writes therefore persist, and reading the state below
            // recomposes the label when it changes.
            if (stateObject == Composer.Companion.getEmpty()) {
                stateObject = ComposeBridge.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(stateObject);
            }
            final MutableState isAdLoaded = (MutableState) stateObject;
            composer.endReplaceGroup();

            // Verilen adUnitId'yi takip eden state
            composer.startReplaceGroup(-1404547231);
            Object stateObject2 = composer.rememberedValue();
            // Same remember pattern: the state is seeded with the adUnitId of the first
            // composition, and the updater reads the id from this state rather than from the
            // argument.
            if (stateObject2 == Composer.Companion.getEmpty()) {
                stateObject2 = ComposeBridge.mutableStateOfDefault(adUnitId, null, 2, null);
                composer.updateRememberedValue(stateObject2);
            }
            final MutableState adUnitState = (MutableState) stateObject2;
            composer.endReplaceGroup();

            // Runs on every composition of the body and logs the remembered unit id.
            Logger.instance.log("AdvertiserView: Triggered: " + adUnitState.getValue());

            final AdSize factoryAdSize = adSize2;
            Function1 adViewFactory = new Function1() {

                // AndroidView calls this to create the view: a new AdView with the resolved size
                // and a listener bound to isAdLoaded. No unit id or request is set here; the
                // updater does that.
                public final AdView invoke(Context context) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    AdView adView = new AdView(context);
                    adView.setAdSize(factoryAdSize);
                    adView.setAdListener(new AdvertiserAdListener(isAdLoaded));
                    return adView;
                }

                @Override
                public Object invoke(Object obj) {
                    return invoke((Context) obj);
                }

            };

            composer.startReplaceGroup(-1404517538);
            Object cached;
            // True when adPosition or pageType carries the "changed" value in its flag field,
            // meaning composer.changed reported a difference (adPosition adds 8388608, pageType
            // adds 67108864). In that case the updater is rebuilt so it captures the new values;
            // otherwise the remembered one is reused.
            boolean requestArgsChanged = (0x1c00000 & finalChanged) == 8388608 || (finalChanged & 0xe000000) == 67108864;
            cached = composer.rememberedValue();
            if (requestArgsChanged || cached == Composer.Companion.getEmpty()) {
                final String requestPosition = adPositionType;
                final boolean requestStoryPage = isStoryPage;

                cached = new Function1() {

                    public final void invoke(AdView adView) {
                        Intrinsics.checkNotNullParameter(adView, "adView");
                        // Read from adUnitState each time the updater runs; a null id is not
                        // applied.
                        String unitId = (String) adUnitState.getValue();
                        if (unitId != null) {
                            adView.setAdUnitId(unitId);
                        }

                        // Loading needs a laid-out view with no pending layout. Otherwise the
                        // request waits for AdLayoutChangeListener, which loads on the next layout
                        // and then removes itself.
                        if (adView.isLaidOut() && !adView.isLayoutRequested()) {
                            Bundle extras = new Bundle();
                            extras.putString("ad_position", requestPosition);
                            // pagetype "story" is added only when requestStoryPage is false, the
                            // same rule AdLayoutChangeListener applies.
                            if (!requestStoryPage) {
                                extras.putString("pagetype", "story");
                            }

                            AdRequest adRequest = new AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                    .build();
                            Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");

                            adView.loadAd(adRequest);
                        } else {
                            adView.addOnLayoutChangeListener(new AdLayoutChangeListener(requestPosition, requestStoryPage, adView));
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((AdView) obj);
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(cached);
            }
            Function1 adViewUpdater = (Function1) cached;

            composer.endReplaceGroup();

            // AndroidView creates the AdView through adViewFactory and runs adViewUpdater on it.
            AndroidView_androidKt.AndroidView(
                    adViewFactory, null, adViewUpdater, composer, 0, 2
            );

            // State değişikliğini takip et ve Text göster
            composer.startReplaceGroup(-1404495704);
            // The label appears only after the listener has set isAdLoaded to true and showLabel
            // allows it. A failed load sets the state back to false, which removes the label.
            if (((Boolean) isAdLoaded.getValue()).booleanValue() && showLabel) {
                // "Advertisement" with 4 dp of top padding, drawn with the resolved color, size
                // and style.
                ComposeBridgeKt.text(
                        "Advertisement",
                        ComposeBridge.paddingDefault(Modifier.Companion,
                                0.0f,
                                ComposeBridge.dp(4),
                                0.0f,
                                0.0f,
                                13,
                                null
                        ),
                        textColor,
                        textSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        overlineColorTextStyle,
                        composer,
                        finalChanged >> 9 & 896 | 54 | finalChanged >> 3 & 7168, finalChanged << 9 & 3670016, 65520);
            }

            composer.endReplaceGroup();
            composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returns null when no restart scope is needed; in that case nothing is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();

        if (endRestartGroup != null) {
            final Modifier modifierProp2 = composeModifier;
            final AdSize adSize3 = adSize2;
            final TextStyle textStyleProp = overlineColorTextStyle;
            final long textSizeProp = textSize;
            final long textColorProp = textColor;
            final boolean showLabelProp = showLabel;
            final String adPositionProp = adPositionType;
            final boolean storyPageProp = isStoryPage;

            endRestartGroup.updateScope(new Function2() {

                @Override
                public Object invoke(Object value, Object flags) {
                    invoke((Composer) value, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int nestedChanged) {
                    // Calls this function again with the resolved values and changed | 1, so the
                    // restart takes the reuse branch at startDefaults; defaults is passed on
                    // unchanged.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    advertiserView(modifierProp2, adSize3, adUnitId, textStyleProp, textSizeProp, textColorProp, showLabelProp, adPositionProp, storyPageProp, composer2, updateChangedFlags, defaults);
                }
            });
        }
    }

}
