package app.onboard.navigation;

import a40.Unit;

import android.content.Context;

import com.sylavel.taus.common.DestinationDeepLink;

import o40.Function0;

import p40.Lambda;

import app.theme3.TausTheme;

/**
 * Handles navigation to today's paper
 */
public final class OpenLorbeRiaAction extends Lambda implements Function0 {
    public final Context $context;

    public OpenLorbeRiaAction(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * The deep link is started first, then the activity finishes. If findActivity returns null,
     * finish throws after the intent has started.
     */
    public final void execute() {
        this.$context.startActivity(DestinationDeepLink.INSTANCE.createDeepLinkIntent(this.$context, "lorbeRia"));
        TausTheme.findActivity(this.$context).finish();
    }
}
