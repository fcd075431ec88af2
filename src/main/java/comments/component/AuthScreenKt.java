/*
 * Builds an authentication screen with Jetpack Compose. A full-width column on the theme
 * background holds a header row with a back icon button at its end, then a padded, centered column
 * with a title, a subtitle, a registration button and a login prompt row. AuthScreen wraps each
 * callback in a remembered Function0 and hands the register and login wrappers to
 * RegistrationButton and LoginButtonRow, which each remember their own wrapper before attaching it
 * to a button or clickable text. Each composable follows the same restart-group protocol: fold
 * argument change bits into dirty, compose or skip, then register a lambda that reruns it with the
 * same arguments. Every startReusableNode is closed by an endNode in strict nesting order.
 */
package comments.component;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import commentstyle.CommentsConfig;
import com.sylavel.comments.design.CommentsLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.comments.ColorRes;
import app.comments.DrawableRes;
import app.comments.StringRes;

import scorecard.ButtonDefaults;
import scorecard.ScorecardButtonKt;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.OnboardBridgeKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Holds only static composables and no instance state, so callers call the methods directly and
 * all state lives in the Composer passed to each call.
 */
public abstract class AuthScreenKt {
    /**
     * onBack is not null-checked, so it may be null. The other two callbacks must be non-null, and
     * checkNotNullParameter throws at entry if either is null. The changed argument carries the
     * caller's per-parameter change bits, read below.
     */
    public static final void AuthScreen(final Function0 onBack, final Function0 onRegisterButtonClick, final Function0 onLoginButtonClick, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onRegisterButtonClick, "onRegisterButtonClick");
        Intrinsics.checkNotNullParameter(onLoginButtonClick, "onLoginButtonClick");
        // The group key here must be paired with the endRestartGroup call near the end of the
        // method. Every node and remembered slot in between belongs to this group.
        Composer current = composer.startRestartGroup(-516723641);
        // Each callback owns three bits of changed, one slot per parameter shifted by 3: 14 for
        // onBack, 112 for onRegisterButtonClick and 896 for onLoginButtonClick. A slot the caller
        // left at 0 is filled here with 4, 32 or 256 when current.changedInstance returns true, and with 2, 16
        // or 128 otherwise. Later checks treat the larger value as changed.
        if ((changed & 14) == 0) {
            dirty = (current.changedInstance(onBack) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= current.changedInstance(onRegisterButtonClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= current.changedInstance(onLoginButtonClick) ? 256 : 128;
        }
        // Compose unless no argument changed and the composer may skip this group.
        if ((dirty & 731) != 146 || !current.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-516723641, dirty, -1, "com.sampleco.comments.component.AuthScreen (AuthScreen.kt:47)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The background colour comes from the theme's colour scheme and is applied before the
            // full-width step, so the painted area is the whole width of the outer column.
            Modifier screenModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.backgroundDefault(modifier, ColorSchemeBridge.background(materialTheme.getColorScheme(current, themeStable)), null, 2, null), 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical screenArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The outer column stacks its children from the top and aligns them to the start edge.
            // The centering of the visible content comes from the inner column further down.
            MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(screenArrangement, alignment.getStart(), current, 0);
            // The key hash, locals and materialized modifier are read before the node starts, so
            // they describe this position in the composition rather than the child node.
            int screenKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap screenLocals = current.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier(current, screenModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 screenFactory = node.getConstructor();
            // Node creation only works with a concrete Applier; any other applier ends in
            // invalidApplier.
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a fresh layout node is built from the factory. On
            // later passes the existing node at this slot is reused.
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(screenFactory);
            } else {
                current.useNode();
            }
            // Measure policy, locals, key hash and modifier are pushed onto the node in this order
            // through the updater. Each node block below repeats the same sequence.
            Composer screenUpdater = ComposeBridge.updaterConstructor(current);
            ComposeBridge.updaterSet(screenUpdater, screenPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(screenUpdater, screenLocals, node.getSetResolvedCompositionLocals());
            Function2 screenSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered one, which avoids redundant applies on ordinary recompositions.
            if (screenUpdater.getInserting() || !Intrinsics.areEqual(screenUpdater.rememberedValue(), screenKeyHash)) {
                screenUpdater.updateRememberedValue(screenKeyHash);
                screenUpdater.apply(screenKeyHash, screenSetKeyHash);
            }
            ComposeBridge.updaterSet(screenUpdater, screenMaterialized, node.getSetModifier());
            ColumnScopeInstance screenScope = ColumnScopeInstance.INSTANCE;
            Modifier headerModifier = ComposeBridge.fillMaxWidthDefault(modifier, 0.0f, 1, null);
            // The header row packs its children toward the end edge, so the single back button
            // sits at the far right of the full-width row.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getTop(), current, 6);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap headerLocals = current.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(current, headerModifier);
            Function0 headerFactory = node.getConstructor();
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(headerFactory);
            } else {
                current.useNode();
            }
            Composer headerUpdater = ComposeBridge.updaterConstructor(current);
            ComposeBridge.updaterSet(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerSetKeyHash = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }
            ComposeBridge.updaterSet(headerUpdater, headerMaterialized, node.getSetModifier());
            RowScopeInstance headerScope = RowScopeInstance.INSTANCE;
            // The replace group keys the remembered slot below, so the back wrapper stays in the
            // same slot position across recompositions.
            current.startReplaceGroup(1128508593);
            // The wrapper is rebuilt only when the onBack slot reads 4 (changed). A slot of 2
            // reuses the remembered instance.
            boolean onBackChanged = (dirty & 14) == 4;
            Object backAction = current.rememberedValue();
            // getEmpty is the sentinel for a slot never written. It ensures a wrapper is created
            // on the first composition even when onBack reports unchanged.
            if (onBackChanged || backAction == Composer.Companion.getEmpty()) {
                final class OnBackClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        doInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void doInvoke() {
                        // Because onBack may be null, the wrapper checks it and does nothing when
                        // null, so the back button then stays clickable but has no effect.
                        Function0 action = onBack;
                        if (action != null) {
                            action.invoke();
                        }
                    }

                    public OnBackClick() {
                        super(0);
                    }
                }

                backAction = new OnBackClick();
                current.updateRememberedValue(backAction);
            }
            // Passing the same remembered instance on each pass keeps the IconButton argument
            // equal, so its own change check sees no change while onBack is unchanged.
            Function0 onBackClick = (Function0) backAction;
            current.endReplaceGroup();
            // The icon drawn inside the button comes from a shared lambda held by
            // ComposableSingletons.INSTANCE, not built here.
            IconButtonKt.IconButton(onBackClick, modifier, false, null, null, ComposableSingletons.INSTANCE.getLambda1(), current, 196656, 28);
            // Closes the header row. Later nodes become siblings of it inside the outer column.
            current.endNode();
            Alignment.Horizontal contentAlignment = alignment.getCenterHorizontally();
            float contentPadding = 24;
            // Only the start, end and bottom arguments carry 24dp. The top argument is 0 and its
            // mask bit 2 is set, so the content starts directly under the header.
            Modifier contentModifier = ComposeBridge.paddingDefault(modifier, ComposeBridge.dp(contentPadding), 0.0f, ComposeBridge.dp(contentPadding), ComposeBridge.dp(contentPadding), 2, null);
            // Children of this column are centered horizontally, which puts the title, subtitle,
            // button and login row on the screen's center line.
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), contentAlignment, current, 48);
            int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap contentLocals = current.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(current, contentModifier);
            Function0 contentFactory = node.getConstructor();
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(contentFactory);
            } else {
                current.useNode();
            }
            Composer contentUpdater = ComposeBridge.updaterConstructor(current);
            ComposeBridge.updaterSet(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
            Function2 contentSetKeyHash = node.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                contentUpdater.updateRememberedValue(contentKeyHash);
                contentUpdater.apply(contentKeyHash, contentSetKeyHash);
            }
            ComposeBridge.updaterSet(contentUpdater, contentMaterialized, node.getSetModifier());
            String title = StringResources_androidKt.stringResource(StringRes.auth_title, current, 0);
            long titleSize = TextUnitKt.getSp(22);
            // The font family comes from the design-token composition local, so changing the
            // provided token changes the title font without touching this code.
            FontFamily titleFontFamily = current.consume(CommentsLocalsKt.getLocalDesignToken()).getFontFamily();
            TextStyle titleStyle = materialTheme.getTypography(current, themeStable).getHeadlineMedium();
            long titleColor = ColorSchemeBridge.onBackground(materialTheme.getColorScheme(current, themeStable));
            TextAlign.Companion textAlign = TextAlign.Companion;
            int titleAlign = ComposeBridge.textAlignCenter();
            FontWeight.Companion fontWeight = FontWeight.Companion;
            FontWeight titleWeight = fontWeight.getBold();
            long titleLineHeight = TextUnitKt.getSp(30);
            // The title gets 22sp, bold, centered text with a 30sp line height and the theme's
            // onBackground colour. The theme's headlineMedium style is passed as the base style.
            ComposeBridgeKt.text(title, null, titleColor, titleSize, null, titleWeight, titleFontFamily, 0L, null, ComposeBridge.textAlignBox(titleAlign), titleLineHeight, 0, false, 0, 0, null, titleStyle, current, 199680, 6, 63890);
            String subtitle = StringResources_androidKt.stringResource(StringRes.auth_subtitle, current, 0);
            float subtitlePadding = 16;
            float subtitleTop = ComposeBridge.dp(subtitlePadding);
            // Subtitle padding is 16dp on start, top and end. The bottom argument is 0 and flagged
            // by mask 8, so the button's own top padding sets the gap below.
            Modifier subtitleModifier = ComposeBridge.paddingDefault(modifier, ComposeBridge.dp(subtitlePadding), subtitleTop, ComposeBridge.dp(subtitlePadding), 0.0f, 8, null);
            FontFamily subtitleFontFamily = current.consume(CommentsLocalsKt.getLocalDesignToken()).getFontFamily();
            int subtitleAlign = ComposeBridge.textAlignCenter();
            FontWeight subtitleWeight = fontWeight.getNormal();
            // The subtitle colour comes from a colour resource, not the theme. LoginButtonRow uses
            // the same resource for its prompt text.
            long subtitleColor = ColorResources_androidKt.colorResource(ColorRes.onboard_screen_sub_title, current, 0);
            long subtitleLineHeight = TextUnitKt.getSp(18);
            ComposeBridgeKt.text(subtitle, subtitleModifier, subtitleColor, TextUnitKt.getSp(14), null, subtitleWeight, subtitleFontFamily, 0L, null, ComposeBridge.textAlignBox(subtitleAlign), subtitleLineHeight, 0, false, 0, 0, null, null, current, 199680, 6, 129424);
            current.startReplaceGroup(1128558139);
            // The register slot uses bits 16 and 32, so 32 means the caller passed a different
            // instance and the wrapper must be rebuilt.
            boolean onRegisterChanged = (dirty & 112) == 32;
            Object registerAction = current.rememberedValue();
            if (onRegisterChanged || registerAction == Composer.Companion.getEmpty()) {
                final class OnRegisterClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        doInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void doInvoke() {
                        // No null check is needed here because onRegisterButtonClick was checked
                        // non-null on entry.
                        onRegisterButtonClick.invoke();
                    }

                    public OnRegisterClick() {
                        super(0);
                    }
                }

                registerAction = new OnRegisterClick();
                current.updateRememberedValue(registerAction);
            }
            Function0 onRegisterClick = (Function0) registerAction;
            current.endReplaceGroup();
            // Passing 0 as changed leaves RegistrationButton to compare the wrapper itself with
            // changedInstance. The remembered wrapper keeps that comparison stable.
            RegistrationButton(onRegisterClick, current, 0);
            current.startReplaceGroup(1128560120);
            // Same remember-and-rebuild rule as the other wrappers, on the login slot, where 256
            // means changed.
            boolean onLoginChanged = (dirty & 896) == 256;
            Object loginAction = current.rememberedValue();
            if (onLoginChanged || loginAction == Composer.Companion.getEmpty()) {
                final class OnLoginClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        doInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void doInvoke() {
                        onLoginButtonClick.invoke();
                    }

                    public OnLoginClick() {
                        super(0);
                    }
                }

                loginAction = new OnLoginClick();
                current.updateRememberedValue(loginAction);
            }
            Function0 onLoginClick = (Function0) loginAction;
            current.endReplaceGroup();
            // LoginButtonRow is the last child of the centered column, below the registration
            // button.
            LoginButtonRow(onLoginClick, current, 0);
            // The first endNode closes the content column and the second closes the outer screen
            // column, matching the two startReusableNode calls still open.
            current.endNode();
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the nodes from the previous composition stay in place unchanged.
            current.skipToGroupEnd();
        }
        // endRestartGroup may return null. In that case no rerun lambda is registered for this
        // call.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Recompose with the same arguments.
            final class AuthScreenUpdate extends Lambda implements Function2 {
                public AuthScreenUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // The original changed value, with bit 0 set, goes through updateChangedFlags.
                    // Because bit 0 lies inside the 731 mask, the rerun composes its body instead
                    // of skipping.
                    AuthScreenKt.AuthScreen(onBack, onRegisterButtonClick, onLoginButtonClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }

            scope.updateScope(new AuthScreenUpdate());
        }
    }

    /**
     * Builds one row: a clickable styled prompt that ends in the login word, a small spacer and an
     * arrow icon. Only the text carries the click handler.
     */
    public static final void LoginButtonRow(final Function0 onLoginClick, Composer composer, final int changed) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(1780584346);
        if ((changed & 14) == 0) {
            dirty = (current.changedInstance(onLoginClick) ? 4 : 2) | changed;
        }
        // Compose unless no argument changed and the composer may skip this group.
        if ((dirty & 11) != 2 || !current.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1780584346, dirty, -1, "com.sampleco.comments.component.LoginButtonRow (AuthScreen.kt:101)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // Only the top argument carries 8dp. Start, end and bottom are flagged by mask 13
            // (1|4|8), so the row sits 8dp below the button above it.
            Modifier rowModifier = ComposeBridge.paddingDefault(modifier, 0.0f, ComposeBridge.dp(8), 0.0f, 0.0f, 13, null);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // Children are laid out from the start and centered vertically, so the text and the
            // arrow icon share a center line even if their heights differ.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, current, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(current, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(rowFactory);
            } else {
                current.useNode();
            }
            Composer rowUpdater = ComposeBridge.updaterConstructor(current);
            ComposeBridge.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            ComposeBridge.updaterSet(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            current.startReplaceGroup(-806552367);
            // The builder accumulates text and span ranges. Each styled part is opened with
            // pushStyle and must be closed with pop before toAnnotatedString is called.
            AnnotatedString.Builder builder = NamesBridge.annotatedStringBuilderDefault(0, 1, null);
            current.startReplaceGroup(-806551754);
            long promptColor = ColorResources_androidKt.colorResource(ColorRes.onboard_screen_sub_title, current, 0);
            FontFamily promptFontFamily = current.consume(CommentsLocalsKt.getLocalDesignToken()).getFontFamily();
            FontStyle.Companion fontStyle = FontStyle.Companion;
            int promptStyle = ComposeBridge.fontStyleNormal();
            FontWeight.Companion fontWeight = FontWeight.Companion;
            FontWeight promptWeight = fontWeight.getNormal();
            long promptSize = TextUnitKt.getSp(14);
            // pushStyle returns the index of this style on the builder's stack. The finally block
            // pops that same index, so the stack stays balanced even if a resource lookup throws.
            int promptIndex = builder.pushStyle(NamesBridge.spanStyleDefault(promptColor, promptSize, promptWeight, ComposeBridge.fontStyleBox(promptStyle), null, promptFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 65488, null));
            try {
                // Four resource strings are appended in order under the prompt style: the account
                // question, a space, the please word and another space, so the login word follows
                // after a space.
                builder.append(StringResources_androidKt.stringResource(StringRes.already_have_an_account, current, 0));
                builder.append(StringResources_androidKt.stringResource(StringRes.space, current, 0));
                builder.append(StringResources_androidKt.stringResource(StringRes.please, current, 0));
                builder.append(StringResources_androidKt.stringResource(StringRes.space, current, 0));
            } finally {
                builder.pop(promptIndex);
            }
            current.endReplaceGroup();
            current.startReplaceGroup(-806530522);
            // The login word uses the design token's default colour and bold weight, which sets it
            // apart from the prompt text.
            long loginColor = current.consume(CommentsLocalsKt.getLocalDesignToken()).getDefaultColor();
            FontFamily loginFontFamily = current.consume(CommentsLocalsKt.getLocalDesignToken()).getFontFamily();
            int loginStyle = ComposeBridge.fontStyleNormal();
            FontWeight loginWeight = fontWeight.getBold();
            long loginSize = TextUnitKt.getSp(14);
            int loginIndex = builder.pushStyle(NamesBridge.spanStyleDefault(loginColor, loginSize, loginWeight, ComposeBridge.fontStyleBox(loginStyle), null, loginFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 65488, null));
            try {
                builder.append(StringResources_androidKt.stringResource(StringRes.login, current, 0));
            } finally {
                builder.pop(loginIndex);
            }
            current.endReplaceGroup();
            // Called after both styles are popped, so the result holds two span ranges: the prompt
            // part and the login part.
            AnnotatedString prompt = builder.toAnnotatedString();
            current.endReplaceGroup();
            AnnotatedString text = prompt.plus(NamesBridge.annotatedStringBuilderDefault(0, 1, null).toAnnotatedString());
            current.startReplaceGroup(-806513535);
            // Same rebuild rule as in AuthScreen: the wrapper is recreated only when the slot
            // reads 4.
            boolean onLoginChanged = (dirty & 14) == 4;
            Object loginAction = current.rememberedValue();
            if (onLoginChanged || loginAction == Composer.Companion.getEmpty()) {
                final class LoginButtonRowClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        doInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void doInvoke() {
                        // The callback is null-checked before invoking, so the text stays
                        // clickable without effect if it is ever null.
                        Function0 action = onLoginClick;
                        if (action != null) {
                            action.invoke();
                        }
                    }

                    public LoginButtonRowClick() {
                        super(0);
                    }
                }

                loginAction = new LoginButtonRowClick();
                current.updateRememberedValue(loginAction);
            }
            Function0 onTextClick = (Function0) loginAction;
            current.endReplaceGroup();
            // The first three clickable arguments are flagged by mask 7 and not given here, so
            // only the click callback is supplied explicitly.
            Modifier clickModifier = ComposeBridge.clickableDefault(modifier, false, null, null, onTextClick, 7, null);
            FontFamily textFontFamily = current.consume(CommentsLocalsKt.getLocalDesignToken()).getFontFamily();
            int textAlign = ComposeBridge.textAlignCenter();
            FontWeight textWeight = fontWeight.getNormal();
            // This colour is passed for the whole text, while the spans from the builder carry
            // their own colours for the prompt and login parts.
            long textColor = ColorSchemeBridge.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(current, MaterialTheme.$stable));
            long textLineHeight = TextUnitKt.getSp(18);
            OnboardBridgeKt.annotatedText(text, clickModifier, textColor, TextUnitKt.getSp(14), null, textWeight, textFontFamily, 0L, null, ComposeBridge.textAlignBox(textAlign), textLineHeight, 0, false, 0, 0, null, null, null, current, 199680, 6, 260496);
            // The spacer has only a 2dp bottom argument (mask 7 flags start, top and end), giving
            // a small gap before the arrow.
            SpacerKt.Spacer(ComposeBridge.paddingDefault(modifier, 0.0f, 0.0f, 0.0f, ComposeBridge.dp(2), 7, null), current, 6);
            // The arrow tint reuses the design token's default colour, so it matches the bold
            // login word.
            long arrowTint = current.consume(CommentsLocalsKt.getLocalDesignToken()).getDefaultColor();
            // The icon's content description comes from a string resource. The icon has no click
            // handler, so tapping it does not trigger the login callback.
            ComposeBridgeKt.icon(PainterResources_androidKt.painterResource(DrawableRes.ic_arrow_right, current, 0), StringResources_androidKt.stringResource(StringRes.right_arrow, current, 0), null, arrowTint, current, 8, 4);
            // Closes the row opened above, which is this function's only node.
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Recompose with the same arguments.
            final class LoginButtonRowUpdate extends Lambda implements Function2 {
                public LoginButtonRowUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Reruns with the captured callback and the original flags with bit 0 set. Bit
                    // 0 is inside the 11 mask, so the body composes.
                    AuthScreenKt.LoginButtonRow(onLoginClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }

            scope.updateScope(new LoginButtonRowUpdate());
        }
    }

    /**
     * Renders a single filled button and forwards its click to the given callback through a
     * remembered wrapper.
     */
    public static final void RegistrationButton(final Function0 onRegisterClick, Composer composer, final int changed) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-1951151866);
        if ((changed & 14) == 0) {
            dirty = (current.changedInstance(onRegisterClick) ? 4 : 2) | changed;
        }
        // Compose unless no argument changed and the composer may skip this group.
        if ((dirty & 11) != 2 || !current.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1951151866, dirty, -1, "com.sampleco.comments.component.RegistrationButton (AuthScreen.kt:154)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            float topPadding = ComposeBridge.dp(22);
            float horizontalPadding = 32;
            // Padding is 32dp on start and end and 22dp on top, with bottom flagged by mask 8.
            // After padding the width is set to 350dp and the height to 48dp.
            Modifier buttonModifier = ComposeBridge.height(ComposeBridge.width(ComposeBridge.paddingDefault(modifier, ComposeBridge.dp(horizontalPadding), topPadding, ComposeBridge.dp(horizontalPadding), 0.0f, 8, null), ComposeBridge.dp(350)), ComposeBridge.dp(48));
            // The container colour comes from the design token's default colour and the content
            // colour is white.
            ButtonColors colors = ButtonDefaults.INSTANCE.filledButtonColors(current.consume(CommentsLocalsKt.getLocalDesignToken()).getDefaultColor(), ComposeBridge.colorWhite(), 0L, 0L, current, ButtonDefaults.DEFAULT_BITS << 12 | 48, 12);
            current.startReplaceGroup(-445716235);
            // The wrapper is rebuilt only when the slot reads 4, so the button receives the same
            // click instance across unchanged recompositions.
            boolean onRegisterChanged = (dirty & 14) == 4;
            Object registerAction = current.rememberedValue();
            if (onRegisterChanged || registerAction == Composer.Companion.getEmpty()) {
                final class RegistrationButtonClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        doInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void doInvoke() {
                        // The null check means a null callback leaves the button clickable but
                        // without effect.
                        Function0 action = onRegisterClick;
                        if (action != null) {
                            action.invoke();
                        }
                    }

                    public RegistrationButtonClick() {
                        super(0);
                    }
                }

                registerAction = new RegistrationButtonClick();
                current.updateRememberedValue(registerAction);
            }
            Function0 onClick = (Function0) registerAction;
            current.endReplaceGroup();
            // The button's label content is the shared lambda from ComposableSingletons.INSTANCE,
            // so its text is not built in this function.
            ScorecardButtonKt.ScorecardButton(buttonModifier, onClick, false, 40, colors, ComposableSingletons.INSTANCE.getLambda2(), current, 199680, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Recompose with the same arguments.
            final class RegistrationButtonUpdate extends Lambda implements Function2 {
                public RegistrationButtonUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Reruns with the captured callback and the original flags with bit 0 set,
                    // passed through updateChangedFlags, so the rerun composes.
                    AuthScreenKt.RegistrationButton(onRegisterClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }

            scope.updateScope(new RegistrationButtonUpdate());
        }
    }
}
