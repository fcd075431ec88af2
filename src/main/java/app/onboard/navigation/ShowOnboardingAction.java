package app.onboard.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import u8.v_2;

/**
 * Show onboarding action
 */
public final class ShowOnboardingAction extends Lambda implements Function0 {
    public final v_2 $navController;

    public ShowOnboardingAction(v_2 navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * Same call as ShowNextAction; the optional second argument of navigateToNextStep stays at its
     * default.
     */
    public final void execute() {
        OnBoardNavigation.navigateToNextStep$default(this.$navController, null, 1, null);
    }
}
