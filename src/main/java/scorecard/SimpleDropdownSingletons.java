/*
 * Holds the shared composable wrapper around SimpleDropdownLambda1.INSTANCE, built once at class
 * load with key 88572302 and tracking off; getLambda1 returns that static field.
 */
package scorecard;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class SimpleDropdownSingletons {
    public static final SimpleDropdownSingletons INSTANCE = new SimpleDropdownSingletons();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(88572302, false, SimpleDropdownLambda1.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
