/*
 * Defines the inputs a subscription screen sends through the UiEvent interface. Inputs without
 * data are INSTANCE singletons that keep Object identity equality, with
 * FetchOfferPriceDetailsEvent the one exception that makes all its instances equal. Inputs with
 * data carry the screen's activity inside a WeakReference, plus strings or a PostLoginAction, and
 * implement field-by-field equals and hashCode. Because WeakReference does not override equals or
 * hashCode, two such events are equal only when they share the very same WeakReference object, not
 * merely the same activity.
 */
package app.ui.subscription;

import com.sylavel.taus.common.UiEvent;

import java.lang.ref.WeakReference;

import app.thankyou.PostLoginAction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every subclass calls the marker constructor with null, which only delegates to the no-argument
 * constructor; the base class holds no state, so all equality logic lives in the subclasses.
 */
public abstract class SubscriptionEvent implements UiEvent {
    
    public SubscriptionEvent() {
    }
    
    // The marker argument is ignored; subclasses pass null.
    public SubscriptionEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class OnStartEvent extends SubscriptionEvent {
        /**
         * Like every field-less event here except FetchOfferPriceDetailsEvent, this has no equals
         * override, so only INSTANCE itself matches INSTANCE; the public constructor can still
         * create unequal copies.
         */
        public static final OnStartEvent INSTANCE = new OnStartEvent();
        
    public OnStartEvent() {
            super(null);
        }
    }

    public static final class OnStopEvent extends SubscriptionEvent {
        public static final OnStopEvent INSTANCE = new OnStopEvent();
        
    public OnStopEvent() {
            super(null);
        }
    }

    public static final class FetchOfferPriceDetailsEvent extends SubscriptionEvent {
        public static final FetchOfferPriceDetailsEvent INSTANCE = new FetchOfferPriceDetailsEvent();
        
    public FetchOfferPriceDetailsEvent() {
            super(null);
        }
        
        @Override
        public String toString() {
            return "FetchOfferPriceDetails";
        }
        
        @Override
        public int hashCode() {
            // The hash is a fixed constant because equals treats every instance as equal; a fixed
            // value keeps the rule that equal objects share a hash, so it must stay constant if
            // this class is edited.
            return 1956146791;
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // Returns true for any FetchOfferPriceDetailsEvent, including ones made with the
                // public constructor, and false for null or any other type.
                return !(other instanceof FetchOfferPriceDetailsEvent) ? false : true;
            }
        }
    }

    public static final class OnBackPressedEvent extends SubscriptionEvent {
        public static final OnBackPressedEvent INSTANCE = new OnBackPressedEvent();
        
    public OnBackPressedEvent() {
            super(null);
        }
    }

    public static final class OnRetryEvent extends SubscriptionEvent {
        public static final OnRetryEvent INSTANCE = new OnRetryEvent();
        
    public OnRetryEvent() {
            super(null);
        }
    }

    public static final class OnRefreshEvent extends SubscriptionEvent {
        public static final OnRefreshEvent INSTANCE = new OnRefreshEvent();
        
    public OnRefreshEvent() {
            super(null);
        }
    }

    public static final class LogoutClickEvent extends SubscriptionEvent {
        /**
         * Holds the activity weakly; get() returns null once the activity has been collected, so
         * consumers must check the result before using it.
         */
        public final WeakReference weakActivity;
        
        public LogoutClickEvent(WeakReference weakActivity) {
            super(null);
            // Throws on a null wrapper before the field is set, so weakActivity is never null and
            // hashCode can dereference it unguarded; the wrapper itself may still hold null.
            Intrinsics.checkNotNullParameter(weakActivity, "weakActivity");
            this.weakActivity = weakActivity;
        }
        
        public final WeakReference getWeakActivity() {
            return this.weakActivity;
        }
        
        @Override
        public String toString() {
            // WeakReference does not override toString, so this prints its class name and identity
            // hash rather than the activity.
            return "LogoutClick(weakActivity=" + this.weakActivity + ")";
        }
        
        @Override
        public int hashCode() {
            // Identity hash of the wrapper, since WeakReference keeps Object's hashCode; wrapping
            // the same activity twice yields two different hashes.
            return this.weakActivity.hashCode();
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LogoutClickEvent)) {
                return false;
            } else {
                LogoutClickEvent that = (LogoutClickEvent)other;
                // Null-safe equals that here reduces to identity of the two WeakReference objects.
                return Intrinsics.areEqual(this.weakActivity, that.weakActivity);
            }
        }
    }

    public static final class OnCloseEvent extends SubscriptionEvent {
        public static final OnCloseEvent INSTANCE = new OnCloseEvent();
        
    public OnCloseEvent() {
            super(null);
        }
    }

    public static final class OnPauseEvent extends SubscriptionEvent {
        public static final OnPauseEvent INSTANCE = new OnPauseEvent();
        
    public OnPauseEvent() {
            super(null);
        }
    }

    public static final class NotificationToggleChangedEvent extends SubscriptionEvent {
        public final boolean toggledOn;
        /**
         * Checked non-null in the constructor, so hashCode calls tag.hashCode() directly.
         */
        public final String tag;
        
        public NotificationToggleChangedEvent(boolean toggledOn, String tag) {
            super(null);
            Intrinsics.checkNotNullParameter(tag, "tag");
            this.toggledOn = toggledOn;
            this.tag = tag;
        }
        
        public final String getTag() {
            return this.tag;
        }
        
        public final boolean getToggledOn() {
            return this.toggledOn;
        }
        
        @Override
        public String toString() {
            return "NotificationToggleChanged(toggledOn=" + this.toggledOn + ", tag=" + this.tag + ")";
        }
        
        @Override
        public int hashCode() {
            int toggledOnHash = Boolean.hashCode(this.toggledOn);
            // Boolean.hashCode gives 1231 for true and 1237 for false, so toggledOn true with tag
            // "a" hashes to 1231 * 31 + 97 = 38258.
            return toggledOnHash * 31 + this.tag.hashCode();
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NotificationToggleChangedEvent)) {
                return false;
            } else {
                NotificationToggleChangedEvent that = (NotificationToggleChangedEvent)other;
                // The primitive flag is compared first, and the string comparison only runs when
                // the flags agree.
                if (this.toggledOn != that.toggledOn) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.tag, that.tag);
                }
            }
        }
    }

    public static final class OnChoosePlanButtonClickMonthlyEvent extends SubscriptionEvent {
        /**
         * Compared by wrapper identity, as in LogoutClickEvent, so re-wrapping the same activity
         * produces an unequal event.
         */
        public final WeakReference weakActivity;
        /**
         * Unlike weakActivity, this has no null check and may be null; hashCode and equals both
         * handle that case.
         */
        public final String pageTargetType;
        
        public OnChoosePlanButtonClickMonthlyEvent(WeakReference weakActivity, String pageTargetType) {
            super(null);
            Intrinsics.checkNotNullParameter(weakActivity, "weakActivity");
            this.weakActivity = weakActivity;
            this.pageTargetType = pageTargetType;
        }
        
        public final String getPageTargetType() {
            return this.pageTargetType;
        }
        
        public final WeakReference getWeakActivity() {
            return this.weakActivity;
        }
        
        @Override
        public String toString() {
            return "OnChoosePlanButtonClickMonthly(weakActivity=" + this.weakActivity + ", pageTargetType=" + this.pageTargetType + ")";
        }
        
        @Override
        public int hashCode() {
            int weakActivityHash = this.weakActivity.hashCode();
            String pageTargetType = this.pageTargetType;
            // A null pageTargetType adds 0, leaving the hash at weakActivityHash * 31; a non-null
            // value adds its String hash.
            return weakActivityHash * 31 + (pageTargetType == null ? 0 : pageTargetType.hashCode());
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnChoosePlanButtonClickMonthlyEvent)) {
                return false;
            } else {
                OnChoosePlanButtonClickMonthlyEvent that = (OnChoosePlanButtonClickMonthlyEvent)other;
                if (!Intrinsics.areEqual(this.weakActivity, that.weakActivity)) {
                    return false;
                } else {
                    // areEqual makes two null page target types equal to each other.
                    return Intrinsics.areEqual(this.pageTargetType, that.pageTargetType);
                }
            }
        }
    }

    /**
     * Same fields and logic as the monthly event, but the instanceof test in equals keeps a yearly
     * event from ever equaling a monthly one built from identical arguments.
     */
    public static final class OnChoosePlanButtonClickYearlyEvent extends SubscriptionEvent {
        public final WeakReference weakActivity;
        public final String pageTargetType;
        
        public OnChoosePlanButtonClickYearlyEvent(WeakReference weakActivity, String pageTargetType) {
            super(null);
            Intrinsics.checkNotNullParameter(weakActivity, "weakActivity");
            this.weakActivity = weakActivity;
            this.pageTargetType = pageTargetType;
        }
        
        public final String getPageTargetType() {
            return this.pageTargetType;
        }
        
        public final WeakReference getWeakActivity() {
            return this.weakActivity;
        }
        
        @Override
        public String toString() {
            return "OnChoosePlanButtonClickYearly(weakActivity=" + this.weakActivity + ", pageTargetType=" + this.pageTargetType + ")";
        }
        
        @Override
        public int hashCode() {
            int weakActivityHash = this.weakActivity.hashCode();
            String pageTargetType = this.pageTargetType;
            return weakActivityHash * 31 + (pageTargetType == null ? 0 : pageTargetType.hashCode());
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnChoosePlanButtonClickYearlyEvent)) {
                return false;
            } else {
                OnChoosePlanButtonClickYearlyEvent that = (OnChoosePlanButtonClickYearlyEvent)other;
                if (!Intrinsics.areEqual(this.weakActivity, that.weakActivity)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.pageTargetType, that.pageTargetType);
                }
            }
        }
    }

    public static final class OnContinueButtonClickEvent extends SubscriptionEvent {
        public final String email;
        public final WeakReference weakActivity;
        /**
         * Not null-checked, so it may be null, which hashCode maps to 0 and equals treats as
         * matching only another null.
         */
        public final PostLoginAction postLoginAction;
        
        public OnContinueButtonClickEvent(String email, WeakReference weakActivity, PostLoginAction postLoginAction) {
            super(null);
            // Only email and weakActivity are required; passing null for either throws here before
            // any field is set.
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(weakActivity, "weakActivity");
            this.email = email;
            this.weakActivity = weakActivity;
            this.postLoginAction = postLoginAction;
        }
        
        public final String getEmail() {
            return this.email;
        }
        
        public final PostLoginAction getPostLoginAction() {
            return this.postLoginAction;
        }
        
        public final WeakReference getWeakActivity() {
            return this.weakActivity;
        }
        
        @Override
        public String toString() {
            String email = this.email;
            WeakReference weakActivity = this.weakActivity;
            PostLoginAction postLoginAction = this.postLoginAction;
            return "OnContinueButtonClick(email=" + email + ", weakActivity=" + weakActivity + ", postLoginAction=" + postLoginAction + ")";
        }
        
        @Override
        public int hashCode() {
            // Folds fields in declaration order with multiplier 31: hash = (email * 31 +
            // weakActivity) * 31 + postLoginAction, using 0 for a null action.
            int partialHash = (this.email.hashCode() * 31 + this.weakActivity.hashCode()) * 31;
            PostLoginAction postLoginAction = this.postLoginAction;
            return partialHash + (postLoginAction == null ? 0 : postLoginAction.hashCode());
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnContinueButtonClickEvent)) {
                return false;
            } else {
                OnContinueButtonClickEvent that = (OnContinueButtonClickEvent)other;
                if (!Intrinsics.areEqual(this.email, that.email)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.weakActivity, that.weakActivity)) {
                    return false;
                } else {
                    // Reference comparison: actions match only when they are the same object or
                    // both null, so distinct PostLoginAction objects make the events unequal
                    // whatever PostLoginAction.equals would return.
                    return this.postLoginAction == that.postLoginAction;
                }
            }
        }
    }

    public static final class OnSkipButtonClickEvent extends SubscriptionEvent {
        /**
         * Field-less like OnStartEvent, so equality is identity with INSTANCE.
         */
        public static final OnSkipButtonClickEvent INSTANCE = new OnSkipButtonClickEvent();
        
    public OnSkipButtonClickEvent() {
            super(null);
        }
    }

    public static final class OnDismissEvent extends SubscriptionEvent {
        public static final OnDismissEvent INSTANCE = new OnDismissEvent();
        
    public OnDismissEvent() {
            super(null);
        }
    }

    public static final class OnLoginButtonClickEvent extends SubscriptionEvent {
        public final WeakReference weakActivity;
        /**
         * Optional as in OnContinueButtonClickEvent; a null value contributes 0 to the hash.
         */
        public final PostLoginAction postLoginAction;
        
        public OnLoginButtonClickEvent(WeakReference weakActivity, PostLoginAction postLoginAction) {
            super(null);
            Intrinsics.checkNotNullParameter(weakActivity, "weakActivity");
            this.weakActivity = weakActivity;
            this.postLoginAction = postLoginAction;
        }
        
        public final PostLoginAction getPostLoginAction() {
            return this.postLoginAction;
        }
        
        public final WeakReference getWeakActivity() {
            return this.weakActivity;
        }
        
        @Override
        public String toString() {
            WeakReference weakActivity = this.weakActivity;
            PostLoginAction postLoginAction = this.postLoginAction;
            return "OnLoginButtonClick(weakActivity=" + weakActivity + ", postLoginAction=" + postLoginAction + ")";
        }
        
        @Override
        public int hashCode() {
            // With a null action the hash is the wrapper's identity hash times 31.
            int partialHash = this.weakActivity.hashCode() * 31;
            PostLoginAction postLoginAction = this.postLoginAction;
            return partialHash + (postLoginAction == null ? 0 : postLoginAction.hashCode());
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnLoginButtonClickEvent)) {
                return false;
            } else {
                OnLoginButtonClickEvent that = (OnLoginButtonClickEvent)other;
                if (!Intrinsics.areEqual(this.weakActivity, that.weakActivity)) {
                    return false;
                } else {
                    // Same reference comparison as the continue event, so two events differ
                    // whenever they hold distinct PostLoginAction objects.
                    return this.postLoginAction == that.postLoginAction;
                }
            }
        }
    }

    public static final class OnTryAgainEvent extends SubscriptionEvent {
        public static final OnTryAgainEvent INSTANCE = new OnTryAgainEvent();
        
    public OnTryAgainEvent() {
            super(null);
        }
    }
}
