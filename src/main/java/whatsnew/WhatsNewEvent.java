package whatsnew;

import com.sylavel.taus.common.UiEvent;

/**
 * Events of the What's New screen: watch the app config, or load the features.
 */
public enum WhatsNewEvent implements UiEvent {
    Observe,
    Load
}
