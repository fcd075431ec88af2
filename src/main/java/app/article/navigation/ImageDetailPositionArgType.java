package app.article.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Argument type for "imageDetailArgPOS". It uses NavType.IntType, unlike the other route arguments, and
 * its value is read back with getInt.
 */
public final class ImageDetailPositionArgType extends Lambda<Unit> implements Function1<NavArgumentBuilder, Unit> {
    public static final ImageDetailPositionArgType INSTANCE = new ImageDetailPositionArgType();

    public ImageDetailPositionArgType() {
        super(1);
    }

    @Override
    public Unit invoke(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }
}
