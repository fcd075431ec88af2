/*
 * Configures the webViewArg navigation argument: INSTANCE is passed to navArgument, which invokes
 * it with the argument builder, and configure sets NavType.StringType.
 */
package app.onboard.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

public final class WebViewArgConfig extends Lambda implements Function1 {
    public static final WebViewArgConfig INSTANCE = new WebViewArgConfig();

    public WebViewArgConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        configure((NavArgumentBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Only the type is set here, so the argument gets no default value and is not marked nullable.
     */
    public final void configure(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.StringType);
    }
}
