/*
 * Zero-argument callback that sends an OnLoginButtonClickEvent carrying the activity and the
 * PostLoginAction captured at construction. OnBoardNavHost builds it with the same PostLoginAction
 * it gives EmailAddressAction, so the login and continue paths carry the same follow-up action.
 */
package app.onboard.navigation;

import kotlin.Unit;

import android.app.Activity;

import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.subscription.SubscriptionEvent;

import app.thankyou.PostLoginAction;

/**
 * Link account - trigger login
 */
public final class LinkAccountAction extends Lambda implements Function0 {
    public final OnBoardViewModel $viewModel;
    public final Activity $activity;
    public final PostLoginAction $postLoginAction;

    public LinkAccountAction(OnBoardViewModel viewModel, Activity activity, PostLoginAction postLoginAction) {
        super(0);
        this.$viewModel = viewModel;
        this.$activity = activity;
        this.$postLoginAction = postLoginAction;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // A new WeakReference wraps the activity on each call rather than once at construction.
        this.$viewModel.setEvent(new SubscriptionEvent.OnLoginButtonClickEvent(new WeakReference<>(this.$activity), this.$postLoginAction));
    }
}
