/*
 * Shows a full-width row with a bold "join the conversation" title and a rounded button that calls
 * commentsClicked when pressed. The button label is the see_comments string, followed by the count
 * in parentheses when the count parses to a positive number. The method compares the callback,
 * count and window size with stored values and skips when all are unchanged. Otherwise it emits
 * the row node, places the title and the button as weighted children, and closes the node. A
 * RecomposeLambda registered on the restart scope handles later recompositions.
 */
package article.ui.components;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import article.StringRes;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import com.sylavel.taus.common.util.extentions.StringExtensionsKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import scorecard.ButtonDefaults;
import app.compose.bridge.ComposeBridgeKt;

import app.typography2.Typography;

import windowsize.WindowSizeUtils;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public abstract class ViewCommentsBtnKt {
    public static final void ViewCommentsBtn(final Function0 commentsClicked, final String count, final androidx.compose.material3.windowsizeclass.WindowSizeClass windowSize, androidx.compose.runtime.Composer outerComposer, final int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentsClicked, "commentsClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(count, "count");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSize, "windowSize");
        androidx.compose.runtime.Composer composer = outerComposer.startRestartGroup(-765415776);
        // The callback is compared by instance and gets 4 or 2; count and windowSize are compared
        // by value and get 32/16 and 256/128.
        if ((changed & 14) == 0) {
            dirty = (composer.changedInstance(commentsClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(count) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(windowSize) ? 256 : 128;
        }
        // Skipping needs bit 0 clear and each slot reading unchanged (2, 16, 128); any slot marked
        // changed forces the body to run.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-765415776, dirty, -1, "com.example.article.ui.components.ViewCommentsBtn (ViewCommentsBtn.kt:35)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null);
            // The row fills the width, with 16 dp of padding on every side.
            Modifier rowModifier = ComposeBridge.padding(fillWidth, ComposeBridge.dp(16));
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The row arrangement depends on the window size class
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(WindowSizeUtils.INSTANCE.isCompact(windowSize) ? androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd() : androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer, 48);
            // The key hash, current locals and materialized modifier are gathered before the node
            // opens, then written onto it below.
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // invalidApplier is called when the composer's applier is not an Applier.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The row node is created on first composition and reused afterwards. The title and
            // the button are emitted inside it before endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The stored key hash is rewritten and applied to the node only on insertion or when
            // it differs.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Only the end side gets 10 dp, which separates the title from the button.
            Modifier titlePadding = ComposeBridge.paddingDefault(modifierCompanion, 0.0f, 0.0f, ComposeBridge.dp(10), 0.0f, 11, null);
            // The title and the button both carry weight 1, so each is offered an equal share of
            // the row's width.
            Modifier titleModifier = ComposeBridge.rowWeightDefault(rowScope, titlePadding, 1.0f, false, 2, null);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.join_the_conversation, composer, 0);
            int titleFontStyle = ComposeBridge.fontStyleNormal();
            androidx.compose.ui.text.font.FontFamily timesDisplayFamily = Typography.getTimesDisplayFamily();
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStability = MaterialTheme.$stable;
            long titleColor = ColorSchemeBridge.onBackground(materialTheme.getColorScheme(composer, themeStability));
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            TextStyle titleStyle = materialTheme.getTypography(composer, themeStability).getBodyMedium();
            // The explicit color, 16 sp size, bold weight, normal style and Times display family
            // are passed alongside bodyMedium as the base style.
            app.compose.bridge.ComposeBridgeKt.text(title, titleModifier, titleColor, titleSize, ComposeBridge.fontStyleBox(titleFontStyle), titleWeight, timesDisplayFamily, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 199680, 0, 65408);
            // The button also takes weight 1 and is at least 48 dp tall.
            Modifier buttonModifier = ComposeBridge.heightInDefault(ComposeBridge.rowWeightDefault(rowScope, modifierCompanion, 1.0f, false, 2, null), ComposeBridge.dp(48), 0.0f, 2, null);
            androidx.compose.material3.ButtonColors hideRippleFilledButtonColors = ButtonDefaults.INSTANCE.hideRippleFilledButtonColors(0L, 0L, 0L, 0L, composer, ButtonDefaults.DEFAULT_BITS << 12, 15);
            androidx.compose.foundation.shape.RoundedCornerShape buttonShape = ComposeBridge.roundedCornerShape(ComposeBridge.dp(24));
            composer.startReplaceGroup(-202340035);
            // Only a changed callback (slot value 4) forces a rebuild, because the click lambda
            // captures commentsClicked alone; changes to count or windowSize keep the cached
            // lambda.
            boolean invalid = (dirty & 14) == 4;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class ClickLambda extends kotlin.jvm.internal.Lambda implements Function0 {
                    public ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    public final void onClick() {
                        // Delegates directly, with no argument.
                        commentsClicked.invoke();
                    }
                }
                remembered = new ClickLambda();
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // Captures count, so the label reflects the count given to the enclosing call.
            final class ButtonContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public ButtonContentLambda() {
                    super(3);
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((RowScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope Button, androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    String countSuffix;
                    String label;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Button, "$this$Button");
                    // 81 is 1 + 16 + 64; skipping needs bit 0 clear and the second slot reading
                    // 16.
                    if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1978009652, innerChanged, -1, "com.example.article.ui.components.ViewCommentsBtn.<anonymous>.<anonymous> (ViewCommentsBtn.kt:59)");
                    }
                    // The suffix shows the original count string, not the parsed number: "12"
                    // parses to 12, which is greater than 0, so " (12)" is appended. Any result of
                    // 0 or less gives no suffix.
                    int parsedCount = StringExtensionsKt.parseStingToInteger(count);
                    if (parsedCount > 0) {
                        countSuffix = " (" + count + ")";
                    } else {
                        countSuffix = "";
                    }
                    label = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.see_comments, innerComposer, 0);
                    String text = label + countSuffix;
                    int fontStyle = ComposeBridge.fontStyleNormal();
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    androidx.compose.ui.text.font.FontFamily timesTextFamily = Typography.getTimesTextFamily();
                    MaterialTheme innerTheme = MaterialTheme.INSTANCE;
                    int innerThemeStability = MaterialTheme.$stable;
                    // The label color is the scheme's background color.
                    long textInteractionPrimary = ColorSchemeBridge.background(innerTheme.getColorScheme(innerComposer, innerThemeStability));
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    TextStyle style = innerTheme.getTypography(innerComposer, innerThemeStability).getBodyMedium();
                    ComposeBridgeKt.text(text, null, textInteractionPrimary, fontSize, ComposeBridge.fontStyleBox(fontStyle), fontWeight, timesTextFamily, 0L, null, null, 0L, 0, false, 0, 0, null, style, innerComposer, 199680, 0, 65410);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }
            // onClick, buttonModifier, buttonShape and the button colors are passed to ButtonKt.a.
            // The content lambda is wrapped by rememberComposableLambda under the same key that
            // ButtonContentLambda passes to traceEventStart.
            androidx.compose.material3.ButtonKt.a(onClick, buttonModifier, false, buttonShape, hideRippleFilledButtonColors, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1978009652, true, new ButtonContentLambda(), composer, 54), composer, 805306368, 484);
            // Closes the row node opened above, after both children have been emitted.
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // Uses the captured arguments, with bit 0 set so the restarted call fails the
                    // 146 skip test.
                    ViewCommentsBtnKt.ViewCommentsBtn(commentsClicked, count, windowSize, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
