/*
 * Defines the effects an onboarding screen can emit through the UiEffect interface: two field-less
 * effects exposed as INSTANCE singletons and two that carry data. The data-carrying effects
 * implement equals and hashCode over all their fields, so effects built from equal arguments
 * compare equal and collapse together in hash-based collections. The field-less ones keep the
 * identity equality inherited from Object, so a separately constructed instance never equals its
 * INSTANCE.
 */
package app.ui.subscription;

import com.sylavel.taus.common.UiEffect;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every subclass calls the marker constructor with null, which only delegates to the no-argument
 * constructor, so the base carries no state of its own.
 */
public abstract class OnboardingEffect implements UiEffect {
    
    public OnboardingEffect() {
    }
    
    // The marker argument is ignored; subclasses pass null.
    public OnboardingEffect(DefaultConstructorMarker marker) {
        this();
    }

    public static final class DismissOnboardingEffect extends OnboardingEffect {
        /**
         * Equality here is identity, so code that matches this effect with equals must receive
         * INSTANCE rather than a new object.
         */
        public static final DismissOnboardingEffect INSTANCE = new DismissOnboardingEffect();
        
    public DismissOnboardingEffect() {
            super(null);
        }
    }

    public static final class EmptyOnboardingEffect extends OnboardingEffect {
        public static final EmptyOnboardingEffect INSTANCE = new EmptyOnboardingEffect();
        
    public EmptyOnboardingEffect() {
            super(null);
        }
    }

    public static final class ShowConnectJourneyToastEffect extends OnboardingEffect {
        public final int message;
        
        public ShowConnectJourneyToastEffect(int message) {
            super(null);
            this.message = message;
        }
        
        public final int getMessage() {
            return this.message;
        }
        
        @Override
        public String toString() {
            // Logs show the label ShowConnectJourneyToastMessage, not the class name, which
            // matters when searching output.
            return "ShowConnectJourneyToastMessage(message=" + this.message + ")";
        }
        
        @Override
        public int hashCode() {
            return Integer.hashCode(this.message);
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ShowConnectJourneyToastEffect)) {
                return false;
            } else {
                ShowConnectJourneyToastEffect that = (ShowConnectJourneyToastEffect)other;
                return this.message == that.message;
            }
        }
    }

    public static final class TrackOnboardingClickEffect extends OnboardingEffect {
        public final String actionType;
        public final int index;
        
        public TrackOnboardingClickEffect(String actionType, int index) {
            super(null);
            // Rejecting null here, before any field is assigned, keeps actionType non-null for the
            // object's lifetime, which hashCode relies on when it calls actionType.hashCode()
            // unguarded.
            Intrinsics.checkNotNullParameter(actionType, "actionType");
            this.actionType = actionType;
            this.index = index;
        }
        
        public final String getActionType() {
            return this.actionType;
        }
        
        public final int getIndex() {
            return this.index;
        }
        
        @Override
        public String toString() {
            return "TrackOnboardingClickEvent(actionType=" + this.actionType + ", index=" + this.index + ")";
        }
        
        @Override
        public int hashCode() {
            int actionTypeHash = this.actionType.hashCode();
            // Example: actionType "a" (hash 97) and index 2 give 97 * 31 + 2 = 3009; large hashes
            // wrap around in int arithmetic without error.
            return actionTypeHash * 31 + Integer.hashCode(this.index);
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TrackOnboardingClickEffect)) {
                return false;
            } else {
                TrackOnboardingClickEffect that = (TrackOnboardingClickEffect)other;
                // Intrinsics.areEqual is a null-safe equals, and the index comparison only runs
                // once the action types match.
                if (!Intrinsics.areEqual(this.actionType, that.actionType)) {
                    return false;
                } else {
                    return this.index == that.index;
                }
            }
        }
    }
}
