// Stand-in for media2-widget's MediaControlView (androidx.media2, not served by any registry): the
// playback controls of a MediaController. This one shows a play/pause button that drives the
// controller and hides itself after the delayed animation interval (never with a negative one).
package androidx.media2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.media2.session.MediaController;

public class MediaControlView extends FrameLayout {

    private static final long DEFAULT_INTERVAL_MS = 2000L;

    private final Button playPause;
    private MediaController controller;
    private long delayedAnimationInterval = DEFAULT_INTERVAL_MS;
    private final Runnable hide = () -> setVisibility(GONE);

    public MediaControlView(Context context) {
        this(context, null);
    }

    public MediaControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playPause = new Button(context);
        playPause.setText("Play");
        playPause.setOnClickListener(v -> {
            if (controller == null) {
                return;
            }
            if (controller.isPlaying()) {
                controller.pause();
                playPause.setText("Play");
            } else {
                controller.play();
                playPause.setText("Pause");
            }
            scheduleHide();
        });
        addView(playPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setMediaController(MediaController controller) {
        this.controller = controller;
        playPause.setText(controller != null && controller.isPlaying() ? "Pause" : "Play");
        scheduleHide();
    }

    /** How long the controls stay after a change before they hide; negative keeps them shown. */
    public void setDelayedAnimationInterval(long interval) {
        delayedAnimationInterval = interval;
        scheduleHide();
    }

    private void scheduleHide() {
        removeCallbacks(hide);
        if (delayedAnimationInterval >= 0) {
            postDelayed(hide, delayedAnimationInterval);
        }
    }
}
