/*
 * Holds one shared wrapper around SpecialHeroTextLambda1.INSTANCE, created at class load under the
 * key its body traces.
 */
package article.ui.components;

public final class SpecialHeroTextSingletons {
    public static final SpecialHeroTextSingletons INSTANCE = new SpecialHeroTextSingletons();

    public static kotlin.jvm.functions.Function3 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(166346609, false, SpecialHeroTextLambda1.INSTANCE);

    public final kotlin.jvm.functions.Function3 getLambda1() {
        return lambda1;
    }
}
