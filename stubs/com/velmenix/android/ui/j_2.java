// Stand-in for the video player SDK's layout controller (see com.velmenix.android.g0): ties a
// player to its layout. Shrunk names as the frame calls them: y the inline controls, H show these
// inline controls (null hides them), g full screen on or off; the older VelmenixTile calls them
// getControls, setInlineControls and setFullscreen.
package com.velmenix.android.ui;

import android.view.View;

import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.VelmenixPlayerLayout;

public class j_2 {

    private final VelmenixPlayerLayout layout;
    private final i_2 inlineControls;
    private final VelmenixPlayer player;
    private boolean fullscreen;

    public j_2(VelmenixPlayerLayout layout, VelmenixPlayer player) {
        this.layout = layout;
        this.inlineControls = new i_2(layout, player);
        this.player = player;
    }

    public i_2 y() {
        return inlineControls;
    }

    public void H(i_2 controls) {
        inlineControls.button.setVisibility(controls == inlineControls ? View.VISIBLE : View.GONE);
    }

    public void g(boolean fullscreen) {
        this.fullscreen = fullscreen;
        layout.setSystemUiVisibility(fullscreen ? View.SYSTEM_UI_FLAG_FULLSCREEN : View.SYSTEM_UI_FLAG_VISIBLE);
        player.setFullscreen(fullscreen);
    }

    public i_2 getControls() {
        return y();
    }

    public void setInlineControls(i_2 controls) {
        H(controls);
    }

    public void setFullscreen(boolean fullscreen) {
        g(fullscreen);
    }
}
