/*
 * Lays out a centered vertical column with a placeholder image, a bold title and a lighter
 * subtitle. The text is sized by whether the window width class is expanded, and the image is
 * sized by a tablet check, orientation and screen width. GetMoreFromSubscriptionBlock gets a width
 * and height pair from getGetMoreImageDimensions, then emits a column node whose children are the
 * image and two text calls. Both methods open and close their own groups on the caller's Composer,
 * so every start call must stay paired with its end call. The block registers a restart lambda so
 * the runtime can re-run it alone with the same arguments.
 */
package app.onboarding.ui;

import app.compose.bridge.ComposeBridgeKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.MaterialTheme;


import design.token.DesignUtil;

import designtoken.color.DesignTokenColors;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import app.resources3.Drawables;
import app.resources3.Strings;

import androidx.compose.ui.Alignment;

import app.typography2.Typography;

import unnamed.ArticleThankYouForSubscribingScreenKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class GetMoreFromSubscriptionBlockKt {
    /**
     * Uses the Compose calling convention. Bit 0 of changed forces a run, and each parameter has a
     * three-bit slot above it: windowSizeClass uses mask 0xe and modifier uses mask 0x70. Bit 0 of
     * defaults is read for windowSizeClass and bit 1 for modifier. The first steps fill dirty from
     * changed and the composer's own comparisons, and dirty decides whether the whole body is
     * skipped.
     */
    public static final void GetMoreFromSubscriptionBlock(WindowSizeClass windowSizeClass, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Composer composer2 = composer.startRestartGroup(-118910928);
        // A defaulted windowSizeClass is marked 6 in its bits. Otherwise 4 or 2 comes from
        // composer2.changed, unless the caller already filled those bits.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(windowSizeClass) ? 4 : 2) | changed;
        }
        // A defaulted modifier is marked 0x30 so the skip test treats it like an unchanged value.
        // The real default is only filled in later, on the running path.
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Skips only when bit 0 is clear and both slots read unchanged. With both unchanged, dirty
        // is 2 | 16 = 18, and 18 & 0x5b is 18, so it skips. A changed windowSizeClass gives 4 | 16
        // = 20, which masks to 16, so the body runs. A defaulted modifier's 0x30 masks to 16 and
        // still allows a skip.
        if ((dirty & 0x5b) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The modifier default is applied only here. On a skip, modifier2 keeps the passed
            // value, and the restart lambda captures it along with defaults, so the default is
            // applied again on the next run.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-118910928, dirty, -1,
                        "com.sylavel.taus.onboarding.ui.GetMoreFromSubscriptionBlock (GetMoreFromSubscriptionBlock.kt:35)");
            }
            boolean isTabletLayout = ComposeBridge.widthEquals(ComposeBridge.widthSizeClass(windowSizeClass), ComposeBridge.widthExpanded());
            // Called with changed 0, so the helper gets no change information. Its boxed Dp
            // results are unboxed to plain floats here.
            Pair imageDimensions = getGetMoreImageDimensions(composer2, 0);
            float imageWidth = ComposeBridge.dpValue((Dp) imageDimensions.getFirst());
            float imageHeight = ComposeBridge.dpValue((Dp) imageDimensions.getSecond());
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            // The shifts and masks cancel the modifier's bits, so columnMeasurePolicy always gets
            // 0x30, which comes from the 0x180 constant alone. For dirty 18: 2 | 0x180 = 0x182,
            // which shifts to 0x30 and stays 0x30 after masking.
            int columnFlags = (dirty >> 3 & 0xe | 0x180) >> 3;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, columnFlags & 0x70 | columnFlags & 0xe);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // invalidApplier throws, so composition stops before any node is emitted if the
            // applier check fails.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is created from the factory, and on later passes the
            // existing node is reused. Everything composed before endNode becomes a child of this
            // column.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered copy, so an unchanged recomposition skips that setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Painter placeholder = PainterResources_androidKt.painterResource(Drawables.carousel_placeholder, composer2, 0);
            String contentDescription = StringResources_androidKt.stringResource(Strings.thank_you_icon_content_description, composer2, 0);
            ContentScale contentScale = ContentScale.Companion.getFit();
            Modifier.Companion companion = Modifier.Companion;
            // The image is given exactly the computed width and height and uses Fit scaling, so
            // the whole drawable stays inside that box.
            ImageKt.Image(placeholder, contentDescription,
                    ComposeBridge.height(ComposeBridge.width(companion, imageWidth), imageHeight),
                    null, contentScale, 0.0F, null, composer2, 24584, 104);
            String title = StringResources_androidKt.stringResource(Strings.get_more_from_your_subscription, composer2, 0);
            // Expanded windows get a 24 sp title and all others 20 sp. The title's line height
            // follows the same choice.
            long titleSize = isTabletLayout ? TextUnitKt.getSp(24) : TextUnitKt.getSp(20);
            FontFamily timesDisplayFamily = Typography.getTimesDisplayFamily();
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight weightBold = fontWeights.getBold();
            long titleColor = ColorSchemeBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
            TextAlign.Companion textAligns = TextAlign.Companion;
            int titleAlign = ComposeBridge.textAlignCenter();
            long titleLineHeight = isTabletLayout ? TextUnitKt.getSp(24) : TextUnitKt.getSp(20);
            // The title spans the full width with 32 dp above and 4 dp below. It is bold,
            // centered, in the display family and in the theme's onBackground colour.
            ComposeBridgeKt.text(title,
                    ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1,
                    null), 0.0F, ComposeBridge.dp(32), 0.0F, ComposeBridge.dp(4), 5, null), titleColor, titleSize, null, weightBold, timesDisplayFamily, 0L, null, ComposeBridge.textAlignBox(titleAlign),
                    titleLineHeight, 0, false, 0, 0, null, null, composer2, 196656, 0, 129424);
            String subtitle = StringResources_androidKt.stringResource(Strings.set_up_your_account_in_a_few_easy_steps, composer2, 0);
            // The subtitle is 18 sp or 16 sp, but its line height is 24 sp or 20 sp, the same as
            // the title's.
            long subtitleSize = isTabletLayout ? TextUnitKt.getSp(18) : TextUnitKt.getSp(16);
            FontFamily bodyStyle = ArticleThankYouForSubscribingScreenKt.getBodyStyle();
            FontWeight weightRegular = fontWeights.getNormal();
            long subtitleColor = DesignTokenColors.quickSliverWhenDarkElsegraniteGray(composer2, 0);
            int subtitleAlign = ComposeBridge.textAlignCenter();
            long subtitleLineHeight = isTabletLayout ? TextUnitKt.getSp(24) : TextUnitKt.getSp(20);
            // The subtitle has only 48 dp of bottom padding and uses normal weight. Its colour is
            // a design-token colour read through the composer.
            ComposeBridgeKt.text(subtitle,
                    ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1,
                    null), 0.0F, 0.0F, 0.0F, ComposeBridge.dp(48), 7, null), subtitleColor, subtitleSize, null, weightRegular, bodyStyle, 0L, null, ComposeBridge.textAlignBox(subtitleAlign),
                    subtitleLineHeight, 0, false, 0, 0, null, null, composer2, 1769520, 0, 129424);
            // Closes the column opened by startReusableNode. This must come after both text
            // children.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the lambda below
        // is stored so the block can be recomposed on its own.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier2;
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Sets bit 0 on the original changed. The skip test requires bit 0 to be
                    // clear.
                    GetMoreFromSubscriptionBlockKt.GetMoreFromSubscriptionBlock(windowSizeClass, restartModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RecomposeLambda() {
                    super(2);
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Returns a pair of boxed Dp values, width first. It reads LocalConfiguration and a tablet
     * check through the composer, so it must be called during composition. Its replace group keeps
     * its slots apart from the caller's.
     */
    public static final Pair getGetMoreImageDimensions(Composer composer, int changed) {
        composer.startReplaceGroup(-2143294462);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2143294462, changed, -1,
                    "com.sylavel.taus.onboarding.ui.getGetMoreImageDimensions (GetMoreFromSubscriptionBlock.kt:81)");
        }
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        boolean isTablet = DesignUtil.INSTANCE.isTablet(composer, DesignUtil.DEFAULT_FLAG);
        int landscape;
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = 1;
        } else {
            landscape = 0;
        }
        // The chain below works out as follows. A phone gets 361 by 203 dp and a tablet in
        // portrait gets 508 by 285 dp. A landscape tablet gets 706 by 397 dp whether screenWidthDp
        // is under 900 or not, because both width branches give the same pair; for example, a 1280
        // dp landscape tablet gets 706 by 397.
        float screenWidth = ComposeBridge.dp(configuration.screenWidthDp);
        // Image size depends on device type, orientation and screen width.
        Pair dimensions = !isTablet ? TuplesKt.to(ComposeBridge.dpBox(ComposeBridge.dp(361)), ComposeBridge.dpBox(ComposeBridge.dp(203)))
                : isTablet && landscape == 0 ? TuplesKt.to(ComposeBridge.dpBox(ComposeBridge.dp(508)), ComposeBridge.dpBox(ComposeBridge.dp(285)))
                : isTablet && landscape != 0 && ComposeBridge.dpCompare(screenWidth, ComposeBridge.dp(900)) < 0
                ? TuplesKt.to(ComposeBridge.dpBox(ComposeBridge.dp(706)), ComposeBridge.dpBox(ComposeBridge.dp(397)))
                : isTablet && landscape != 0 && ComposeBridge.dpCompare(screenWidth, ComposeBridge.dp(900)) >= 0
                ? TuplesKt.to(ComposeBridge.dpBox(ComposeBridge.dp(706)), ComposeBridge.dpBox(ComposeBridge.dp(397)))
                : TuplesKt.to(ComposeBridge.dpBox(ComposeBridge.dp(361)), ComposeBridge.dpBox(ComposeBridge.dp(203)));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return dimensions;
    }
}
