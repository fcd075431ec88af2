package app.screen;

import com.sylavel.taus.common.UiEffect;

/**
 * Navigation effect type whose only case, NavigateBack, is one shared instance compared by
 * identity.
 */
public abstract class NavigationEffect implements UiEffect {
    public static final class NavigateBack extends NavigationEffect {
        public static final NavigateBack INSTANCE = new NavigateBack();
    }
}
