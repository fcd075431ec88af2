/*
 * Holds one shared composable lambda, created once with key 69617706 around
 * ComposableSingletons$Lambda1.INSTANCE, and returned by getLambda1.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function3 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(69617706, false, ComposableSingletons$Lambda1.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }
}
