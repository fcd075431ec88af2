/*
 * Supplies the deep-link setup for the see-more screen as a one-argument function object, which
 * navDeepLink calls with its builder when the see-more route is registered.
 */
package home.nav;

import androidx.navigation.NavDeepLinkDslBuilder;

import com.sylavel.taus.common.DestinationDeepLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeeMoreDeepLinkConfig extends Lambda implements Function1 {
    /**
     * The object holds no state, so this one shared instance serves every registration.
     */
    public static final SeeMoreDeepLinkConfig INSTANCE = new SeeMoreDeepLinkConfig();

    public SeeMoreDeepLinkConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        configureDeepLink((NavDeepLinkDslBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void configureDeepLink(NavDeepLinkDslBuilder navDeepLink) {
        Intrinsics.checkNotNullParameter(navDeepLink, "$this$navDeepLink");
        navDeepLink.setUriPattern(DestinationDeepLink.DestinationArticleDeepLink.INSTANCE.getSeeMoreDetailsPattern());
        // The link matches only intents that carry the standard VIEW action as well as the URI
        // pattern.
        navDeepLink.setAction("android.intent.action.VIEW");
    }
}
