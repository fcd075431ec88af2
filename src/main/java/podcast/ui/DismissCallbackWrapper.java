/*
 * Wraps a Function0 stored in $onCancel so that invoke runs it and returns Unit.INSTANCE.
 * CustomAlertDialog's confirm button builds one from onConfirm as its click action.
 */
package podcast.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class DismissCallbackWrapper extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $onCancel;

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.$onCancel.invoke();
    }

    public DismissCallbackWrapper(kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.$onCancel = function0;
    }
}
