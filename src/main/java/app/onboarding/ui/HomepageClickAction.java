/*
 * Forwards a click to the wrapped onClick callback. HomepageIconContent remembers one instance and
 * replaces it only when the callback changes.
 */
package app.onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomepageClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    public HomepageClickAction(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        this.onClick.invoke();
    }
}
