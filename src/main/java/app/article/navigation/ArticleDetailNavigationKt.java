/*
 * Builds the article detail part of the navigation graph and offers helpers to reach it.
 * articleDetailGraph creates a nested graph whose start route is the article detail route. It
 * registers one composable destination there with a string "articleMetadata" argument and a deep
 * link, lets the caller add destinations through nestedGraph, and then attaches the graph to the
 * parent. navigateToArticleDetail puts ArticleArgs, as URI-encoded JSON, into that same route.
 * toArticleState copies ArticleArgs fields into an ArticleState.
 */
package app.article.navigation;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkDslBuilderKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.article.body.ArticleState;
import app.article.ui.ArticlesRouteKt;
import app.videos.viewmodels.VideoPlaybackViewModel;

import com.google.gson.Gson;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.data.navargs.ArticleArgs;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function5;

import androidx.navigation.NavOptions;

public abstract class ArticleDetailNavigationKt {
	/**
	 * Only nestedGraph is invoked here, once, on the new graph. The other callbacks are captured
	 * by the destination content and forwarded to ArticlesRoute on composition. All null checks
	 * run before any graph is created.
	 */
	public static final void articleDetailGraph(NavGraphBuilder graphBuilder, androidx.compose.material3.windowsizeclass.WindowSizeClass windowSize, NavHostController navController, Function0<Unit> onBackClick, Function1<? super com.sylavel.taus.common.data.navargs.ArticleImageArgs, Unit> imageClicked, Function2<? super String, ? super com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData, Unit> viewImageGalleryClicked, Function5<? super String, ? super com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData, ? super String, ? super String, ? super com.sylavel.taus.common.models.config.CoralUpgradeConfig, Unit> commentsClicked, Function2<? super String, ? super Boolean, Unit> onTaboolaItemClicked, Function1<? super com.sylavel.video.navigation.VideoViewArgs, Unit> videoViewClicked, Function1<? super NavGraphBuilder, Unit> nestedGraph, Function2<? super String, ? super String, Unit> onArticleClicked, Function3<? super String, ? super String, Object, Unit> onMoreCoverageItemClicked, Function1<? super com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs, Unit> onWebViewPreferenceClicked, Function1 onIndexClicked, Function0<Unit> onArticleBreachCountReach, Function2<? super java.util.List<?>, ? super Integer, Unit> onImageClicked, Function1<? super String, Unit> onBodyButtonClicked, Function2<? super String, ? super String, Unit> onValsaRaCLick, Function3 onNavigateToFullScreen, Function3 onCtaLinkClick, VideoPlaybackViewModel videoPlaybackViewModel) {
		Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
		Intrinsics.checkNotNullParameter(windowSize, "windowSize");
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
		Intrinsics.checkNotNullParameter(imageClicked, "imageClicked");
		Intrinsics.checkNotNullParameter(viewImageGalleryClicked, "viewImageGalleryClicked");
		Intrinsics.checkNotNullParameter(commentsClicked, "commentsClicked");
		Intrinsics.checkNotNullParameter(onTaboolaItemClicked, "onTaboolaItemClicked");
		Intrinsics.checkNotNullParameter(videoViewClicked, "videoViewClicked");
		Intrinsics.checkNotNullParameter(nestedGraph, "nestedGraph");
		Intrinsics.checkNotNullParameter(onArticleClicked, "onArticleClicked");
		Intrinsics.checkNotNullParameter(onMoreCoverageItemClicked, "onMoreCoverageItemClicked");
		Intrinsics.checkNotNullParameter(onWebViewPreferenceClicked, "onWebViewPreferenceClicked");
		Intrinsics.checkNotNullParameter(onIndexClicked, "onIndexClicked");
		Intrinsics.checkNotNullParameter(onArticleBreachCountReach, "onArticleBreachCountReach");
		Intrinsics.checkNotNullParameter(onImageClicked, "onImageClicked");
		Intrinsics.checkNotNullParameter(onBodyButtonClicked, "onBodyButtonClicked");
		Intrinsics.checkNotNullParameter(onValsaRaCLick, "onValsaRaCLick");
		Intrinsics.checkNotNullParameter(onNavigateToFullScreen, "onNavigateToFullScreen");
		Intrinsics.checkNotNullParameter(onCtaLinkClick, "onCtaLinkClick");
		Intrinsics.checkNotNullParameter(videoPlaybackViewModel, "videoPlaybackViewModel");
		// The start destination string must stay identical to the route passed to composable
		// below, because it names this graph's start destination; the graph's own route is
		// article_detail_graph.
		NavGraphBuilder articleGraph = new NavGraphBuilder(graphBuilder.getProvider(), "article_detail_route/{articleMetadata}", "article_detail_graph");
		// Composable content of the article detail destination
		final class ArticleDetailContent extends Lambda implements Function3 {
			public ArticleDetailContent() {
				super(3);
			}

			/**
			 * The entry is null-checked but not otherwise used. The ArticlesRoute call is wrapped
			 * in trace start and end markers only while tracing is active.
			 */
			public final void content(NavBackStackEntry it, Composer composer, int changed) {
				Intrinsics.checkNotNullParameter(it, "it");
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(-629537340, changed, -1, "com.sylavel.article.navigation.articleDetailGraph.<anonymous>.<anonymous> (ArticleDetailNavigation.kt:87)");
				}
				// Callbacks follow ArticlesRoute's parameter order, not this method's:
				// videoViewClicked comes before onTaboolaItemClicked, and
				// onArticleBreachCountReach before onIndexClicked. Any reordering must follow the
				// callee's signature.
				ArticlesRouteKt.ArticlesRoute(windowSize, null, navController, onBackClick, imageClicked, viewImageGalleryClicked, commentsClicked, videoViewClicked, onTaboolaItemClicked, onArticleBreachCountReach, onIndexClicked, onArticleClicked, onMoreCoverageItemClicked, onWebViewPreferenceClicked, onImageClicked, onBodyButtonClicked, null, onValsaRaCLick, onNavigateToFullScreen, onCtaLinkClick, videoPlaybackViewModel, composer, 512, 0, 0, 65538);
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
		// The destination goes on articleGraph, not graphBuilder. The lambda key matches the trace
		// key used in content.
		app.compose.bridge.NavGraphBridge.composable(articleGraph, "article_detail_route/{articleMetadata}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("articleMetadata", ArticleDetailArgType.INSTANCE)), CollectionsKt.listOf(NavDeepLinkDslBuilderKt.navDeepLink(ArticleDetailDeepLink.INSTANCE)), ComposableLambdaKt.composableLambdaInstance(-629537340, true, new ArticleDetailContent()));
		// nestedGraph runs after the article destination exists and before attachment, so the
		// caller's destinations land inside article_detail_graph.
		nestedGraph.invoke(articleGraph);
		// destination builds articleGraph and adds it to the parent, so anything added to
		// articleGraph after this line would not appear.
		graphBuilder.destination(articleGraph);
	}
	public static final void navigateToArticleDetail(NavController navController, ArticleArgs args, NavOptions options) {
		Intrinsics.checkNotNullParameter(navController, "<this>");
		Intrinsics.checkNotNullParameter(args, "args");
		// Example: Gson JSON such as {"id":"a1"} becomes
		// article_detail_route/%7B%22id%22%3A%22a1%22%7D. Because of this encoding, braces, quotes
		// and slashes in the JSON cannot split the route into extra segments. A new Gson is
		// created on every call.
		navController.navigate("article_detail_route/" + Uri.encode(new Gson().toJson(args)), options, null);
	}
	/**
	 * Bit 2 of mask replaces options with null; other bits are ignored and args always passes
	 * through. For example, a mask of 2 navigates with null options whatever was passed.
	 */
	public static void navigateToArticleDetail$default(NavController navController, ArticleArgs args, NavOptions options, int mask, Object unused) {
		navigateToArticleDetail(navController, args, (mask & 2) != 0 ? null : options);
	}
	public static final ArticleState toArticleState(ArticleArgs articleArgs) {
		Intrinsics.checkNotNullParameter(articleArgs, "<this>");
		String id = articleArgs.getId();
		List<NewsStory> articles = articleArgs.getArticles();
		String route = articleArgs.getRoute();
		NewsStory article = articleArgs.getArticle();
		boolean fromSavedStory = articleArgs.getFromSavedStory();
		boolean fromGiftingConsume = articleArgs.getFromGiftingConsume();
		int itemCount = articleArgs.getItemCount();
		int currentPosition = articleArgs.getCurrentPosition();
		String pageName = articleArgs.getPageName();
		// A null page name becomes the empty string. The constructor takes the fields in a
		// different order from the getters: article comes third, and currentPosition comes before
		// route.
		if (pageName == null) {
			pageName = "";
		}
		return new ArticleState(id, articles, article, currentPosition, route, itemCount, pageName, fromSavedStory, fromGiftingConsume);
	}
}
