/*
 * Defines the actions onboarding accepts. Start is the only one, a stateless singleton compared by
 * identity through INSTANCE.
 */
package onboarding.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OnBoardingAction {
    public OnBoardingAction() {
    }

    public OnBoardingAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Start extends OnBoardingAction {
        public static final Start INSTANCE = new Start();

        public Start() {
            super(null);
        }
    }
}
