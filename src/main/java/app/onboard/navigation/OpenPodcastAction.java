/*
 * Zero-argument callback that opens the "podcast" destination through a DestinationDeepLink intent
 * and then closes the activity found from the stored Context.
 */
package app.onboard.navigation;

import kotlin.Unit;

import android.content.Context;

import com.sylavel.taus.common.DestinationDeepLink;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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

    public final void execute() {
        this.$context.startActivity(DestinationDeepLink.INSTANCE.createDeepLinkIntent(this.$context, "podcast"));
        // finish runs after startActivity, so the intent is launched from a live activity before
        // it closes.
        TausTheme.findActivity(this.$context).finish();
    }
}
