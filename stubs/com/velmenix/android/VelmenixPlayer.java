// Stand-in for the video player SDK's player (see com.velmenix.android.g0). An Observable, as the
// frame observes it: every change of the loaded item or of the play state notifies the observers.
// It plays nothing: it keeps the embed code, the domain, the loaded item and the play state.
// Shrunk names as the frame calls them: K0 load a content id, B the loaded item, p0 play, o0
// pause, Y whether it plays, b0 whether it can play, z0 resume and U0 suspend with the frame's
// view, F the current play position in seconds. NewsKit's older VelmenixTile calls the same
// members by their full names (setEmbedCode, getCurrentItem, play, pause, ...): they hand on.
package com.velmenix.android;

import com.velmenix.android.item.p;

import java.util.Observable;

public class VelmenixPlayer extends Observable {

    private final String code;
    private final g0 domain;
    private p currentItem;
    private boolean playing;
    private boolean suspended;
    private boolean fullscreen;
    private int playheadTime;

    public VelmenixPlayer(String code, g0 domain) {
        this.code = code;
        this.domain = domain;
    }

    public boolean K0(String contentId) {
        if (contentId == null) {
            return false;
        }
        currentItem = new p(contentId);
        playing = false;
        changed();
        return true;
    }

    public p B() {
        return currentItem;
    }

    public void p0() {
        if (currentItem != null && !playing) {
            playing = true;
            changed();
        }
    }

    public void o0() {
        if (playing) {
            playing = false;
            changed();
        }
    }

    public boolean Y() {
        return playing;
    }

    public boolean b0() {
        return currentItem != null && !suspended;
    }

    public void z0() {
        suspended = false;
    }

    public void U0() {
        suspended = true;
        o0();
    }

    public int F() {
        return 0;
    }

    public boolean setEmbedCode(String contentId) {
        return K0(contentId);
    }

    public p getCurrentItem() {
        return B();
    }

    public void play() {
        p0();
    }

    public void pause() {
        o0();
    }

    public boolean isPlaying() {
        return Y();
    }

    public void resume() {
        z0();
    }

    public void suspend() {
        U0();
    }

    /** Where playback goes on from, in milliseconds. */
    public void setPlayheadTime(int time) {
        playheadTime = time;
    }

    /** The loaded item's length; this stand-in reads none from a server, so 0. */
    public int getDuration() {
        return 0;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /** Set by the layout controller when it goes full screen or back. */
    public void setFullscreen(boolean fullscreen) {
        if (this.fullscreen != fullscreen) {
            this.fullscreen = fullscreen;
            changed();
        }
    }

    private void changed() {
        setChanged();
        notifyObservers();
    }
}
