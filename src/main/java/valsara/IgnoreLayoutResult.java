/*
 * Text-layout callback that accepts a TextLayoutResult and ignores it. The headline text uses it,
 * reusing a single stateless INSTANCE.
 */
package valsara;

import kotlin.Unit;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreLayoutResult extends Lambda implements Function1 {
    /**
     * As a singleton, the callback stays the same object from one composition to the next.
     */
    public static final IgnoreLayoutResult INSTANCE = new IgnoreLayoutResult();

    public IgnoreLayoutResult() {
        super(1);
    }

    public final void consume(TextLayoutResult it) {
        // The callback checks for null, throws on it, and otherwise does nothing with the layout
        // result.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        consume((TextLayoutResult) obj);
        return Unit.INSTANCE;
    }
}
