package app.onboard.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import u8.v_2;

/**
 * Close onboarding
 */
public final class CloseAction extends Lambda implements Function0 {
    public final v_2 $navController;

    public CloseAction(v_2 navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * Same X() call as DismissOnboardingAction, on the captured controller.
     */
    public final void execute() {
        this.$navController.X();
    }
}
