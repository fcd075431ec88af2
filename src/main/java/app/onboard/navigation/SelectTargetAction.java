/*
 * One-argument callback that wraps the activity in a WeakReference and sends
 * OnChoosePlanButtonClickMonthlyEvent with the given target type; SelectAccountTypeAction does the
 * same with the yearly event.
 */
package app.onboard.navigation;

import kotlin.Unit;

import android.app.Activity;

import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.subscription.SubscriptionEvent;

/**
 * Sends the monthly plan selection event with the target type
 */
public final class SelectTargetAction extends Lambda implements Function1 {
    public final OnBoardViewModel $viewModel;
    public final Activity $activity;

    public SelectTargetAction(OnBoardViewModel viewModel, Activity activity) {
        super(1);
        this.$viewModel = viewModel;
        this.$activity = activity;
    }

    public final void invoke(String targetType) {
        // targetType gets no null check in this method and goes straight to the event constructor.
        this.$viewModel.setEvent(new SubscriptionEvent.OnChoosePlanButtonClickMonthlyEvent(new WeakReference<>(this.$activity), targetType));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
