/*
 * Wraps a no-argument function so the gallery's click callback can be remembered as its own
 * object; invoking it calls the wrapped action and returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class InvokeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;

    public InvokeAction(kotlin.jvm.functions.Function0 action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.action.invoke();
    }
}
