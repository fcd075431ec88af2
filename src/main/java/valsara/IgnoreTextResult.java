/*
 * Text-layout callback used by the kicker text. It null-checks the TextLayoutResult and discards
 * it, and is shared through one stateless INSTANCE.
 */
package valsara;

import kotlin.Unit;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreTextResult extends Lambda implements Function1 {
    /**
     * Keeping one instance means the kicker's callback argument is the same object at every
     * composition.
     */
    public static final IgnoreTextResult INSTANCE = new IgnoreTextResult();

    public IgnoreTextResult() {
        super(1);
    }

    public final void consume(TextLayoutResult it) {
        // The callback throws on a null argument and otherwise returns without reading the result.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        consume((TextLayoutResult) obj);
        return Unit.INSTANCE;
    }
}
