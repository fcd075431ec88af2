/*
 * A shared one-argument function that accepts a String and does nothing beyond a null check;
 * suggestions uses it when the caller omits the click handler.
 */
package search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringHandler extends Lambda implements Function1 {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    public NoOpStringHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails this cast, and null fails the parameter check.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
