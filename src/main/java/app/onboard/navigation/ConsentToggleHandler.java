/*
 * One-argument callback taking a Boolean whose branch depends on the view model, not on the
 * argument: the boxed value given to invoke(Object) is unboxed and handed to invoke(boolean),
 * which ignores it.
 */
package app.onboard.navigation;

import kotlin.Unit;

import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.subscription.SubscriptionEvent;

import androidx.navigation.NavHostController;

/**
 * Navigates to the main screen when subscribed, otherwise sends the close event
 */
public final class ConsentToggleHandler extends Lambda implements Function1 {
    public final OnBoardViewModel $viewModel;
    public final NavHostController $navController;

    public ConsentToggleHandler(OnBoardViewModel viewModel, NavHostController navController) {
        super(1);
        this.$viewModel = viewModel;
        this.$navController = navController;
    }

    public final void invoke(boolean isConsentToggled) {
        // isSubscribed is read at call time; true goes to the thank-you screen with the optional
        // argument defaulted, and false sends OnCloseEvent instead.
        if (this.$viewModel.isSubscribed()) {
            OnBoardNavigation.navigateToThankYouScreen$default(this.$navController, null, 1, null);
        } else {
            this.$viewModel.setEvent(SubscriptionEvent.OnCloseEvent.INSTANCE);
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
