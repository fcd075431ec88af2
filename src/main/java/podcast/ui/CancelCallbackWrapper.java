/*
 * Wraps a Function0 in a zero-argument Lambda whose invoke runs the stored $onDismiss and returns
 * Unit.INSTANCE. CustomAlertDialog builds one from the non-null dismiss callback as the cancel
 * button's click action.
 */
package podcast.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CancelCallbackWrapper extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $onDismiss;

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.$onDismiss.invoke();
    }

    public CancelCallbackWrapper(kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.$onDismiss = function0;
    }
}
