package app.onboard.navigation;

import a40.n0_2;

import o40.l_2;

import p40.t_2;
import p40.v_2;

import u8.a0_2;
import u8.h_2;

/**
 * Stateless shared instance, used as the configuration block for the webViewArg argument of the
 * web view route.
 */
public final class WebViewArgConfig extends v_2 implements l_2 {
    public static final WebViewArgConfig INSTANCE = new WebViewArgConfig();

    public WebViewArgConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        configure((h_2) obj);
        return n0_2.a;
    }

    /**
     * Applied once per argument declaration; it returns nothing of its own.
     */
    public final void configure(h_2 navArgument) {
        t_2.h(navArgument, "$this$navArgument");
        navArgument.d(a0_2.m);
    }
}
