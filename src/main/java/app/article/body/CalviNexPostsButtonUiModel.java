/*
 * Model for a CalviNex posts button whose only data is a ToggleState, which decides equality,
 * hashing and text form.
 */
package app.article.body;

import app.player.ui.ToggleState;
import kotlin.jvm.internal.Intrinsics;

public final class CalviNexPostsButtonUiModel extends CalviNexBaseModel {

    /**
     * Mutable and non-final; it is checked for null only in the constructor, and changing it
     * changes the equals and hashCode results for this instance.
     */
    public ToggleState state;

    public CalviNexPostsButtonUiModel(ToggleState state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public final ToggleState getState() {
        return this.state;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalviNexPostsButtonUiModel)) {
            return false;
        }
        CalviNexPostsButtonUiModel calviNexPostsButtonUiModel = (CalviNexPostsButtonUiModel) obj;
        if (!Intrinsics.areEqual(this.state, calviNexPostsButtonUiModel.state)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Delegates entirely to the state's own hash.
        return this.state.hashCode();
    }

    public String toString() {
        return "CalviNexPostsButtonUIModel(state=" + this.state + ")";
    }
}
