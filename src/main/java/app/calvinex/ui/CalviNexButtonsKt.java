/*
 * Three composable buttons are built here: a full-width filled button with a bold caption, a
 * full-width outlined button whose caption, icon and border share one color, and a centered
 * floating action button that shows an update count and a refresh icon. Each function runs the
 * same sequence. It folds the caller's changed bits and the default mask into a dirty mask, and
 * skips its body when every parameter is reported the same and the composer is skipping. Otherwise
 * it resolves defaults, remembers a wrapper around the possibly null click handler and emits its
 * content. It then registers a restart lambda that calls the function again with the resolved
 * arguments.
 */
package app.calvinex.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import article.DrawableRes;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import scorecard.ButtonDefaults;
import designsystem.DesignButtonsKt;
import designsystem.DesignTextKt;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.typography2.Typography;

import androidx.compose.material.FloatingActionButtonKt;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.NamesBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Has no instance members; it only holds the static composable functions, and each opens and
 * closes its own restart group.
 */
public abstract class CalviNexButtonsKt {
    /**
     * Renders caption in a 48dp filled button. Bit 0 of defaultMask concerns caption and bit 1
     * concerns onClick. When onClick is defaulted, it resolves to null and a click does nothing.
     * changed carries the caller's per-parameter change state, which is merged into dirty below.
     */
    public static final void KeyHighlightButton(final String caption, kotlin.jvm.functions.Function0 onClick, Composer composer, final int changed, final int defaultMask) {
        int dirty;
        // A null caption fails here, before any composer group is opened, so the group structure
        // is never left half-built.
        Intrinsics.checkNotNullParameter(caption, "caption");
        // Opens the restart group that endRestartGroup closes further down; both the running path
        // and the skipping path must reach that call, or the composer's groups become unbalanced.
        Composer startedComposer = composer.startRestartGroup(737101639);
        int captionMask = defaultMask & 1;
        // With bit 0 of defaultMask set, caption's slot is forced to 6 without consulting the
        // composer.
        if (captionMask != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            // Bits 1-3 (mask 14) hold caption's state. Only when the caller left them zero does
            // the composer compare caption, recording 4 for changed and 2 for the same.
            if ((changed & 14) == 0) {
                dirty |= startedComposer.changed(caption) ? 4 : 2;
            }
        }
        int onClickMask = defaultMask & 2;
        kotlin.jvm.functions.Function0 clickHandler = onClick;
        // onClick's slot is bits 4-6 (mask 112). A defaulted handler is marked 48 without any
        // comparison.
        if (onClickMask != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            clickHandler = onClick;
            // changedInstance compares the handler instance itself, so a caller that builds a new
            // lambda on each pass marks this slot changed (32) every time.
            dirty |= startedComposer.changedInstance(clickHandler) ? 32 : 16;
        } else {
            clickHandler = onClick;
        }
        // Worked case: caption the same (2) and handler the same (16) with bit 0 clear give dirty
        // = 18, and 18 & 91 = 18. Only then, and only while the composer is skipping, is the body
        // skipped. Any changed bit or bit 0 makes the masked value differ from 18, so the body
        // runs.
        if ((dirty & 91) != 18 || !startedComposer.getSkipping()) {
            if (onClickMask != 0) {
                // A defaulted handler becomes null here, and the remembered wrapper below turns
                // null into a no-op click.
                clickHandler = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(737101639, dirty, -1, "com.example.article.ui.components.calvinex.KeyHighlightButton (CalviNexButtons.kt:41)");
            }
            // Padding uses the horizontal value from KeyHighlightItemKt's getHorizontalPadding and
            // 32dp. The padded modifier is then stretched to full width and fixed at 48dp height,
            // so the button's tappable area does not depend on the caption length.
            androidx.compose.ui.Modifier buttonModifier = ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(ComposeBridge.padding(androidx.compose.ui.Modifier.Companion, KeyHighlightItemKt.getHorizontalPadding(startedComposer, 0), ComposeBridge.dp(32)), 0.0f, 1, null), ComposeBridge.dp(48));
            // Only the container color is taken from the design tokens; the zero arguments do not
            // set a color of their own.
            androidx.compose.material3.ButtonColors filledButtonColors = ButtonDefaults.INSTANCE.filledButtonColors(DesignTokenColors.getButtonContainerColor(), 0L, 0L, 0L, startedComposer, ButtonDefaults.DEFAULT_BITS << 12, 14);
            // The replace group keeps the remembered click wrapper in its own slot range;
            // endReplaceGroup closes it whether or not a new wrapper is stored.
            startedComposer.startReplaceGroup(208472496);
            int clickBits = dirty & 112;
            // clickChanged is true only when the handler slot holds 32, meaning the composer saw a
            // different instance. When the caller vouched for the handler, or it was defaulted
            // (48), the slot is not 32 and the stored wrapper is kept.
            boolean clickChanged = clickBits == 32;
            final kotlin.jvm.functions.Function0 rememberedHandler = clickHandler;
            Object remembered = startedComposer.rememberedValue();
            // A wrapper is built on first composition (empty slot) or after the handler changed;
            // otherwise the same wrapper object is handed to FilledButton, so its onClick does not
            // change identity between passes.
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                // Zero-argument wrapper that forwards a click to the captured handler and ignores
                // the click when that handler is null.
                final class CalviNexButtonsKt$KeyHighlightButton$1 extends Lambda implements kotlin.jvm.functions.Function0 {
                    CalviNexButtonsKt$KeyHighlightButton$1() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }

                    public final void invokeClick() {
                        if (rememberedHandler != null) {
                            rememberedHandler.invoke();
                        }
                    }
                }
                remembered = new CalviNexButtonsKt$KeyHighlightButton$1();
                // Stored in the slot so the next pass reads this same object back through
                // rememberedValue.
                startedComposer.updateRememberedValue(remembered);
            }
            startedComposer.endReplaceGroup();
            // Button content: the caption in bold 16sp text in the default font family, built on
            // the theme's bodyMedium style.
            final class CalviNexButtonsKt$KeyHighlightButton$2 extends Lambda implements Function3 {
                CalviNexButtonsKt$KeyHighlightButton$2() {
                    super(3);
                }

                public final void invoke(RowScope $this$FilledButton, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter($this$FilledButton, "$this$FilledButton");
                    // When changed2 & 81 equals 16 and the composer is skipping, the content keeps
                    // its previous output and DesignText is not called.
                    if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-650830119, changed2, -1, "com.example.article.ui.components.calvinex.KeyHighlightButton.<anonymous> (CalviNexButtons.kt:47)");
                        }
                        int textAlign = ComposeBridge.fontStyleNormal();
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        FontFamily fontFamily = Typography.getDefaultFontFamily();
                        long fontSize = TextUnitKt.getSp(16);
                        // The typography is read from MaterialTheme in the content's own composer,
                        // so the text follows the theme in effect where the button is placed.
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyMedium();
                        // Text color stays 0L here. The outlined button below passes its tint
                        // instead, which is the only visible difference in how the two captions
                        // are drawn.
                        DesignTextKt.DesignText(caption, null, 0L, fontSize, ComposeBridge.fontStyleBox(textAlign), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 199680, 0, 65414);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The content lambda is remembered under the same key that it passes to
            // traceEventStart. FilledButton receives the stable click wrapper, the padded modifier
            // and the token colors.
            DesignButtonsKt.FilledButton(buttonModifier, (kotlin.jvm.functions.Function0) remembered, false, 48, filledButtonColors, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-650830119, true, new CalviNexButtonsKt$KeyHighlightButton$2(), startedComposer, 54), startedComposer, 199680, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous output is kept and no child composable is called.
            startedComposer.skipToGroupEnd();
        }
        // A scope comes back only when this group can be recomposed on its own; with null there is
        // nothing to register.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The resolved handler, null when defaulted, is captured so a restarted call starts
            // from the same value.
            final kotlin.jvm.functions.Function0 restartHandler = clickHandler;
            final class CalviNexButtonsKt$KeyHighlightButton$3 extends Lambda implements Function2 {
                CalviNexButtonsKt$KeyHighlightButton$3() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // changed | 1 sets bit 0. If that bit is kept, dirty & 91 is odd and can never
                    // equal 18, so the restarted call runs its body instead of trusting stale
                    // caller bits.
                    CalviNexButtonsKt.KeyHighlightButton(caption, restartHandler, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            scope.updateScope(new CalviNexButtonsKt$KeyHighlightButton$3());
        }
    }

    /**
     * Outlined full-width button with caption, an 8dp gap and an icon, all drawn in color. Bits 1,
     * 2 and 3 of defaultMask (values 2, 4, 8) default iconRes, color and onClick.
     */
    public static final void LCPostsLoadMoreButton(final String caption, int iconRes, long color, kotlin.jvm.functions.Function0 onClick, Composer composer, final int changed, final int defaultMask) {
        int dirty;
        Intrinsics.checkNotNullParameter(caption, "caption");
        Composer startedComposer = composer.startRestartGroup(647729939);
        int captionMask = defaultMask & 1;
        if (captionMask != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= startedComposer.changed(caption) ? 4 : 2;
            }
        }
        // iconRes uses bits 4-6 (mask 112). When defaulted, it is recorded as the same (16)
        // without calling the composer, because the value passed in is about to be replaced.
        if ((changed & 112) == 0) {
            dirty |= (defaultMask & 2) == 0 && startedComposer.changed(iconRes) ? 32 : 16;
        }
        // color uses bits 7-9 (mask 896): 256 when changed, 128 when the same or defaulted.
        if ((changed & 896) == 0) {
            dirty |= (defaultMask & 4) == 0 && startedComposer.changed(color) ? 256 : 128;
        }
        int onClickMask = defaultMask & 8;
        kotlin.jvm.functions.Function0 clickHandler = onClick;
        if (onClickMask != 0) {
            // The handler slot is bits 10-12 (mask 7168); 3072 marks a defaulted handler,
            // following the same pattern as the other functions.
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            clickHandler = onClick;
            dirty |= startedComposer.changedInstance(clickHandler) ? 2048 : 1024;
        } else {
            clickHandler = onClick;
        }
        // 1170 = 2 + 16 + 128 + 1024, the masked value when all four parameters are reported the
        // same and bit 0 is clear. Only in that case, while the composer is skipping, is the body
        // skipped.
        if ((5851 & dirty) != 1170 || !startedComposer.getSkipping()) {
            // startDefaults and endDefaults bracket the default computation so the composer can
            // tell on later passes whether defaults must be evaluated again.
            startedComposer.startDefaults();
            // Defaults are evaluated on an ordinary call (bit 0 of changed clear) or when the
            // composer has invalidated them. A restart with bit 0 set and valid defaults takes the
            // else branch.
            if ((changed & 1) == 0 || startedComposer.getDefaultsInvalid()) {
                if ((defaultMask & 2) != 0) {
                    // -113 is ~112, which clears iconRes's slot so dirty no longer claims a known
                    // state for a value that was just replaced.
                    dirty &= -113;
                    iconRes = DrawableRes.ic_add;
                }
                if ((defaultMask & 4) != 0) {
                    dirty &= -897;
                    // The default color is white in a dark system theme and the color scheme's
                    // primary color otherwise; both are read from the current composition.
                    color = DarkThemeKt.isSystemInDarkTheme(startedComposer, 0) ? ComposeBridge.colorWhite() : ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
                }
                if (onClickMask != 0) {
                    clickHandler = null;
                }
            } else {
                // Defaults are still valid, so their group is skipped. iconRes and color already
                // hold the resolved values passed back by the restart lambda, and only their dirty
                // slots are cleared.
                startedComposer.skipToGroupEnd();
                if ((defaultMask & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaultMask & 4) != 0) {
                    dirty &= -897;
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(647729939, dirty, -1, "com.example.article.ui.components.calvinex.LCPostsLoadMoreButton (CalviNexButtons.kt:71)");
            }
            // The padding helper used here is KeyHighlightItemKt's lcDefaultHorizontalPadding,
            // unlike the filled button; the other sizes match it.
            androidx.compose.ui.Modifier buttonModifier = ComposeBridge.height(ComposeBridge.fillMaxWidthDefault(ComposeBridge.padding(androidx.compose.ui.Modifier.Companion, KeyHighlightItemKt.lcDefaultHorizontalPadding(startedComposer, 0), ComposeBridge.dp(32)), 0.0f, 1, null), ComposeBridge.dp(48));
            // The 1dp border uses the same color as the caption and the icon, so one color
            // argument tints the whole button.
            BorderStroke border = NamesBridge.borderStroke(ComposeBridge.dp(1), color);
            startedComposer.startReplaceGroup(507085234);
            int clickBits = dirty & 7168;
            // clickChanged is true only when the handler slot of bits 10-12 holds 2048, meaning
            // the composer saw a new instance.
            boolean clickChanged = clickBits == 2048;
            final kotlin.jvm.functions.Function0 rememberedHandler = clickHandler;
            Object remembered = startedComposer.rememberedValue();
            // Same remember rule as the filled button: rebuild the wrapper only on first
            // composition or after a handler change.
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                final class CalviNexButtonsKt$LCPostsLoadMoreButton$1 extends Lambda implements kotlin.jvm.functions.Function0 {
                    CalviNexButtonsKt$LCPostsLoadMoreButton$1() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }

                    public final void invokeClick() {
                        if (rememberedHandler != null) {
                            rememberedHandler.invoke();
                        }
                    }
                }
                remembered = new CalviNexButtonsKt$LCPostsLoadMoreButton$1();
                startedComposer.updateRememberedValue(remembered);
            }
            startedComposer.endReplaceGroup();
            // Final copies of the resolved color and icon for the content lambda; they are taken
            // after defaults, so a defaulted call shows the add drawable in the theme-dependent
            // color.
            final long contentColor = color;
            final int icon = iconRes;
            final class CalviNexButtonsKt$LCPostsLoadMoreButton$2 extends Lambda implements Function3 {
                CalviNexButtonsKt$LCPostsLoadMoreButton$2() {
                    super(3);
                }

                public final void invoke(RowScope $this$OutlinedButton, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                    if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-427043494, changed2, -1, "com.example.article.ui.components.calvinex.LCPostsLoadMoreButton.<anonymous> (CalviNexButtons.kt:77)");
                        }
                        // The content builds its row by hand: start arrangement, children centered
                        // vertically, and a plain Modifier with no size of its own.
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
                        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 nodeConstructor = uiNode.getConstructor();
                        // invalidApplier is reached when the composer's applier is not an Applier;
                        // it does not continue normally.
                        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        // The row node is created while inserting and reused on later passes. The
                        // updater calls below then push only the properties that need setting onto
                        // that node.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = ComposeBridge.updaterConstructor(composer2);
                        ComposeBridge.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                        // The composite key hash is kept in the slot table and pushed to the node
                        // only while inserting or when it differs from the remembered value, which
                        // avoids a node update on every pass.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        // The modifier is set after the measure policy, the locals and the key
                        // hash.
                        ComposeBridge.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        int textAlign = ComposeBridge.fontStyleNormal();
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        FontFamily fontFamily = Typography.getDefaultFontFamily();
                        long fontSize = TextUnitKt.getSp(16);
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyMedium();
                        // Unlike the filled button, the caption gets contentColor, so text, border
                        // and icon stay in one color.
                        DesignTextKt.DesignText(caption, null, contentColor, fontSize, ComposeBridge.fontStyleBox(textAlign), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 199680, 0, 65410);
                        // Fixed 8dp gap between the caption and the icon.
                        SpacerKt.Spacer(ComposeBridge.width(modifierCompanion, ComposeBridge.dp(8)), composer2, 6);
                        // The icon is drawn from the resolved drawable resource in contentColor,
                        // with a null second argument.
                        ComposeBridgeKt.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, composer2, 0), null, null, contentColor, composer2, 56, 4);
                        // Closes the row node opened by startReusableNode; every path that opened
                        // it must reach this call.
                        composer2.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // OutlinedButton receives the padded modifier, the stable click wrapper, null in place
            // of colors, the colored border and the remembered content lambda.
            DesignButtonsKt.OutlinedButton(buttonModifier, (kotlin.jvm.functions.Function0) remembered, false, 48, null, border, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-427043494, true, new CalviNexButtonsKt$LCPostsLoadMoreButton$2(), startedComposer, 54), startedComposer, 1575936, 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved icon, color and handler. Because restarts
            // set bit 0, the defaults branch is skipped and these captured values are used as they
            // are.
            final int restartIconRes = iconRes;
            final long restartColor = color;
            final kotlin.jvm.functions.Function0 restartHandler = clickHandler;
            final class CalviNexButtonsKt$LCPostsLoadMoreButton$3 extends Lambda implements Function2 {
                CalviNexButtonsKt$LCPostsLoadMoreButton$3() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Passes changed | 1 and the original defaultMask. Defaulted slots are then
                    // cleared again in the skip branch, but the values stay as they were captured.
                    CalviNexButtonsKt.LCPostsLoadMoreButton(caption, restartIconRes, restartColor, restartHandler, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            scope.updateScope(new CalviNexButtonsKt$LCPostsLoadMoreButton$3());
        }
    }

    /**
     * Centered floating action button in a full-width box. Its content lambda emits a row with the
     * count text and a white refresh icon only while updateCount is not 0.
     */
    public static final void LCUpdateAvailableFab(final int updateCount, kotlin.jvm.functions.Function0 onClick, Composer composer, final int changed, final int defaultMask) {
        int dirty;
        Composer startedComposer = composer.startRestartGroup(1921095000);
        int countMask = defaultMask & 1;
        if (countMask != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                // updateCount is compared as an int: 4 when it differs from the last pass, 2 when
                // it is equal.
                dirty |= startedComposer.changed(updateCount) ? 4 : 2;
            }
        }
        int onClickMask = defaultMask & 2;
        kotlin.jvm.functions.Function0 clickHandler = onClick;
        if (onClickMask != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            clickHandler = onClick;
            dirty |= startedComposer.changedInstance(clickHandler) ? 32 : 16;
        } else {
            clickHandler = onClick;
        }
        // Same skip rule as the filled button: with both slots reported the same and bit 0 clear,
        // dirty & 91 is 18 and the body may be skipped.
        if ((dirty & 91) != 18 || !startedComposer.getSkipping()) {
            if (onClickMask != 0) {
                clickHandler = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1921095000, dirty, -1, "com.example.article.ui.components.calvinex.LCUpdateAvailableFab (CalviNexButtons.kt:105)");
            }
            // Outer box: full width, with 8dp passed as the second padding value and the other
            // padding values left to their defaults.
            androidx.compose.ui.Modifier boxModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), 0.0f, ComposeBridge.dp(8), 0.0f, 0.0f, 13, null);
            androidx.compose.ui.Alignment contentAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
            // The box centers its child, so the button sits in the horizontal middle of the
            // full-width box.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeConstructor = uiNode.getConstructor();
            if (!(startedComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The box node opened here stays open while the click wrapper and the button are
            // emitted, and is closed by the endNode after the button.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(startedComposer);
            ComposeBridge.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // As in the row above, the key hash is pushed to the box node only on insertion or
            // when it changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            startedComposer.startReplaceGroup(1289790674);
            int clickBits = dirty & 112;
            // clickChanged is true only for 32 in the handler slot; otherwise the wrapper
            // remembered on an earlier pass is reused.
            boolean clickChanged = clickBits == 32;
            final kotlin.jvm.functions.Function0 rememberedHandler = clickHandler;
            Object remembered = startedComposer.rememberedValue();
            // The wrapper is created on first composition or when the handler instance changed. A
            // null handler still gets a wrapper, so the button always receives a non-null onClick.
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                final class CalviNexButtonsKt$LCUpdateAvailableFab$1$1 extends Lambda implements kotlin.jvm.functions.Function0 {
                    CalviNexButtonsKt$LCUpdateAvailableFab$1$1() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }

                    public final void invokeClick() {
                        if (rememberedHandler != null) {
                            rememberedHandler.invoke();
                        }
                    }
                }
                remembered = new CalviNexButtonsKt$LCUpdateAvailableFab$1$1();
                startedComposer.updateRememberedValue(remembered);
            }
            startedComposer.endReplaceGroup();
            // Button content. It reads updateCount from the enclosing call and decides on each
            // pass whether to emit the row.
            final class CalviNexButtonsKt$LCUpdateAvailableFab$1$2 extends Lambda implements Function2 {
                CalviNexButtonsKt$LCUpdateAvailableFab$1$2() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // When changed2 & 11 equals 2 and the composer is skipping, the content is
                    // left as it was.
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(664029536, changed2, -1, "com.example.article.ui.components.calvinex.LCUpdateAvailableFab.<anonymous>.<anonymous> (CalviNexButtons.kt:113)");
                        }
                        // The row is only emitted while there are pending updates
                        if (updateCount != 0) {
                            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                            // The row gets 24dp as its first padding value, with the rest
                            // defaulted, and centers its children vertically.
                            androidx.compose.ui.Modifier rowModifier = ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(24), 0.0f, 2, null);
                            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
                            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion rowNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                            kotlin.jvm.functions.Function0 rowConstructor = rowNode.getConstructor();
                            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(rowConstructor);
                            } else {
                                composer2.useNode();
                            }
                            Composer rowUpdater = ComposeBridge.updaterConstructor(composer2);
                            ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, rowNode.getSetMeasurePolicy());
                            ComposeBridge.updaterSet(rowUpdater, rowLocalMap, rowNode.getSetResolvedCompositionLocals());
                            Function2 setRowKeyHash = rowNode.getSetCompositeKeyHash();
                            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                            }
                            ComposeBridge.updaterSet(rowUpdater, rowMaterialized, rowNode.getSetModifier());
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            androidx.compose.ui.graphics.Color.Companion colorCompanion;
                            // The text is the count followed by " New updates", so 3 shows "3 New
                            // updates" and 1 shows "1 New updates". Its style is the default text
                            // style merged with one that sets only the color from
                            // Color.Companion.i().
                            DesignTextKt.DesignText(updateCount + " New updates", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.getDefaultTextStyle().merge(NamesBridge.textStyleDefault((colorCompanion = Color.Companion).i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), composer2, 0, 0, 65534);
                            androidx.compose.ui.Modifier iconModifier = ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(8), 0.0f, 0.0f, 0.0f, 14, null);
                            // The refresh icon is white, has a null second argument, and gets 8dp
                            // as its first padding value, placing it away from the text.
                            ComposeBridgeKt.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.ic_refresh, composer2, 0), null, iconModifier, ComposeBridge.colorWhite(), composer2, 3512, 0);
                            // Closes the row node. It sits inside the same updateCount check that
                            // opened the node, so the open and close calls always pair.
                            composer2.endNode();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The Material 2 floating action button gets the stable click wrapper and the token
            // container color, with the content lambda remembered under the key its trace event
            // uses.
            NamesBridgeKt.floatingActionButtonM2((kotlin.jvm.functions.Function0) remembered, null, null, null, DesignTokenColors.getFabContainerColor(), 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(664029536, true, new CalviNexButtonsKt$LCUpdateAvailableFab$1$2(), startedComposer, 54), startedComposer, 12582912, 110);
            // Closes the box node opened before the button; it must come after the button so the
            // button is its child.
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The resolved handler, null if defaulted, is captured for restarts.
            final kotlin.jvm.functions.Function0 restartHandler = clickHandler;
            final class CalviNexButtonsKt$LCUpdateAvailableFab$2 extends Lambda implements Function2 {
                CalviNexButtonsKt$LCUpdateAvailableFab$2() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Re-enters with changed | 1 so the restarted call does not skip on stale
                    // caller bits.
                    CalviNexButtonsKt.LCUpdateAvailableFab(updateCount, restartHandler, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            scope.updateScope(new CalviNexButtonsKt$LCUpdateAvailableFab$2());
        }
    }
}
