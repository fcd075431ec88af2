/*
 * Wraps TopBarLambda1.INSTANCE once at class load as a shared composable lambda, keyed with the
 * value its body traces.
 */
package article.ui.components;

public final class TopBarSingletons {
    public static final TopBarSingletons INSTANCE = new TopBarSingletons();

    public static kotlin.jvm.functions.Function2 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(583570560, false, TopBarLambda1.INSTANCE);

    public final kotlin.jvm.functions.Function2 getLambda1() {
        return lambda1;
    }
}
