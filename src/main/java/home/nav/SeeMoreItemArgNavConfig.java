/*
 * Declares the see-more route argument as a string, as a function object that navArgument applies
 * to its builder.
 */
package home.nav;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeeMoreItemArgNavConfig extends Lambda implements Function1 {
    public static final SeeMoreItemArgNavConfig INSTANCE = new SeeMoreItemArgNavConfig();

    public SeeMoreItemArgNavConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        configureArgument((NavArgumentBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void configureArgument(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        // String type matches how the screen reads the value back with Bundle.getString before
        // parsing it as JSON.
        navArgument.setType(NavType.StringType);
    }
}
