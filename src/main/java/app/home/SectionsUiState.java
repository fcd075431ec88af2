/*
 * Screen state for the sections view: a required list of section UI models plus an optional
 * end-of-life banner. copy builds a new state that shares the given list reference, and
 * copy$default fills omitted arguments from an existing state according to the mask. Equality and
 * hashing cover both fields, and eolBanner can still be assigned after construction.
 */
package app.home;

import com.sylavel.taus.common.UiState;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionsUiState implements UiState {
    public final List<SectionContentUiModel> sectionUIModels;

    /**
     * The field is not final, so assigning it changes equals and hashCode for a state already
     * placed in a hash-based collection.
     */
    public EolBannerUiModel eolBanner;

    public SectionsUiState(List<SectionContentUiModel> sectionUIModels, EolBannerUiModel eolBannerUiModel) {
        Intrinsics.checkNotNullParameter(sectionUIModels, "sectionUIModels");
        this.sectionUIModels = sectionUIModels;
        this.eolBanner = eolBannerUiModel;
    }

    /**
     * Bit 1 keeps the current list and bit 2 the current banner. For example, defaults = 2 with a
     * new list yields a state holding that list and the old banner.
     */
    public static SectionsUiState copy$default(SectionsUiState sectionsUiState, List sectionUIModels, EolBannerUiModel eolBannerUiModel, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            sectionUIModels = sectionsUiState.sectionUIModels;
        }
        if ((defaults & 2) != 0) {
            eolBannerUiModel = sectionsUiState.eolBanner;
        }
        return sectionsUiState.copy(sectionUIModels, eolBannerUiModel);
    }

    public final SectionsUiState copy(List<SectionContentUiModel> sectionUIModels, EolBannerUiModel eolBannerUiModel) {
        Intrinsics.checkNotNullParameter(sectionUIModels, "sectionUIModels");
        return new SectionsUiState(sectionUIModels, eolBannerUiModel);
    }

    public final EolBannerUiModel getEolBanner() {
        return eolBanner;
    }

    public final List<SectionContentUiModel> getSectionUIModels() {
        return sectionUIModels;
    }

    @Override
    public boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof SectionsUiState)) {
            return false;
        }
        SectionsUiState sectionsUiState = (SectionsUiState) p0;
        if (!Intrinsics.areEqual(sectionUIModels, sectionsUiState.sectionUIModels)) {
            return false;
        }
        if (!Intrinsics.areEqual(eolBanner, sectionsUiState.eolBanner)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // sectionUIModels.hashCode() needs no guard, since both constructors reject a null list.
        int hashCode = sectionUIModels.hashCode() * 31;
        EolBannerUiModel eolBannerUiModel = eolBanner;
        return hashCode + (eolBannerUiModel == null ? 0 : eolBannerUiModel.hashCode());
    }

    public String toString() {
        List<SectionContentUiModel> list = sectionUIModels;
        EolBannerUiModel eolBannerUiModel = eolBanner;
        return "UIState(sectionUIModels=" + list + ", eolBanner=" + eolBannerUiModel + ")";
    }

    public SectionsUiState(List sectionUIModels, EolBannerUiModel eolBannerUiModel, int defaults, DefaultConstructorMarker marker) {
        // Only bit 2 applies: a missing banner becomes null, while the list must always be
        // supplied.
        this(sectionUIModels, (defaults & 2) != 0 ? null : eolBannerUiModel);
    }

}
