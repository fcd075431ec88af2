/*
 * Function0 with an empty body. Its shared INSTANCE is the onNavigationClick default of
 * centralAlignTopAppBarWithText, so a defaulted navigation click has no effect.
 */
package scorecard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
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
