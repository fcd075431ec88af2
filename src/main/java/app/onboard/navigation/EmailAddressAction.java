/*
 * One-argument callback that turns an entered email address into an OnContinueButtonClickEvent for
 * the view model, carrying the activity and the PostLoginAction captured at construction.
 * invoke(Object) casts its argument to String and delegates to the typed overload.
 */
package app.onboard.navigation;

import kotlin.Unit;

import android.app.Activity;

import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.subscription.SubscriptionEvent;

import app.thankyou.PostLoginAction;

/**
 * Sends the continue event with the entered email address
 */
public final class EmailAddressAction extends Lambda implements Function1 {
    public final OnBoardViewModel $viewModel;
    public final Activity $activity;
    public final PostLoginAction $postLoginAction;

    public EmailAddressAction(OnBoardViewModel viewModel, Activity activity, PostLoginAction postLoginAction) {
        super(1);
        this.$viewModel = viewModel;
        this.$activity = activity;
        this.$postLoginAction = postLoginAction;
    }

    public final void invoke(String emailAddress) {
        // A null address throws here, so no event reaches the view model.
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        // The activity is wrapped in a fresh WeakReference on each call, so the event holds the
        // activity only weakly.
        this.$viewModel.setEvent(new SubscriptionEvent.OnContinueButtonClickEvent(emailAddress, new WeakReference<>(this.$activity), this.$postLoginAction));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
