/*
 * Registers the image gallery destination under a route carrying JSON-encoded ImageGalleryArgs,
 * and provides navigateToImageGallery to build that route. The destination content does not read
 * its back stack entry. It shows ImageGalleryScreen with windowSize and both callbacks, so the
 * caller of imageGalleryScreen decides what image clicks and up navigation do.
 */
package app.article.navigation;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.article.ui2.ImageGalleryScreenKt;

import com.google.gson.Gson;
import com.sylavel.article.model.ImageGalleryArgs;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ImageGalleryNavigationKt {
	public static final void imageGalleryScreen(NavGraphBuilder graphBuilder, androidx.compose.material3.windowsizeclass.WindowSizeClass windowSize, Function2<? super java.util.List<?>, ? super Integer, kotlin.Unit> onImageClicked, Function0<kotlin.Unit> onNavigationUpClicked) {
		Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
		Intrinsics.checkNotNullParameter(windowSize, "windowSize");
		Intrinsics.checkNotNullParameter(onImageClicked, "onImageClicked");
		Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
		// Composable content of the image gallery destination
		final class ImageGalleryContent extends Lambda implements Function3 {
			public ImageGalleryContent() {
				super(3);
			}

			/**
			 * The entry is only null-checked. Trace markers surround the screen call while tracing
			 * is active, using the same key as the composable lambda.
			 */
			public final void content(NavBackStackEntry it, Composer composer, int changed) {
				Intrinsics.checkNotNullParameter(it, "it");
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(-2086114010, changed, -1, "com.sylavel.article.navigation.imageGalleryScreen.<anonymous> (ImageGalleryNavigation.kt:37)");
				}
				ImageGalleryScreenKt.ImageGalleryScreen(windowSize, onImageClicked, null, onNavigationUpClicked, null, composer, 0, 20);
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
		// The destination has one string argument and no deep link. The imagegallery_route prefix
		// must match the one navigateToImageGallery builds.
		app.compose.bridge.NavGraphBridge.composable(graphBuilder, "imagegallery_route/{imageGalleryArg}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("imageGalleryArg", ImageGalleryArgType.INSTANCE)), null, ComposableLambdaKt.composableLambdaInstance(-2086114010, true, new ImageGalleryContent()));
	}
	public static final void navigateToImageGallery(NavController navController, ImageGalleryArgs args) {
		Intrinsics.checkNotNullParameter(navController, "<this>");
		Intrinsics.checkNotNullParameter(args, "args");
		// The JSON is URI-encoded so it forms one path segment that matches {imageGalleryArg}.
		// Without the encoding, a slash inside an image URL would add segments and the route would
		// not match.
		navController.navigate("imagegallery_route/" + Uri.encode(new Gson().toJson(args)), null, null);
	}
}
