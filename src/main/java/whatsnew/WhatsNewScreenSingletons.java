/*
 * Holds two composable lambdas that are built once, when the class loads, and shared by every
 * composition of the What's New top bar: one draws nothing, the other draws a filled close icon.
 * The static fields hold them, and the instance accessors return those same objects.
 */
package whatsnew;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.bridge.ComposeBridgeKt;

/**
 * Shared holder of the What's New screen's constant lambdas: the top bar's title (empty; the
 * screen draws its title below the bar) and the close icon of its navigation button.
 */
public final class WhatsNewScreenSingletons {
    public static final WhatsNewScreenSingletons INSTANCE = new WhatsNewScreenSingletons();

    static final class TitleContent extends Lambda implements Function2 {
        TitleContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The title slot draws nothing, so the bar shows no text.
            return Unit.INSTANCE;
        }
    }

    static final class CloseIcon extends Lambda implements Function2 {
        CloseIcon() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // When the changed flags show no input changed and the composer is allowed to skip,
            // the group is skipped and the icon drawn before is kept.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Close is the content description that screen readers announce.
                ComposeBridgeKt.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Each lambda is one object with a fixed group key, so recompositions are handed the same
     * lambda every time.
     */
    public static Function2 titleContent = ComposableLambdaKt.composableLambdaInstance(-1189418101, false, new TitleContent());
    public static Function2 navigationIconContent = ComposableLambdaKt.composableLambdaInstance(1432166862, false, new CloseIcon());

    public final Function2 titleContent() {
        return titleContent;
    }

    public final Function2 navigationIconContent() {
        return navigationIconContent;
    }
}
