/*
 * Text-layout callback that checks its TextLayoutResult argument is non-null and drops it. The
 * stand-first text uses it through the shared INSTANCE.
 */
package valsara;

import kotlin.Unit;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreMeasureResult extends Lambda implements Function1 {
    /**
     * There are no fields, so the single shared instance behaves the same wherever it is passed.
     */
    public static final IgnoreMeasureResult INSTANCE = new IgnoreMeasureResult();

    public IgnoreMeasureResult() {
        super(1);
    }

    public final void consume(TextLayoutResult it) {
        // The parameter is only null-checked; nothing from the measured layout is used.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        consume((TextLayoutResult) obj);
        return Unit.INSTANCE;
    }
}
