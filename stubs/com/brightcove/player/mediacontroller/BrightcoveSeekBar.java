// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The player's seek bar: a plain SeekBar that keeps its markers (positions in milliseconds). */
public class BrightcoveSeekBar extends SeekBar {
    private final java.util.List<Integer> markers = new java.util.ArrayList<>();

    public BrightcoveSeekBar(Context context) {
        super(context);
    }

    public BrightcoveSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addMarker(int position) {
        markers.add(position);
    }
}
