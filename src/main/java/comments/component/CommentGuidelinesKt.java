/*
 * Draws a comment footer in Compose: a full-width Box holding a two-link hyperlink text, then a
 * centered line naming the user who is commenting. CommentGuidelinesAndTerms builds the Box node
 * directly through the Composer. It resolves the localized sentences and link words, takes the
 * font family from the design-token local and the link color from the Material color scheme, and
 * passes these and both click callbacks to CommentHyperLinkTextView. After closing the Box it
 * calls StyledTextView. Each function keeps a bit field of which arguments changed, skips its body
 * when nothing changed and the composer allows skipping, and registers itself so it can be re-run
 * with the same arguments.
 */
package comments.component;

import kotlin.Unit;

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

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import comments.R;
import commentstyle.CommentsConfig;
import com.sylavel.comments.design.CommentsLocalsKt;
import unnamed.CommentHyperLinkTextViewKt;

import androidx.compose.ui.layout.MeasurePolicy;

import app.compose.bridge.OnboardBridgeKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class CommentGuidelinesKt {
    /**
     * The changed word holds one 3-bit slot per argument, each above the low force bit: mask 14 is
     * userName, 112 is the guideline callback and 896 is the terms callback. Within a slot,
     * 4/32/256 mean changed and 2/16/128 mean unchanged.
     */
    public static final void CommentGuidelinesAndTerms(final String userName, final kotlin.jvm.functions.Function0 onCommentGuidelineClick, final kotlin.jvm.functions.Function0 onCommentTermsConditionClick, Composer composer, final int changed) {
        int changedFlags;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userName, "userName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCommentGuidelineClick, "onCommentGuidelineClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCommentTermsConditionClick, "onCommentTermsConditionClick");
        Composer restartComposer = composer.startRestartGroup(1102772782);
        // A zero slot means the caller did not know the state, so the value is compared with the
        // remembered one and the result is written into the slot.
        if ((changed & 14) == 0) {
            changedFlags = (restartComposer.changed(userName) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 112) == 0) {
            // changedInstance compares the callbacks by identity, so a new lambda object counts as
            // a change.
            changedFlags |= restartComposer.changedInstance(onCommentGuidelineClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changedFlags |= restartComposer.changedInstance(onCommentTermsConditionClick) ? 256 : 128;
        }
        int dirty = changedFlags;
        // Mask 731 keeps the force bit and two bits of each slot. If all three arguments are
        // unchanged the masked value is 2|16|128 = 146, and the body is skipped while the composer
        // is skipping. If userName changed, its slot holds 4, which the mask drops, giving 144, so
        // the body runs.
        if (((dirty & 731) == 146) && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1102772782, dirty, -1, "com.example.comments.component.CommentGuideLinesAndTerms (CommentGuidelines.kt:29)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null);
            // Box policy: children align top-start, and minimum constraints are not passed down to
            // them.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
            // Box layout holding the guideline and terms links
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is remembered, so the setter runs only on insertion or when the hash
            // differs from the stored value.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The full guideline sentence is a format string with the localized link word inserted
            // as its argument. The terms sentence on the next line is built the same way.
            String guidelineText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.comment_guideline, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.text_comment_guidelines, restartComposer, 0)}, restartComposer, 64);
            String termsText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.comment_term_condition, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.text_comment_term_condition, restartComposer, 0)}, restartComposer, 64);
            Modifier textModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), ComposeBridge.dp(16), 0.0f, 2, null);
            // The bare link words are passed on separately, next to the full sentences that
            // contain them.
            String guidelineLinkText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.text_comment_guidelines, restartComposer, 0);
            String termsLinkText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.text_comment_term_condition, restartComposer, 0);
            androidx.compose.ui.text.font.FontFamily fontFamily = restartComposer.consume(CommentsLocalsKt.getLocalDesignToken()).getFontFamily();
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            long linkColor = ColorSchemeBridge.onSecondary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
            // Shifting by 3 moves the callback slots down one slot. The guideline flags go from
            // bits 4-6 to mask 14 and the terms flags from bits 7-9 to mask 112. These match the
            // 11th and 12th parameters of CommentHyperLinkTextView, which are the first two slots
            // of its second changed word.
            int shifted = dirty >> 3;
            CommentHyperLinkTextViewKt.CommentHyperLinkTextView(textModifier, guidelineText, termsText, guidelineLinkText, termsLinkText, linkColor, null, null, fontSize, fontFamily, onCommentGuidelineClick, onCommentTermsConditionClick, restartComposer, 100663302, (shifted & 14) | (shifted & 112), 192);
            // The Box closes here, so StyledTextView is emitted after the Box in the caller's
            // layout, not inside it.
            restartComposer.endNode();
            // Only the userName slot is forwarded, and it lines up with username as
            // StyledTextView's first parameter.
            StyledTextView(userName, restartComposer, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope is returned only when something in this group can invalidate it. The lambda lets
        // the runtime re-run the function by itself.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // ORing in 1 sets the force bit, which falls inside mask 731, so the skip test
                    // cannot match 146 and the body runs.
                    CommentGuidelinesKt.CommentGuidelinesAndTerms(userName, onCommentGuidelineClick, onCommentTermsConditionClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Builds "Join the conversation, you are commenting as " plus the username, with
     * "conversation" and the name each in a span carrying the design-token font family. The whole
     * line is shown centered and padded.
     */
    public static final void StyledTextView(final String username, Composer composer, final int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        Composer restartComposer = composer.startRestartGroup(-13890731);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(username) ? 4 : 2) | changed;
        }
        // Mask 11 keeps the force bit and the userName slot. The body runs unless that value is
        // exactly 2 (unchanged) and skipping is allowed. For example, a changed name gives 4 & 11
        // = 0, and 0 ^ 2 = 2, which is nonzero, so the body runs.
        if (((dirty & 11) ^ 2) != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-13890731, dirty, -1, "com.example.comments.component.StyledTextView (CommentGuidelines.kt:60)");
            }
            // Wraps the string building in a replaceable group that is closed before the Text
            // call.
            restartComposer.startReplaceGroup(1282748565);
            androidx.compose.ui.text.AnnotatedString.Builder builder = NamesBridge.annotatedStringBuilderDefault(0, 1, null);
            builder.append("Join the ");
            // pushStyle returns the span index. The pop in finally closes that span even if append
            // throws, so later text is not styled by mistake.
            int conversationStyle = builder.pushStyle(NamesBridge.spanStyleDefault(0L, 0L, null, null, null, restartComposer.consume(CommentsLocalsKt.getLocalDesignToken()).getFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, 65503, null));
            try {
                builder.append("conversation");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(conversationStyle);
            }
            builder.append(", you are commenting as ");
            int userNameStyle = builder.pushStyle(NamesBridge.spanStyleDefault(0L, 0L, null, null, null, restartComposer.consume(CommentsLocalsKt.getLocalDesignToken()).getFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, 65503, null));
            try {
                // The name is appended as given; an empty name leaves an empty styled span at the
                // end.
                builder.append(username);
            } finally {
                builder.pop(userNameStyle);
            }
            androidx.compose.ui.text.AnnotatedString text = builder.toAnnotatedString();
            restartComposer.endReplaceGroup();
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            Modifier fillMaxWidth = ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null);
            float topPadding = ComposeBridge.dp(8);
            // The plain 16 is converted through dp for both start and end, with 8dp on top and no
            // bottom padding.
            float horizontalPadding = 16;
            Modifier textModifier = ComposeBridge.paddingDefault(fillMaxWidth, ComposeBridge.dp(horizontalPadding), topPadding, ComposeBridge.dp(horizontalPadding), 0.0f, 8, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle textStyle = theme.getTypography(restartComposer, themeStable).getBodySmall();
            int textAlign = ComposeBridge.textAlignCenter();
            androidx.compose.ui.text.font.FontFamily fontFamily = restartComposer.consume(CommentsLocalsKt.getLocalDesignToken()).getFontFamily();
            long textColor = ColorSchemeBridge.onBackground(theme.getColorScheme(restartComposer, themeStable));
            // 1.33em at 12sp gives a line height of about 16sp.
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getEm(1.33d);
            OnboardBridgeKt.annotatedText(text, textModifier, textColor, fontSize, null, null, fontFamily, 0L, null, ComposeBridge.textAlignBox(textAlign), lineHeight, 0, false, 0, 0, null, null, textStyle, restartComposer, 3072, 6, 129456);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // As in CommentGuidelinesAndTerms, a scope exists only when this group can be invalidated.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // The force bit is set here as well, so the re-run cannot take the skip
                    // branch.
                    CommentGuidelinesKt.StyledTextView(username, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
