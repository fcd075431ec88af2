package com.velmenix.android.visualon;

import com.velmenix.android.VelmenixException;
import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.player.MoviePlayer;
import com.velmenix.android.player.PlayerFactory;
import com.velmenix.android.player.StreamPlayer;
import com.velmenix.android.player.VisualOnMoviePlayer;

import java.util.HashSet;
import java.util.Set;

/**
 * Factory class to create VisualOn based players.
 */
public class VisualOnPlayerFactory implements PlayerFactory {

    @Override
    public MoviePlayer createPlayer() throws VelmenixException {
        try {
            return new VisualOnMoviePlayer();
        } catch (Exception ex) {
            // Any exception from construction is reported as ERROR_PLAYBACK_FAILED with a fixed
            // message.
            throw new VelmenixException(VelmenixException.VelmenixErrorCode.ERROR_PLAYBACK_FAILED,
                    "Could not initialize visualon Player");
        }
    }

    @Override
    public StreamPlayer createStreamPlayer() {
        return new VisualOnStreamPlayer();
    }

    @Override
    public Set<String> getSupportedFormats() {
        Set<String> formats = new HashSet<String>();
        // Formats are added only when the matching VelmenixPlayer flag is set, so with both flags
        // off this factory offers an empty set.
        if (VelmenixPlayer.enableCustomHLSPlayer) {
            formats.add("m3u8");
            formats.add("hls");
        }
        if (VelmenixPlayer.enableCustomPlayreadyPlayer) {
            formats.add("smooth");
            formats.add("playready_hls");
        }
        return formats;
    }

    @Override
    public int priority() {
        return 110;
    }
}
