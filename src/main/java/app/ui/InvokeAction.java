package app.ui;

import a40.n0_2;

/**
 * Rebuilt only when the click field changes. Each invocation forwards exactly once to action.
 */
public final class InvokeAction extends p40.v_2 implements o40.a_2 {
    public final o40.a_2 action;

    public InvokeAction(o40.a_2 action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return n0_2.a;
    }

    public final void invoke_2() {
        this.action.invoke();
    }
}
