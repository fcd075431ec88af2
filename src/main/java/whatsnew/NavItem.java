/*
 * The screen's state is either one of two shared instances, Loading and Empty, or a Loaded that
 * carries the feature list and the title to show. Loading and Empty are told apart by identity and
 * print their names.
 */
package whatsnew;

import java.util.List;

import app.feature3.FeatureData;
import com.sylavel.taus.common.UiState;

/**
 * State of the What's New screen: loading, nothing to show, or the loaded features.
 */
public abstract class NavItem implements UiState {
    public static final NavItem Loading = new NavItem() {
        @Override
        public String toString() {
            return "Loading";
        }
    };

    public static final NavItem Empty = new NavItem() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    /**
     * Loaded keeps the list it is given; equals is not overridden, so two Loaded values are equal
     * only when they are the same object.
     */
    public static final class Loaded extends NavItem {
        public final List<FeatureData> items;
        public final String title;

        public Loaded(List<FeatureData> items, String title) {
            this.items = items;
            this.title = title;
        }

        public List<FeatureData> getItems() {
            return items;
        }

        public String getTitle() {
            return title;
        }
    }
}
