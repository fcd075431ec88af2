package app.article.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Argument type for "imageDetailArg", the JSON image list. It sets NavType.StringType, like the article and
 * gallery arguments.
 */
public final class ImageDetailArgType extends Lambda<Unit> implements Function1<NavArgumentBuilder, Unit> {
    public static final ImageDetailArgType INSTANCE = new ImageDetailArgType();

    public ImageDetailArgType() {
        super(1);
    }

    @Override
    public Unit invoke(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.StringType);
        return Unit.INSTANCE;
    }
}
