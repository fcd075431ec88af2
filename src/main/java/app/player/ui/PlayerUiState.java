/*
 * Immutable UI state for the player that holds only a loading flag, with equality and hashing over
 * that flag.
 */
package app.player.ui;

import com.sylavel.taus.common.UiState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerUiState implements UiState {
    public final boolean isLoading;

    public PlayerUiState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public PlayerUiState(boolean isLoading, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument bridge: when bit 0 of i is set, the caller omitted isLoading and
        // false is used. For example, i = 1 gives false whatever was passed, and i = 0 keeps the
        // passed value.
        this((i & 1) != 0 ? false : isLoading);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerUiState)) {
            return false;
        }
        return this.isLoading == ((PlayerUiState) other).isLoading;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    public String toString() {
        boolean isLoading = this.isLoading;
        // The printed label is UIState rather than the class name.
        return "UIState(isLoading=" + isLoading + ")";
    }
}
