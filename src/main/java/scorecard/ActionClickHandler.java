/*
 * Click callback that passes to onClick only while the shared isActionEnabled state holds true.
 * SearchActionButtonContent remembers it and rebuilds it when the state holder or onClick changes.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActionClickHandler extends Lambda implements Function0 {
    public final MutableState $isActionEnabled;
    public final Function0 $onClick;

    public ActionClickHandler(MutableState isActionEnabled, Function0 onClick) {
        super(0);
        $isActionEnabled = isActionEnabled;
        $onClick = onClick;
    }

    @Override // o40.Function0
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * The state is read at click time, not when the handler is built, and it must hold a non-null
     * Boolean for the cast and unboxing to succeed.
     */
    public final void invokeAction() {
        if (((Boolean) this.$isActionEnabled.getValue()).booleanValue()) {
            this.$onClick.invoke();
        }
    }
}
