/*
 * One-argument callback that unboxes a Boolean and sends SubscriptionEvent.OnPauseEvent.INSTANCE
 * to the view model; the boolean is taken only to match the Function1 shape.
 */
package app.onboard.navigation;

import kotlin.Unit;

import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.subscription.SubscriptionEvent;

/**
 * Sends the pause event regardless of the toggle state
 */
public final class EventToggleAction extends Lambda implements Function1 {
    public final OnBoardViewModel $viewModel;

    public EventToggleAction(OnBoardViewModel viewModel) {
        super(1);
        this.$viewModel = viewModel;
    }

    public final void invoke(boolean checked) {
        // checked is never read, so true and false produce the same event.
        this.$viewModel.setEvent(SubscriptionEvent.OnPauseEvent.INSTANCE);
    }

    @Override
    public Object invoke(Object p1) {
        invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
