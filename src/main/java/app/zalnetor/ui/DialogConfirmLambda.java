/*
 * A no-op callback with no arguments, passed as the third argument to BreachDialog in
 * DialogLambda. Invoking it does nothing and returns Unit.
 */
package app.zalnetor.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DialogConfirmLambda extends Lambda implements Function0 {
    public static final DialogConfirmLambda INSTANCE = new DialogConfirmLambda();

    public DialogConfirmLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeEmpty();
        return Unit.INSTANCE;
    }

    public final void invokeEmpty() {
    }
}
