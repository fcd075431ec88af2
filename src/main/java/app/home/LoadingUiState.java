/*
 * Carries a single loading flag as a UI state, with value equality and a hash taken from that
 * flag.
 */
package app.home;

import com.sylavel.taus.common.UiState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingUiState implements UiState {
    public final boolean isLoading;

    public LoadingUiState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public LoadingUiState(boolean isLoading, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask gives false, so the default state is not loading.
        this((i11 & 1) != 0 ? false : isLoading);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingUiState)) {
            return false;
        }
        return this.isLoading == ((LoadingUiState) obj).isLoading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public String toString() {
        // The text starts with UIState rather than the class name.
        return "UIState(isLoading=" + this.isLoading + ')';
    }
}
