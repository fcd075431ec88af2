/*
 * Immutable list-screen state holding a loading flag, an error flag, a list of news stories and an
 * isSavedEmpty flag. It has Kotlin data-class style members: copy, a copy$default helper that
 * picks fields by bitmask, and value-based equals and hashCode. Callers change state by copying
 * the old one with some fields replaced. The list is stored as passed, so equality and hashing
 * follow that list's own equals and hashCode.
 */
package app.settings.ui2;

import com.sylavel.taus.common.UiState;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Screen state is represented by a data class */
public final class NewsListState implements UiState {
    public final boolean isLoading;
    public final boolean isError;
    @NotNull
    public final List<com.sylavel.api.content.model.newscontent.NewsStory> newsList;
    public final boolean isSavedEmpty;

    public NewsListState(boolean isLoading, boolean isError, @NotNull List newsList, boolean isSavedEmpty) {
        Intrinsics.checkNotNullParameter(newsList, "newsList");
        this.isLoading = isLoading;
        this.isError = isError;
        this.newsList = newsList;
        this.isSavedEmpty = isSavedEmpty;
    }

    /**
     * Defaults constructor: bit 1 forces isLoading to false, bit 2 forces isError and bit 8 forces
     * isSavedEmpty. Bit 4 is never tested, so the list argument is always used and still
     * null-checked. For example, mask 9 (1+8) gives isLoading and isSavedEmpty false whatever was
     * passed. The marker is not read.
     */
    public NewsListState(boolean isLoading, boolean isError, List newsList, boolean isSavedEmpty, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isLoading,
                (mask & 2) != 0 ? false : isError,
                newsList,
                (mask & 8) != 0 ? false : isSavedEmpty);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isError() {
        return this.isError;
    }

    @NotNull
    public final List<com.sylavel.api.content.model.newscontent.NewsStory> getNewsList() {
        return this.newsList;
    }

    public final boolean isSavedEmpty() {
        return this.isSavedEmpty;
    }

    @NotNull
    public final NewsListState copy(boolean isLoading, boolean isError, @NotNull List newsList, boolean isSavedEmpty) {
        Intrinsics.checkNotNullParameter(newsList, "newsList");
        return new NewsListState(isLoading, isError, newsList, isSavedEmpty);
    }

    /**
     * Each set bit keeps the matching field from state and ignores the argument: 1 isLoading, 2
     * isError, 4 newsList, 8 isSavedEmpty. For example, mask 11 (1+2+8) keeps every flag and
     * replaces only newsList. The marker is not read.
     */
    public static NewsListState copy$default(
            NewsListState state, boolean isLoading, boolean isError, List newsList, boolean isSavedEmpty, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 2) != 0) {
            isError = state.isError;
        }

        if ((mask & 4) != 0) {
            newsList = state.newsList;
        }

        if ((mask & 8) != 0) {
            isSavedEmpty = state.isSavedEmpty;
        }

        return state.copy(isLoading, isError, newsList, isSavedEmpty);
    }

    @NotNull
    public String toString() {
        return "UIState(isLoading=" + this.isLoading + ", isError=" + this.isError + ", newsList=" + this.newsList + ", isSavedEmpty=" + this.isSavedEmpty + ")";
    }

    public int hashCode() {
        // Combines all four fields that equals compares, with multiplier 31, so equal states
        // always hash equally.
        return ((Boolean.hashCode(this.isLoading) * 31 + Boolean.hashCode(this.isError)) * 31
                + this.newsList.hashCode()) * 31 + Boolean.hashCode(this.isSavedEmpty);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof NewsListState) {
                NewsListState otherState = (NewsListState)other;
                // areEqual falls back to the list's equals, so two states holding different list
                // objects with equal elements in the same order are equal.
                if (this.isLoading == otherState.isLoading
                        && this.isError == otherState.isError
                        && Intrinsics.areEqual(this.newsList, otherState.newsList)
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
