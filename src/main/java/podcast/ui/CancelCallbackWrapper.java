package podcast.ui;

import a40.n0_2;

import p40.v_2;

/**
 * Zero-argument wrapper whose invoke calls $onDismiss; $onDismiss must be non-null.
 */
public final class CancelCallbackWrapper extends v_2 implements o40.a_2 {
    public final o40.a_2 $onDismiss;

    @Override
    public Object invoke() {
        invokeCallback();
        return n0_2.a;
    }

    /**
     * The callback is called without a check, so a null $onDismiss throws NullPointerException.
     */
    public final void invokeCallback() {
        this.$onDismiss.invoke();
    }

    public CancelCallbackWrapper(o40.a_2 function0) {
        super(0);
        this.$onDismiss = function0;
    }
}
