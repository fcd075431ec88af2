/*
 * Zero-argument callback whose execute builds a LogoutClickEvent around a WeakReference to the
 * activity captured at construction and passes it to the view model; invoke delegates to execute.
 */
package app.onboard.navigation;

import kotlin.Unit;

import android.app.Activity;

import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.subscription.SubscriptionEvent;

/**
 * Sends the logout click event for the current activity
 */
public final class OpenNotificationSettingsAction extends Lambda implements Function0 {
    public final OnBoardViewModel $viewModel;
    public final Activity $activity;

    public OpenNotificationSettingsAction(OnBoardViewModel viewModel, Activity activity) {
        super(0);
        this.$viewModel = viewModel;
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // The callback itself only sends the event; it holds no NavHostController or Context with
        // which to open a screen.
        this.$viewModel.setEvent(new SubscriptionEvent.LogoutClickEvent(new WeakReference<>(this.$activity)));
    }
}
