/*
 * Draws the top bar's navigation icon, an IconButton showing the shared back icon, whose click
 * calls the given callback.
 */
package app.onboarding.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.IconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomepageIconContent extends Lambda implements Function2 {
    public final Function0<Unit> onClick;

    public HomepageIconContent(Function0<Unit> onClick) {
        super(2);
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Keeps the previous icon when the flags report no change and the composer permits
        // skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(144989524, changed, -1, "com.sylavel.taus.onboarding.ui.ExploreFeaturesScreen.<anonymous>.<anonymous> (ExploreFeaturesScreen.kt:76)");
        }
        // The click wrapper is remembered in its own group and rebuilt only when onClick changes,
        // so IconButton receives the same action object across recompositions.
        composer.startReplaceGroup(-166622104);
        boolean clickChanged = composer.changed(this.onClick);
        Function0<Unit> click = this.onClick;
        Object remembered = composer.rememberedValue();
        if (clickChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new HomepageClickAction(click);
            composer.updateRememberedValue(remembered);
        }
        Function0 action = (Function0) remembered;
        composer.endReplaceGroup();
        IconButtonKt.IconButton(action, null, false, null, null, ExploreFeaturesComposables.INSTANCE.getBackIconLambda(), composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
