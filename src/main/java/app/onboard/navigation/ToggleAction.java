/*
 * One-argument callback that branches on the Boolean it receives: true navigates to the thank-you
 * screen and false sends OnCloseEvent; ConsentToggleHandler makes the same choice from
 * viewModel.isSubscribed() instead.
 */
package app.onboard.navigation;

import kotlin.Unit;

import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.subscription.SubscriptionEvent;

import androidx.navigation.NavHostController;

/**
 * Navigates to the main screen when toggled on, otherwise sends the close event
 */
public final class ToggleAction extends Lambda implements Function1 {
    public final NavHostController $navController;
    public final OnBoardViewModel $viewModel;

    public ToggleAction(NavHostController navController, OnBoardViewModel viewModel) {
        super(1);
        this.$navController = navController;
        this.$viewModel = viewModel;
    }

    public final void invoke(boolean isConsentToggled) {
        if (isConsentToggled) {
            // The null and mask 1 leave the optional second argument of navigateToThankYouScreen
            // at its default.
            OnBoardNavigation.navigateToThankYouScreen$default(this.$navController, null, 1, null);
        } else {
            this.$viewModel.setEvent(SubscriptionEvent.OnCloseEvent.INSTANCE);
        }
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxing a null Boolean here throws NullPointerException before either branch runs.
        invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
