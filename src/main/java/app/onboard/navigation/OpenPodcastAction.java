package app.onboard.navigation;

import a40.Unit;

import android.content.Context;

import com.sylavel.taus.common.DestinationDeepLink;

import o40.Function0;

import p40.Lambda;

import app.theme3.TausTheme;

/**
 * Handles navigation to podcast
 */
public final class OpenPodcastAction extends Lambda implements Function0 {
    public final Context $context;

    public OpenPodcastAction(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * The deep link is started before finishing. A null result from findActivity would throw after
     * the podcast intent has already started.
     */
    public final void execute() {
        this.$context.startActivity(DestinationDeepLink.INSTANCE.createDeepLinkIntent(this.$context, "podcast"));
        TausTheme.findActivity(this.$context).finish();
    }
}
