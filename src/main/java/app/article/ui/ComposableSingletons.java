/*
 * Keeps one shared instance of each composable lambda here: every static field stores what d_2.c
 * returns for a numeric key, false and a lambda singleton, and each getter hands back its field.
 * lambda1 wraps the two-argument icon lambda, while lambda2 to lambda6 wrap three-argument button
 * contents.
 */
package app.article.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.compose.state.d_2;

/* compiled from: GiftBottomSheetLayout.kt */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Each key equals the one its lambda passes to ComposerKt.traceEventStart, for example
     * 1764010969 in GiftIconLambda.
     */
    public static Function2 lambda1 = d_2.c(1764010969, false, GiftIconLambda.INSTANCE);

    public static Function3 lambda2 = d_2.c(1003999744, false, GenerateLinkButtonLambda.INSTANCE);

    public static Function3 lambda3 = d_2.c(-1282018199, false, ButtonSpacerLambda.INSTANCE);

    public static Function3 lambda4 = d_2.c(-2144322360, false, OkButtonLambda.INSTANCE);

    public static Function3 lambda5 = d_2.c(1288340775, false, GiftArticleLabelLambda.INSTANCE);

    public static Function3 lambda6 = d_2.c(426036614, false, OkButtonWithFontLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }

    public final Function3 getLambda4() {
        return lambda4;
    }

    public final Function3 getLambda5() {
        return lambda5;
    }

    public final Function3 getLambda6() {
        return lambda6;
    }
}
