/*
 * No-op click callback passed to clickable when the article card has no handler; the single
 * INSTANCE is shared by every such card.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public final void invokeEmpty() {
    }

    @Override
    public Object invoke() {
        invokeEmpty();
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }
}
