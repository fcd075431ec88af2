package app.screen;

import app.search.model.ArticleRoute;

import com.sylavel.taus.common.UiEffect;
import com.sylavel.taus.common.util.model.OnboardingTarget;

import java.util.Objects;

/**
 * Effects a screen can emit: launch an article, launch onboarding, or do nothing. The two
 * data-carrying cases compare by their single field and reject a null field at construction with a
 * NullPointerException, which also keeps hashCode from failing; NoEffect has no equals override,
 * so it is compared by identity and used through INSTANCE.
 */
public abstract class ScreenEffect implements UiEffect {

    public static final class LaunchContent extends ScreenEffect {
        public final ArticleRoute.ArticleRouteParams story;

        public LaunchContent(ArticleRoute.ArticleRouteParams story) {
            Objects.requireNonNull(story, "story");
            this.story = story;
        }

        public final ArticleRoute.ArticleRouteParams getStory() {
            return story;
        }

        /**
         * Two LaunchContent values are equal when their stories are equal by Objects.equals,
         * whatever their identity.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LaunchContent)) {
                return false;
            }
            LaunchContent other = (LaunchContent) o;
            if (!Objects.equals(story, other.story)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to story.hashCode, so equal stories give equal hashes, matching equals.
            return story.hashCode();
        }

        @Override
        public String toString() {
            // Produces text like LaunchContent(story=...) using the story's own toString.
            return "LaunchContent(story=" + story + ")";
        }
    }

    public static final class NoEffect extends ScreenEffect {
        public static final NoEffect INSTANCE = new NoEffect();
    }

    public static final class LaunchOnboarding extends ScreenEffect {
        public final OnboardingTarget target;

        public LaunchOnboarding(OnboardingTarget target) {
            Objects.requireNonNull(target, "target");
            this.target = target;
        }

        public final OnboardingTarget getTarget() {
            return target;
        }

        /**
         * Same rule as LaunchContent: equality and the hash follow the target alone.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LaunchOnboarding)) {
                return false;
            }
            LaunchOnboarding other = (LaunchOnboarding) o;
            if (!Objects.equals(target, other.target)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return target.hashCode();
        }

        @Override
        public String toString() {
            return "LaunchOnboarding(target=" + target + ")";
        }
    }
}
