// Stand-in for the video player SDK's player layout (see com.velmenix.android.g0): the view the
// frame's layouts hold for the player. It draws no video; the layout controller shows the inline
// controls in it.
package com.velmenix.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VelmenixPlayerLayout extends FrameLayout {

    public VelmenixPlayerLayout(Context context) {
        super(context);
    }

    public VelmenixPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
