/*
 * One-argument callback that forwards an NAWebViewArgs value and the stored NavHostController to
 * WebViewNavigation.navigateToWebView; invoke(Object) casts its argument and delegates to the
 * typed overload.
 */
package app.onboard.navigation;

import kotlin.Unit;

import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;

import app.webview.WebViewNavigation;

/**
 * Handles navigation to WebView
 */
public final class OpenWebViewHandler extends Lambda implements Function1 {
    public final NavHostController $navController;

    public OpenWebViewHandler(NavHostController navController) {
        super(1);
        this.$navController = navController;
    }

    public final void invoke(NAWebViewArgs it) {
        // A null argument throws here before navigateToWebView is called; an argument of another
        // type fails earlier, with ClassCastException at the cast.
        Intrinsics.checkNotNullParameter(it, "it");
        WebViewNavigation.navigateToWebView(this.$navController, it);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((NAWebViewArgs) p1);
        return Unit.INSTANCE;
    }
}
