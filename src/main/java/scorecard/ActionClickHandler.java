package scorecard;

import a40.Unit;

import androidx.compose.runtime.q1_2;

import o40.Function0;

import p40.Lambda;

/**
 * Click callback for the search action. isActionEnabled is read at click time, so a click while it
 * is false is dropped and onClick never runs.
 */
public final class ActionClickHandler extends Lambda implements Function0 {
    public final q1_2 $isActionEnabled;
    public final Function0 $onClick;

    public ActionClickHandler(q1_2 isActionEnabled, Function0 onClick) {
        $isActionEnabled = isActionEnabled;
        $onClick = onClick;
        super(0);
    }

    @Override // o40.Function0
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        if (((Boolean) this.$isActionEnabled.getValue()).booleanValue()) {
            this.$onClick.invoke();
        }
    }
}
