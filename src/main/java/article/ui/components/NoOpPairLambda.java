/*
 * Stateless two-argument callback that casts both arguments to TextLayoutResult and does nothing
 * with them; TextFlow uses its single INSTANCE when the caller passes no text-layout callback.
 */
package article.ui.components;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpPairLambda extends Lambda implements Function2 {
    public static final NoOpPairLambda INSTANCE = new NoOpPairLambda();

    public NoOpPairLambda() {
        super(2);
    }

    public final void invoke(TextLayoutResult first, TextLayoutResult second) {
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The cast happens before the empty body runs, so a non-null argument of another type
        // throws ClassCastException.
        invoke((TextLayoutResult) first, (TextLayoutResult) second);
        return Unit.INSTANCE;
    }
}
