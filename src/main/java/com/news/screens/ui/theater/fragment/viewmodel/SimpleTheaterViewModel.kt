/*
 * Loads a theater's data as soon as the view model is created, running the fetch under
 * launchWithProgress and handing its resultOf-wrapped outcome to showErrors.
 */
package com.news.screens.ui.theater.fragment.viewmodel

import androidx.lifecycle.viewModelScope
import com.news.screens.util.extensions.resultOf
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class SimpleTheaterViewModel(
    injected: TheaterViewModel.Injected,
    private val params: TheaterFragmentParams.Simple
) : TheaterViewModel(injected, params) {

    init {
        load()
    }

    override fun load() {
        viewModelScope.launchWithProgress {
            showErrors(resultOf {
                fetchData(params.theaterId, params.screenIds)
                    .apply {
                        _data.postValue(this)

                        // The starting pager index comes from the fetched screen list, which is
                        // the pair's second part, and from the target screen id.
                        _viewPagerIndexSelected.postValue(getInitialViewPagerIndex(this.second, params.targetScreenId))
                        updatePersistedScreen(this.second)

                        updateTabsTitles(this.first, this.second)
                    }
            })
        }
    }
}
