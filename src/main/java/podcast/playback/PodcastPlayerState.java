/*
 * Holds the player's screen state, whether the player is ready and which episode it shows, as an
 * immutable value with field-wise equality. Changes go through copy, which builds a new state.
 * copyDefault lets a caller keep either field of an existing state by setting mask bits.
 */
package podcast.playback;

import com.sylavel.taus.common.UiState;

import kotlin.jvm.internal.Intrinsics;

import podcast.PodcastEpisode;

public final class PodcastPlayerState implements UiState {

    public final boolean playerReady;

    public final PodcastEpisode content;

    public PodcastPlayerState(boolean playerReady, PodcastEpisode content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.playerReady = playerReady;
        this.content = content;
    }

    /**
     * Bit 1 keeps the old playerReady and bit 2 keeps the old content, ignoring the values passed
     * for them. For example, mask 2 with playerReady true gives a ready state that still shows the
     * old episode.
     */
    public static PodcastPlayerState copyDefault(PodcastPlayerState podcastPlayerState, boolean playerReady, PodcastEpisode content, int mask, Object marker) {
        if ((mask & 1) != 0) {
            playerReady = podcastPlayerState.playerReady;
        }
        if ((mask & 2) != 0) {
            content = podcastPlayerState.content;
        }
        return podcastPlayerState.copy(playerReady, content);
    }

    public final PodcastPlayerState copy(boolean playerReady, PodcastEpisode podcastEpisode) {
        Intrinsics.checkNotNullParameter(podcastEpisode, "content");
        // The episode is null-checked again by the constructor, so copy never yields a state
        // without content.
        return new PodcastPlayerState(playerReady, podcastEpisode);
    }

    public final PodcastEpisode getContent() {
        return this.content;
    }

    public final boolean isPlayerReady() {
        return this.playerReady;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PodcastPlayerState)) {
            return false;
        }
        PodcastPlayerState other2 = (PodcastPlayerState) other;
        if (this.playerReady != other2.playerReady) {
            return false;
        }
        return Intrinsics.areEqual(this.content, other2.content);
    }

    @Override
    public int hashCode() {
        // With playerReady false and content hashing to 7, this gives 1237 * 31 + 7 = 38354.
        return (Boolean.hashCode(this.playerReady) * 31) + this.content.hashCode();
    }

    @Override
    public String toString() {
        boolean appended = this.playerReady;
        PodcastEpisode episode = this.content;
        StringBuilder builder = new StringBuilder();
        // The printed label is UIState, not the class name.
        builder.append("UIState(playerReady=");
        builder.append(appended);
        builder.append(", content=");
        builder.append(episode);
        builder.append(")");
        return builder.toString();
    }
}
