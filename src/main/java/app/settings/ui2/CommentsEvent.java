/*
 * Defines a sealed UiEvent type with a single case, a stateless singleton that requests data
 * loading.
 */
package app.settings.ui2;

import com.sylavel.taus.common.UiEvent;

/** Screen specific events available for a screen */
public sealed interface CommentsEvent extends UiEvent {

    // asks for the user's comments to be loaded
    final class LoadMyCommentsData implements CommentsEvent {
        /**
         * The equals override makes every LoadMyCommentsData equal to every other, so a separately
         * constructed instance still matches INSTANCE.
         */
        public static final LoadMyCommentsData INSTANCE = new LoadMyCommentsData();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadMyCommentsData)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, since equals treats all
            // instances as equal.
            return 1529410884;
        }

        @Override
        public String toString() {
            return "LoadMyCommentsData";
        }
    }

}
