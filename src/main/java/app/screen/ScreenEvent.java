package app.screen;

import app.search.model.ArticleRoute;

import com.sylavel.taus.common.UiEvent;

import java.util.Objects;

/**
 * UI events a screen can receive: three payload-free cases (Dismiss, Skip, Close), an onboarding
 * result flag, a submitted search query and a story click that needs a subscription check.
 * Payload-free cases are single shared instances compared by identity; the others are value types
 * whose equals, hashCode and toString follow their one field.
 */
public interface ScreenEvent extends UiEvent {
    final class Dismiss implements ScreenEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    final class Skip implements ScreenEvent {
        public static final Skip INSTANCE = new Skip();
    }

    final class Close implements ScreenEvent {
        public static final Close INSTANCE = new Close();
    }

    final class OnboardingResult implements ScreenEvent {
        public final boolean isSubscribed;

        /**
         * Carries one flag; both true and false are valid, and two results are equal when the
         * flags match.
         */
        public OnboardingResult(boolean isSubscribed) {
            this.isSubscribed = isSubscribed;
        }

        public final boolean isSubscribed() {
            return isSubscribed;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnboardingResult)) {
                return false;
            }
            OnboardingResult other = (OnboardingResult) o;
            return isSubscribed == other.isSubscribed;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
            // never collide.
            return Boolean.hashCode(isSubscribed);
        }

        @Override
        public String toString() {
            return "OnboardingResult(isSubscribed=" + isSubscribed + ")";
        }
    }

    final class SubmitSearch implements ScreenEvent {
        public final String query;

        /**
         * Only null is rejected; an empty or blank query is stored as given, and no trimming is
         * done.
         */
        public SubmitSearch(String query) {
            Objects.requireNonNull(query, "query");
            this.query = query;
        }

        public final String getQuery() {
            return query;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubmitSearch)) {
                return false;
            }
            SubmitSearch other = (SubmitSearch) o;
            if (!Objects.equals(query, other.query)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses String.hashCode, consistent with equals because query is never null after
            // construction.
            return query.hashCode();
        }

        @Override
        public String toString() {
            return "SubmitSearch(query=" + query + ")";
        }
    }

    final class CheckSubscriptionAndHandleClick implements ScreenEvent {
        public final ArticleRoute.ArticleRouteParams story;

        /**
         * Rejects a null story with a NullPointerException naming "story"; equality and hashing
         * below follow the story alone, as in ScreenEffect.LaunchContent.
         */
        public CheckSubscriptionAndHandleClick(ArticleRoute.ArticleRouteParams story) {
            Objects.requireNonNull(story, "story");
            this.story = story;
        }

        public final ArticleRoute.ArticleRouteParams getStory() {
            return story;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CheckSubscriptionAndHandleClick)) {
                return false;
            }
            CheckSubscriptionAndHandleClick other = (CheckSubscriptionAndHandleClick) o;
            if (!Objects.equals(story, other.story)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return story.hashCode();
        }

        @Override
        public String toString() {
            // Prints CheckSubscriptionAndHandleClick(story=...) with the story's toString.
            return "CheckSubscriptionAndHandleClick(story=" + story + ")";
        }
    }
}
