/*
 * Base for two stateless UiEffect singletons, ScreenEffectA and ScreenEffectB. Neither overrides
 * equals, so each compares by identity. The marker-taking constructor only delegates to the
 * no-argument one.
 */
package app.player.ui;

import com.sylavel.taus.common.UiEffect;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenEffect implements UiEffect {

    public ScreenEffect(DefaultConstructorMarker marker) {
        this();
    }

    public ScreenEffect() {
    }

    public static final class ScreenEffectB extends ScreenEffect {
        public static final ScreenEffectB instance = new ScreenEffectB();
    }

    public static final class ScreenEffectA extends ScreenEffect {
        public static final ScreenEffectA instance = new ScreenEffectA();
    }
}
