/*
 * Renders a recommendation card as Jetpack Compose UI. It builds a full-width column that holds
 * two children. The first is a fixed-height box with the optional asset image and a dismiss icon
 * button in its top-end corner. The second is a scrolling column with the title, the description
 * and a call-to-action button. The method first records in two bit words which arguments changed,
 * and skips its body when none did and the composer allows it. Otherwise it resolves any defaulted
 * arguments from the theme or fixed sizes and emits the nodes, with every startReusableNode paired
 * with an endNode. The dismiss button calls onCrossButtonDismiss and the call-to-action button
 * calls onBottomSheetCTA. At the end it registers a restart lambda that calls the method again
 * with the resolved values.
 */
package app.recommendation;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import recommendation.Recommendation;
import recommendation.RecommendationAsset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import design.token.Drawables;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;

/**
 * Holds RecommendationCard as a static method; the class has no instance members, so callers use
 * only that static call.
 */
public abstract class RecommendationCardKt {
    /**
     * The last four parameters are Compose bookkeeping. changed and changed1 hold three bits per
     * argument with what the caller knows about each value. Bit n of defaults asks the n-th
     * argument, counting recommendation as 0, to take its default; for example defaults = 0x2000
     * defaults only imageHeight, to 240 dp.
     */
    public static final void RecommendationCard(Recommendation recommendation, Function0 onBottomSheetCTA,
            Function0 onCrossButtonDismiss, androidx.compose.ui.Modifier modifier, TextStyle titleStyle,
            TextStyle descriptionStyle, ButtonColors buttonColors, TextStyle buttonTextStyle,
            androidx.compose.ui.Modifier buttonModifier, long iconColor, float horizontalPadding, float verticalPadding,
            ContentScale contentScale, float imageHeight, androidx.compose.runtime.Composer callerComposer, int changed,
            int changed1, int defaults) {
        // Working copies of the change words. They are filled and cleared below and passed,
        // shifted, to child calls, while the original changed and changed1 go unmodified to the
        // restart lambda.
        int dirty = changed;
        int dirty1 = changed1;
        // These three arguments have no default. A null throws here, before any group is opened,
        // so the composer is never left inside an unclosed group.
        Intrinsics.checkNotNullParameter(recommendation, "recommendation");
        Intrinsics.checkNotNullParameter(onBottomSheetCTA, "onBottomSheetCTA");
        Intrinsics.checkNotNullParameter(onCrossButtonDismiss, "onCrossButtonDismiss");
        // Opens the restart group under the same key as the trace event; endRestartGroup closes it
        // on both the skip path and the compose path.
        androidx.compose.runtime.Composer composer = callerComposer.startRestartGroup(720977955);
        // Change-tracking bits: three per parameter, filled from the defaults mask or from composer comparison
        if ((defaults & 1) != 0) {
            // Each argument owns a three-bit field in dirty: recommendation uses bits 1-3,
            // onBottomSheetCTA bits 4-6, and so on. Code 6 marks a defaulted value as static, 4 as
            // changed and 2 as unchanged, and the composer is asked only when the caller left the
            // field at 0.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // composer.changed compares with the value stored on the previous pass and stores the
            // new one; an equal recommendation gives 2 | changed.
            dirty = (composer.changed(recommendation) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Lambdas go through changedInstance, which compares the instance by identity rather
            // than by equals.
            dirty |= composer.changedInstance(onBottomSheetCTA) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onCrossButtonDismiss) ? 256 : 128;
        }
        int modifierDefaulted = defaults & 8;
        // 1024 is the unchanged code of the fourth field (mask 0x1c00). It is reused for
        // imageHeight, whose field in dirty1 sits at the same position.
        int unchangedFlag = 1024;
        if (modifierDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            // Theme-backed styles never get the static code 6. When defaulted they are marked
            // unchanged here (8192), and their field is cleared to 0 once the default is read, so
            // the child Text compares the style itself.
            dirty |= (defaults & 0x10) == 0 && composer.changed(titleStyle) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= (defaults & 0x20) == 0 && composer.changed(descriptionStyle) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composer.changed(buttonColors) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composer.changed(buttonTextStyle) ? 8388608 : 4194304;
        }
        int buttonModifierDefaulted = defaults & 0x100;
        if (buttonModifierDefaulted != 0) {
            // Defaulted modifiers and colors get the static code: 0x6000000 is 6 << 24, code 6 in
            // the ninth field.
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changed(buttonModifier) ? 67108864 : 33554432;
        }
        int iconColorDefaulted = defaults & 0x200;
        if (iconColorDefaulted != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            // The packed long color is compared by value, giving 536870912 (changed) or 268435456
            // (unchanged) in the top field, mask 0x70000000.
            dirty |= composer.changed(iconColor) ? 536870912 : 268435456;
        }
        int horizontalPaddingDefaulted = defaults & 0x400;
        if (horizontalPaddingDefaulted != 0) {
            // Arguments from horizontalPadding onward use the second word, again starting at bits
            // 1-3. horizontalPadding is argument 10, so its default bit is 0x400.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            // Floats are compared by value; passing 16 again after 16 gives code 2.
            dirty1 = changed1 | (composer.changed(horizontalPadding) ? 4 : 2);
        }
        int verticalPaddingDefaulted = defaults & 0x800;
        if (verticalPaddingDefaulted != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.changed(verticalPadding) ? 32 : 16;
        }
        int contentScaleDefaulted = defaults & 0x1000;
        if (contentScaleDefaulted != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.changed(contentScale) ? 256 : 128;
        }
        int imageHeightDefaulted = defaults & 0x2000;
        if (imageHeightDefaulted != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= composer.changed(imageHeight) ? 2048 : unchangedFlag;
        }
        // These are set on both paths because the restart lambda built after the group needs them
        // either way.
        androidx.compose.ui.Modifier resolvedModifier;
        TextStyle resolvedTitleStyle;
        TextStyle resolvedDescriptionStyle;
        ButtonColors resolvedButtonColors;
        TextStyle resolvedButtonTextStyle;
        androidx.compose.ui.Modifier resolvedButtonModifier;
        ContentScale resolvedContentScale;
        // Skip recomposition when no parameter changed
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x16db) == 1170 && composer.getSkipping()) {
            // The skip test drops the middle bit of each field. In the first field, unchanged 2
            // stays 2, static 6 also reads 2, and changed 4 reads 0 and forces composition. For
            // dirty1 the expected 1170 is 2 + 16 + 128 + 1024, one unchanged code per field.
            composer.skipToGroupEnd();
            // On skip the arguments pass through unchanged, so the restart lambda receives what
            // this call received.
            resolvedModifier = modifier;
            resolvedTitleStyle = titleStyle;
            resolvedDescriptionStyle = descriptionStyle;
            resolvedButtonColors = buttonColors;
            resolvedButtonTextStyle = buttonTextStyle;
            resolvedButtonModifier = buttonModifier;
            resolvedContentScale = contentScale;
        } else {
            // Brackets the default computation; getDefaultsInvalid is read inside this bracket.
            composer.startDefaults();
            TextStyle buttonTextStyleToUse;
            // When bit 0 of changed is set and composer.getDefaultsInvalid() is false, no default is recomputed.
            // The passed values are reused as they are. The restart lambda sets that bit and
            // passes the already resolved values, so the defaults chosen on the first pass come
            // back unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // The theme-backed fields are still cleared here, as in the compute branch, so
                // children receive the same change codes whichever branch runs.
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                resolvedModifier = modifier;
                resolvedTitleStyle = titleStyle;
                resolvedDescriptionStyle = descriptionStyle;
                resolvedButtonColors = buttonColors;
                resolvedButtonModifier = buttonModifier;
                resolvedContentScale = contentScale;
                // 0xfe3fffff equals ~0x1c00000 and clears the buttonTextStyle field when that
                // style was defaulted.
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                buttonTextStyleToUse = buttonTextStyle;
            } else {
                // Resolve default parameter values
                if (modifierDefaulted != 0) {
                    // Modifier.Companion is the empty modifier, so the outer column carries only
                    // the card's own fill-width modifier.
                    resolvedModifier = androidx.compose.ui.Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if ((defaults & 0x10) != 0) {
                    // Reading MaterialTheme typography makes the defaulted style follow the
                    // current theme. The title uses titleLarge and the description bodySmall.
                    resolvedTitleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
                    dirty &= ~0xe000;
                } else {
                    resolvedTitleStyle = titleStyle;
                }
                if ((defaults & 0x20) != 0) {
                    resolvedDescriptionStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                    dirty &= ~0x70000;
                } else {
                    resolvedDescriptionStyle = descriptionStyle;
                }
                if ((defaults & 0x40) != 0) {
                    // The defaulted colors come from ButtonDefaults for the current theme.
                    resolvedButtonColors = ButtonDefaults.INSTANCE.buttonColors(composer, ButtonDefaults.$stable);
                    dirty &= ~0x380000;
                } else {
                    resolvedButtonColors = buttonColors;
                }
                TextStyle defaultButtonTextStyle;
                if ((defaults & 0x80) != 0) {
                    // titleMedium is the default label style of the call-to-action button.
                    defaultButtonTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                    dirty &= 0xfe3fffff;
                } else {
                    defaultButtonTextStyle = buttonTextStyle;
                }
                if (buttonModifierDefaulted != 0) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // buttonTextStyle is overwritten with the resolved style on both branches, so
                    // every later read sees the default rather than the caller's argument.
                    buttonTextStyle = defaultButtonTextStyle;
                    resolvedButtonModifier = ComposeBridge.wrapContentWidthDefault(modifierCompanion, null, false, 3, null);
                } else {
                    buttonTextStyle = defaultButtonTextStyle;
                    resolvedButtonModifier = buttonModifier;
                }
                if (iconColorDefaulted != 0) {
                    // Primitive arguments are reassigned in place. The restart call then passes
                    // the resolved value while defaults still marks it as defaulted, and the reuse
                    // branch keeps it.
                    iconColor = ComposeBridge.colorUnspecified();
                }
                if (horizontalPaddingDefaulted != 0) {
                    // 16 dp is the default on both axes; the vertical value also sets the gaps
                    // between the texts.
                    horizontalPadding = ComposeBridge.dp(16);
                }
                if (verticalPaddingDefaulted != 0) {
                    verticalPadding = ComposeBridge.dp(16);
                }
                if (contentScaleDefaulted != 0) {
                    // FillWidth scales the asset to the box width.
                    resolvedContentScale = ContentScale.Companion.getFillWidth();
                } else {
                    resolvedContentScale = contentScale;
                }
                if (imageHeightDefaulted != 0) {
                    // 240 dp is the default height of the image box. The asset gets the same
                    // height.
                    imageHeight = ComposeBridge.dp(240);
                    buttonTextStyleToUse = buttonTextStyle;
                } else {
                    buttonTextStyleToUse = buttonTextStyle;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                // dirty and dirty1 are reported under the restart group's key. The end event
                // follows after the nodes close.
                ComposerKt.traceEventStart(720977955, dirty, dirty1,
                        "com.example.designsystem.core.commonui.recommendation.ui.RecommendationCard (RecommendationCard.kt:46)");
            }
            // Outer column
            androidx.compose.ui.Modifier columnModifier = ComposeBridge.fillMaxWidthDefault(resolvedModifier, 0.0F, 1, null);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Stacks the children from the top and centres them horizontally. The 48 is the change
            // word passed to columnMeasurePolicy.
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, composer, 48);
            // The position hash is set on the node only on insert or when it differs from the
            // remembered value.
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // Expands any composed modifier elements against this composer before the modifier is
            // set on the node.
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            TextStyle ctaTextStyle = buttonTextStyleToUse;
            // Layout nodes can be emitted only through an Applier; otherwise invalidApplier
            // reports the error.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On first composition a node is created from the factory. On later passes the
            // existing node is reused, and the setters below write the current values onto it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // Writes the measure policy, composition locals, position hash and modifier onto the
            // node just created or reused.
            androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnHash = node.getSetCompositeKeyHash();
            // The hash is written only when getInserting() is true or the stored value differs, so an
            // unchanged hash causes no update.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                // The remembered hash is updated before apply, so the next pass compares against
                // this value.
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            ComposeBridge.updaterSet(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Image box with the dismiss button on top
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The box fills the width and is exactly imageHeight tall, so the card's top section
            // keeps its height whether or not an asset is present.
            androidx.compose.ui.Modifier boxModifier = ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null), imageHeight);
            // Children start at the top-start corner, and false keeps minimum constraints from
            // being passed on to them.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 boxFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer boxUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxHash = node.getSetCompositeKeyHash();
            // Same protocol as the outer column: the hash is set only on insert or change.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            ComposeBridge.updaterSet(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // A recommendation without an asset still gets the empty box and the dismiss button.
            RecommendationAsset image = recommendation.getAsset();
            // The image call sits between startReplaceGroup and endReplaceGroup, so the same bracketing is emitted whether or
            // not an image is present.
            composer.startReplaceGroup(-701592781);
            if (image != null) {
                // The loader gets a full-width, imageHeight-tall modifier and the resolved content
                // scale. dirty1 & 0x380 forwards contentScale's change code, whose field already
                // sits at the loader's third-argument position.
                RecommendationAssetLoaderKt.RecommendationAssetLoader(image,
                        ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null), imageHeight), resolvedContentScale, composer,
                        dirty1 & 0x380, 0);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // Pins the button to the box's top-end corner with 8 dp of padding. It is emitted
            // after the image, so it is drawn over it.
            androidx.compose.ui.Modifier dismissModifier = ComposeBridge.padding(boxScope.align(modifierCompanion, alignment.getTopEnd()),
                    ComposeBridge.dp(8));
            // iconColor is reassigned above, so DismissIconContent can capture only this
            // effectively final copy.
            long tint = iconColor;
            // Icon content for the dismiss button. IconButton runs it with its own composer and
            // change word.
            final class DismissIconContent extends Lambda implements Function2 {
                /**
                 * Unboxes the generic Function2 call into the typed overload and returns Unit.
                 */
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((androidx.compose.runtime.Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    // The icon is skipped only when this lambda's changed word reads 2 under mask
                    // 0xb and getSkipping() is true.
                    if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(118135402, contentChanged, -1,
                                    "com.example.designsystem.core.commonui.recommendation.ui.RecommendationCard.<anonymous>.<anonymous>.<anonymous> (RecommendationCard.kt:68)");
                        }
                        // Draws the cross drawable with an accessibility label and the captured
                        // tint. Default bit 4 leaves the third argument, the null modifier, to its
                        // default.
                        ComposeBridgeKt.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.bottom_sheet_cros_icon, contentComposer, 0),
                                "Dismiss recommendation", null, tint, contentComposer, 56, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public DismissIconContent() {
                    super(2);
                }
            }
            // rememberComposableLambda keeps one lambda object under key 118135402, the same key
            // as its trace event, and passes that object on each pass.
            androidx.compose.runtime.internal.ComposableLambda dismissIcon = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(118135402, true, new DismissIconContent(), composer, 54);
            int dirtyShifted = dirty >> 6;
            // dirty >> 6 moves onCrossButtonDismiss's field (0x380) to 0xe, the first argument of
            // IconButton. 0x30000 puts static code 6 in the sixth argument's field, for the
            // content lambda. Default mask 28 = 4 + 8 + 16 leaves the third to fifth arguments at
            // their defaults.
            IconButtonKt.IconButton(onCrossButtonDismiss, dismissModifier, false, null, null, (Function2) dismissIcon, composer,
                    dirtyShifted & 0xe | 0x30000, 28);
            // Closes the box. The two endNode() calls after the button close the content column and then
            // the outer column, matching the three startReusableNode() calls.
            composer.endNode();
            // Scrollable column with the texts and the call-to-action button
            androidx.compose.ui.Modifier contentModifier = NamesBridge.verticalScrollDefault(
                    ComposeBridge.padding(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null), horizontalPadding, verticalPadding),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            // The content column fills the width, is padded by horizontalPadding and
            // verticalPadding, and scrolls vertically from a scroll state remembered at offset 0.
            // Its children are centred horizontally.
            androidx.compose.ui.Alignment.Horizontal contentAlignment = alignment.getCenterHorizontally();
            MeasurePolicy contentMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), contentAlignment, composer, 48);
            int contentHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0 contentFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer contentUpdater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(contentUpdater, contentMeasurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
            Function2 setContentHash = node.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentHash)) {
                contentUpdater.updateRememberedValue(contentHash);
                contentUpdater.apply(contentHash, setContentHash);
            }
            ComposeBridge.updaterSet(contentUpdater, contentMaterialized, node.getSetModifier());
            String title = recommendation.getTitle();
            // A null title becomes an empty Text. dirty << 6 & 0x380000 moves titleStyle's field
            // (0xe000) to the style slot in Text's second change word. Mask 65534 (0xfffe)
            // defaults every argument from the second to the sixteenth.
            ComposeBridgeKt.text(title == null ? "" : title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, resolvedTitleStyle, composer, 0, dirty << 6 & 0x380000, 65534);
            // Each gap between the texts equals verticalPadding, so that argument moves both the
            // column edges and the gaps.
            SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, verticalPadding), composer, 0);
            String description = recommendation.getDescription();
            // Same pattern for the description: shifting by 3 moves its field 0x70000 to 0x380000.
            ComposeBridgeKt.text(description == null ? "" : description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, resolvedDescriptionStyle, composer, 0, dirty << 3 & 0x380000, 65534);
            SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, verticalPadding), composer, 0);
            // Label content for the call-to-action button; Button calls it with its RowScope as
            // receiver.
            final class CtaButtonContent extends Lambda implements Function3 {
                public CtaButtonContent() {
                    super(3);
                }

                public final void invoke(RowScope $this$Button, androidx.compose.runtime.Composer contentComposer,
                        int contentChanged) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // The label is skipped only when changed reads 16 under mask 0x51 and getSkipping() is
                    // true.
                    if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2039567161, contentChanged, -1,
                                    "com.example.designsystem.core.commonui.recommendation.ui.RecommendationCard.<anonymous>.<anonymous>.<anonymous> (RecommendationCard.kt:91)");
                        }
                        // When buttonText is null no Text is emitted, leaving the button without a
                        // label but still calling onBottomSheetCTA on click.
                        String ctaText = recommendation.getButtonText();
                        if (ctaText != null) {
                            // ctaTextStyle is the resolved label style captured from the enclosing
                            // method.
                            ComposeBridgeKt.text(ctaText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ctaTextStyle, contentComposer, 0, 0, 65534);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
                    // Unboxes the generic Function3 call into the typed overload.
                    invoke((RowScope) scopeObject, (androidx.compose.runtime.Composer) composerObject,
                            ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }
            }
            // dirty >> 3 & 0xe forwards onBottomSheetCTA to onClick, and dirty >> 21 & 0x70
            // forwards buttonModifier (0xe000000) to the second slot. dirtyShifted & 0xe000
            // forwards buttonColors (0x380000 >> 6) to the fifth slot, and 0x30000000 marks the
            // tenth-argument content lambda static. Default mask 492 = 4 + 8 + 32 + 64 + 128 + 256
            // leaves arguments three, four and six to nine at their defaults.
            androidx.compose.material3.ButtonKt.Button(onBottomSheetCTA, resolvedButtonModifier, false, null, resolvedButtonColors, null, null, null,
                    null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2039567161, true, new CtaButtonContent(), composer, 54), composer,
                    dirty >> 3 & 0xe | 0x30000000 | dirty >> 21 & 0x70 | dirtyShifted & 0xe000, 492);
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Recorded so the restart lambda passes the resolved label style, not the caller's
            // original argument.
            resolvedButtonTextStyle = ctaTextStyle;
        }
        // A null scope means no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Several of these values are reassigned above, and RestartContent can capture only
            // effectively final variables. The copies hold the resolved values, not the caller's
            // arguments.
            androidx.compose.ui.Modifier restartModifier = resolvedModifier;
            TextStyle restartTitleStyle = resolvedTitleStyle;
            TextStyle restartDescriptionStyle = resolvedDescriptionStyle;
            ButtonColors restartButtonColors = resolvedButtonColors;
            TextStyle restartButtonTextStyle = resolvedButtonTextStyle;
            androidx.compose.ui.Modifier restartButtonModifier = resolvedButtonModifier;
            long restartIconColor = iconColor;
            float restartHorizontalPadding = horizontalPadding;
            float restartVerticalPadding = verticalPadding;
            ContentScale restartContentScale = resolvedContentScale;
            float restartImageHeight = imageHeight;
            final class RestartContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((androidx.compose.runtime.Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Recomposition calls this to rerun the card alone. defaults is passed unchanged,
                 * so defaulted fields keep their default marking while the resolved values are
                 * reused.
                 */
                public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                    RecommendationCardKt.RecommendationCard(recommendation, onBottomSheetCTA, onCrossButtonDismiss,
                            restartModifier, restartTitleStyle, restartDescriptionStyle, restartButtonColors,
                            restartButtonTextStyle, restartButtonModifier, restartIconColor,
                            restartHorizontalPadding, restartVerticalPadding, restartContentScale,
                            restartImageHeight, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public RestartContent() {
                    super(2);
                }
            }
            // Hands the lambda to the scope, so recomposing this scope reruns RecommendationCard
            // rather than its caller.
            scope.updateScope(new RestartContent());
        }
    }
}
