package article.ui.components;

public final class TextFlowSingletons {
    public static final TextFlowSingletons INSTANCE = new TextFlowSingletons();

    /**
     * Both lambdas are built once when the class loads and then shared. Their keys match the keys
     * passed to P inside each lambda body.
     */
    public static o40.p_2 lambda1 = m1.d_2.c(1965702134, false, TextFlowLambda1.INSTANCE);

    public static o40.p_2 lambda2 = m1.d_2.c(-1477854440, false, TextFlowLambda2.INSTANCE);

    public final o40.p_2 getLambda2() {
        return lambda2;
    }
}
