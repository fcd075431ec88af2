package article.ui.components;

public final class TopBarSingletons {
    public static final TopBarSingletons INSTANCE = new TopBarSingletons();

    /**
     * Built once when the class loads, so every use shares this one lambda.
     */
    public static o40.p_2 lambda1 = m1.d_2.c(583570560, false, TopBarLambda1.INSTANCE);

    public final o40.p_2 getLambda1() {
        return lambda1;
    }
}
