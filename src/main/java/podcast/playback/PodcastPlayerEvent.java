/*
 * Lists the events the player UI sends in: showing or hiding the player, expanding or collapsing
 * it, playing an episode with or without a continue-listening item, pausing, closing, marking an
 * item completed, continuing one, and moving the progress. Events with data are immutable value
 * types whose equals, hashCode and toString cover every field, so two events built from equal
 * fields compare equal. Events with no data are singletons reached through INSTANCE and compare by
 * identity. Hash codes with several fields fold them left to right with a multiplier of 31, in the
 * same order equals checks them.
 */
package podcast.playback;

import com.sylavel.podcastsapi.model.ContinueEpisodeItem;
import com.sylavel.taus.common.UiEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import podcast.PodcastEpisode;

public interface PodcastPlayerEvent extends UiEvent {

    /**
     * Carries a show or hide flag together with the episode the player should hold, and the
     * episode must not be null.
     */
    public static final class ShowHideEvent implements PodcastPlayerEvent {

        public final boolean value;

        public final PodcastEpisode playContent;

        public ShowHideEvent(boolean value, PodcastEpisode playContent) {
            Intrinsics.checkNotNullParameter(playContent, "playContent");
            this.value = value;
            this.playContent = playContent;
        }

        public final PodcastEpisode getPlayContent() {
            return this.playContent;
        }

        public final boolean getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowHideEvent)) {
                return false;
            }
            ShowHideEvent other2 = (ShowHideEvent) other;
            if (this.value != other2.value) {
                return false;
            }
            return Intrinsics.areEqual(this.playContent, other2.playContent);
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so value true with an
            // episode hashing to 5 gives 1231 * 31 + 5 = 38166.
            return (Boolean.hashCode(this.value) * 31) + this.playContent.hashCode();
        }

        @Override
        public String toString() {
            boolean value = this.value;
            PodcastEpisode persistence = this.playContent;
            StringBuilder builder = new StringBuilder();
            // The printed label is ShowHide, not the class name.
            builder.append("ShowHide(value=");
            builder.append(value);
            builder.append(", playContent=");
            builder.append(persistence);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Wraps a single flag, so two expand requests with the same value are equal and hash alike.
     */
    public static final class ShowExpandedPlayerEvent implements PodcastPlayerEvent {

        public final boolean value;

        public ShowExpandedPlayerEvent(boolean value) {
            this.value = value;
        }

        public final boolean getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowExpandedPlayerEvent)) {
                return false;
            }
            return this.value == ((ShowExpandedPlayerEvent) other).value;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.value);
        }

        @Override
        public String toString() {
            boolean value = this.value;
            StringBuilder builder = new StringBuilder();
            builder.append("ShowExpandedPlayer(value=");
            builder.append(value);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class PlayPodcastWithEpisodeItemEvent implements PodcastPlayerEvent {
        /**
         * Mirrors ContinueEpisodeItem's stability value, as the other holders of such an item do.
         */
        public static final int stability = ContinueEpisodeItem.$stable;

        public final boolean value;

        public final PodcastEpisode episodeDetails;
        public final ContinueEpisodeItem continueEpisodeItem;

        public final boolean locked;

        /**
         * The continue item may be null and is kept as given; only the episode is null-checked.
         */
        public PlayPodcastWithEpisodeItemEvent(boolean value, PodcastEpisode podcastEpisode, ContinueEpisodeItem continueEpisodeItem, boolean locked) {
            Intrinsics.checkNotNullParameter(podcastEpisode, "episodeDetails");
            this.value = value;
            this.episodeDetails = podcastEpisode;
            this.continueEpisodeItem = continueEpisodeItem;
            this.locked = locked;
        }

        /**
         * Defaulting constructor: bit 4 of mask replaces the item with null, and bit 8 replaces
         * locked with true, whatever was passed. For example, mask 12 yields a null item and
         * locked true, while mask 4 keeps the caller's locked value.
         */
        public PlayPodcastWithEpisodeItemEvent(boolean value, PodcastEpisode podcastEpisode, ContinueEpisodeItem continueEpisodeItem, boolean locked, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(value, podcastEpisode, (mask & 4) != 0 ? null : continueEpisodeItem, (mask & 8) != 0 ? true : locked);
        }

        public final ContinueEpisodeItem getContinueEpisodeItem() {
            return this.continueEpisodeItem;
        }

        public final PodcastEpisode getEpisodeDetails() {
            return this.episodeDetails;
        }

        public final boolean isLocked() {
            return this.locked;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayPodcastWithEpisodeItemEvent)) {
                return false;
            }
            PlayPodcastWithEpisodeItemEvent other2 = (PlayPodcastWithEpisodeItemEvent) other;
            if (this.value != other2.value) {
                return false;
            }
            if (!Intrinsics.areEqual(this.episodeDetails, other2.episodeDetails)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.continueEpisodeItem, other2.continueEpisodeItem)) {
                return false;
            }
            return this.locked == other2.locked;
        }

        @Override
        public int hashCode() {
            // Folds value, episode, item and locked in that order. A null item adds 0, so it can
            // collide with an item that hashes to 0, but equals still tells the two apart.
            int result = ((Boolean.hashCode(this.value) * 31) + this.episodeDetails.hashCode()) * 31;
            ContinueEpisodeItem item = this.continueEpisodeItem;
            return ((result + (item == null ? 0 : item.hashCode())) * 31) + Boolean.hashCode(this.locked);
        }

        @Override
        public String toString() {
            boolean appended = this.value;
            PodcastEpisode episode = this.episodeDetails;
            ContinueEpisodeItem persistence = this.continueEpisodeItem;
            boolean string = this.locked;
            StringBuilder builder = new StringBuilder();
            builder.append("PlayPodcastWithEpisodeItem(value=");
            builder.append(appended);
            builder.append(", episodeDetails=");
            builder.append(episode);
            builder.append(", continueEpisodeItem=");
            builder.append(persistence);
            // The locked field is printed under the label isLocked, matching its getter.
            builder.append(", isLocked=");
            builder.append(string);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Plays an episode with no continue item, and unlike the event above it has no show flag.
     */
    public static final class PlayPodcastEvent implements PodcastPlayerEvent {

        public final PodcastEpisode episodeDetails;

        public final boolean locked;

        public PlayPodcastEvent(PodcastEpisode episodeDetails, boolean isLocked) {
            Intrinsics.checkNotNullParameter(episodeDetails, "episodeDetails");
            this.episodeDetails = episodeDetails;
            this.locked = isLocked;
        }

        public final PodcastEpisode getEpisodeDetails() {
            return this.episodeDetails;
        }

        public final boolean isLocked() {
            return this.locked;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayPodcastEvent)) {
                return false;
            }
            PlayPodcastEvent other2 = (PlayPodcastEvent) other;
            if (!Intrinsics.areEqual(this.episodeDetails, other2.episodeDetails)) {
                return false;
            }
            return this.locked == other2.locked;
        }

        @Override
        public int hashCode() {
            // For an episode hashing to 10 with locked false, this gives 10 * 31 + 1237 = 1547.
            return (this.episodeDetails.hashCode() * 31) + Boolean.hashCode(this.locked);
        }

        @Override
        public String toString() {
            PodcastEpisode appended = this.episodeDetails;
            boolean string = this.locked;
            StringBuilder builder = new StringBuilder();
            builder.append("PlayPodcast(episodeDetails=");
            builder.append(appended);
            builder.append(", isLocked=");
            builder.append(string);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class ClosePlayerEvent implements PodcastPlayerEvent {

        /**
         * With no equals override, a separately built event would not equal this instance, so
         * matching relies on everyone using INSTANCE; the same holds for the collapse and pause
         * singletons below.
         */
        public static final ClosePlayerEvent INSTANCE = new ClosePlayerEvent();
    }

    public static final class CollapsePlayerEvent implements PodcastPlayerEvent {

        public static final CollapsePlayerEvent INSTANCE = new CollapsePlayerEvent();
    }

    public static final class PausePlayerEvent implements PodcastPlayerEvent {

        public static final PausePlayerEvent INSTANCE = new PausePlayerEvent();
    }

    /**
     * Pairs a required continue item with an int index that is stored as given, with no range
     * check.
     */
    public static final class OnMarkAsCompletedEvent implements PodcastPlayerEvent {
        public static final int stability = ContinueEpisodeItem.$stable;

        public final ContinueEpisodeItem item;

        public final int index;

        public OnMarkAsCompletedEvent(ContinueEpisodeItem item, int index) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        public final ContinueEpisodeItem getItem() {
            return this.item;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnMarkAsCompletedEvent)) {
                return false;
            }
            OnMarkAsCompletedEvent other2 = (OnMarkAsCompletedEvent) other;
            if (!Intrinsics.areEqual(this.item, other2.item)) {
                return false;
            }
            return this.index == other2.index;
        }

        @Override
        public int hashCode() {
            return (this.item.hashCode() * 31) + Integer.hashCode(this.index);
        }

        @Override
        public String toString() {
            ContinueEpisodeItem persistence = this.item;
            int index = this.index;
            StringBuilder builder = new StringBuilder();
            builder.append("OnMarkAsCompleted(item=");
            builder.append(persistence);
            builder.append(", index=");
            builder.append(index);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Same shape as OnMarkAsCompletedEvent, an item plus an unchecked index, but its toString
     * label keeps the Event suffix.
     */
    public static final class OnContinuePlayEvent implements PodcastPlayerEvent {
        public static final int stability = ContinueEpisodeItem.$stable;

        public final ContinueEpisodeItem item;

        public final int index;

        public OnContinuePlayEvent(ContinueEpisodeItem item, int index) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnContinuePlayEvent)) {
                return false;
            }
            OnContinuePlayEvent other2 = (OnContinuePlayEvent) other;
            if (!Intrinsics.areEqual(this.item, other2.item)) {
                return false;
            }
            return this.index == other2.index;
        }

        @Override
        public int hashCode() {
            // Uses the same fold as OnMarkAsCompletedEvent, so events of the two types with equal
            // item and index hash alike, though equals still separates them by type.
            return (this.item.hashCode() * 31) + Integer.hashCode(this.index);
        }

        @Override
        public String toString() {
            ContinueEpisodeItem persistence = this.item;
            int index = this.index;
            StringBuilder builder = new StringBuilder();
            builder.append("OnContinuePlayEvent(item=");
            builder.append(persistence);
            builder.append(", index=");
            builder.append(index);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Carries a progress value as a float with no range check.
     */
    public static final class UpdateProgressEvent implements PodcastPlayerEvent {

        public final float newProgress;

        public UpdateProgressEvent(float newProgress) {
            this.newProgress = newProgress;
        }

        public final float getNewProgress() {
            return this.newProgress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateProgressEvent)) {
                return false;
            }
            UpdateProgressEvent other2 = (UpdateProgressEvent) other;
            // Float.compare decides equality rather than ==, so two NaN values are equal and 0.0
            // differs from -0.0, which keeps equals consistent with Float.hashCode.
            return Float.compare(this.newProgress, other2.newProgress) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(this.newProgress);
        }

        @Override
        public String toString() {
            float string = this.newProgress;
            StringBuilder builder = new StringBuilder();
            builder.append("UpdateProgress(newProgress=");
            builder.append(string);
            builder.append(")");
            return builder.toString();
        }
    }
}
