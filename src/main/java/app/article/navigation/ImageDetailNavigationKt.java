/*
 * Registers the image detail destination, whose route carries a JSON image list and a start
 * position, and provides navigateToImageDetail to build that route. The destination content reads
 * only the position from the entry's arguments. It passes the position, windowSize and the up
 * callback to ImageGalleryPagerScreen, and the list stays in the arguments under imageDetailArg.
 */
package app.article.navigation;

import android.net.Uri;
import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.article.ui2.ImageGalleryPagerScreenKt;

import com.google.gson.Gson;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ImageDetailNavigationKt {
	public static final void imageDetailScreens(NavGraphBuilder graphBuilder, androidx.compose.material3.windowsizeclass.WindowSizeClass windowSize, Function0 onNavigationUpClicked) {
		Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
		Intrinsics.checkNotNullParameter(windowSize, "windowSize");
		Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
		// Composable content of the image detail destination; the start position comes from the route arguments
		final class ImageDetailContent extends Lambda implements Function3 {
			public ImageDetailContent() {
				super(3);
			}

			public final void content(NavBackStackEntry it, Composer composer, int changed) {
				Intrinsics.checkNotNullParameter(it, "it");
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(-1068429426, changed, -1, "com.sylavel.article.navigation.imageDetailScreens.<anonymous> (ImagePagerDetailNavigation.kt:41)");
				}
				BaseBundle bundle = it.getArguments();
				Integer position;
				// getInt returns 0 when the key is absent, so position is null only when the
				// arguments bundle is null, and checkNotNull then throws.
				if (bundle != null) {
					position = bundle.getInt("imageDetailArgPOS");
				} else {
					position = null;
				}
				Intrinsics.checkNotNull(position);
				ImageGalleryPagerScreenKt.ImageGalleryPagerScreen(windowSize, onNavigationUpClicked, position, 0, null, composer, 0, 24);
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
			}

			@Override
			public Object invoke(Object entry, Object composer, Object changed) {
				content((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
				return Unit.INSTANCE;
			}
		}
		// The route has two path arguments, a string list and an int position. No deep link is
		// given for this destination.
		app.compose.bridge.NavGraphBridge.composable(graphBuilder, "image_detail_route/{imageDetailArg}/{imageDetailArgPOS}", CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("imageDetailArg", ImageDetailArgType.INSTANCE), NamedNavArgumentKt.navArgument("imageDetailArgPOS", ImageDetailPositionArgType.INSTANCE)}), null, ComposableLambdaKt.composableLambdaInstance(-1068429426, true, new ImageDetailContent()));
	}
	public static final void navigateToImageDetail(NavController navController, List args, int position) {
		Intrinsics.checkNotNullParameter(navController, "<this>");
		Intrinsics.checkNotNullParameter(args, "args");
		// Example: a position of 3 gives image_detail_route/<encoded JSON list>/3, since Gson
		// writes 3 as "3" and Uri.encode leaves digits alone. IntType then parses that value for
		// getInt. A negative position such as -1 keeps its minus sign, which Uri.encode also
		// leaves unchanged.
		navController.navigate("image_detail_route/" + Uri.encode(new Gson().toJson(args)) + "/" + Uri.encode(new Gson().toJson(Integer.valueOf(position))), null, null);
	}
}
