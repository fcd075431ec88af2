/*
 * Wires the see-more screen into the navigation graph. A caller serializes a ConfigSection to JSON
 * and navigates to a route carrying it, and the registered destination reads that text back,
 * parses it as RouteData and shows the health index screen. Both ends share the route prefix and
 * the seeMoreItemArg argument name, so renaming either on one side alone would stop the screen
 * from getting its data. The destination also accepts a deep link and takes a PlayerViewModel from
 * the current view-model store before rendering, and the callers' click callbacks are handed
 * straight to the screen.
 */
package home.nav;

import android.net.Uri;
import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkDslBuilderKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.home.ui.HealthIndexScreenKt;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sylavel.taus.common.models.config.ConfigSection;
import com.sylavel.taus.home.models.RouteData;
import com.sylavel.taus.podcast.player.PlayerViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public abstract class SeeMoreItemNavigationKt {
    public static final void navigateToSeeMoreItem(NavController navController, ConfigSection args) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(args, "args");
        // The JSON is URI-encoded so characters such as slash and brace stay inside the single
        // path segment that fills {seeMoreItemArg}. A Gson with default settings writes it,
        // matching the default Gson that parses it.
        navController.navigate("seeMoreItem_route/" + Uri.encode(new Gson().toJson(args)), null, null);
    }

    /**
     * Registers the destination, and the callbacks given here are captured by the content lambda
     * and passed to the rendered screen.
     */
    public static final void registerSeeMoreItemScreen(NavGraphBuilder graphBuilder, androidx.compose.material3.windowsizeclass.WindowSizeClass windowSize, Function2<? super com.sylavel.api.content.model.newscontent.NewsStory, ? super String, Unit> onShareClicked, Function0<Unit> onBackClick, Function2<? super String, ? super com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData, Unit> viewImageGalleryClicked, Function1<? super ConfigSection, Unit> onArticleClicked, Function1<? super com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs, Unit> onWebViewPreferenceClicked, Function1<? super com.sylavel.taus.common.data.navargs.ArticleArgs, Unit> onPodcastClicked) {
        Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(windowSize, "windowSize");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(viewImageGalleryClicked, "viewImageGalleryClicked");
        Intrinsics.checkNotNullParameter(onWebViewPreferenceClicked, "onWebViewPreferenceClicked");

        // Composable body of the destination, called with the back-stack entry, the composer and
        // the change bitmask that Compose passes as the third argument.
        final class SeeMoreItemContent extends Lambda implements Function3 {
            public SeeMoreItemContent() {
                super(3);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                content((NavBackStackEntry) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public void content(NavBackStackEntry backStackEntry, Composer composer, int changed) {
                RouteData parsed;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1146000611, changed, -1, "com.sylavel.taus.home.navigation.seeMoreItemScreen.<anonymous> (SeeMoreItemNavigation.kt:51)");
                }
                // With no arguments bundle, or no value under the key, string stays null and
                // nothing is drawn.
                BaseBundle bundle = backStackEntry.getArguments();
                RouteData routeData = null;
                String string = bundle != null ? bundle.getString("seeMoreItemArg") : null;
                Gson gson = new Gson();
                // Parsing reads into RouteData although the sender wrote a ConfigSection, so Gson
                // fills only the fields whose JSON names RouteData declares. A JsonSyntaxException
                // is swallowed and leaves routeData null.
                try {
                    if (string != null) {
                        parsed = gson.fromJson(string, RouteData.class);
                    } else {
                        parsed = null;
                    }
                    routeData = parsed;
                } catch (JsonSyntaxException ignored) {
                    // a malformed argument leaves the screen empty
                }
                // With no parsed data the destination renders nothing but still closes its trace
                // section below.
                if (routeData != null) {
                    androidx.compose.material3.windowsizeclass.WindowSizeClass size = windowSize;
                    String route = routeData.getRoute();
                    // The two start calls pair with the two end calls after the view-model lookup,
                    // and they must stay balanced and nested in this order for the composer's
                    // group tracking.
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable);
                    // Without a store owner in the composition there is nowhere to keep the view
                    // model, so this throws rather than rendering.
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    // The Hilt factory lets the view model receive its injected dependencies.
                    // Creation extras come from the owner when it offers defaults, otherwise they
                    // are empty.
                    ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 8);
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras defaultViewModelCreationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // A null key asks for the owner's default PlayerViewModel, so repeated
                    // compositions under the same owner get the same instance.
                    ViewModel viewModel1 = ViewModelKt.viewModel(PlayerViewModel.class, storeOwner, null, factory, defaultViewModelCreationExtras, composer, 36936, 0);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // A null title is shown as an empty string, and the subbrand logo and title
                    // are passed on as parsed.
                    HealthIndexScreenKt.HealthIndexScreen(size, route, (PlayerViewModel) viewModel1, java.util.Objects.toString(routeData.getTitle(), ""), null, routeData.getSubBrandLogo(), routeData.getSubBrandingTitle(), null, onArticleClicked, onPodcastClicked, viewImageGalleryClicked, onWebViewPreferenceClicked, onBackClick, composer, PlayerViewModel.$stable << 6, 0, 144);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Registers the route pattern with its placeholder, the string argument config and the
        // deep link. The composable lambda uses the same numeric key as the trace calls above.
        app.compose.bridge.NavGraphBridge.composable(graphBuilder, "seeMoreItem_route/{seeMoreItemArg}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("seeMoreItemArg", SeeMoreItemArgNavConfig.INSTANCE)), CollectionsKt.listOf(NavDeepLinkDslBuilderKt.navDeepLink(SeeMoreDeepLinkConfig.INSTANCE)), ComposableLambdaKt.composableLambdaInstance(1146000611, true, new SeeMoreItemContent()));
    }
}
