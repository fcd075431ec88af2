/*
 * Configures the article detail deep link with a URI pattern taken from DestinationDeepLink and
 * the VIEW intent action. The single INSTANCE is handed to navDeepLink when articleDetailGraph
 * registers the destination.
 */
package app.article.navigation;

import androidx.navigation.NavDeepLinkDslBuilder;

import com.sylavel.taus.common.DestinationDeepLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Deep link of the article detail destination: its URI pattern and the VIEW action.
 */
public final class ArticleDetailDeepLink extends Lambda<Unit> implements Function1<NavDeepLinkDslBuilder, Unit> {
    public static final ArticleDetailDeepLink INSTANCE = new ArticleDetailDeepLink();

    public ArticleDetailDeepLink() {
        super(1);
    }

    @Override
    public Unit invoke(NavDeepLinkDslBuilder navDeepLink) {
        Intrinsics.checkNotNullParameter(navDeepLink, "$this$navDeepLink");
        // The pattern is read from the shared DestinationDeepLink object each time invoke runs,
        // not stored here.
        navDeepLink.setUriPattern(DestinationDeepLink.DestinationArticleDeepLink.INSTANCE.getArticleDetailsPattern());
        navDeepLink.setAction("android.intent.action.VIEW");
        return Unit.INSTANCE;
    }
}
