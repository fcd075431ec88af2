package app.home.model;

public abstract class HomeTabViewModelKey implements e10.b_2 {
    /**
     * The name passes through e10.d_2.d and is cast back to String.
     */
    public static String resolveClassName() {
        return (String) e10.d_2.d(HomeTabViewModelName.getClassName());
    }
}
