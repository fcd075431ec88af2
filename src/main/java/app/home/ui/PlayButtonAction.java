/*
 * Handles a tap on a podcast card's play button. If the tapped audio's podcast id matches the
 * player's current podcast id, it sends a toggle event to the player. Otherwise it builds episode
 * details from the audio, reading each missing field as an empty string, and passes them to the
 * supplied episode callback.
 */
package app.home.ui;

import kotlin.Unit;

import com.sylavel.api.content.model.newscontent.audio.Audio;
import com.sylavel.taus.podcast.player.PlayerViewModel;

import episode.EpisodeDetails;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import playerevent.PlayerEvent;

public final class PlayButtonAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Audio audio;

    public final PlayerViewModel playerViewModel;

    public final kotlin.jvm.functions.Function1 onEpisodeClick;

    public PlayButtonAction(Audio audio, PlayerViewModel playerViewModel, kotlin.jvm.functions.Function1 onEpisodeClick) {
        super(0);
        this.audio = audio;
        this.playerViewModel = playerViewModel;
        this.onEpisodeClick = onEpisodeClick;
    }

    @Override
    public Object invoke() {
        // Returns Unit so this action fits anywhere a no-argument function is expected, such as a
        // click handler.
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        // The tapped podcast is already loaded: toggle playback instead of starting it again
        if (Intrinsics.areEqual(audio != null ? audio.getPodcastId() : null, playerViewModel.getCurrentPodcastId())) {
            // A null audio also lands here when the player has no current podcast id, because both
            // sides of the comparison are then null.
            playerViewModel.setEvent(PlayerEvent.TogglePlayback.INSTANCE);
            return;
        }
        String binUrl;
        if (audio == null || (binUrl = audio.getBinUrl()) == null) {
            binUrl = "";
        }
        String imageUrl;
        if (audio == null || (imageUrl = audio.getImageUrl()) == null) {
            imageUrl = "";
        }
        String podcastTitle;
        if (audio == null || (podcastTitle = audio.getPodcastTitle()) == null) {
            podcastTitle = "";
        }
        String title;
        if (audio == null || (title = audio.getTitle()) == null) {
            title = "";
        }
        String title2;
        if (audio == null || (title2 = audio.getTitle()) == null) {
            title2 = "";
        }
        String podcastId;
        if (audio == null || (podcastId = audio.getPodcastId()) == null) {
            podcastId = "";
        }
        // The callback receives the details only when the podcast differs from the current one, so
        // a repeated tap on the same card never restarts the episode.
        onEpisodeClick.invoke(new EpisodeDetails(binUrl, imageUrl, podcastTitle, title, title2, podcastId, 0L, "", null, null, null,
                null, null, 8000, null));
    }
}
