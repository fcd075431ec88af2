/*
 * Draws an image from a URL in Compose through Coil, with a loader that has a GIF-capable decoder
 * added. ImageAndGifLoader records in dirty which of its six arguments changed, skips its body
 * when none did, and fills in defaults for omitted ones. It then builds or reuses a remembered
 * ImageLoader and hands an ImageRequest, the placeholder and error painters and the other
 * arguments to OnboardBridgeKt.asyncImage. At the end it registers ImageAndGifLoaderUpdate so the
 * runtime can call it again with the same arguments.
 */
package app.recommendation;

import kotlin.Unit;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import design.token.Drawables;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public abstract class ImageAndGifLoaderKt {

    // Restarts the composable with the same arguments on recomposition.
    public static final class ImageAndGifLoaderUpdate extends Lambda implements Function2 {

        final String url;

        final Modifier modifier;

        final String contentDescription;

        final ContentScale contentScale;

        final int placeholder;

        final int error;

        /**
         * The caller's original changed flags; invoke sets bit 0 on them before calling back.
         */
        final int changed;

        /**
         * The caller's defaults mask, passed back unchanged so the same arguments count as omitted
         * on the rerun.
         */
        final int defaults;

        ImageAndGifLoaderUpdate(String url, Modifier modifier, String contentDescription, ContentScale contentScale,
                int placeholder, int error, int changed, int defaults) {
            // Arity 2, for the composer and the changed flags.
            super(2);
            this.url = url;
            this.modifier = modifier;
            this.contentDescription = contentDescription;
            this.contentScale = contentScale;
            this.placeholder = placeholder;
            this.error = error;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changedFlags) {
            // The runtime passes the flags boxed, so they are unboxed here before the typed
            // overload runs.
            invoke((Composer) composer, ((Number) changedFlags).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changedFlags) {
            // Bit 0 is OR'd into the stored flags and the result goes through updateChangedFlags,
            // so the rerun takes the restart path.
            ImageAndGifLoaderKt.ImageAndGifLoader(this.url, this.modifier, this.contentDescription, this.contentScale,
                    this.placeholder, this.error, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        }
    }

    /**
     * url must not be null. Bits 1, 2, 4, 8, 0x10 and 0x20 of defaults mark url, modifier,
     * contentDescription, contentScale, placeholder and error as omitted; changed and dirty hold
     * three bits per argument from bit 1 upward, plus bit 0.
     */
    public static final void ImageAndGifLoader(String url, Modifier modifier, String contentDescription,
            ContentScale contentScale, int placeholder, int error, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(url, "url");
        // The restart group opened here is closed by endRestartGroup at the end, whichever branch
        // runs.
        Composer startedComposer = composer.startRestartGroup(-1616126838);
        // A defaulted argument's slot becomes 6. Otherwise, if changed left the slot empty, it
        // gets 4 when changed returns true and 2 when it does not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changed(url) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.changed(contentDescription) ? 256 : 128;
        }
        int scaleDefault = defaults & 8;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.changed(contentScale) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            int placeholderFlag;
            // Unlike the first four arguments, a defaulted placeholder with an empty slot gets
            // 8192 (slot value 2), not 6; the slot is cleared again when the default is applied.
            if ((defaults & 0x10) == 0 && startedComposer.changed(placeholder)) {
                placeholderFlag = 16384;
            } else {
                placeholderFlag = 8192;
            }
            dirty |= placeholderFlag;
        }
        if ((0x70000 & changed) == 0) {
            int errorFlag;
            if ((defaults & 0x20) == 0 && startedComposer.changed(error)) {
                errorFlag = 131072;
            } else {
                errorFlag = 65536;
            }
            dirty |= errorFlag;
        }
        // The body is skipped only when bit 0 of dirty is clear, all six slots hold 2 (together
        // 0x12492) and getSkipping() returns true.
        if ((0x5b6db & dirty) == 74898 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default resolution so a restart can skip
            // it as one group.
            startedComposer.startDefaults();
            // On a restart with bit 0 set and getDefaultsInvalid() false, the defaults from the earlier run are
            // kept. Only the slots of a defaulted placeholder or error are cleared.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                // The arguments here already hold the resolved defaults, because the update lambda
                // was built from the reassigned locals at the end of the earlier run.
                startedComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                // A fresh run fills in Modifier.Companion, a null description, ContentScale Fit
                // and the two drawable ids from Drawables.
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (descriptionDefault != 0) {
                    contentDescription = null;
                }
                if (scaleDefault != 0) {
                    contentScale = ContentScale.Companion.getFit();
                }
                if ((defaults & 0x10) != 0) {
                    placeholder = Drawables.background_temp;
                    // With the slot cleared, the shift below hands painterResource 0 for the
                    // placeholder.
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    error = Drawables.emptybg;
                    dirty &= ~0x70000;
                }
            }
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1616126838, dirty, -1,
                        "com.sylavel.designsystem.core.commonui.recommendation.ui.ImageAndGifLoader (ImageAndGifLoader.kt:26)");
            }
            // The Context comes from LocalContext; both the loader and the request are built from
            // it.
            Context context = startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            startedComposer.startReplaceGroup(101461669);
            boolean contextChanged = startedComposer.changed(context);
            Object remembered = startedComposer.rememberedValue();
            // The image loader is built once per context and remembered.
            if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                coil.ImageLoader.Builder loaderBuilder = new coil.ImageLoader.Builder(context);
                coil.ComponentRegistry.Builder componentsBuilder = new coil.ComponentRegistry.Builder();
                // API 28 and above get ImageDecoderDecoder.Factory as a component, older versions get GifDecoder.Factory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    componentsBuilder.add(new coil.decode.ImageDecoderDecoder.Factory());
                } else {
                    componentsBuilder.add(new coil.decode.GifDecoder.Factory());
                }
                // The built loader is stored in the remembered slot, so later runs reuse it until
                // the context changes.
                remembered = loaderBuilder.components(componentsBuilder.build()).build();
                startedComposer.updateRememberedValue(remembered);
            }
            coil.ImageLoader imageLoader = (coil.ImageLoader) remembered;
            startedComposer.endReplaceGroup();
            // A new ImageRequest is built on every run; Size.ORIGINAL keeps the source dimensions.
            // The flag arguments move dirty slots to the callee's positions: placeholder bits
            // 13-15 shift right 12 to bits 1-3 for painterResource (8192 becomes 2), error bits
            // 16-18 shift right 15, contentDescription moves from bits 7-9 to 4-6, modifier from
            // 4-6 to 10-12, and contentScale from bits 10-12 to bits 4-6 of the second flag int.
            // 0x48208 sets fixed bits in the slots of the request, the loader and the two
            // painters.
            app.compose.bridge.OnboardBridgeKt.asyncImage(new coil.request.ImageRequest.Builder(context).data(url).size(coil.size.Size.ORIGINAL).build(), contentDescription, imageLoader, modifier,
                    androidx.compose.ui.res.PainterResources_androidKt.painterResource(placeholder, startedComposer, dirty >> 12 & 0xe),
                    androidx.compose.ui.res.PainterResources_androidKt.painterResource(error, startedComposer, dirty >> 15 & 0xe), null, null, null, null, null, contentScale,
                    0.0F, null, 0, startedComposer, dirty >> 3 & 0x70 | 0x48208 | dirty << 6 & 0x1c00,
                    dirty >> 6 & 0x70, 30656);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets a lambda holding the locals as they now stand, with defaults
        // resolved, plus the original changed and defaults.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ImageAndGifLoaderUpdate(url, modifier, contentDescription, contentScale, placeholder,
                    error, changed, defaults));
        }
    }
}
