/*
 * Immutable state for a list of saved stories with loading, error and isSavedEmpty flags, shaped
 * like a Kotlin data class with copy, copy$default and value-based equals and hashCode. Unlike
 * NewsListState, its constructor takes the list second, between isLoading and isError. Positional
 * calls must follow that order. The mask bits follow it too: 1 isLoading, 2 storiesList, 4
 * isError, 8 isSavedEmpty.
 */
package app.settings.ui2;

import com.sylavel.taus.common.UiState;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Screen state is represented by a data class */
public final class StoriesListState implements UiState {
    public final boolean isLoading;
    public final boolean isError;
    @NotNull
    public final List<com.sylavel.api.content.model.savedstories.SavedStory> storiesList;
    public final boolean isSavedEmpty;

    public StoriesListState(
            boolean isLoading, @NotNull List storiesList, boolean isError, boolean isSavedEmpty) {
        Intrinsics.checkNotNullParameter(storiesList, "storiesList");
        this.isLoading = isLoading;
        this.storiesList = storiesList;
        this.isError = isError;
        this.isSavedEmpty = isSavedEmpty;
    }

    /**
     * Bit 2 is never tested, so the list argument is always used and still null-checked. For
     * example, mask 12 (4+8) makes isError and isSavedEmpty false while isLoading keeps its
     * argument. The marker is not read.
     */
    public StoriesListState(
            boolean isLoading,
            List storiesList,
            boolean isError,
            boolean isSavedEmpty,
            int mask,
            DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? false : isLoading,
                storiesList,
                (mask & 4) != 0 ? false : isError,
                (mask & 8) != 0 ? false : isSavedEmpty);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @NotNull
    public final List<com.sylavel.api.content.model.savedstories.SavedStory> getStoriesList() {
        return this.storiesList;
    }

    public final boolean isError() {
        return this.isError;
    }

    public final boolean isSavedEmpty() {
        return this.isSavedEmpty;
    }

    @NotNull
    public final StoriesListState copy(
            boolean isLoading, @NotNull List storiesList, boolean isError, boolean isSavedEmpty) {
        Intrinsics.checkNotNullParameter(storiesList, "storiesList");
        return new StoriesListState(isLoading, storiesList, isError, isSavedEmpty);
    }

    /**
     * Fields whose bit is set come from state. For example, mask 13 (1+4+8) takes only storiesList
     * from the argument, which swaps in a new list and keeps every flag. The marker is not read.
     */
    public static StoriesListState copy$default(
            StoriesListState state,
            boolean isLoading,
            List storiesList,
            boolean isError,
            boolean isSavedEmpty,
            int mask,
            Object marker) {
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 2) != 0) {
            storiesList = state.storiesList;
        }

        if ((mask & 4) != 0) {
            isError = state.isError;
        }

        if ((mask & 8) != 0) {
            isSavedEmpty = state.isSavedEmpty;
        }

        return state.copy(isLoading, storiesList, isError, isSavedEmpty);
    }

    @NotNull
    public String toString() {
        return "UIState(isLoading="
                + this.isLoading
                + ", storiesList="
                + this.storiesList
                + ", isError="
                + this.isError
                + ", isSavedEmpty="
                + this.isSavedEmpty
                + ")";
    }

    public int hashCode() {
        // Uses every field that equals compares, so equal states hash equally. For isLoading true,
        // an empty list (hash 1) and both other flags false: ((1231*31+1)*31+1237)*31+1237 =
        // 36713266.
        return ((Boolean.hashCode(this.isLoading) * 31 + this.storiesList.hashCode()) * 31
                        + Boolean.hashCode(this.isError))
                        * 31
                + Boolean.hashCode(this.isSavedEmpty);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof StoriesListState) {
                StoriesListState otherState = (StoriesListState) other;
                // storiesList is compared through the list's own equals, so separate lists holding
                // equal stories in the same order match.
                if (this.isLoading == otherState.isLoading
                        && Intrinsics.areEqual(this.storiesList, otherState.storiesList)
                        && this.isError == otherState.isError
                        && this.isSavedEmpty == otherState.isSavedEmpty) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
