/*
 * Holds the four composable lambdas used by the breach page content: the back icon and three
 * button labels. Each one is wrapped once during class initialization with
 * composableLambdaInstance under a fixed key. Every getter therefore returns the same wrapped
 * object for the life of the process.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BreachPageLambdas {
    public static Function2 backIconLambda;
    public static Function3 logInButtonLambda;
    public static Function3 choosePlanLambda;
    public static Function3 notNowLambda;

    public static final BreachPageLambdas INSTANCE = new BreachPageLambdas();
    static {
        // Each key here equals the key its lambda passes to traceEventStart, and the false
        // argument asks for an untracked lambda.
        backIconLambda = ComposableLambdaKt.composableLambdaInstance(1326773056, false, BackIconLambda.INSTANCE);
        logInButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1629159818, false, LogInButtonLambda.INSTANCE);
        choosePlanLambda = ComposableLambdaKt.composableLambdaInstance(-827844946, false, ChoosePlanLambda.INSTANCE);
        notNowLambda = ComposableLambdaKt.composableLambdaInstance(-1885932132, false, NotNowLambda.INSTANCE);
    }

    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public final Function3 getLogInButtonLambda() {
        return logInButtonLambda;
    }

    public final Function3 getChoosePlanLambda() {
        return choosePlanLambda;
    }

    public final Function3 getNotNowLambda() {
        return notNowLambda;
    }
}
