/*
 * Drives the state of a what's-new screen, a NavItem, from remote config and a repository.
 * Construction sends Observe, which sets Loading and collects FirebaseConfig from local config
 * storage. An enabled config is stored in whatsNewConfig and triggers Load; a null or disabled one
 * sets Empty. Load calls the repository directly and sets Loaded or Empty. Every state change goes
 * through a reducer passed to setState, and none of the reducers reads the previous state.
 */
package com.sylavel.whatsnew.viewmodel

import androidx.lifecycle.viewModelScope
import app.feature3.FeatureData
import com.sylavel.commonapi.model.whatsnew.WhatsNewResponseList
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.UiEffect
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.common.models.config.WhatsNewConfig
import config.LocalConfigDataStorage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import repository.WhatsNewRepository
import whatsnew.NavItem
import whatsnew.WhatsNewEvent

class WhatsNewViewModel(
    private val repository: WhatsNewRepository,
    private val preferencesManager: SharedPreferencesManager,
    private val localConfigDataStorage: LocalConfigDataStorage
) : BaseViewModel<WhatsNewEvent, NavItem, UiEffect>() {
    /**
     * Holds the last enabled config so LoadedStateReducer can read the screen title; a later
     * disabled config does not clear it.
     */
    private var whatsNewConfig: WhatsNewConfig? = null

    init {
        setEvent(WhatsNewEvent.Observe)
    }

    override fun createInitialState(): NavItem {
        return NavItem.Loading
    }

    override fun handleEvent(event: WhatsNewEvent) {
        when (event) {
            WhatsNewEvent.Load -> {
                loadWhatsNew()
            }
            WhatsNewEvent.Observe -> {
                observeFirebaseConfig()
            }
        }
    }

    private fun observeFirebaseConfig() {
        val reduce = LoadingStateReducer::reduce
        setState(reduce)
        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            localConfigDataStorage
                .observe(FirebaseConfig::class.java)
                .collect(FirebaseConfigCollector(this@WhatsNewViewModel))
        }
    }

    private fun loadWhatsNew() {

        // A null response gives Empty through ErrorStateReducer, and a null list gives Empty as
        // well. An empty list is not null, so it gives Loaded with no items.
        repository.getWhatsNew()?.let { response ->
            response.whatsNew?.let { whatsNewList ->
                LoadedStateReducer(mapToItems(whatsNewList), this@WhatsNewViewModel)
                    .let { reducer ->
                        setState(reducer::reduce)
                    }
            } ?: setState(EmptyStateReducer::reduce)
        } ?: setState(ErrorStateReducer::reduce)
    }

    private fun mapToItems(list: List<WhatsNewResponseList>): List<FeatureData> {
        return list.map {
            // A null title or description becomes "", and image is passed through as it is.
            FeatureData(it.title ?: "", it.description ?: "", it.image)
        }
    }

    private object LoadingStateReducer {
        fun reduce(state: NavItem): NavItem {
            return NavItem.Loading
        }
    }

    private object ErrorStateReducer {
        fun reduce(state: NavItem): NavItem {
            return NavItem.Empty
        }
    }

    private class LoadedStateReducer(
        private val items: List<FeatureData>,
        private val viewModel: WhatsNewViewModel
    ) {
        fun reduce(state: NavItem): NavItem {
            // The title is read when reduce runs, so it reflects whatsNewConfig at that moment.
            return NavItem.Loaded(items, viewModel.whatsNewConfig?.screenTitle)
        }
    }

    private object EmptyStateReducer {
        fun reduce(state: NavItem): NavItem {
            return NavItem.Empty
        }
    }

    private class FirebaseConfigCollector(
        private val viewModel: WhatsNewViewModel
    ) : FlowCollector<FirebaseConfig?> {
        override suspend fun emit(value: FirebaseConfig?) {
            handleConfig(value)
        }

        private suspend fun handleConfig(config: FirebaseConfig?) {
            when {
                // A null config, a null whatsNewConfig or isEnabled false all fall to the else
                // branch.
                config?.whatsNewConfig?.isEnabled == true -> {
                    viewModel.whatsNewConfig = config.whatsNewConfig
                    // Each enabled emission loads the list again.
                    viewModel.setEvent(WhatsNewEvent.Load)
                }
                else -> viewModel.setState(ConfigDisabledReducer::reduce)
            }
        }

        private object ConfigDisabledReducer {
            fun reduce(state: NavItem): NavItem {
                return NavItem.Empty
            }
        }
    }
}
