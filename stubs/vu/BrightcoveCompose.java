// Stand-in for the Brightcove Compose video SDK (not served by any registry; the code names it by
// its shrunk packages vu, xu, yu, dv, fp, br): only what the app calls. Plays nothing itself.
package vu;

import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

import dv.MediaConfig;
import dv.MediaRequest;
import kotlin.jvm.functions.Function0;
import xu.VideoComponent;
import xu.VideoPlayer;
import yu.PlayerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins video views to the app's one player: a request puts its video (by id) on every view
 * composed, now or later, and starts it when auto-play is asked for.
 */
public class BrightcoveCompose {
    private final PlayerConfig config;
    private static final List<BaseVideoView> views = new ArrayList<>();
    private static MediaRequest current;
    private final VideoPlayer player = this::play;

    public BrightcoveCompose(PlayerConfig config) {
        this.config = config;
    }

    public VideoPlayer videoPlayer() {
        return player;
    }

    public VideoComponent compose(BaseVideoView videoView, Function0 onPipPermissionNeeded, MediaConfig mediaConfig) {
        views.add(videoView);
        if (current != null) show(videoView, current);
        return new VideoComponent(videoView, onPipPermissionNeeded);
    }

    private void play(MediaRequest request) {
        current = request;
        for (BaseVideoView view : views) show(view, request);
    }

    private static void show(BaseVideoView view, MediaRequest request) {
        java.util.Map<String, Object> properties = new java.util.HashMap<>();
        properties.put("id", request.videoId);
        view.clear();
        view.add(new Video(properties));
        if (request.autoPlay) view.start();
    }
}
