package com.sylavel.taus.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.callbacks.ResultCallback
import com.sylavel.api.config.model.labelConfig.LabelConfigurations
import com.sylavel.api.config.model.labelConfig.LabelItem
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.UiEffect
import com.sylavel.taus.common.UiEvent
import app.home.HomeEvent
import app.home.SectionLoadState as HomeTabState
import app.home.TabEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import app.model.ColorDesign
import app.model.MarkerSectionDesign

/**
 * Loads Home tab data (sections and menu configurations) and manages lightweight
 * states used by the tabbed Home UI.
 */
class HomeTabViewModel(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val repository: ResultCallback
) : BaseViewModel<UiEvent, HomeTabState, UiEffect>() {

    private val _stateFlow: MutableStateFlow<TabEvent> = MutableStateFlow(TabEvent.DefaultTabEvent.INSTANCE)
    val state: StateFlow<TabEvent> = _stateFlow.asStateFlow()

    init {
        // Start loading Home sections & menu configs concurrently
        viewModelScope.launch { supervisorScope {
            // Both loads start before either is awaited, so sections and menu configs are fetched
            // concurrently.
            val sectionsDeferred = async {
                repository.convert().first()
            }
            val menuConfigsDeferred = async {
                repository.resolve()
            }

            try {
                val sections = sectionsDeferred.await()
                // Only the first menu-config emission is used; a flow that emits nothing gives
                // null, which is treated as an empty list below.
                val menuConfigs = menuConfigsDeferred.await().firstOrNull()
                // Only "siteMapNavMenu" configs become marker items. When none match,
                // markerSectionItems is null rather than an empty list.
                val mapped = menuConfigs.orEmpty().filter {
                    it.section == "siteMapNavMenu"
                }.takeIf { it.isNotEmpty() }?.let { mapMenuConfigs(it) }
                // Use the BaseViewModel setState API to update UI state
                setState {
                    HomeTabState.SuccessState(
                        sections,
                        mapped
                    )
                }
            } catch (e: Exception) {
                val sections = runCatching { sectionsDeferred.await() }

                // The fallback reuses the sections result and drops all marker items, or shows the
                // error state when the sections load itself failed.
                setState {
                    sections.fold({
                    HomeTabState.SuccessState(
                        it,
                        null
                    )
                    }, { HomeTabState.ErrorState.INSTANCE })
                }
            }
        } }
    }

    /**
     * Reset the tab event flow to its default.
     */
    fun reset() {
        _stateFlow.value = TabEvent.DefaultTabEvent.INSTANCE
    }

    /**
     * Provide an initial state for BaseViewModel.
     */
    override fun createInitialState(): HomeTabState {
        // The UI sees ErrorState until the init load sets a SuccessState.
        return HomeTabState.ErrorState.INSTANCE
    }

    /**
     * Delegates to processEvent.
     */
    override fun handleEvent(event: UiEvent) {
        // Any UiEvent that is not a HomeEvent throws ClassCastException here.
        processEvent(event as HomeEvent)
    }

    fun processEvent(event: HomeEvent) {
    }

    /**
     * Flattens the items of every given config, keeping config order and then item order.
     */
    private fun mapMenuConfigs(menuConfigurations: List<LabelConfigurations>): List<MarkerSectionDesign> {
        val items = mutableListOf<MarkerSectionDesign>()
        menuConfigurations.forEach { config ->
            items += config.items.map { it.toMenuItem() }
        }
        return items
    }

    /**
     * Dispatch an event to the ViewModel to update tab UI state.
     */
    fun dispatchIntent(intent: TabEvent) {
        // Because this is a StateFlow, dispatching an event equal to the current one emits nothing
        // to collectors.
        _stateFlow.value = intent
    }

    private fun LabelItem.toMenuItem(): MarkerSectionDesign {
        return MarkerSectionDesign(
            this.route,
            this.label,
            this.color?.let { color ->
                ColorDesign(
                    color.background,
                    color.text
                )
            }
        )
    }
}
