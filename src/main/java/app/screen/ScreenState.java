package app.screen;

import com.sylavel.taus.common.UiState;

import java.util.Objects;

/**
 * States a screen can be in: Loading and Empty as shared instances compared by identity, and
 * SearchResults holding a Flow of stories. A SearchResults value holds the Flow itself rather than
 * collected items, so readers must collect it to get the stories.
 */
public interface ScreenState extends UiState {
    final class Loading implements ScreenState {
        public static final Loading INSTANCE = new Loading();
    }

    final class Empty implements ScreenState {
        public static final Empty INSTANCE = new Empty();
    }

    final class SearchResults implements ScreenState {
        public final kotlinx.coroutines.flow.Flow stories;

        public SearchResults(kotlinx.coroutines.flow.Flow stories) {
            Objects.requireNonNull(stories, "stories");
            this.stories = stories;
        }

        public final kotlinx.coroutines.flow.Flow getStories() {
            return stories;
        }

        /**
         * Equality and hashing defer to the Flow object's own equals and hashCode, so two states
         * match only as far as their Flows do.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SearchResults)) {
                return false;
            }
            SearchResults other = (SearchResults) o;
            if (!Objects.equals(stories, other.stories)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return stories.hashCode();
        }

        @Override
        public String toString() {
            return "SearchResult(stories=" + stories + ")";
        }
    }
}
