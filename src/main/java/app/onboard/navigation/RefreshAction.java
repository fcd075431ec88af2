package app.onboard.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

/**
 * Refresh current screen
 */
public final class RefreshAction extends Lambda implements Function0 {
    public final NavHostController $navController;

    public RefreshAction(NavHostController navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * The mask 1 with null keeps the optional second argument of navigateToNotificationsScreen at its default.
     */
    public final void execute() {
        OnBoardNavigation.navigateToNotificationsScreen$default(this.$navController, null, 1, null);
    }
}
