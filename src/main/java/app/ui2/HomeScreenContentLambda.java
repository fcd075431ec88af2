package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeScreenContentLambda extends Lambda implements Function2 {

    public static final HomeScreenContentLambda instance = new HomeScreenContentLambda();

    public HomeScreenContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object arg1) {
        // The second argument must be a Number, or the cast throws.
        invoke((Composer) composer, ((Number) arg1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int arg1) {
        // The mask keeps bits 0, 1 and 3, so an arg1 of 6 gives 2 and an arg1 of 3 gives 3. The
        // else branch runs only when the result is 2 and composer.getSkipping() is true.
        if ((((arg1 & 0xb) != 2) || !composer.getSkipping()))
        {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(206068036, arg1, -1,
                        "com.sylavel.taus.home.ComposableSingletons$HomeScreenKt.lambda-1.<anonymous> (HomeScreen.kt:132)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

}
