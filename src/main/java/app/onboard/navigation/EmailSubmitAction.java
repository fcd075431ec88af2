package app.onboard.navigation;

import kotlin.Unit;

import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.subscription.SubscriptionEvent;

import androidx.navigation.NavHostController;

/**
 * Sends the try-again event and refreshes the screen
 */
public final class EmailSubmitAction extends Lambda implements Function1 {
    public final OnBoardViewModel $viewModel;
    public final NavHostController $navController;

    public EmailSubmitAction(OnBoardViewModel viewModel, NavHostController navController) {
        super(1);
        this.$viewModel = viewModel;
        this.$navController = navController;
    }

    /**
     * A null targetType throws before anything is sent. OnTryAgainEvent reaches the view model
     * first, then navigateToNotificationsScreen runs with its optional argument defaulted.
     */
    public final void invoke(String targetType) {
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        this.$viewModel.setEvent(SubscriptionEvent.OnTryAgainEvent.INSTANCE);
        OnBoardNavigation.navigateToNotificationsScreen$default(this.$navController, null, 1, null);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
