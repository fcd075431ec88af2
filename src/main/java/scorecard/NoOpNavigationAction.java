/*
 * Function0 that does nothing. Its single shared INSTANCE is what searchTopAppBar uses for
 * onNavigationClick when that argument is defaulted, so the navigation button does nothing when
 * clicked.
 */
package scorecard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpNavigationAction extends Lambda implements Function0 {
    public static final NoOpNavigationAction INSTANCE = new NoOpNavigationAction();

    public NoOpNavigationAction() {
        super(0);
    }

    @Override // o40.Function0
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
}
