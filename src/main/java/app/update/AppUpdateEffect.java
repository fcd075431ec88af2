/*
 * Defines four stateless effects for the update flow, Dismiss, OpenPlayStore, RestartApp and
 * ShowError, each typed as AppUpdateEffectType and exposed through a shared INSTANCE. The marker
 * constructor ignores its argument and only delegates to the no-argument one.
 */
package app.update;

import app.update.types.AppUpdateEffectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppUpdateEffect implements AppUpdateEffectType {
    public AppUpdateEffect() {
    }

    public AppUpdateEffect(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * None of the subclasses override equals, so matching is by identity. Compare against or reuse
     * INSTANCE rather than building new objects.
     */
    public static final class Dismiss extends AppUpdateEffect {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public static final class OpenPlayStore extends AppUpdateEffect {
        public static final OpenPlayStore INSTANCE = new OpenPlayStore();

        public OpenPlayStore() {
            super(null);
        }
    }

    public static final class RestartApp extends AppUpdateEffect {
        public static final RestartApp INSTANCE = new RestartApp();

        public RestartApp() {
            super(null);
        }
    }

    public static final class ShowError extends AppUpdateEffect {
        public static final ShowError INSTANCE = new ShowError();

        public ShowError() {
            super(null);
        }
    }
}
