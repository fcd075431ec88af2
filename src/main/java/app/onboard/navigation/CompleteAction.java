package app.onboard.navigation;

import kotlin.Unit;

import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.subscription.SubscriptionEvent;

import androidx.navigation.NavHostController;

/**
 * Sets the event and navigates to the next screen
 */
public final class CompleteAction extends Lambda implements Function0 {
    public final OnBoardViewModel $viewModel;
    public final NavHostController $navController;

    public CompleteAction(OnBoardViewModel viewModel, NavHostController navController) {
        super(0);
        this.$viewModel = viewModel;
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * FetchOfferPriceDetailsEvent is set before navigating, so the view model already has it when
     * navigateToChoosePlanScreen runs.
     */
    public final void execute() {
        this.$viewModel.setEvent(SubscriptionEvent.FetchOfferPriceDetailsEvent.INSTANCE);
        OnBoardNavigation.navigateToChoosePlanScreen$default(this.$navController, null, 1, null);
    }
}
