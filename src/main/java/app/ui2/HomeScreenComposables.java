/*
 * Keeps one shared composable lambda for home-screen content, built once at class load. The getter
 * returns that same stored instance.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class HomeScreenComposables {

    public static final HomeScreenComposables instance = new HomeScreenComposables();

    /**
     * The key 206068036 matches the trace key in HomeScreenContentLambda. false marks the lambda
     * as not tracked.
     */
    public static Function2 homeScreenContent =
            ComposableLambdaKt.composableLambdaInstance(206068036, false, HomeScreenContentLambda.instance);

    public final Function2 getHomeScreenContent() {
        return homeScreenContent;
    }

}
