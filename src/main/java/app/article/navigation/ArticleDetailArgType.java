package app.article.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance passed to navArgument for "articleMetadata". It sets NavType.StringType, the same type
 * the image gallery and image list arguments use.
 */
public final class ArticleDetailArgType extends Lambda<Unit> implements Function1<NavArgumentBuilder, Unit> {
    public static final ArticleDetailArgType INSTANCE = new ArticleDetailArgType();

    public ArticleDetailArgType() {
        super(1);
    }

    @Override
    public Unit invoke(NavArgumentBuilder navArgument) {
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        navArgument.setType(NavType.StringType);
        return Unit.INSTANCE;
    }
}
