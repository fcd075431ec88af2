/*
 * Zero-argument callback that, like the dialog's dismiss action, passes false to the wrapped
 * visibility function on each call. The player content remembers it as the close button's click
 * handler.
 */
package podcast.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HideSheetAction extends Lambda implements Function0 {
    public final Function1<? super Boolean, Unit> $visibility;

    public HideSheetAction(Function1<? super Boolean, Unit> visibility) {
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
