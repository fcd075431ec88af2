/*
 * Renders two pieces of text, joined by a space, as one centered clickable text in which the
 * hyperlink substring of each piece is styled and tagged. The offset of a click is matched against
 * those tags to call the guideline callback or the terms callback. The function follows the
 * Compose restart-group protocol. Argument change bits are gathered into dirty words, and the body
 * is skipped when all arguments are unchanged. Defaults are resolved between startDefaults and
 * endDefaults, and the restart scope re-invokes the function with the resolved values.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.TextUnit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridgeKt;
import app.compose.bridge.NamesBridge;

public abstract class CommentHyperLinkTextViewKt {
    public static final void CommentHyperLinkTextView(Modifier modifier, String guideLineText, String termsConditionText,
            String guideLineHyperLink, String termsConditionHyperLink, long color, FontWeight fontWeight,
            TextDecoration textDecoration, long fontSize, androidx.compose.ui.text.font.FontFamily fontFamily, kotlin.jvm.functions.Function0 onCommentGuideLineClick,
            kotlin.jvm.functions.Function0 onCommentTermsConditionClick, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(guideLineText, "guideLineText");
        Intrinsics.checkNotNullParameter(termsConditionText, "termsConditionText");
        Intrinsics.checkNotNullParameter(guideLineHyperLink, "guideLineHyperLink");
        Intrinsics.checkNotNullParameter(termsConditionHyperLink, "termsConditionHyperLink");
        Intrinsics.checkNotNullParameter(onCommentGuideLineClick, "onCommentGuideLineClick");
        Intrinsics.checkNotNullParameter(onCommentTermsConditionClick, "onCommentTermsConditionClick");
        Composer restartComposer = composer.startRestartGroup(1098185356);
        // Track which arguments changed or use their defaults, so the body can be skipped when nothing did.
        int dirty;
        // Each argument owns a three-bit slot above bit 0. A defaulted argument is marked 6,
        // shifted to its slot. An argument the caller left unmarked is compared and gets 4 if
        // changed or 2 if not, and a caller-marked one keeps its bits. Example: for guideLineText,
        // 48 marks a default, 32 a change and 16 no change.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(guideLineText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(termsConditionText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(guideLineHyperLink) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.changed(termsConditionHyperLink) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= restartComposer.changed(color) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.changed(fontWeight) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.changed(textDecoration) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 67108864 : 33554432;
        }
        // fontFamily has no separate default branch. A defaulted fontFamily is recorded as
        // unchanged (268435456) instead of being compared, and its bits are cleared once the
        // default is resolved below.
        if ((changed & 1879048192) == 0) {
            dirty |= (defaults & 512) == 0 && restartComposer.changed(fontFamily) ? 536870912 : 268435456;
        }
        // The two callbacks fill a second word and are compared by instance rather than by
        // equality.
        int dirty1 = changed1;
        if ((defaults & 1024) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 |= restartComposer.changedInstance(onCommentGuideLineClick) ? 4 : 2;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restartComposer.changedInstance(onCommentTermsConditionClick) ? 32 : 16;
        }
        Modifier currentModifier;
        long currentColor;
        FontWeight currentFontWeight;
        TextDecoration currentTextDecoration;
        long currentFontSize;
        androidx.compose.ui.text.font.FontFamily currentFontFamily;
        // The body runs unless both words match their all-unchanged patterns (306783378 and 18)
        // and the composer permits skipping. Bit 0 of changed, or any changed slot, breaks the
        // match and makes the body run.
        if ((dirty & 1533916891) != 306783378 || (dirty1 & 91) != 18 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // Defaults are computed when bit 0 of changed is clear or the composer reports them
            // invalid; otherwise the passed values are kept as already resolved. The defaults are
            // a plain Modifier, unspecified color and size, Normal weight, Underline decoration
            // and the default font family.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                currentModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
                currentColor = (defaults & 32) != 0 ? ComposeBridge.colorUnspecified() : color;
                currentFontWeight = (defaults & 64) != 0 ? FontWeight.Companion.getNormal() : fontWeight;
                currentTextDecoration = (defaults & 128) != 0 ? TextDecoration.Companion.getUnderline() : textDecoration;
                currentFontSize = (defaults & 256) != 0 ? ComposeBridge.textUnitUnspecified() : fontSize;
                if ((defaults & 512) != 0) {
                    currentFontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
                    // -1879048193 is the complement of the fontFamily slot mask, so this clears
                    // those bits.
                    dirty &= -1879048193;
                } else {
                    currentFontFamily = fontFamily;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaults & 512) != 0) {
                    dirty &= -1879048193;
                }
                currentModifier = modifier;
                currentColor = color;
                currentFontWeight = fontWeight;
                currentTextDecoration = textDecoration;
                currentFontSize = fontSize;
                currentFontFamily = fontFamily;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1098185356, dirty, dirty1,
                        "CommentHyperLinkTextViewDuplicate (CommentHyperLinkTextViewDuplicate.kt:28)");
            }
            // Styles and annotations below index into the combined string guideLineText + " " +
            // termsConditionText.
            androidx.compose.ui.text.AnnotatedString.Builder builder = NamesBridge.annotatedStringBuilderDefault(0, 1, null);
            builder.append(guideLineText);
            // The offset of the link inside guideLineText bounds its style and annotation.
            // Example: "Read our guidelines" with link "guidelines" gives start 9 and end 19.
            int guideLineStart = ComposeBridge.indexOfDefault(guideLineText, guideLineHyperLink, 0, false, 6, null);
            int guideLineEnd = guideLineStart + guideLineHyperLink.length();
            builder.addStyle(NamesBridge.spanStyleDefault(currentColor, currentFontSize, currentFontWeight, null, null, null, null, 0L, null, null,
                    null, 0L, currentTextDecoration, null, null, null, 61432, null), guideLineStart, guideLineEnd);
            // The link text serves as both tag and value; the click handler looks annotations up
            // by this tag.
            builder.addStringAnnotation(guideLineHyperLink, guideLineHyperLink, guideLineStart, guideLineEnd);
            // A second span over the whole guideline segment sets only the font size.
            builder.addStyle(NamesBridge.spanStyleDefault(0L, currentFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, null, 65533, null), 0, guideLineText.length());
            builder.append(" ");
            builder.append(termsConditionText);
            // The terms text follows the guideline text and one space, so its link offset is
            // shifted by guideLineText.length() + 1. Example: a guideline of length 19 and "Accept
            // the terms" with link "terms" give start 11 + 20 = 31 and end 36.
            int termsStart = ComposeBridge.indexOfDefault(termsConditionText, termsConditionHyperLink, 0, false, 6, null) + guideLineText.length() + 1;
            int termsEnd = termsConditionHyperLink.length() + termsStart;
            builder.addStyle(NamesBridge.spanStyleDefault(currentColor, currentFontSize, currentFontWeight, null, null, null, null, 0L, null, null,
                    null, 0L, currentTextDecoration, null, null, null, 61432, null), termsStart, termsEnd);
            builder.addStringAnnotation(termsConditionHyperLink, termsConditionHyperLink, termsStart, termsEnd);
            builder.addStyle(NamesBridge.spanStyleDefault(0L, currentFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, null, 65533, null), 0, termsConditionText.length());
            androidx.compose.ui.text.AnnotatedString annotatedString = builder.toAnnotatedString();
            // The base style uses Normal weight and centered alignment, so currentFontWeight
            // applies only inside the link spans.
            int textAlign = ComposeBridge.textAlignCenter();
            FontWeight textFontWeight = FontWeight.Companion.getNormal();
            int fontStyle = ComposeBridge.fontStyleNormal();
            TextStyle textStyle = NamesBridge.textStyleDefault(currentColor, currentFontSize, textFontWeight, ComposeBridge.fontStyleBox(fontStyle), null,
                    currentFontFamily, null, 0L, null, null, null, 0L, null, null, null, textAlign, 0, 0L, null, null,
                    null, 0, 0, null, 16744400, null);
            restartComposer.startReplaceGroup(-2108591845);
            // The remembered click handler is rebuilt when the text changes, when either link
            // string or either callback is flagged as changed in the dirty words, or when nothing
            // is remembered yet. Otherwise the earlier instance is reused.
            boolean invalid = restartComposer.changed(annotatedString) | (dirty & 7168) == 2048 | (dirty1 & 14) == 4
                    | (dirty & 57344) == 16384 | (dirty1 & 112) == 32;
            Object clickHandler = restartComposer.rememberedValue();
            if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                // Dispatches a click on a character offset to the hyperlink annotated there.
                final class AnnotationClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    AnnotationClickHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke(((Number) o).intValue());
                        return Unit.INSTANCE;
                    }

                    /**
                     * Both lookups run independently at the click offset. If the two link strings
                     * are equal, their tags coincide and a click on either link fires both
                     * callbacks. A click outside both links fires none.
                     */
                    public final void invoke(int offset) {
                        if (CollectionsKt.firstOrNull(annotatedString.getStringAnnotations(guideLineHyperLink, offset, offset)) != null) {
                            onCommentGuideLineClick.invoke();
                        }
                        if (CollectionsKt.firstOrNull(annotatedString.getStringAnnotations(termsConditionHyperLink, offset, offset)) != null) {
                            onCommentTermsConditionClick.invoke();
                        }
                    }
                }
                clickHandler = new AnnotationClickHandler();
                restartComposer.updateRememberedValue(clickHandler);
            }
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) clickHandler;
            restartComposer.endReplaceGroup();
            // dirty << 3 & 112 moves the modifier's change bits into the slot that clickableText
            // uses for its second argument.
            NamesBridgeKt.clickableText(annotatedString, currentModifier, textStyle, false, 0, 0, null, onClick, restartComposer,
                    dirty << 3 & 112, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: nothing is emitted, and the arguments are kept as they are for the restart
            // scope.
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentColor = color;
            currentFontWeight = fontWeight;
            currentTextDecoration = textDecoration;
            currentFontSize = fontSize;
            currentFontFamily = fontFamily;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments when its scope is invalidated.
            final class RestartGroup extends kotlin.jvm.internal.Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer1, int force) {
                    // Re-invocation sets bit 0 of changed, so the dirty check never matches and
                    // the body runs. The same bit makes the defaults step keep the already
                    // resolved values passed here, under the original defaults mask.
                    CommentHyperLinkTextViewKt.CommentHyperLinkTextView(currentModifier, guideLineText,
                            termsConditionText, guideLineHyperLink, termsConditionHyperLink, currentColor,
                            currentFontWeight, currentTextDecoration, currentFontSize, currentFontFamily,
                            onCommentGuideLineClick, onCommentTermsConditionClick, composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }
}
