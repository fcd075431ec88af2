/*
 * Holds the state of a podcast category screen: a title, a list of categories and loading and
 * error flags. Changes are made by building new instances through copy or copy$default, which keep
 * any field the caller does not replace.
 */
package app.podcast.ui;

import com.sylavel.taus.common.UiState;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UiStateModel implements UiState {

    /**
     * The element type is unknown to this class. The constructor stores the given list reference
     * as is.
     */
    public final List<?> categoriesList;

    public final String categoryTitle;
    /**
     * Both flags are public and non-final, so they can be reassigned in place; equals and hashCode
     * read their current values.
     */
    public boolean isError;
    public boolean isLoading;

    public UiStateModel(String categoryTitle, List<?> categoriesList, boolean isLoading, boolean isError) {
        Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
        Intrinsics.checkNotNullParameter(categoriesList, "categoriesList");
        this.categoryTitle = categoryTitle;
        this.categoriesList = categoriesList;
        this.isLoading = isLoading;
        this.isError = isError;
    }

    public UiStateModel(String categoryTitle, List<?> categoriesList, boolean isLoading, boolean isError, int defaults, DefaultConstructorMarker marker) {
        // Bits 1, 4 and 8 of defaults give an empty title, false isLoading and false isError. Bit
        // 2 is not checked, so the list must always be passed and must be non-null.
        this((defaults & 1) != 0 ? "" : categoryTitle, categoriesList, (defaults & 4) != 0 ? false : isLoading, (defaults & 8) != 0 ? false : isError);
    }

    /**
     * Each set bit keeps the current field in place of the argument. Example: defaults 11 (bits 1,
     * 2 and 8) keeps the title, list and error flag and takes only the passed isLoading. The
     * marker is unused.
     */
    public static UiStateModel copy$default(UiStateModel uiStateModel, String categoryTitle, List<?> categoriesList, boolean isLoading, boolean isError, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            categoryTitle = uiStateModel.categoryTitle;
        }
        if ((defaults & 2) != 0) {
            categoriesList = uiStateModel.categoriesList;
        }
        if ((defaults & 4) != 0) {
            isLoading = uiStateModel.isLoading;
        }
        if ((defaults & 8) != 0) {
            isError = uiStateModel.isError;
        }
        return uiStateModel.copy(categoryTitle, categoriesList, isLoading, isError);
    }

    /**
     * The copy shares the same list reference as the original; only the title and list are
     * null-checked.
     */
    public final UiStateModel copy(String categoryTitle, List<?> categoriesList, boolean isLoading, boolean isError) {
        Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
        Intrinsics.checkNotNullParameter(categoriesList, "categoriesList");
        return new UiStateModel(categoryTitle, categoriesList, isLoading, isError);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiStateModel)) {
            return false;
        }
        UiStateModel uiStateModel = (UiStateModel) other;
        // The lists are compared with their equals method, so two states with different list
        // objects holding equal elements are equal.
        return Intrinsics.areEqual(this.categoryTitle, uiStateModel.categoryTitle) && Intrinsics.areEqual(this.categoriesList, uiStateModel.categoriesList) && this.isLoading == uiStateModel.isLoading && this.isError == uiStateModel.isError;
    }

    public final List<?> getCategoriesList() {
        return this.categoriesList;
    }

    public final String getCategoryTitle() {
        return this.categoryTitle;
    }

    public int hashCode() {
        return (((((this.categoryTitle.hashCode() * 31) + this.categoriesList.hashCode()) * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.isError);
    }

    public final boolean isError() {
        return this.isError;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public String toString() {
        String categoryTitle = this.categoryTitle;
        List<?> categoriesList = this.categoriesList;
        boolean isLoading = this.isLoading;
        boolean isError = this.isError;
        // The text uses the label UIState, not the class name, which matters when searching logs.
        return "UIState(categoryTitle=" + categoryTitle + ", categoriesList=" + categoriesList + ", isLoading=" + isLoading + ", isError=" + isError + ")";
    }
}
