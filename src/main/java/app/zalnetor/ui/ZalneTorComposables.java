/*
 * Holds the five composable lambdas used to build the breach dialog. Each one is created once in
 * the static initializer by wrapping a singleton lambda with composableLambdaInstance under a
 * fixed key. Three have getters, while the connect and content entries have no getter and are
 * reachable only through their public static fields.
 */
package app.zalnetor.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ZalneTorComposables {
    public static final ZalneTorComposables INSTANCE;
    public static Function3 connectButtonLambda;
    public static Function3 dismissButtonLambda;
    public static Function3 secondaryConnectButtonLambda;
    public static Function2 dialogLambda;
    public static Function2 contentLambda;

    static {
        ZalneTorComposables instance = new ZalneTorComposables();
        INSTANCE = instance;

        // Each key given to ComposableLambdaKt.composableLambdaInstance equals the key that lambda's own body passes to ComposerKt.traceEventStart; change
        // both together.
        connectButtonLambda = ComposableLambdaKt.composableLambdaInstance(
                -2038579583,
                false,
                ConnectButtonLambda.INSTANCE
        );
        // The false argument is the tracked flag; each wrapped lambda is a stateless singleton.
        dismissButtonLambda = ComposableLambdaKt.composableLambdaInstance(
                -1506188712,
                false,
                DismissButtonLambda.INSTANCE
        );
        secondaryConnectButtonLambda = ComposableLambdaKt.composableLambdaInstance(
                847624705,
                false,
                SecondaryConnectButtonLambda.INSTANCE
        );
        // ContentLambda reads this one through getDialogLambda as its surface content.
        dialogLambda = ComposableLambdaKt.composableLambdaInstance(
                -227165727,
                false,
                DialogLambda.INSTANCE
        );
        contentLambda = ComposableLambdaKt.composableLambdaInstance(
                -1011456058,
                false,
                ContentLambda.INSTANCE
        );
    }

    /**
     * The getters are instance methods that return static fields, so any instance sees the values
     * stored by the static block.
     */
    public final Function3 getDismissButtonLambda() {
        return dismissButtonLambda;
    }

    public final Function3 getSecondaryConnectButtonLambda() {
        return secondaryConnectButtonLambda;
    }

    public final Function2 getDialogLambda() {
        return dialogLambda;
    }
}
