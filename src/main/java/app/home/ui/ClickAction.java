/*
 * Adapts a no-argument callback to Function0: invoke runs onClick through invokeClick and returns
 * Unit, and TopBarAction remembers one as its click handler.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;

public final class ClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $onClick;

    public ClickAction(kotlin.jvm.functions.Function0 onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public Object invoke() {
        invokeClick();
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeClick() {
        this.$onClick.invoke();
    }
}
