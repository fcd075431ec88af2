package app.zalnetor.ui;

import a40.n0_2;

import o40.a_2;

import p40.v_2;

public final class DialogDismissLambda extends v_2 implements a_2 {
    public static final DialogDismissLambda INSTANCE = new DialogDismissLambda();

    public DialogDismissLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeEmpty();
        return n0_2.a;
    }

    /**
     * The body is empty, so dismissing the dialog built by DialogLambda does nothing.
     */
    public final void invokeEmpty() {
    }
}
