/*
 * Defines the states a subscription screen can publish through the UiState interface: field-less
 * states exposed as INSTANCE singletons with identity equality, and states carrying a flag, a
 * list, an int message or a pair of PriceData values, which compare and hash by those values. Two
 * separately built data-carrying states with equal data are interchangeable under equals, while a
 * field-less state matches only its INSTANCE.
 */
package app.ui.subscription;

import com.sylavel.taus.common.UiState;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * All subclasses pass null to the marker constructor, which only calls the no-argument
 * constructor; no state lives in the base.
 */
public abstract class SubscriptionState implements UiState {
    
    public SubscriptionState() {
    }
    
    // The marker argument is ignored; subclasses pass null.
    public SubscriptionState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ContentState extends SubscriptionState {
        /**
         * No equals override, so a state check with equals only succeeds against INSTANCE itself,
         * not against a newly constructed ContentState.
         */
        public static final ContentState INSTANCE = new ContentState();
        
    public ContentState() {
            super(null);
        }
    }

    public static final class EmptyNotificationsState extends SubscriptionState {
        public static final EmptyNotificationsState INSTANCE = new EmptyNotificationsState();
        
    public EmptyNotificationsState() {
            super(null);
        }
    }

    public static final class ErrorState extends SubscriptionState {
        public static final ErrorState INSTANCE = new ErrorState();
        
    public ErrorState() {
            super(null);
        }
    }

    public static final class IdleState extends SubscriptionState {
        /**
         * Same singleton pattern as ContentState; matching by equals needs INSTANCE.
         */
        public static final IdleState INSTANCE = new IdleState();
        
    public IdleState() {
            super(null);
        }
    }

    public static final class InvalidEmailMessageState extends SubscriptionState {
        public final boolean status;
        
        public InvalidEmailMessageState(boolean status) {
            super(null);
            this.status = status;
        }
        
        public final boolean getStatus() {
            return this.status;
        }
        
        @Override
        public String toString() {
            // Logs show the ShowHideInvalidEmailMessage label rather than the class name.
            return "ShowHideInvalidEmailMessage(status=" + this.status + ")";
        }
        
        @Override
        public int hashCode() {
            // Boolean.hashCode maps true to 1231 and false to 1237, so the two possible states
            // always hash apart.
            return Boolean.hashCode(this.status);
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InvalidEmailMessageState)) {
                return false;
            } else {
                InvalidEmailMessageState that = (InvalidEmailMessageState)other;
                return this.status == that.status;
            }
        }
    }

    public static final class LoadingAllNotificationsState extends SubscriptionState {
        public final List notifications;
        
        public LoadingAllNotificationsState(List notifications) {
            super(null);
            // A null list is rejected here, which lets hashCode and toString use the field without
            // a guard; an empty list is accepted and hashes to 1 under the List contract.
            Intrinsics.checkNotNullParameter(notifications, "notifications");
            this.notifications = notifications;
        }
        
        public final List getNotifications() {
            return this.notifications;
        }
        
        @Override
        public String toString() {
            return "LoadingAllNotifications(notifications=" + this.notifications + ")";
        }
        
        @Override
        public int hashCode() {
            // Delegates to List.hashCode, which combines element hashes in order.
            return this.notifications.hashCode();
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadingAllNotificationsState)) {
                return false;
            } else {
                LoadingAllNotificationsState that = (LoadingAllNotificationsState)other;
                // List.equals requires the same size and equal elements in the same order, so a
                // reordered list makes a different state.
                return Intrinsics.areEqual(this.notifications, that.notifications);
            }
        }
    }

    public static final class LoadingState extends SubscriptionState {
        public static final LoadingState INSTANCE = new LoadingState();
        
    public LoadingState() {
            super(null);
        }
    }

    public static final class OfferScreenState extends SubscriptionState {
        /**
         * Both prices are required and checked in the constructor; PriceData's own equals and
         * hashCode decide how two states compare.
         */
        public final PriceData monthlyPriceData;
        public final PriceData annualPriceData;
        
        public OfferScreenState(PriceData monthlyPriceData, PriceData annualPriceData) {
            super(null);
            Intrinsics.checkNotNullParameter(monthlyPriceData, "monthlyPriceData");
            Intrinsics.checkNotNullParameter(annualPriceData, "annualPriceData");
            this.monthlyPriceData = monthlyPriceData;
            this.annualPriceData = annualPriceData;
        }
        
        public final PriceData getAnnualPriceData() {
            return this.annualPriceData;
        }
        
        public final PriceData getMonthlyPriceData() {
            return this.monthlyPriceData;
        }
        
        @Override
        public String toString() {
            PriceData monthlyPriceData = this.monthlyPriceData;
            PriceData annualPriceData = this.annualPriceData;
            return "OfferScreenState(monthlyPriceData=" + monthlyPriceData + ", annualPriceData=" + annualPriceData + ")";
        }
        
        @Override
        public int hashCode() {
            // Order matters: the monthly hash is multiplied by 31, so swapping the two PriceData
            // values generally changes the hash, and equals compares them position by position.
            return this.monthlyPriceData.hashCode() * 31 + this.annualPriceData.hashCode();
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OfferScreenState)) {
                return false;
            } else {
                OfferScreenState that = (OfferScreenState)other;
                if (!Intrinsics.areEqual(this.monthlyPriceData, that.monthlyPriceData)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.annualPriceData, that.annualPriceData);
                }
            }
        }
    }

    public static final class ReadyState extends SubscriptionState {
        public static final ReadyState INSTANCE = new ReadyState();
        
    public ReadyState() {
            super(null);
        }
    }

    public static final class ToastMessageState extends SubscriptionState {
        /**
         * Plain int compared with ==; Integer.hashCode returns the value itself, so message 5
         * hashes to 5.
         */
        public final int message;
        
        public ToastMessageState(int message) {
            super(null);
            this.message = message;
        }
        
        public final int getMessage() {
            return this.message;
        }
        
        @Override
        public String toString() {
            // Log label is ShowToastMessage, not the class name.
            return "ShowToastMessage(message=" + this.message + ")";
        }
        
        @Override
        public int hashCode() {
            return Integer.hashCode(this.message);
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ToastMessageState)) {
                return false;
            } else {
                ToastMessageState that = (ToastMessageState)other;
                return this.message == that.message;
            }
        }
    }
}
