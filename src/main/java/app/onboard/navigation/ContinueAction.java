/*
 * Zero-argument callback that hands SubscriptionEvent.OnCloseEvent.INSTANCE to the view model
 * captured at construction; invoke delegates to execute and returns Unit.INSTANCE.
 */
package app.onboard.navigation;

import kotlin.Unit;

import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.subscription.SubscriptionEvent;

/**
 * Continue action handler
 */
public final class ContinueAction extends Lambda implements Function0 {
    public final OnBoardViewModel $viewModel;

    public ContinueAction(OnBoardViewModel viewModel) {
        super(0);
        this.$viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // Sends the same shared OnCloseEvent instance as FinishOnboardingAction, so the event
        // alone does not show which of the two callbacks sent it.
        this.$viewModel.setEvent(SubscriptionEvent.OnCloseEvent.INSTANCE);
    }
}
