/*
 * Turns fixed section UI models into a state-update function that also pulls the view model's
 * banner info.
 */
package com.sylavel.taus.home.viewmodel

import app.home.SectionsUiState
import app.home.SectionContentUiModel as SectionUIModel

class UpdateListState(
    private val sectionUIModels: List<SectionUIModel>,
    private val model: HomeSectionViewModel
) :
    Function1<SectionsUiState, SectionsUiState> {
    /**
     * The incoming state is ignored, and the banner info is read each time the function runs.
     */
    override fun invoke(p1: SectionsUiState): SectionsUiState {
        val bannerInfo  = model.getBannerInfo()
        return SectionsUiState(sectionUIModels,bannerInfo)
    }
}
