// Stand-in for the Brightcove Compose video SDK (not served by any registry; the code names it by
// its shrunk packages vu, xu, yu, dv, fp, br): only what the app calls. Plays nothing itself.
package xu;

import com.brightcove.player.view.BaseVideoView;

import kotlin.jvm.functions.Function0;

/** A video view joined to a player; onPipPermissionNeeded is kept for when PiP is asked for. */
public class VideoComponent {
    private final BaseVideoView videoView;
    private final Function0 onPipPermissionNeeded;

    public VideoComponent(BaseVideoView videoView, Function0 onPipPermissionNeeded) {
        this.videoView = videoView;
        this.onPipPermissionNeeded = onPipPermissionNeeded;
    }

    public BaseVideoView getVideoView() {
        return videoView;
    }
}
