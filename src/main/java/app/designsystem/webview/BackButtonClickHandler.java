/*
 * Supplies a shared no-argument callback that does nothing: invoke runs the empty onClick and
 * returns Unit. BackButtonContent passes INSTANCE as the screen's back-click handler.
 */
package app.designsystem.webview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackButtonClickHandler extends Lambda implements Function0 {
    public static final BackButtonClickHandler INSTANCE = new BackButtonClickHandler();

    public BackButtonClickHandler() {
        super(0);
    }

    public final void onClick() {
    }

    @Override // o40.Function0
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
