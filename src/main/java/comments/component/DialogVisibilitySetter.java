/*
 * Boolean callback that stores each value it receives into one MutableState<Boolean>.
 * ReportDialogContent passes its submit-enabled flag here, so a reason row calling it with true
 * turns submitting on.
 */
package comments.component;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DialogVisibilitySetter extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MutableState<Boolean> $submitEnabled$delegate;

    public DialogVisibilitySetter(MutableState<Boolean> mutableState) {
        super(1);
        this.$submitEnabled$delegate = mutableState;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // The boxed argument is unboxed here, so a null Boolean throws before the state is
        // touched.
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean submitEnabled) {
        this.$submitEnabled$delegate.setValue(Boolean.valueOf(submitEnabled));
    }
}
