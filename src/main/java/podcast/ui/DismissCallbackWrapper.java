package podcast.ui;

import a40.n0_2;

import p40.v_2;

/**
 * Zero-argument wrapper whose invoke calls $onCancel; $onCancel must be non-null.
 */
public final class DismissCallbackWrapper extends v_2 implements o40.a_2 {
    public final o40.a_2 $onCancel;

    @Override
    public Object invoke() {
        invokeCallback();
        return n0_2.a;
    }

    /**
     * The callback is called without a check, so a null $onCancel throws NullPointerException.
     */
    public final void invokeCallback() {
        this.$onCancel.invoke();
    }

    public DismissCallbackWrapper(o40.a_2 function0) {
        super(0);
        this.$onCancel = function0;
    }
}
