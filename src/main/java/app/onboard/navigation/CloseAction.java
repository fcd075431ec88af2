/*
 * Zero-argument callback that pops the back stack of the NavHostController given at construction;
 * invoke runs execute and returns Unit.INSTANCE so it fits wherever a Function0 is expected.
 */
package app.onboard.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

/**
 * Close onboarding
 */
public final class CloseAction extends Lambda implements Function0 {
    public final NavHostController $navController;

    public CloseAction(NavHostController navController) {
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
