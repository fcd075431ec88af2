/*
 * Singleton Function0 that does nothing and returns Unit, for places that require a callback but
 * need no action.
 */
package app.onboarding.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public final void invokeVoid() {
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
}
