package components;

import com.sylavel.taus.lorberia.activity.BrightcovePlayerActivity;

/**
 * The activity component implements this; inject() in the Hilt base class casts the component to
 * it.
 */
public interface BrightcovePlayerComponent {
    void injectBrightcovePlayerActivity(BrightcovePlayerActivity brightcovePlayerActivity);
}
