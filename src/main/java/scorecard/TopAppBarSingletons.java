/*
 * Builds fourteen composable wrappers once, at class load, for the top app bar slots. Each wraps
 * the INSTANCE of one lambda class and is keyed with the number that class passes to its trace
 * start. Twelve are Function2 values; lambda6 and lambda8 are Function3 because their bodies take
 * a RowScope. Only lambda1 has a getter; the other fields are read directly.
 */
package scorecard;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarSingletons {
    public static final TopAppBarSingletons INSTANCE = new TopAppBarSingletons();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-323728584, false, TopAppBarLambda1.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-84084065, false, TopAppBarLambda2.INSTANCE);
    /**
     * lambda3 and lambda4 wrap TopAppBarLogo and TopAppBarSearchField, the only two bodies here
     * that draw content; the other wrappers point to bodies that emit nothing.
     */
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(20286200, false, TopAppBarLogo.INSTANCE);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(2076842379, false, TopAppBarSearchField.INSTANCE);
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-18295469, false, TopAppBarLambda5.INSTANCE);
    public static Function3 lambda6 = ComposableLambdaKt.composableLambdaInstance(-1026552893, false, TopAppBarLambda6.INSTANCE);
    public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(775860951, false, TopAppBarLambda7.INSTANCE);
    public static Function3 lambda8 = ComposableLambdaKt.composableLambdaInstance(941655979, false, TopAppBarLambda8.INSTANCE);
    public static Function2 lambda9 = ComposableLambdaKt.composableLambdaInstance(-1394088523, false, TopAppBarLambda9.INSTANCE);
    public static Function2 lambda10 = ComposableLambdaKt.composableLambdaInstance(760041111, false, TopAppBarLambda10.INSTANCE);
    public static Function2 lambda11 = ComposableLambdaKt.composableLambdaInstance(-618331793, false, TopAppBarLambda11.INSTANCE);
    public static Function2 lambda12 = ComposableLambdaKt.composableLambdaInstance(-397097223, false, TopAppBarLambda12.INSTANCE);
    public static Function2 lambda13 = ComposableLambdaKt.composableLambdaInstance(-204166022, false, TopAppBarLambda13.INSTANCE);
    public static Function2 lambda14 = ComposableLambdaKt.composableLambdaInstance(-11234821, false, TopAppBarLambda14.INSTANCE);

    /**
     * Returns the current static field, so any later assignment to lambda1 is what callers
     * receive.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }
}
