package app.designsystem.webview;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Each key passed to ComposableLambdaKt.composableLambdaInstance equals the key that its content lambda passes to ComposerKt.traceEventStart, so change
     * both together.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(519562343, false, TryAgainButtonContent.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1097191427, false, BackButtonContent.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }
}
