// Stand-in for the video player SDK's inline controls (see com.velmenix.android.g0): a play/pause
// button over the player layout that drives the player.
package com.velmenix.android.ui;

import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.VelmenixPlayerLayout;

public class i_2 {

    final Button button;

    i_2(VelmenixPlayerLayout layout, VelmenixPlayer player) {
        layout.removeAllViews();
        button = new Button(layout.getContext());
        button.setText("Play");
        button.setOnClickListener(v -> {
            if (player.Y()) {
                player.o0();
            } else {
                player.p0();
            }
            button.setText(player.Y() ? "Pause" : "Play");
        });
        layout.addView(button, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
