/*
 * Shared zero-argument function whose call does nothing and returns Unit, used as an inert click
 * action.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOp extends Lambda implements Function0 {
    public static final NoOp INSTANCE = new NoOp();

    public NoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
