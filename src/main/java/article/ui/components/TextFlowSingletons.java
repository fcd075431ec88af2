package article.ui.components;

public final class TextFlowSingletons {
    public static final TextFlowSingletons INSTANCE = new TextFlowSingletons();

    /**
     * Both lambdas are built once when the class loads and then shared. Their keys match the keys
     * passed to traceEventStart inside each lambda body.
     */
    public static kotlin.jvm.functions.Function2 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1965702134, false, TextFlowLambda1.INSTANCE);

    public static kotlin.jvm.functions.Function2 lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1477854440, false, TextFlowLambda2.INSTANCE);

    public final kotlin.jvm.functions.Function2 getLambda2() {
        return lambda2;
    }
}
