/*
 * Groups Compose and Android helpers behind one shared instance. Two composables load an image
 * from a URL through Coil, the second adding a blur. A modifier builder draws a shadow through
 * CustomShadowDrawer. Converters turn HTML into a Spanned and a Spanned into an AnnotatedString.
 * Other helpers read system display metrics, URL-encode a string and map PodcastArgs to a
 * PodcastEpisode. The two composables share the same skip-and-restart scheme: they compute change
 * flags, skip when nothing changed, and register a lambda that calls them again on recomposition.
 */
package app.util;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.text.SpanStyle;

import com.sylavel.taus.common.data.navargs.PodcastArgs;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.text.font.FontWeight;

import imaging.BlurTransformation;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import podcast.PodcastEpisode;

import coil.compose.SingletonAsyncImageKt;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;

public final class Utility {
    public static final Utility instance = new Utility();

    /**
     * In changed and defaults, each parameter has a 3-bit slot: url uses bits 1 to 3 (mask 14),
     * modifier bits 4 to 6 (mask 112) and contentScale bits 7 to 9 (mask 896). Bit 0 of changed
     * forces the body to run. In defaults, bit value 4 means contentScale was not given.
     */
    public final void LoadImageFromUrl(String url, Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartComposer = composer.startRestartGroup(-1149737880);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The composer is only asked whether the value changed when the caller's flags left
            // the slot unknown. A changed value sets 4 in the slot and an unchanged one sets 2.
            dirty = (restartComposer.changed(url) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(contentScale) ? 256 : 128;
        }
        // The mask 731 keeps each slot's changed and unchanged bits plus the force bit. A result
        // of 146 (2 + 16 + 128) means all three parameters are unchanged and nothing is forced, so
        // the body can be skipped when the composer allows it.
        if (!((dirty & 731) == 146 && restartComposer.getSkipping())) {
            if ((defaults & 4) != 0) {
                // The FillBounds default is applied only inside the executed branch, after the
                // change flags are computed, so the default never counts as a caller-supplied
                // change.
                contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1149737880, dirty, -1, "com.sylavel.taus.podcast.util.Utility.LoadImageFromUrl (Utility.kt:48)");
            }
            // The shifts move this function's slots to asyncImage's argument positions. The
            // modifier slot shifts left 3 bits into the third-argument slot (mask 896). The
            // contentScale slot shifts left 12 bits into the seventh-argument slot (mask 3670016).
            // The defaults mask 952 sets bits 3, 4, 5, 7, 8 and 9, which match the arguments
            // passed as null or zero.
            ComposeBridgeKt.asyncImage(new coil.request.ImageRequest.Builder(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(url).crossfade(true).build(), "", modifier, null, null, null, contentScale, 0.0f, null, 0, restartComposer, ((dirty << 3) & 896) | 56 | ((dirty << 12) & 3670016), 952);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body was read that could trigger
        // recomposition, and in that case no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.layout.ContentScale finalContentScale = contentScale;
            final class RestartLoadImage extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // The restart lambda passes the same arguments with the force bit added
                    // through updateChangedFlags, so the next run is not skipped.
                    Utility.this.LoadImageFromUrl(url, modifier, finalContentScale, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RestartLoadImage() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLoadImage());
        }
    }

    public final void LoadImageFromUrlWithBlurEffect(String url, Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartComposer = composer.startRestartGroup(2112558538);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(url) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(contentScale) ? 256 : 128;
        }
        if (!((dirty & 731) == 146 && restartComposer.getSkipping())) {
            if ((defaults & 4) != 0) {
                contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2112558538, dirty, -1, "com.sylavel.taus.podcast.util.Utility.LoadImageFromUrlWithBlurEffect (Utility.kt:65)");
            }
            // This matches LoadImageFromUrl except for the blur transformation, whose radius is
            // 25, and the absence of crossfade. The flag shifts and the defaults mask follow the
            // same layout.
            ComposeBridgeKt.asyncImage(new coil.request.ImageRequest.Builder(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(url).transformations(new BlurTransformation(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), 25.0f)).build(), "", modifier, null, null, null, contentScale, 0.0f, null, 0, restartComposer, ((dirty << 3) & 896) | 56 | ((dirty << 12) & 3670016), 952);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.layout.ContentScale finalContentScale = contentScale;
            final class RestartLoadBlurredImage extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // As in LoadImageFromUrl, this lambda calls the function again with the force
                    // bit set.
                    Utility.this.LoadImageFromUrlWithBlurEffect(url, modifier, finalContentScale, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public RestartLoadBlurredImage() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLoadBlurredImage());
        }
    }

    public final Spanned htmlToSpanned(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Compact mode separates block-level elements with a single newline instead of a blank
        // line.
        return Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT);
    }

    /**
     * Each bit of mask selects a default. Bit 1 selects black for the color. Bits 2 to 32 select 0
     * dp for corner radius, blur, offsetX, offsetY and spread, in that order. Bit 64 selects an
     * empty Modifier. For example, mask 6 resets only cornerRadius and blurRadius.
     */
    public static Modifier customShadow$default(Utility utility, Modifier receiver, long color, float cornerRadius, float blurRadius, float offsetX, float offsetY, float spread, Modifier modifier, int mask, Object handler) {
        Modifier resolvedModifier;
        Modifier target = receiver;
        long resolvedColor = (mask & 1) != 0 ? ComposeBridge.colorBlack() : color;
        float resolvedCornerRadius = (mask & 2) != 0 ? ComposeBridge.dp(0) : cornerRadius;
        float resolvedBlurRadius = (mask & 4) != 0 ? ComposeBridge.dp(0) : blurRadius;
        float resolvedOffsetX = (mask & 8) != 0 ? ComposeBridge.dp(0) : offsetX;
        float resolvedOffsetY = (mask & 16) != 0 ? ComposeBridge.dp(0) : offsetY;
        float resolvedSpread = (mask & 32) != 0 ? ComposeBridge.dp(0.0f) : spread;
        if ((mask & 64) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        return utility.customShadow(target, resolvedColor, resolvedCornerRadius, resolvedBlurRadius, resolvedOffsetX, resolvedOffsetY, resolvedSpread, resolvedModifier);
    }

    public final Modifier customShadow(Modifier receiver, long color, float cornerRadius, float blurRadius, float offsetX, float offsetY, float spread, Modifier modifier) {
        Intrinsics.checkNotNullParameter(receiver, "$this$customShadow");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // drawBehind is attached to the modifier argument, not to the receiver, and that combined
        // chain is then appended after the receiver with then.
        return receiver.then(androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, new CustomShadowDrawer(spread, offsetX, offsetY, blurRadius, color, cornerRadius)));
    }

    public final float pxToDp(float px) {
        // Uses the system display density, not a Context's own resources. For example, 300 px at
        // density 2.0 gives 150.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public final String urlEncode(String url) {
        try {
            Intrinsics.checkNotNullParameter(url, "url");
            // URLEncoder encodes spaces as '+', and '/' becomes %2F, so "a b/c" becomes "a+b%2Fc".
            String encoded = URLEncoder.encode(url, StandardCharsets.UTF_8.toString());
            Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
            return encoded;
        } catch (Throwable e) {
            // Rethrows whatever was caught as is, including the checked
            // UnsupportedEncodingException, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    public final int getScreenWidth() {
        // This is the width in pixels of the whole system display.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Copies the plain text, then turns each span into a SpanStyle over the same start and end. In
     * spanStyleDefault, the last int marks which arguments use defaults, and a cleared bit means
     * that argument is supplied. For example, 65523 clears bits 2 and 3, so the font weight and
     * font style are used.
     */
    public final androidx.compose.ui.text.AnnotatedString toAnnotatedString(Spanned spanned) {
        Intrinsics.checkNotNullParameter(spanned, "<this>");
        androidx.compose.ui.text.AnnotatedString.Builder builder = NamesBridge.annotatedStringBuilderDefault(0, 1, null);
        builder.append(spanned.toString());
        Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        for (Object obj : spans) {
            int spanStart = spanned.getSpanStart(obj);
            int spanEnd = spanned.getSpanEnd(obj);
            if (obj instanceof StyleSpan) {
                int style = ((StyleSpan) obj).getStyle();
                // Style 1 is bold, 2 is italic and 3 is bold italic. Any other style value, such
                // as normal, adds no style.
                if (style != 1) {
                    if (style != 2) {
                        if (style == 3) {
                            builder.addStyle(NamesBridge.spanStyleDefault(0L, 0L, FontWeight.Companion.getBold(), ComposeBridge.fontStyleBox(ComposeBridge.fontStyleItalic()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65523, null), spanStart, spanEnd);
                        }
                    } else {
                        builder.addStyle(NamesBridge.spanStyleDefault(0L, 0L, null, ComposeBridge.fontStyleBox(ComposeBridge.fontStyleItalic()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65527, null), spanStart, spanEnd);
                    }
                } else {
                    builder.addStyle(NamesBridge.spanStyleDefault(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null), spanStart, spanEnd);
                }
            } else if (obj instanceof UnderlineSpan) {
                builder.addStyle(NamesBridge.spanStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, null, 61439, null), spanStart, spanEnd);
            } else if (obj instanceof BulletSpan) {
                // BulletSpan gets a style with every argument left at its default, so the range
                // gets no bullet and keeps its look.
                builder.addStyle(NamesBridge.spanStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65535, null), spanStart, spanEnd);
            } else if (obj instanceof RelativeSizeSpan) {
                // The span's size factor becomes an em font size, so a factor of 1.5 becomes
                // 1.5.em.
                builder.addStyle(NamesBridge.spanStyleDefault(0L, TextUnitKt.getEm(((RelativeSizeSpan) obj).getSizeChange()), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65533, null), spanStart, spanEnd);
            } else if (obj instanceof StrikethroughSpan) {
                builder.addStyle(NamesBridge.spanStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getLineThrough(), null, null, null, 61439, null), spanStart, spanEnd);
            } else if (obj instanceof SuperscriptSpan) {
                builder.addStyle(NamesBridge.spanStyleDefault(0L, 0L, null, null, null, null, null, 0L, NamesBridge.baselineShiftBox(NamesBridge.baselineShiftSuperscript()), null, null, 0L, null, null, null, null, 65279, null), spanStart, spanEnd);
            } else if (obj instanceof SubscriptSpan) {
                builder.addStyle(NamesBridge.spanStyleDefault(0L, 0L, null, null, null, null, null, 0L, NamesBridge.baselineShiftBox(NamesBridge.baselineShiftSubscript()), null, null, 0L, null, null, null, null, 65279, null), spanStart, spanEnd);
            } else if (obj instanceof ForegroundColorSpan) {
                // The span's own color is ignored, and the range is painted in the textPrimary
                // design token color instead.
                builder.addStyle(NamesBridge.spanStyleDefault(DesignTokenColors.textPrimary(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null), spanStart, spanEnd);
            } else {
                // Any span type not matched above also gets an all-default style.
                builder.addStyle(NamesBridge.spanStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65535, null), spanStart, spanEnd);
            }
        }
        return builder.toAnnotatedString();
    }

    public final PodcastEpisode toPlayerArgs(PodcastArgs podcastArgs) {
        Intrinsics.checkNotNullParameter(podcastArgs, "<this>");
        // The first six fields turn null into the empty string. The remaining fields are passed
        // through unchanged.
        return new PodcastEpisode(podcastArgs.getAudioUrl() == null ? "" : podcastArgs.getAudioUrl(), podcastArgs.getImageUrl() == null ? "" : podcastArgs.getImageUrl(), podcastArgs.getShowTitle() == null ? "" : podcastArgs.getShowTitle(), podcastArgs.getDisplayTitle() == null ? "" : podcastArgs.getDisplayTitle(), podcastArgs.getEpisodeTitle() == null ? "" : podcastArgs.getEpisodeTitle(), podcastArgs.getEpisodeId() == null ? "" : podcastArgs.getEpisodeId(), podcastArgs.getPlayedDuration(), podcastArgs.getOmnyRssUrl(), podcastArgs.getSlug(), podcastArgs.getItunesCategory(), podcastArgs.getEpisodeType(), podcastArgs.getEpisodeDuration(), podcastArgs.getPageName());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable escapes unchecked. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
