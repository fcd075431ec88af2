/*
 * Composes one vertically scrolling screen: a top row with an optional back icon and an optional
 * user icon button, then a logo, a heading chosen from three texts, an optional subheading, a
 * carousel, a choose-plan button and, only when neither isArticle nor isFeature is set, a
 * skip-login button. BreachPageContent first folds the caller's change flags and default mask into
 * its dirty words. It then resolves omitted arguments to null callbacks, string resources, false
 * flags and a null tag. Carousel and button sizes come from the activity's window width class and
 * orientation. Click callbacks go through remembered wrappers that are rebuilt only when their
 * inputs change, and the function registers a restart lambda that re-runs it with the resolved
 * arguments.
 */
package app.ui;

import align.Alignment;

import android.content.Context;
import android.content.res.Configuration;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import androidx.compose.ui.platform.TestTagKt;

import scorecard.ButtonDefaults;
import components.ButtonHelper;
import components.TextHelper;

import extensions.ContextExtensions;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import foundation.ImageHelper;
import foundation.ScrollHelper;

import graphics.ColorsHolder;
import graphics.TintHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import layout.BoxHelper;
import layout.ColumnHelper;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.RowHelper;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.SpacerHelper;

import logging.Logger;

import androidx.compose.material.ButtonColors;
import material.IconButtonHelper;
import androidx.compose.material.MaterialTheme;
import material.NavigationIconHelper;

import measure.ContentScaleHelper;
import measure.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import res.PainterResourceHelper;
import res.StringResourceHelper;

import app.resources.ids.DrawableResources;
import app.resources.ids.StringResources;

import style.TextAlignHelper;

import androidx.compose.ui.text.TextStyle;

import theme.MaterialColorsHelper;

import app.typography2.Typography;

import unit.DpHelper;
import androidx.compose.ui.unit.TextUnitKt;

import windowsize.WidthClass;
import windowsize.WindowSizeClass;
import windowsize.WindowSizeClassKt;
import app.compose.bridge.ComposeBridge;

/**
 * Abstract holder of one static composable, so it is never instantiated.
 */
public abstract class BreachPageContentKt {
    /**
     * Each bit of $default marks an omitted argument in declaration order: 1 onChoosePlanClick, 2
     * onUserIconClick, 4 onLoginClick, 8 onSkipLoginClick, 0x10 nonSubscriberText, up to 0x400
     * hideUserIcon. $changed holds caller change state for the first ten parameters and $changed1
     * for hideUserIcon. The restart group opened here is closed by endRestartGroup on every path,
     * whether the body is skipped or run.
     */
    public static final void BreachPageContent(Function0 onChoosePlanClick, Function0 onUserIconClick,
                                               Function1 onLoginClick, Function1 onSkipLoginClick,
                                               String nonSubscriberText, String articleHeading, String featureHeading,
                                               boolean isArticle, boolean isFeature, String targetTag,
                                               boolean hideUserIcon, Composer composer, int $changed, int $changed1,
                                               int $default) {
        // Working copy of $changed; the branches below fill in the slots the caller left
        // undetermined by asking the composer.
        int dirty = $changed;
        Composer startRestartGroup = composer.startRestartGroup(823282514);
        // Compose change tracking: three bits per parameter in dirty / dirty1
        int choosePlanDefault = $default & 1;
        // An omitted argument gets a fixed slot value so it is never counted as changed; a
        // supplied one with an empty slot is probed by the composer.
        if (choosePlanDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            // Slot value 4 means the lambda instance differs from the previous composition and 2
            // means it is the same; for onChoosePlanClick the slot is mask 0xe.
            dirty = (startRestartGroup.changedInstance(onChoosePlanClick) ? 4 : 2) | $changed;
        }
        int userIconDefault = $default & 2;
        if (userIconDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            // Same scheme shifted by three bits: the slot is 0x70, so a changed instance sets 32
            // (4 << 3) and an unchanged one 16 (2 << 3).
            dirty |= startRestartGroup.changedInstance(onUserIconClick) ? 32 : 16;
        }
        // No slot is probed for onLoginClick (mask 0x380); only its default bit 4 is read further
        // down.
        int skipLoginDefault = $default & 8;
        Function1 skipLoginClick;
        // skipLoginClick is set in every branch because it may later become null when defaulted,
        // and it is captured by both the click wrapper and the restart lambda.
        if (skipLoginDefault != 0) {
            dirty |= 0xc00;
            skipLoginClick = onSkipLoginClick;
        } else if (($changed & 0x1c00) == 0) {
            skipLoginClick = onSkipLoginClick;
            dirty |= startRestartGroup.changedInstance(onSkipLoginClick) ? 2048 : 1024;
        } else {
            skipLoginClick = onSkipLoginClick;
        }
        String subscriberText;
        if (($changed & 0xe000) == 0) {
            subscriberText = nonSubscriberText;
            // A string whose default bit is set is marked unchanged (8192) without being compared,
            // because its value comes from a resource lookup further down.
            dirty |= ($default & 0x10) == 0 && startRestartGroup.changed(nonSubscriberText) ? 16384 : 8192;
        } else {
            subscriberText = nonSubscriberText;
        }
        if (($changed & 0x70000) == 0) {
            dirty |= ($default & 0x20) == 0 && startRestartGroup.changed(articleHeading) ? 131072 : 65536;
        }
        if (($changed & 0x380000) == 0) {
            dirty |= ($default & 0x40) == 0 && startRestartGroup.changed(featureHeading) ? 1048576 : 524288;
        }
        int articleDefault = $default & 0x80;
        if (articleDefault != 0) {
            // Omitted booleans default to false and get a fixed slot value, so they are never
            // treated as changed.
            dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            dirty |= startRestartGroup.changed(isArticle) ? 8388608 : 4194304;
        }
        int featureDefault = $default & 0x100;
        if (featureDefault != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0xe000000) == 0) {
            dirty |= startRestartGroup.changed(isFeature) ? 67108864 : 33554432;
        }
        int targetTagDefault = $default & 0x200;
        if (targetTagDefault != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x70000000) == 0) {
            dirty |= startRestartGroup.changed(targetTag) ? 536870912 : 268435456;
        }
        int hideUserIconDefault = $default & 0x400;
        int dirty1;
        // hideUserIcon is the eleventh parameter, so its state lives in the low slot of dirty1
        // (mask 0xe) rather than in dirty.
        if (hideUserIconDefault != 0) {
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 0xe) == 0) {
            dirty1 = $changed1 | (startRestartGroup.changed(hideUserIcon) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        Function0 choosePlanClick;
        Function0 userIconClick;
        Function1 loginClick;
        String articleText;
        String featureText;
        String tag;
        // When both dirty words match the fixed patterns and the composer allows skipping, nothing
        // is emitted again. The incoming arguments are kept as they stand for the restart lambda,
        // and defaults are not resolved again.
        if ((dirty & 0x5b6db45b) == 306783250 && (dirty1 & 0xb) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            choosePlanClick = onChoosePlanClick;
            userIconClick = onUserIconClick;
            loginClick = onLoginClick;
            articleText = articleHeading;
            featureText = featureHeading;
            tag = targetTag;
        } else {
            // Default resolution runs inside its own defaults group so that a later restart can
            // tell whether the values stored there are still valid.
            startRestartGroup.startDefaults();
            // Bit 1 of $changed is set only by the restart lambda at the end. If the defaults are
            // still valid, the values passed back were already resolved on an earlier pass and are
            // reused without new resource lookups.
            if (($changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if (($default & 0x10) != 0) {
                    // The dirty slots of defaulted strings are cleared, since the values now come
                    // from a resource lookup rather than from the caller.
                    dirty &= ~0xe000;
                }
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                choosePlanClick = onChoosePlanClick;
                userIconClick = onUserIconClick;
                loginClick = onLoginClick;
                featureText = featureHeading;
                articleText = articleHeading;
                dirty = ($default & 0x40) != 0 ? dirty & ~0x380000 : dirty;
                tag = targetTag;
            } else {
                // First composition, or defaults invalidated: every omitted callback becomes null,
                // and the click wrappers below turn a null callback into a click that does
                // nothing.
                choosePlanClick = choosePlanDefault != 0 ? null : onChoosePlanClick;
                if (userIconDefault != 0) {
                    userIconClick = null;
                } else {
                    userIconClick = onUserIconClick;
                }
                loginClick = ($default & 4) != 0 ? null : onLoginClick;
                if (skipLoginDefault != 0) {
                    skipLoginClick = null;
                }
                if (($default & 0x10) != 0) {
                    // Omitted texts are read from string resources; clearing the slot keeps the
                    // looked-up text from being reported as unchanged.
                    subscriberText = StringResourceHelper.stringResource(StringIds.non_subscriber_text,
                            startRestartGroup, 0);
                    dirty &= ~0xe000;
                }
                if (($default & 0x20) != 0) {
                    articleText = StringResourceHelper.stringResource(StringIds.article_heading, startRestartGroup, 0);
                    dirty &= ~0x70000;
                } else {
                    articleText = articleHeading;
                }
                if (($default & 0x40) != 0) {
                    featureText = StringResourceHelper.stringResource(StringIds.feature_heading, startRestartGroup, 0);
                    dirty &= ~0x380000;
                } else {
                    featureText = featureHeading;
                }
                if (articleDefault != 0) {
                    isArticle = false;
                }
                if (featureDefault != 0) {
                    isFeature = false;
                }
                // An omitted tag becomes null, which suppresses the subheading and is handed to
                // the carousel unchanged.
                tag = targetTagDefault != 0 ? null : targetTag;
                if (hideUserIconDefault != 0) {
                    hideUserIcon = false;
                }
            }
            startRestartGroup.endDefaults();
            // Tracing uses the same key as the restart group, together with both resolved dirty
            // words.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(823282514, dirty, dirty1,
                        "com.sylavel.nca.ui.BreachPageContent (BreachPageContent.kt:76)");
            }
            // The local context must be a ComponentActivity. Any other context leaves activity
            // null, and checkNotNull then throws a NullPointerException, because the window size
            // class is computed from the activity.
            final Context context =
                    (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ComponentActivity activity;
            if (context instanceof ComponentActivity) {
                activity = (ComponentActivity) context;
            } else {
                activity = null;
            }
            Intrinsics.checkNotNull(activity);
            WindowSizeClass windowSizeClass = WindowSizeClassKt.rememberWindowSizeClass(activity, startRestartGroup, 8);
            // Compact baseline in dp: 48 is both the carousel width argument and, later, the
            // height of each button; 260 is the carousel height.
            float smallSize = 48;
            float width = DpHelper.dp(smallSize);
            float carouselHeight = 260;
            float height = DpHelper.dp(carouselHeight);
            // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE; it only changes the
            // result in the expanded width branch.
            int landscape = ((Configuration) startRestartGroup.consume(
                    AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2 ? 1 : 0;
            int widthClass = windowSizeClass.a();
            WidthClass.Companion widthClasses = WidthClass.companion;
            // Compact keeps 48 by 260 with factor 1.0, and medium gives 140 by 510 with factor
            // 1.0. Expanded gives 210 by 340 with factor 0.55 in landscape, or 210 by 260 with 0.7
            // otherwise; any other class keeps the baseline. In expanded landscape both buttons
            // below fill 55% of the width.
            boolean compact = WidthClass.matches(widthClass, widthClasses.compact());
            float sizeModifier = 1.0F;
            if (compact) {
                width = DpHelper.dp(smallSize);
                height = DpHelper.dp(carouselHeight);
            } else if (WidthClass.matches(widthClass, widthClasses.medium())) {
                width = DpHelper.dp(140);
                height = DpHelper.dp(510);
            } else if (WidthClass.matches(widthClass, widthClasses.expanded())) {
                if (landscape != 0) {
                    width = DpHelper.dp(210);
                    height = DpHelper.dp(340);
                    sizeModifier = 0.55F;
                } else {
                    width = DpHelper.dp(210);
                    height = DpHelper.dp(carouselHeight);
                    sizeModifier = 0.7F;
                }
            } else {
                sizeModifier = 1.0F;
            }
            Modifier.Companion companion = Modifier.Companion;
            // The root column fills the screen with zero padding and scrolls vertically with a
            // remembered scroll state, so content taller than the window stays reachable.
            Modifier scrollModifier = ScrollHelper.verticalScroll$default(ComposeBridge.padding(ComposeBridge.fillMaxSizeDefault(companion, 0.0F, 1,
                    null), DpHelper.dp(0)), ScrollHelper.rememberScrollState(0, startRestartGroup, 0, 1), false, null,
                    false, 14, null);
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal columnAlignment = alignments.g();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnHelper.columnPolicy(arrangement.getTop(), columnAlignment,
                    startRestartGroup, 48);
            // Each layout node here follows the same order. It reads the composite key hash and
            // current locals, materializes the modifier, checks the applier and starts a reusable
            // node. It then creates the node on insertion or reuses it, sets measure policy,
            // locals, key hash and modifier, and is closed later by a matching endNode.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, scrollModifier);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 constructor = nodes.getConstructor();
            // invalidApplier is reached only when the composer's applier is not an Applier.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(updater, columnPolicy, nodes.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, currentCompositionLocalMap, nodes.getSetResolvedCompositionLocals());
            Function2 block = nodes.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged node is not updated again.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, block);
            }
            ComposeBridge.updaterSet(updater, materialize, nodes.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier fillModifier = ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null);
            float padding = 16;
            // The top row spans the full width and uses the shared 16dp value as padding. With
            // isArticle its children are spread apart; otherwise they are packed at the end.
            Modifier rowModifier = ComposeBridge.paddingDefault(fillModifier, 0.0F, DpHelper.dp(padding), 0.0F, 0.0F, 13, null);
            Alignment.Vertical rowAlignment = alignments.i();
            MeasurePolicy rowPolicy = RowHelper.rowPolicy(isArticle ? arrangement.getSpaceBetween() : arrangement.getEnd(),
                    rowAlignment, startRestartGroup, 48);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            Function0 constructor2 = nodes.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater2 = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(updater2, rowPolicy, nodes.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater2, currentCompositionLocalMap2, nodes.getSetResolvedCompositionLocals());
            Function2 block2 = nodes.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), currentCompositeKeyHash2)) {
                updater2.updateRememberedValue(currentCompositeKeyHash2);
                updater2.apply(currentCompositeKeyHash2, block2);
            }
            ComposeBridge.updaterSet(updater2, materialize2, nodes.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // This replace group isolates the optional back icon's slots, and it is closed whether
            // or not the icon is emitted.
            startRestartGroup.startReplaceGroup(-330512406);
            // The back icon appears in article or feature mode. A tap finishes the activity found
            // from the context instead of calling any of the caller's callbacks.
            if (isArticle || isFeature) {
                NavigationIconHelper.navigationIcon(new Function0() {
                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        ContextExtensions.findActivity(context).finish();
                    }
                }, null, false, null, null, BreachPageLambdas.instance.getBackIconLambda(), startRestartGroup,
                        196608, 30);
            }
            startRestartGroup.endReplaceGroup();
            Modifier boxModifier = ComposeBridge.fillMaxWidthDefault(companion, 0.0F, 1, null);
            // The box around the user icon spans the full row width; the icon row inside is
            // positioned by the box's alignment.
            MeasurePolicy boxMeasurePolicy = BoxHelper.boxMeasurePolicy(alignments.f(), false);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(startRestartGroup, boxModifier);
            Function0 constructor3 = nodes.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater3 = ComposeBridge.updaterConstructor(startRestartGroup);
            ComposeBridge.updaterSet(updater3, boxMeasurePolicy, nodes.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater3, currentCompositionLocalMap3, nodes.getSetResolvedCompositionLocals());
            Function2 block3 = nodes.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), currentCompositeKeyHash3)) {
                updater3.updateRememberedValue(currentCompositeKeyHash3);
                updater3.apply(currentCompositeKeyHash3, block3);
            }
            ComposeBridge.updaterSet(updater3, materialize3, nodes.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            startRestartGroup.startReplaceGroup(499729590);
            // With hideUserIcon true the box is emitted empty, but its replace group is still
            // opened and closed.
            if (!hideUserIcon) {
                Alignment.Vertical iconAlignment = alignments.i();
                // The icon row's clickable modifier is given NoOp, so tapping the row outside the
                // icon button does nothing.
                Modifier clickableModifier = ComposeBridge.clickableDefault(companion, false, null, null, NoOp.INSTANCE, 7, null);
                MeasurePolicy iconRowPolicy = RowHelper.rowPolicy(arrangement.getStart(), iconAlignment, startRestartGroup,
                        48);
                int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materialize4 = ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);
                Function0 constructor4 = nodes.getConstructor();
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor4);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater4 = ComposeBridge.updaterConstructor(startRestartGroup);
                ComposeBridge.updaterSet(updater4, iconRowPolicy, nodes.getSetMeasurePolicy());
                ComposeBridge.updaterSet(updater4, currentCompositionLocalMap4, nodes.getSetResolvedCompositionLocals());
                Function2 block4 = nodes.getSetCompositeKeyHash();
                if (updater4.getInserting()
                        || !Intrinsics.areEqual(updater4.rememberedValue(), currentCompositeKeyHash4)) {
                    updater4.updateRememberedValue(currentCompositeKeyHash4);
                    updater4.apply(currentCompositeKeyHash4, block4);
                }
                ComposeBridge.updaterSet(updater4, materialize4, nodes.getSetModifier());
                // The user icon is 16dp, reusing the padding value, and is tinted with the accent
                // color.
                ImageHelper.image(PainterResourceHelper.painterResource(DrawableIds.ic_user, startRestartGroup, 0),
                        "usr icon", ComposeBridge.size(companion, DpHelper.dp(padding)), null, null, 0.0F,
                        TintHelper.Companion.tint$default(TintHelper.companion,
                                MaterialColorsHelper.accentColor(startRestartGroup, 0), 0, 2, null),
                        startRestartGroup, 440, 56);
                startRestartGroup.startReplaceGroup(943089309);
                // The wrapper is rebuilt only when onUserIconClick's slot reports changed (value
                // 32) or nothing is remembered yet. Otherwise the stored wrapper is reused, so the
                // icon button gets the same lambda across recompositions.
                int userIconChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (userIconChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                    final Function0 userIconAction = userIconClick;
                    rememberedValue = new Function0() {
                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }

                        public final void run() {
                            Function0 action = userIconAction;
                            // A null callback, which is the default, makes the tap do nothing.
                            if (action != null) {
                                action.invoke();
                            }
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function0 onIconClick = (Function0) rememberedValue;
                startRestartGroup.endReplaceGroup();
                // The icon button sits on the primary color background with 5dp of padding; its
                // content comes from the shared log-in button lambda.
                Modifier iconBackground = ComposeBridge.backgroundDefault(companion, ColorsHolder.companion.primaryColor(), null, 2,
                        null);
                float iconButtonPadding = 5;
                IconButtonHelper.iconButton(onIconClick,
                        ComposeBridge.paddingDefault(iconBackground, DpHelper.dp(iconButtonPadding), 0.0F,
                                DpHelper.dp(iconButtonPadding), 0.0F, 10, null),
                        false, null, null, null, null, null, null,
                        BreachPageLambdas.instance.getLogInButtonLambda(), startRestartGroup, 805306416, 508);
                // Closes the icon row; the next two endNode calls close the box and then the top
                // row.
                startRestartGroup.endNode();
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            // The logo takes 60% of the width and is 24dp high. It is scaled to fit, and its
            // content description comes from a string resource.
            Modifier logoModifier = ComposeBridge.fillMaxWidth(ComposeBridge.paddingDefault(companion, 0.0F, DpHelper.dp(padding), 0.0F, 0.0F, 13,
                    null), 0.6F);
            float logoHeight = 24;
            Modifier logoSizeModifier = ComposeBridge.height(logoModifier, DpHelper.dp(logoHeight));
            ImageHelper.image(PainterResourceHelper.painterResource(DrawableResources.the_australian_logo,
                            startRestartGroup, 0),
                    StringResourceHelper.stringResource(StringResources.logo, startRestartGroup, 0), logoSizeModifier,
                    null, ContentScaleHelper.companion.fit(), 0.0F, null, startRestartGroup, 24968, 104);
            // Heading padding is 16dp at the sides, 22dp above and 24dp below, reusing logoHeight.
            float headingTop = DpHelper.dp(22);
            float headingBottom = DpHelper.dp(logoHeight);
            Modifier paddingSides = ComposeBridge.padding(companion, DpHelper.dp(padding), headingTop, DpHelper.dp(padding),
                    headingBottom);
            // Feature takes precedence: with isFeature and isArticle both true the feature heading
            // is shown, and with neither the non-subscriber text is shown.
            String heading = isFeature ? featureText : isArticle ? articleText : subscriberText;
            long sp = TextUnitKt.getSp(24);
            FontFamily timesDisplayFamily = Typography.getTimesDisplayFamily();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle headingStyle = materialTheme.getTypography(startRestartGroup, themeStable).h();
            long headingColor = materialTheme.getColorScheme(startRestartGroup, themeStable).u();
            TextAlignHelper.Companion textAligns = TextAlignHelper.companion;
            int headingAlign = textAligns.getCenter();
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight headingWeight = fontWeights.a();
            long lineHeight = TextUnitKt.getSp(30);
            // The heading is centered, 24sp on a 30sp line height, in the display family from
            // Typography, over the theme's typography style and color.
            TextHelper.text(heading, paddingSides, headingColor, sp, null, headingWeight, timesDisplayFamily, 0L, null,
                    TextAlignHelper.box(headingAlign), lineHeight, 0, false, 0, 0, null, headingStyle,
                    startRestartGroup, 199680, 6, 63888);
            startRestartGroup.startReplaceGroup(-940759689);
            // Only the exact tag target_article adds a second centered line at 16sp; areEqual
            // returns false for a null tag, so no subheading appears then.
            if (Intrinsics.areEqual(tag, "target_article")) {
                float subheadingTop = DpHelper.dp(4);
                float subheadingBottom = DpHelper.dp(logoHeight);
                Modifier subheadingModifier = ComposeBridge.padding(companion, DpHelper.dp(padding), subheadingTop,
                        DpHelper.dp(padding), subheadingBottom);
                String subheading = StringResourceHelper.stringResource(StringIds.article_heading_2,
                        startRestartGroup, 0);
                long subheadingSize = TextUnitKt.getSp(16);
                FontFamily subheadingFamily = Typography.getTimesDisplayFamily();
                TextStyle subheadingStyle = materialTheme.getTypography(startRestartGroup, themeStable).h();
                long subheadingColor = materialTheme.getColorScheme(startRestartGroup, themeStable).u();
                int subheadingAlign = textAligns.getCenter();
                TextHelper.text(subheading, subheadingModifier, subheadingColor, subheadingSize, null,
                        fontWeights.d(), subheadingFamily, 0L, null, TextAlignHelper.box(subheadingAlign), 0L, 0,
                        false, 0, 0, null, subheadingStyle, startRestartGroup, 199680, 0, 64912);
            }
            startRestartGroup.endReplaceGroup();
            // dirty >> 15 & 0xe000 moves targetTag's slot down into the fifth parameter's slot, so
            // the carousel learns whether the tag changed: 0x70000000 >> 15 = 0xe000.
            CarouselWithIndicatorKt.CarouselWithIndicator(width, height, sizeModifier, 1.0F, tag, startRestartGroup,
                    dirty >> 15 & 0xe000, 0);
            // A 24dp spacer separates the carousel from the buttons.
            SpacerHelper.spacer(ComposeBridge.height(companion, DpHelper.dp(logoHeight)), startRestartGroup, 6);
            float choosePlanTop = DpHelper.dp(32);
            // Choose-plan layout: 32dp top, 16dp at the sides, width fraction sizeModifier, 48dp
            // high, tagged choose_plan so tests can find it.
            Modifier choosePlanModifier = TestTagKt.testTag(ComposeBridge.height(ComposeBridge.fillMaxWidth(ComposeBridge.paddingDefault(companion,
                    DpHelper.dp(padding), choosePlanTop, DpHelper.dp(padding), 0.0F, 8, null), sizeModifier),
                    DpHelper.dp(smallSize)), "choose_plan");
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            long choosePlanContainer = MaterialColorsHelper.accentColor(startRestartGroup, 0);
            long choosePlanContent = materialTheme.getColorScheme(startRestartGroup, themeStable).a();
            int buttonDefaultsStable = ButtonDefaults.$stable;
            ButtonColors choosePlanColors = buttonDefaults.b(choosePlanContainer, choosePlanContent, 0L, 0L,
                    startRestartGroup, buttonDefaultsStable << 12, 12);
            startRestartGroup.startReplaceGroup(-940712171);
            // Same remembering rule as the user icon, keyed on onChoosePlanClick's slot reporting
            // changed (value 4).
            int choosePlanChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedChoosePlan = startRestartGroup.rememberedValue();
            if (choosePlanChanged != 0 || rememberedChoosePlan == Composer.Companion.getEmpty()) {
                final Function0 choosePlanAction = choosePlanClick;
                rememberedChoosePlan = new Function0() {
                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        Function0 action = choosePlanAction;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedChoosePlan);
            }
            Function0 onChoosePlan = (Function0) rememberedChoosePlan;
            startRestartGroup.endReplaceGroup();
            BreachPageLambdas lambdas = BreachPageLambdas.instance;
            ButtonHelper.button(choosePlanModifier, onChoosePlan, false, 40, choosePlanColors,
                    lambdas.getChoosePlanLambda(), startRestartGroup, 199680, 4);
            startRestartGroup.startReplaceGroup(-940702764);
            // Skip-login is shown only outside article and feature mode; its replace group is
            // closed either way.
            if (!isArticle && !isFeature) {
                float skipLoginTop = DpHelper.dp(padding);
                Modifier skipLoginModifier = TestTagKt.testTag(ComposeBridge.height(ComposeBridge.fillMaxWidth(ComposeBridge.padding(companion,
                        DpHelper.dp(padding), skipLoginTop, DpHelper.dp(padding), DpHelper.dp(padding)),
                        sizeModifier), DpHelper.dp(smallSize)), "skip_login");
                // The container uses the background color and the content uses the accent color.
                ButtonColors skipLoginColors = buttonDefaults.b(MaterialColorsHelper.backgroundColor(startRestartGroup,
                        0), MaterialColorsHelper.accentColor(startRestartGroup, 0), 0L, 0L, startRestartGroup,
                        buttonDefaultsStable << 12, 12);
                startRestartGroup.startReplaceGroup(-940678258);
                // The wrapper captures both skipLoginClick and tag, so it is rebuilt when either
                // slot reports changed: 2048 for the callback, or 536870912 (4 << 28) for the tag.
                int skipLoginChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                        | ((dirty & 0x70000000) == 536870912 ? 1 : 0);
                Object rememberedSkipLogin = startRestartGroup.rememberedValue();
                if (skipLoginChanged != 0 || rememberedSkipLogin == Composer.Companion.getEmpty()) {
                    final Function1 skipLoginAction = skipLoginClick;
                    final String skipLoginTag = tag;
                    rememberedSkipLogin = new Function0() {
                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }

                        public final void run() {
                            // Each skip-login tap writes a log line under the BreachPageContent
                            // tag before the callback runs.
                            Logger.instance.tag("BreachPageContent").log("BreachPageContent: ");
                            Function1 action = skipLoginAction;
                            if (action != null) {
                                String value = skipLoginTag;
                                // A null tag is replaced before the call, so the callback never
                                // receives null.
                                action.invoke(value == null ? "" : value);
                            }
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedSkipLogin);
                }
                Function0 onSkipLogin = (Function0) rememberedSkipLogin;
                startRestartGroup.endReplaceGroup();
                ButtonHelper.button(skipLoginModifier, onSkipLogin, false, 40, skipLoginColors,
                        lambdas.getSkipLoginLambda(), startRestartGroup, 199680, 4);
            }
            // Closes the skip-login replace group, then the root column opened at the top.
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null; only a non-null scope gets a restart lambda.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Function0 onChoosePlanClick2 = choosePlanClick;
            final Function0 onUserIconClick2 = userIconClick;
            final Function1 onLoginClick2 = loginClick;
            final Function1 onSkipLoginClick2 = skipLoginClick;
            final String nonSubscriberText2 = subscriberText;
            final String articleHeading2 = articleText;
            final String featureHeading2 = featureText;
            final boolean isArticle2 = isArticle;
            final boolean isFeature2 = isFeature;
            final String targetTag2 = tag;
            final boolean hideUserIcon2 = hideUserIcon;
            // The restart passes the resolved values, not the original arguments. It adds bit 1 to
            // $changed so the defaults branch reuses those values, and it forwards $default
            // unchanged.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object object, Object object2) {
                    invoke((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int n) {
                    BreachPageContentKt.BreachPageContent(onChoosePlanClick2, onUserIconClick2, onLoginClick2,
                            onSkipLoginClick2, nonSubscriberText2, articleHeading2, featureHeading2, isArticle2,
                            isFeature2, targetTag2, hideUserIcon2, composer2,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
                }
            });
        }
    }
}
