package app.zalnetor.ui;

import m1.d_2;

import o40.p_2;
import o40.q_2;

/**
 * Each lambda is built once in the static initializer and shared, so every caller gets the same
 * instance.
 */
public final class ZalneTorComposables {
    public static final ZalneTorComposables INSTANCE;
    public static q_2 connectButtonLambda;
    public static q_2 dismissButtonLambda;
    public static q_2 secondaryConnectButtonLambda;
    public static p_2 dialogLambda;
    public static p_2 contentLambda;

    static {
        ZalneTorComposables instance = new ZalneTorComposables();
        INSTANCE = instance;

        // Each key given to d_2.c equals the key that lambda's own body passes to o_2.P; change
        // both together.
        connectButtonLambda = d_2.c(
                -2038579583,
                false,
                ConnectButtonLambda.INSTANCE
        );
        dismissButtonLambda = d_2.c(
                -1506188712,
                false,
                DismissButtonLambda.INSTANCE
        );
        secondaryConnectButtonLambda = d_2.c(
                847624705,
                false,
                SecondaryConnectButtonLambda.INSTANCE
        );
        dialogLambda = d_2.c(
                -227165727,
                false,
                DialogLambda.INSTANCE
        );
        contentLambda = d_2.c(
                -1011456058,
                false,
                ContentLambda.INSTANCE
        );
    }

    public final q_2 getDismissButtonLambda() {
        return dismissButtonLambda;
    }

    public final q_2 getSecondaryConnectButtonLambda() {
        return secondaryConnectButtonLambda;
    }

    /**
     * ContentLambda reads this getter; reaching INSTANCE first runs the static initializer, so the
     * value is set.
     */
    public final p_2 getDialogLambda() {
        return dialogLambda;
    }
}
