/*
 * Supplies one shared composable lambda that takes a SnackbarData and passes it to
 * CustomSnackBarKt.customSnackBar. The static field wraps SnackbarDataLambda.INSTANCE once under a
 * fixed key, and the getter returns that same wrapper on every call, so callers share a single
 * Function3 instead of building a new one each time.
 */
package app.article.ui2;

import kotlin.Unit;

import androidx.compose.material3.SnackbarData;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleScreenSingletons {
    public static final ArticleScreenSingletons INSTANCE = new ArticleScreenSingletons();

    /**
     * The key 2018558786 is the same one renderSnackbar passes to traceEventStart, so the wrapper
     * and the trace refer to the same lambda.
     */
    public static Function3 snackbarLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2018558786, false, SnackbarDataLambda.INSTANCE);

    public final Function3 getSnackbarLambda() {
        return snackbarLambda;
    }

    // Renders the snackbar host content with the custom snackbar.
    public static final class SnackbarDataLambda extends Lambda implements Function3 {
        public static final SnackbarDataLambda INSTANCE = new SnackbarDataLambda();

        public SnackbarDataLambda() {
            super(3);
        }

        public final void renderSnackbar(SnackbarData snackbarData, androidx.compose.runtime.Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter(snackbarData, "snackbarData");
            // If the low bits are empty, composer.changed(snackbarData) decides: 4 is ORed in when
            // it reports a change and 2 otherwise. For example, $changed 0 with unchanged data
            // becomes 2.
            if (($changed & 0xe) == 0) {
                $changed |= $composer.changed(snackbarData) ? 4 : 2;
            }
            // The body is skipped only when the masked value is exactly 18 and the composer is
            // skipping. With $changed 2 from the step above, 2 & 0x5b is 2, so the snackbar is
            // still drawn.
            if (($changed & 0x5b) == 18 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2018558786, $changed, -1,
                        "com.example.article.ui.screens.ComposableSingletons$ArticleScreenKt.lambda-1.<anonymous> (ArticleScreen.kt:287)");
            }
            // Only the bits for snackbarData are passed on as customSnackBar's own $changed.
            CustomSnackBarKt.customSnackBar(snackbarData, $composer, $changed & 0xe);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            // The third argument is unboxed through Number, so a value that is not a Number fails
            // the cast here.
            renderSnackbar((SnackbarData) p1, (androidx.compose.runtime.Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }
}
