/*
 * Runs the splash flow for app updates. On creation it starts three collectors on the update
 * source, which fold update data, update results and the sponsor image URL into the shared UI
 * state. A finished update goes through `RestartApp`, which clears loading after a delay and runs
 * `checkWhatsNew`. `checkWhatsNew` picks the main or what's-new screen from the stored config and
 * the last launched version, then emits that choice as an effect. A dismiss triggers a fresh fetch
 * through `loadAppConfig`.
 */
package com.sylavel.theaustralian.ui.viewmodels

import androidx.lifecycle.viewModelScope
import app.config.AppUpdateSource
import app.config.UpdateResult
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.common.models.config.WhatsNewConfig
import com.sylavel.taus.common.util.model.EnvironmentMode
import config.LocalConfigDataStorage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.update.AppUpdateEffect
import app.update.AppUpdateNavigation
import app.update.AppUpdateUiState
import repository.WhatsNewRepository
import app.update.types.AppUpdateEffectType
import appinfo.AppVersion
import logging.Logger
import network.ConfigResult

class SplashViewModel(
    private val appConfigManager: AppUpdateSource,
    private val subscriptionManager: SubscriptionManager,
    private val preferenceManager: SharedPreferencesManager,
    private val localConfigDataStorage: LocalConfigDataStorage,
    private val whatsNewRepository: WhatsNewRepository,
) : BaseViewModel2<AppUpdateUiState, AppUpdateEffectType>() {

    init {
        // Each collector runs in its own `viewModelScope` coroutine, so they run at the same time
        // and stop when the view model is cleared.
        collectAppUpdate()
        collectUpdateResult()
        collectRemoteSponsorUrl()
    }

    private fun collectAppUpdate() = viewModelScope.launch {
        appConfigManager.errors.collect { appUpdate ->
            Logger.log("AppConfigManager SplashViewMode: appUpdate=$appUpdate")
            // Only the update-dialog flag and the dialog data come from the emission; loading,
            // message and sponsor URL are carried over from the current state.
            setState {
                copy(
                    isLoading, appUpdate.isRequireUpdateDialog,
                    appUpdate, message, sponsorImageUrl
                )
            }
        }
    }

    private fun collectUpdateResult() = viewModelScope.launch {
        appConfigManager.updateEvents.collect {
            when (it) {
                is UpdateResult.Done -> {
                    // A finished update goes through the same handler as UI events, so it reaches
                    // the `RestartApp` branch.
                    handleEvent(AppUpdateEffect.RestartApp.INSTANCE)
                }

                is UpdateResult.Exceptions -> {
                    // Loading is cleared in state before the navigate-to-update effect is emitted.
                    setState {
                        copy(false, requireUpdate, appUpdateDialogData, message, sponsorImageUrl)
                    }
                    setEffect {
                        AppUpdateNavigation.NavigateToUpdate.INSTANCE
                    }
                }
            }
        }
    }

    /**
     * `checkWhatsNew` writes this on each config emission and `resolveWhatsNewUrl` reads it; it
     * stays null until the first emission.
     */
    private var whatsNewConfig: WhatsNewConfig? = null

    private fun collectRemoteSponsorUrl() = viewModelScope.launch {
        appConfigManager.updateFlow.collect { remoteSponsorUrl ->
            if (remoteSponsorUrl.isNotBlank()) {
                Logger.log("remoteSponsorUrl: $remoteSponsorUrl")
                setState {
                    copy(isLoading, requireUpdate, appUpdateDialogData, message, remoteSponsorUrl)
                }
            }
        }
    }

    override fun createScope(): AppUpdateUiState = AppUpdateUiState(false, false, null, null, null, 31, null)

    override fun handleEvent(event: AppUpdateEffectType) {
        // Casts the generic effect type to `AppUpdateEffect`; an event of any other subtype throws
        // `ClassCastException`.
        handleEvent(event as AppUpdateEffect)
    }
    /**
     * Chooses the URL for the stored environment mode, then replaces the version phrase with the
     * current version name; it returns null if no config has arrived or that mode's URL is null.
     */
    private fun resolveWhatsNewUrl(): String? {
        return when (preferenceManager.getEnvironmentMode()) {
            EnvironmentMode.PROD -> whatsNewConfig?.prodUrl
            EnvironmentMode.SIT -> whatsNewConfig?.sitUrl
            EnvironmentMode.UAT -> whatsNewConfig?.uatUrl
        }?.replace(
            oldValue = whatsNewConfig?.versionReplacementPhrase ?: "",
            newValue = AppVersion.versionName
        )
    }

    fun handleEvent(event: AppUpdateEffect) {
        when (event) {
            is AppUpdateEffect.OpenPlayStore -> Unit
            is AppUpdateEffect.Dismiss -> {
                // `ShowError` sets loading to true, then a new update fetch is started.
                sendEvent(AppUpdateEffect.ShowError.INSTANCE)
                loadAppConfig()
            }
            is AppUpdateEffect.ShowError -> {
                setState {
                    copy(true, requireUpdate, appUpdateDialogData, message, sponsorImageUrl)
                }
            }
            is AppUpdateEffect.RestartApp -> {
                // Loading is cleared two seconds later in a separate coroutine, while
                // `checkWhatsNew` starts at once without waiting for it.
                viewModelScope.launch {
                    delay(2000)
                    setState {
                        copy(false, requireUpdate, appUpdateDialogData, message, sponsorImageUrl)
                    }
                }
                checkWhatsNew()
            }
            else -> Unit
        }
    }

    fun loadAppConfig() {
        viewModelScope.launch {
            appConfigManager.fetchUpdate()
        }
    }

    fun checkWhatsNew() {
        viewModelScope.launch {
            // `observe` yields a flow, and each emission re-runs the decision below and emits
            // another navigation effect.
            val firebaseConfig = localConfigDataStorage.observe(FirebaseConfig::class.java)
            val checkedVersion = preferenceManager.getLastedLaunchedVersionName()
            // What's new is only possible when the stored value is neither "FIRST_INSTALL" nor
            // "7.8.1"; for example, a stored "FIRST_INSTALL" gives false.
            val shouldShowWhatsNew = checkedVersion != "FIRST_INSTALL" && checkedVersion != "7.8.1"
            firebaseConfig.collect { config ->
                val isEnabled = config?.whatsNewConfig?.isEnabled ?: false
                val isWhatsNewRemoteConfig = isEnabled && shouldShowWhatsNew
                whatsNewConfig = config?.whatsNewConfig
                val navigation = when {
                    // A required update dialog takes precedence over what's new; navigation goes
                    // to main with the dialog data.
                    uiState.value.appUpdateDialogData.isRequireUpdateDialog -> {
                        AppUpdateNavigation.NavigateToMainScreen(uiState.value.appUpdateDialogData)
                    }

                    !isWhatsNewRemoteConfig -> {
                        AppUpdateNavigation.NavigateToMainScreen(uiState.value.appUpdateDialogData)
                    }

                    else -> {
                        // Fetches with the resolved URL, or an empty string when there is none;
                        // only a `ConfigSuccess` result leads to the what's-new screen.
                        val isWhatsNewWorkingConfig =
                            whatsNewRepository.fetchConfig(resolveWhatsNewUrl() ?: "")
                                .let { it is ConfigResult.ConfigSuccess }
                        if (isWhatsNewWorkingConfig) {
                            AppUpdateNavigation.NavigateToWhatsNewScreen.INSTANCE
                        } else {
                            AppUpdateNavigation.NavigateToMainScreen(uiState.value.appUpdateDialogData)
                        }
                    }
                }
                // The version is saved on every emission before the effect is set, so a later
                // launch that reads back "7.8.1" skips what's new.
                preferenceManager.saveLastLaunchedVersionName("7.8.1")
                setEffect { navigation }
            }
        }
    }
}
