/*
 * Text-layout callback that receives a TextLayoutResult and discards it. The author line passes it
 * as its onTextLayout argument.
 */
package valsara;

import kotlin.Unit;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBoxResult extends Lambda implements Function1 {
    /**
     * One shared instance holds no state, so the same object can be passed at every composition.
     */
    public static final IgnoreBoxResult INSTANCE = new IgnoreBoxResult();

    public IgnoreBoxResult() {
        super(1);
    }

    public final void consume(TextLayoutResult it) {
        // This null check is the only work done; a null result makes it throw.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        consume((TextLayoutResult) obj);
        return Unit.INSTANCE;
    }
}
