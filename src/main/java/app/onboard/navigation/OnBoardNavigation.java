/*
 * Builds the onboarding navigation graph. onBoardScreenGraph registers seven destinations on a
 * NavGraphBuilder through NavGraphBridge.composable, and each is backed by a local Function3 class
 * whose render draws one screen. Each render uses the callbacks, flags and view model captured
 * from that call. A single OnBoardViewModel instance is shared by the start, plan, link-account,
 * notifications and thank-you screens. The navigateTo helpers move a NavController to five of
 * those routes using the same string literals, so onBoardScreenGraph must have built the graph
 * before a helper is called, or NavController finds no destination and fails.
 */
package app.onboard.navigation;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.collections.CollectionsKt;

import com.sylavel.designsystem.core.commonui.webview.NAWebViewModel;
import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.thankyou.ThankYouScreenContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ids.DrawableResources;

import app.onboarding.ui.ExploreFeaturesScreenKt;
import app.onboarding.ui.OnBoardChoosePlanScreenKt;
import app.onboarding.ui.OnBoardLinkAccountScreenKt;
import app.onboarding.ui.OnBoardNotificationScreenKt;
import screens.OnBoardStartScreenKt;
import app.onboarding.ui.ThankYouForSubscribingScreenKt;

import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import webview2.WebViewUiMetaData;

import app.designsystem.webview.WebViewScreenKt;

public abstract class OnBoardNavigation {
    public static final void onBoardScreenGraph(androidx.navigation.NavGraphBuilder navGraphBuilder, final OnBoardViewModel onBoardViewModel, final Function0 onGetStartedClick, final Function0 onSkipClick, final Function1 onPlanSelected, final Function1 onPlanDismissed, final Function0 onBackClick, final Function1 onSignInClick, final Function1 onLinkAccountClick, final Function0 onChoosePlanAction, final Function1 onNotificationsAction, final Function1 onOpenLink, final Function0 onContinueClick, final Function1 onNotificationsContinueClick, final Function0 navigateToExploreFeaturesScreen, final Function0 onOnBoardDismiss, final Function0 onOnBoardComplete, final boolean isLoggedIn, final boolean isSubscribed, final String defaultSku, final WindowSizeClass windowSizeClass, final Function0 onThankYouContentClick, final Function0 onExploreFeaturesClose, final Function0 onExploreFeaturesDone, final Function0 onDeeplinkToTodaysPaper, final Function0 onDeeplinkToPodcast, final Function0 onDeeplinkToMindGames, final Function1 onSettingsLinkClick) {
        // Only the receiver, the view model, windowSizeClass and five callbacks are checked here,
        // and a null among them throws NullPointerException at once; every other callback and
        // defaultSku is passed on to the screens as given.
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(onBoardViewModel, "onBoardViewModel");
        Intrinsics.checkNotNullParameter(navigateToExploreFeaturesScreen, "navigateToExploreFeaturesScreen");
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(onThankYouContentClick, "onThankYouContentClick");
        Intrinsics.checkNotNullParameter(onDeeplinkToTodaysPaper, "onDeeplinkToTodaysPaper");
        Intrinsics.checkNotNullParameter(onDeeplinkToPodcast, "onDeeplinkToPodcast");
        Intrinsics.checkNotNullParameter(onDeeplinkToMindGames, "onDeeplinkToMindGames");
        // Content for the "onboard_graph" route, which draws the start screen; it is the only
        // destination that receives isLoggedIn and isSubscribed.
        final class OnBoardGraphContent extends Lambda implements Function3 {
            public OnBoardGraphContent() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                // Adapts the untyped Function3 call: the first argument is cast to the back-stack
                // entry, the second to the Composer, and the third, a boxed Number, is unboxed to
                // the int handed to traceEventStart; Unit is returned because the content has no
                // result, and an argument of another type throws ClassCastException.
                render((NavBackStackEntry) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Reads only values captured when onBoardScreenGraph ran, so new isLoggedIn or
             * isSubscribed values reach this screen only if the graph is built again with them.
             */
            public final void render(NavBackStackEntry composable, androidx.compose.runtime.Composer composer, int i) {
                Intrinsics.checkNotNullParameter(composable, "it");
                if (ComposerKt.isTraceInProgress()) {
                    // The key and trace label must stay in step with the key given to composable when
                    // this content is registered.
                    ComposerKt.traceEventStart(-96501146, i, -1, "com.sylavel.taus.onboarding.navigation.onBoardScreenGraph.<anonymous> (OnBoardNavigation.kt:84)");
                }
                OnBoardStartScreenKt.OnBoardStartScreen(onGetStartedClick, onSkipClick, onSignInClick, onContinueClick, onSettingsLinkClick, onBoardViewModel, isLoggedIn, isSubscribed, defaultSku, composer, 262144, 0);
                // Start and end are both guarded by isTraceInProgress so they stay paired; a
                // return added between them while tracing would leave the event open.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // The route literal is the only key for this screen, and a caller must use "onboard_graph"
        // exactly to reach it; the lambda key passed here is the same number used in render.
        app.compose.bridge.NavGraphBridge.composable(navGraphBuilder, "onboard_graph", null, null, ComposableLambdaKt.composableLambdaInstance(-96501146, true, new OnBoardGraphContent()));
        final class ChoosePlanContent extends Lambda implements Function3 {
            public ChoosePlanContent() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                render((NavBackStackEntry) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void render(NavBackStackEntry composable, androidx.compose.runtime.Composer composer, int i) {
                Intrinsics.checkNotNullParameter(composable, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1177214755, i, -1, "com.sylavel.taus.onboarding.navigation.onBoardScreenGraph.<anonymous> (OnBoardNavigation.kt:97)");
                }
                // defaultSku reaches this screen as well as the start screen, and onContinueClick
                // and onOpenLink are shared with other destinations, so changing either callback
                // changes every screen that receives it.
                OnBoardChoosePlanScreenKt.OnBoardChoosePlanScreen(false, onPlanSelected, onPlanDismissed, onBackClick, onBoardViewModel, onChoosePlanAction, onOpenLink, onContinueClick, defaultSku, composer, 32768, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Must match the literal in navigateToChoosePlanScreen; renaming one without the other
        // makes that helper fail to find a destination.
        app.compose.bridge.NavGraphBridge.composable(navGraphBuilder, "onboard_choose_plan_screen", null, null, ComposableLambdaKt.composableLambdaInstance(-1177214755, true, new ChoosePlanContent()));
        final class LinkAccountContent extends Lambda implements Function3 {
            public LinkAccountContent() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                render((NavBackStackEntry) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void render(NavBackStackEntry composable, androidx.compose.runtime.Composer composer, int i) {
                Intrinsics.checkNotNullParameter(composable, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1880894494, i, -1, "com.sylavel.taus.onboarding.navigation.onBoardScreenGraph.<anonymous> (OnBoardNavigation.kt:110)");
                }
                // onSignInClick is the same callback the start screen gets, so signing in from
                // either screen runs the same caller code.
                OnBoardLinkAccountScreenKt.OnBoardLinkAccountScreen(false, onLinkAccountClick, onSignInClick, onBoardViewModel, onOpenLink, onContinueClick, composer, 4096, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Must match the literal in navigateToLinkAccountScreen.
        app.compose.bridge.NavGraphBridge.composable(navGraphBuilder, "onboard_link_account_screen", null, null, ComposableLambdaKt.composableLambdaInstance(1880894494, true, new LinkAccountContent()));
        final class NotificationsContent extends Lambda implements Function3 {
            public NotificationsContent() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                render((NavBackStackEntry) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void render(NavBackStackEntry composable, androidx.compose.runtime.Composer composer, int i) {
                Intrinsics.checkNotNullParameter(composable, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(644036447, i, -1, "com.sylavel.taus.onboarding.navigation.onBoardScreenGraph.<anonymous> (OnBoardNavigation.kt:120)");
                }
                // Continuing from this screen calls onNotificationsContinueClick, which takes one
                // argument, not the no-argument onContinueClick that the start, plan and
                // link-account screens share.
                OnBoardNotificationScreenKt.OnBoardNotificationScreen(false, onBackClick, onNotificationsAction, onBoardViewModel, onNotificationsContinueClick, composer, 4096, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Must match the literal in navigateToNotificationsScreen.
        app.compose.bridge.NavGraphBridge.composable(navGraphBuilder, "onboard_notifications_screen", null, null, ComposableLambdaKt.composableLambdaInstance(644036447, true, new NotificationsContent()));
        final class ThankYouContent extends Lambda implements Function3 {
            public ThankYouContent() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                render((NavBackStackEntry) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void render(NavBackStackEntry composable, androidx.compose.runtime.Composer composer, int i) {
                Intrinsics.checkNotNullParameter(composable, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-592821600, i, -1, "com.sylavel.taus.onboarding.navigation.onBoardScreenGraph.<anonymous> (OnBoardNavigation.kt:129)");
                }
                // Title and image URL come from the shared view model each time this content
                // composes, not from the route, so the screen shows whatever the navigation args
                // hold at that moment; a null result would throw NullPointerException on the next
                // line.
                ThankYouScreenContent thankYouScreenContent = onBoardViewModel.getNavigationArgs();
                String title = thankYouScreenContent.getTitle();
                String imageUrl = thankYouScreenContent.getImageUrl();
                // navigateToExploreFeaturesScreen here is the captured Function0 parameter, not
                // the static helper of the same name, so what happens next is decided by the
                // caller.
                ThankYouForSubscribingScreenKt.ThankYouForSubscribingScreen(navigateToExploreFeaturesScreen, title, imageUrl, onThankYouContentClick, windowSizeClass, composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        app.compose.bridge.NavGraphBridge.composable(navGraphBuilder, "onboard_thank_you_screen", null, null, ComposableLambdaKt.composableLambdaInstance(-592821600, true, new ThankYouContent()));
        final class ExploreFeaturesContent extends Lambda implements Function3 {
            public ExploreFeaturesContent() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                render((NavBackStackEntry) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void render(NavBackStackEntry composable, androidx.compose.runtime.Composer composer, int i) {
                Intrinsics.checkNotNullParameter(composable, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1829679647, i, -1, "com.sylavel.taus.onboarding.navigation.onBoardScreenGraph.<anonymous> (OnBoardNavigation.kt:141)");
                }
                // onThankYouContentClick is reused here, so the thank-you and explore screens
                // share one handler; the three deeplink callbacks are used by this screen only.
                ExploreFeaturesScreenKt.ExploreFeaturesScreen(null, onThankYouContentClick, onExploreFeaturesClose, onOpenLink, onExploreFeaturesDone, onDeeplinkToTodaysPaper, onDeeplinkToPodcast, onDeeplinkToMindGames, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Must match the literal in navigateToExploreFeaturesScreen.
        app.compose.bridge.NavGraphBridge.composable(navGraphBuilder, "onboard_explore_features_screen", null, null, ComposableLambdaKt.composableLambdaInstance(-1829679647, true, new ExploreFeaturesContent()));
        final class WebViewContent extends Lambda implements Function3 {
            public WebViewContent() {
                super(3);
            }

            /**
             * Reading the State value during render registers a read, so each new UI state emitted
             * by NAWebViewModel recomposes this content.
             */
            public static final WebViewUiMetaData uiMetaData(State state) {
                return (WebViewUiMetaData) state.getValue();
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                render((NavBackStackEntry) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void render(NavBackStackEntry it, androidx.compose.runtime.Composer composer, int i) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1228429602, i, -1, "com.sylavel.taus.onboarding.navigation.onBoardScreenGraph.<anonymous> (OnBoardNavigation.kt:157)");
                }
                // Obtain the web view model from the current ViewModelStoreOwner.
                composer.startReplaceableGroup(-550968255);
                ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
                // Without an owner there is nowhere to keep the view model, so the content fails
                // with IllegalStateException.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // The Hilt factory is created for the same owner that stores the model, so the
                // NAWebViewModel lives as long as that owner and is reused across recompositions.
                androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 8);
                composer.startReplaceableGroup(564614654);
                ViewModel viewModel = ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(NAWebViewModel.class), viewModelStoreOwner, null, factory, null, composer, 0, 16);
                // The two replaceable groups close in reverse order of opening; an early exit
                // between a start and its end would leave the composer unbalanced.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // collectAsStateWithLifecycle collects only while the lifecycle is active, so
                // updates pause while the screen is in the background.
                State uiState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(((NAWebViewModel) viewModel).getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 8, 7);
                Function0 backClick = onBackClick;
                // With a null onBackClick nothing is drawn for this route, although the view model
                // above is still obtained and its state collected.
                if (backClick != null) {
                    WebViewScreenKt.NCAWebViewScreen(androidx.compose.ui.Modifier.Companion, DrawableResources.ic_back_button, backClick, uiMetaData(uiState), composer, (WebViewUiMetaData.$stable << 9) | 6, 0);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // The {webViewArg} placeholder must match the name given to navArgument, and
        // WebViewArgConfig declares that argument as a string.
        app.compose.bridge.NavGraphBridge.composable(navGraphBuilder, "webView_route/{webViewArg}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("webViewArg", WebViewArgConfig.INSTANCE)), null, ComposableLambdaKt.composableLambdaInstance(1228429602, true, new WebViewContent()));
    }

    /**
     * The mask says which arguments were left out: when bit 1 is set, navOptions is replaced by
     * null before delegating, so a mask of 1 drops any options passed and 0 keeps them; the marker
     * is not read.
     */
    public static void navigateToChoosePlanScreen$default(NavController navController, NavOptions navOptions, int i, Object marker) {
        if ((i & 1) != 0) {
            navOptions = null;
        }
        navigateToChoosePlanScreen(navController, navOptions);
    }

    /**
     * Navigates with the given options, null meaning default behaviour, and with no navigator
     * extras; the route literal must match the one registered in onBoardScreenGraph.
     */
    public static final void navigateToChoosePlanScreen(NavController navController, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        navController.navigate("onboard_choose_plan_screen", navOptions, null);
    }

    public static void navigateToExploreFeaturesScreen$default(NavController navController, NavOptions navOptions, int i, Object marker) {
        if ((i & 1) != 0) {
            navOptions = null;
        }
        navigateToExploreFeaturesScreen(navController, navOptions);
    }

    /**
     * Same pattern for the explore-features route, which the thank-you screen reaches only through
     * the callback the caller supplies.
     */
    public static final void navigateToExploreFeaturesScreen(NavController navController, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        navController.navigate("onboard_explore_features_screen", navOptions, null);
    }

    public static void navigateToLinkAccountScreen$default(NavController navController, NavOptions navOptions, int i, Object marker) {
        if ((i & 1) != 0) {
            navOptions = null;
        }
        navigateToLinkAccountScreen(navController, navOptions);
    }

    /**
     * Same pattern for the link-account route.
     */
    public static final void navigateToLinkAccountScreen(NavController navController, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        navController.navigate("onboard_link_account_screen", navOptions, null);
    }

    public static void navigateToNotificationsScreen$default(NavController navController, NavOptions navOptions, int i, Object marker) {
        if ((i & 1) != 0) {
            navOptions = null;
        }
        navigateToNotificationsScreen(navController, navOptions);
    }

    /**
     * Same pattern for the notifications route.
     */
    public static final void navigateToNotificationsScreen(NavController navController, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        navController.navigate("onboard_notifications_screen", navOptions, null);
    }

    public static void navigateToThankYouScreen$default(NavController navController, NavOptions navOptions, int i, Object marker) {
        if ((i & 1) != 0) {
            navOptions = null;
        }
        navigateToThankYouScreen(navController, navOptions);
    }

    public static final void navigateToThankYouScreen(NavController navController, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        // Nothing is carried by this call, because the thank-you content reads its text from
        // onBoardViewModel.
        navController.navigate("onboard_thank_you_screen", navOptions, null);
    }
}
