/*
 * Zero-argument click handler that forwards each invocation to the wrapped dismissDialog function
 * and returns Unit; ThankYouContent remembers one instance as its button's onClick.
 */
package comments.component;

import kotlin.Unit;

public final class DismissCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $dismissDialog;

    public DismissCallback(kotlin.jvm.functions.Function0 $dismissDialog) {
        super(0);
        this.$dismissDialog = $dismissDialog;
    }

    @Override
    public Object invoke() {
        invokeDismiss();
        return Unit.INSTANCE;
    }

    public final void invokeDismiss() {
        this.$dismissDialog.invoke();
    }
}
