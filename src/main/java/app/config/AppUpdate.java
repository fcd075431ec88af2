/*
 * Immutable value describing an app-update prompt: whether a dialog should appear, whether the
 * update is forced, and the title and message text. The mask constructor substitutes false or an
 * empty string for each omitted argument and then delegates to the four-argument constructor.
 * equals, hashCode and toString each cover all four fields in declaration order.
 */
package app.config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdate {
    public final boolean requireUpdateDialog;
    public final boolean requireForceUpdate;
    public final String updateTitle;
    public final String updateMessage;

    public AppUpdate(boolean requireUpdateDialog, boolean requireForceUpdate, String updateTitle,
            String updateMessage) {
        this.requireUpdateDialog = requireUpdateDialog;
        this.requireForceUpdate = requireForceUpdate;
        this.updateTitle = updateTitle;
        this.updateMessage = updateMessage;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AppUpdate(boolean requireUpdateDialog, boolean requireForceUpdate, String updateTitle,
            String updateMessage, int mask, DefaultConstructorMarker marker) {
        // Bits run 1, 2, 4, 8 in parameter order; for example mask 12 keeps both flags as passed
        // and sets title and message to empty strings, while mask 0 passes all four through.
        this((mask & 1) != 0 ? false : requireUpdateDialog, (mask & 2) != 0 ? false : requireForceUpdate,
                (mask & 4) != 0 ? "" : updateTitle, (mask & 8) != 0 ? "" : updateMessage);
    }

    public final boolean isRequireForceUpdate() {
        return requireForceUpdate;
    }

    public final boolean isRequireUpdateDialog() {
        return requireUpdateDialog;
    }

    public final String getUpdateMessage() {
        return updateMessage;
    }

    public final String getUpdateTitle() {
        return updateTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdate)) {
            return false;
        }
        AppUpdate update = (AppUpdate) other;
        if (requireUpdateDialog != update.requireUpdateDialog) {
            return false;
        }
        if (requireForceUpdate != update.requireForceUpdate) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so string
        // contents are compared, not references.
        if (!Intrinsics.areEqual(updateTitle, update.updateTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(updateMessage, update.updateMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Title and message are dereferenced here, so both must be non-null; the mask
        // constructor's empty-string defaults meet this.
        return ((Boolean.hashCode(requireUpdateDialog) * 31 + Boolean.hashCode(requireForceUpdate)) * 31
                + updateTitle.hashCode()) * 31 + updateMessage.hashCode();
    }

    @Override
    public String toString() {
        return "AppUpdate(requireUpdateDialog=" + requireUpdateDialog + ", requireForceUpdate=" + requireForceUpdate
                + ", updateTitle=" + updateTitle + ", updateMessage=" + updateMessage + ")";
    }
}
