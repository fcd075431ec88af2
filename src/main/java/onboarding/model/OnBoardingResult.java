/*
 * Models how onboarding ended. Completed carries an isSubscribed flag and compares by that flag
 * alone, while Skipped is a stateless singleton compared by identity, so use its INSTANCE.
 */
package onboarding.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OnBoardingResult {
    public OnBoardingResult() {
    }

    public OnBoardingResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Completed extends OnBoardingResult {
        public final boolean isSubscribed;

        public Completed(boolean isSubscribed) {
            super(null);
            this.isSubscribed = isSubscribed;
        }

        public final boolean isSubscribed() {
            return this.isSubscribed;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Completed)) {
                return false;
            }
            Completed other = (Completed) o;
            // Equality and hashCode depend only on isSubscribed, so every Completed(true) is
            // interchangeable with any other.
            return this.isSubscribed == other.isSubscribed;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isSubscribed);
        }

        @Override
        public String toString() {
            // The printed label starts with lowercase onBoardingResult rather than Completed.
            return "onBoardingResult(isSubscribed=" + this.isSubscribed + ')';
        }
    }

    public static final class Skipped extends OnBoardingResult {
        public static final Skipped INSTANCE = new Skipped();

        public Skipped() {
            super(null);
        }
    }
}
