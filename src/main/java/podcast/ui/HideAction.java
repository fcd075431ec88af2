/*
 * Zero-argument callback: each call passes false to the wrapped visibility function and returns
 * Unit. The expanded player remembers one as its dialog's dismiss request.
 */
package podcast.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HideAction extends Lambda implements Function0 {
    public final Function1<? super Boolean, Unit> $visibility;

    public HideAction(Function1<? super Boolean, Unit> visibility) {
        super(0);
        this.$visibility = visibility;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.$visibility.invoke(Boolean.FALSE);
    }
}
