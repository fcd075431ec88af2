/*
 * Zero-argument callback with the same body as CloseAction: execute pops the back stack of the
 * stored NavHostController, and invoke wraps that to return Unit.INSTANCE.
 */
package app.onboard.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

/**
 * Dismisses the current screen
 */
public final class DismissOnboardingAction extends Lambda implements Function0 {
    public final NavHostController $navController;

    public DismissOnboardingAction(NavHostController navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        this.$navController.popBackStack();
    }
}
