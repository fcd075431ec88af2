/*
 * Models the loading of news stories as a UI state: either Idle, a single shared instance, or
 * Success, which carries a list of stories that may be null. Success compares and hashes by that
 * list.
 */
package app.home;

import com.sylavel.taus.common.UiState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface NewsStoryUiState extends UiState {

    public static final class Idle implements NewsStoryUiState {
        /**
         * Idle keeps Object identity for equality, so compare it against INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Success implements NewsStoryUiState {
        public final List newsStories;

        public Success(List list) {
            this.newsStories = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.newsStories, ((Success) obj).newsStories);
        }

        @Override
        public int hashCode() {
            List list = this.newsStories;
            // A null list hashes to 0, which agrees with equals, where two null lists count as
            // equal.
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        public String toString() {
            // The label reads newsStory even though the field is newsStories.
            return "Success(newsStory=" + this.newsStories + ')';
        }
    }
}
