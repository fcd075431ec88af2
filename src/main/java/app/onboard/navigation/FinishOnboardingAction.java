/*
 * Zero-argument callback whose execute sends the shared SubscriptionEvent.OnCloseEvent.INSTANCE to
 * the view model stored at construction; invoke delegates to execute and returns Unit.INSTANCE.
 */
package app.onboard.navigation;

import kotlin.Unit;

import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.subscription.SubscriptionEvent;

/**
 * Finish onboarding by sending the close event
 */
public final class FinishOnboardingAction extends Lambda implements Function0 {
    public final OnBoardViewModel $viewModel;

    public FinishOnboardingAction(OnBoardViewModel viewModel) {
        super(0);
        this.$viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // The callback itself does no navigation and holds no NavHostController; it only hands
        // over the event.
        this.$viewModel.setEvent(SubscriptionEvent.OnCloseEvent.INSTANCE);
    }
}
