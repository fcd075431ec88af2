package app.onboard.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import u8.v_2;

/**
 * Reload current screen
 */
public final class ReloadAction extends Lambda implements Function0 {
    public final v_2 $navController;

    public ReloadAction(v_2 navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * The mask 1 with null keeps the optional second argument of reloadScreen at its default.
     */
    public final void execute() {
        OnBoardNavigation.reloadScreen$default(this.$navController, null, 1, null);
    }
}
