package app.designsystem.webview;

import a40.Unit;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.e_2;

import design.token.Drawables;

import o40.Function2;

import p40.Lambda;

import webview2.WebViewUiMetaData;

import app.webview.model.NAWebViewMetaData;

public final class BackButtonContent extends Lambda implements Function2 {
    public static final BackButtonContent INSTANCE = new BackButtonContent();

    public BackButtonContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(l_2 composer, int changed) {
        // 11 is binary 1011. Skipping needs exactly bit 1 set among bits 0, 1 and 3, and
        // composer.j() must hold.
        if ((changed & 11) == 2 && composer.j()) {
            composer.M();
            return;
        }
        if (o_2.H()) {
            o_2.P(-1097191427, changed, -1, "com.sylavel.designsystem.core.commonui.webview.ui.ComposableSingletons$NCAWebViewScreenKt.lambda-2.<anonymous> (NCAWebViewScreen.kt:298)");
        }
        // Mask 252 (binary 11111100) defaults the third to eighth values of NAWebViewMetaData, so
        // only "localhost" and the empty string are given. Back clicks reach
        // BackButtonClickHandler.
        WebViewScreenKt.NCAWebViewScreen(e_2.a_5, Drawables.baseline_keyboard_arrow_left_24, BackButtonClickHandler.INSTANCE, new WebViewUiMetaData(new NAWebViewMetaData("localhost", "", null, null, false, false, false, null, 252, null)), composer, 4486, 0);
        if (o_2.H()) {
            o_2.O();
        }
    }
}
