/*
 * Empty Function0 whose shared INSTANCE searchTopAppBar uses for a defaulted onActionClick. A
 * click then passes ActionClickHandler's enabled check and reaches nothing.
 */
package scorecard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpSearchAction extends Lambda implements Function0 {
    public static final NoOpSearchAction INSTANCE = new NoOpSearchAction();

    public NoOpSearchAction() {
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
