package comments.component;

import a40.n0_2;

/**
 * Click handler for the button. Each invocation forwards exactly one call to the dismiss action.
 */
public final class DismissCallback extends p40.v_2 implements o40.a_2 {
    public final o40.a_2 $dismissDialog;

    public DismissCallback(o40.a_2 $dismissDialog) {
        super(0);
        this.$dismissDialog = $dismissDialog;
    }

    @Override
    public Object invoke() {
        invokeDismiss();
        return n0_2.a;
    }

    public final void invokeDismiss() {
        this.$dismissDialog.invoke();
    }
}
