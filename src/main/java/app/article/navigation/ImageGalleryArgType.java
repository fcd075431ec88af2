/*
 * Configures the "imageGalleryArg" navigation argument as NavType.StringType. The single INSTANCE
 * is passed to navArgument when imageGalleryScreen registers its destination, so the encoded
 * ImageGalleryArgs arrives as a string.
 */
package app.article.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageGalleryArgType extends Lambda<Unit> implements Function1<NavArgumentBuilder, Unit> {
    public static final ImageGalleryArgType INSTANCE = new ImageGalleryArgType();

    public ImageGalleryArgType() {
        super(1);
    }

    @Override
    public Unit invoke(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.StringType);
        return Unit.INSTANCE;
    }
}
