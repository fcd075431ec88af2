/*
 * Creates one composable lambda at class load from the shared Lambda1 instance under key 410514459
 * with tracking off, and returns it from getLambda1.
 */
package eu;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(410514459, false, ComposableSingletons$Lambda1.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
