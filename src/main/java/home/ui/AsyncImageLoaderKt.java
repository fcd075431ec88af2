/*
 * Composes an image loaded from imageUrl with Coil, showing the ic_placeholder_temp drawable while
 * the request is loading, empty or failed. Each time the body runs it builds an ImageLoader with
 * one animated-image decoder, picked by API level. It requests the image at its original size and
 * draws whichever painter matches the current state. The caller's changed flags are remapped into
 * the Image call, and a restart lambda reruns the function with the resolved scale and
 * description.
 */
package home.ui;

import kotlin.Unit;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui2.DrawableResources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.compose.bridge.NamesBridgeKt;

public abstract class AsyncImageLoaderKt {
    public static final void AsyncImageLoader(Context context, androidx.compose.ui.Modifier modifier, String imageUrl,
            androidx.compose.ui.layout.ContentScale contentScale, String contentDescription, Composer parentComposer, int changed, int defaults) {
        // context, modifier and imageUrl must be non-null. contentScale and contentDescription may
        // be replaced through defaults instead.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Composer composer = parentComposer.startRestartGroup(25114590);
        androidx.compose.ui.layout.ContentScale scale;
        // Bit 3 (8) of defaults means contentScale was omitted, so Fit is used. Bit 4 (0x10) means
        // contentDescription was omitted, so null is used.
        if ((defaults & 8) != 0) {
            scale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
        } else {
            scale = contentScale;
        }
        String description;
        if ((defaults & 0x10) != 0) {
            description = null;
        } else {
            description = contentDescription;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(25114590, changed, -1, "com.sylavel.taus.home.utils.AsyncImageLoader (AsyncImageLoader.kt:25)");
        }
        // There is no skip test in this function, so this loader setup runs on every invocation of
        // the body.
        coil.ImageLoader.Builder loaderBuilder = new coil.ImageLoader.Builder(context);
        coil.ComponentRegistry.Builder componentsBuilder = new coil.ComponentRegistry.Builder();
        // Animated image decoding uses a different decoder before API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            componentsBuilder.add(new coil.decode.ImageDecoderDecoder.Factory());
        } else {
            componentsBuilder.add(new coil.decode.GifDecoder.Factory());
        }
        coil.ImageLoader imageLoader = loaderBuilder.components(componentsBuilder.build()).build();
        // Size.ORIGINAL asks for the image at its own pixel size rather than the size of the
        // layout.
        coil.compose.AsyncImagePainter painter = NamesBridgeKt.rememberAsyncImagePainter(new coil.request.ImageRequest.Builder(context).data(imageUrl).size(coil.size.Size.ORIGINAL).build(), imageLoader,
                composer, 72);
        coil.compose.AsyncImagePainter.State state = painter.getState();
        // The states Loading, Empty and Error all show the placeholder. Any other state draws the painter
        // itself.
        if (state instanceof coil.compose.AsyncImagePainter.State.Loading || state instanceof coil.compose.AsyncImagePainter.State.Empty || state instanceof coil.compose.AsyncImagePainter.State.Error) {
            composer.startReplaceGroup(-1087043219);
            androidx.compose.ui.graphics.painter.Painter placeholder = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_placeholder_temp, composer, 0);
            // With three flag bits per parameter, shifting left by 3 moves the modifier's group
            // from 0x70 to 0x380 and contentScale's from 0x1c00 to 0xe000. These are the groups
            // Image reads for those arguments.
            int shifted = changed << 3;
            androidx.compose.foundation.ImageKt.Image(placeholder, "", modifier, null, scale, 0.0F, null, composer,
                    shifted & 0x380 | 0x38 | shifted & 0xe000, 104);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1086783191);
            int shifted = changed << 3;
            // changed >> 9 & 0x70 moves contentDescription's flags from 0xe000 into Image's
            // description group. The placeholder branch passes "" instead and sets that group to a
            // fixed value.
            androidx.compose.foundation.ImageKt.Image(painter, description, modifier, null, scale, 0.0F, null, composer,
                    changed >> 9 & 0x70 | shifted & 0x380 | shifted & 0xe000, 104);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda reuses the same context, modifier and imageUrl and passes the same
        // defaults mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.layout.ContentScale restartScale = scale;
            String restartDescription = description;
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    AsyncImageLoaderKt.AsyncImageLoader(context, modifier, imageUrl, restartScale, restartDescription,
                            nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
