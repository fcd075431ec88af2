/*
 * Builds, once at class load, the shared composable wrapper around TabRowLambda that
 * NewsScrollTabRow uses as its default divider.
 */
package app.tab;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TabRowSingletons {
    public static final TabRowSingletons INSTANCE = new TabRowSingletons();

    public static Function2 lambda = ComposableLambdaKt.composableLambdaInstance(476026782, false, TabRowLambda.INSTANCE);

    public final Function2 getLambda() {
        return lambda;
    }
}
