package app.onboard.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

/**
 * Show next onboarding action
 */
public final class ShowNextAction extends Lambda implements Function0 {
    public final NavHostController $navController;

    public ShowNextAction(NavHostController navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * Same call as ShowOnboardingAction; the optional second argument of navigateToLinkAccountScreen stays
     * at its default.
     */
    public final void execute() {
        OnBoardNavigation.navigateToLinkAccountScreen$default(this.$navController, null, 1, null);
    }
}
