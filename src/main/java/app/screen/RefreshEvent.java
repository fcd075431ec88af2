package app.screen;

import com.sylavel.taus.common.UiEvent;

/**
 * UI event with one case, Refresh, used through its shared INSTANCE.
 */
public interface RefreshEvent extends UiEvent {
    final class Refresh implements RefreshEvent {
        public static final Refresh INSTANCE = new Refresh();
    }
}
