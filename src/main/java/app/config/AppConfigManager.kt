package app.config

import android.app.Application
import app.taus.UpdateChecker
import com.google.gson.Gson
import com.sylavel.api.config.model.commonconfig.CommonConfig
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.common.util.AppUtil
import network.ConfigResult
import network.IoDispatcher
import config.LocalConfigDataStorage
import config.RemoteConfigRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import update.UpdateRequirement

/**
 * Loads three remote configurations (common config, section sitemap and the app config JSON),
 * stores the successful ones and turns the app config into update-prompt state. It reports the
 * overall outcome on _loadStateFlow. fetchUpdate suspends the caller and reads only the first
 * emission of each flow, in this order: common, sitemap, app config. refresh returns at once,
 * launches on coroutineScope and collects each flow fully, but only when the network is available.
 * Both choose Done or Exceptions from the preference flags, not from the in-memory fields, so a
 * success saved on an earlier run still counts.
 */
class AppConfigManager(
    private val configRepository: RemoteConfigRepository,
    private val localConfigDataStorage: LocalConfigDataStorage,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val coroutineScope: CoroutineScope,
    private val application: Application,
    private val appUtil: AppUtil
) : AppUpdateSource {

    /**
     * Both fields are set to true on a success and false on a failure, and are left unchanged for
     * any other result; the outcome check reads the preference flags instead.
     */
    private var siteMapLoaded: Boolean = false
    private var configLoaded: Boolean = false
    /**
     * Starts empty and is only ever replaced with a non-blank URL, so a later config without a
     * sponsored splash URL keeps the previous one.
     */
    private val _SplashUrlFlow: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Holds CommonConfig() until the first successful common-config result.
     */
    private val commonConfigFlow: MutableStateFlow<CommonConfig> = MutableStateFlow(CommonConfig())
    /**
     * Exposes the splash URL flow, despite the method's name.
     */
    override fun getUpdateFlow(): StateFlow<String> = _SplashUrlFlow.asStateFlow()

    /**
     * From the branches below, the first flag means an update is required and the second means it
     * is forced; the title and message follow. It starts as "no update" with empty text and is
     * exposed through getErrors.
     */
    private val updateStateFlow: MutableStateFlow<AppUpdate> = MutableStateFlow(AppUpdate(false, false, "", ""))

    /**
     * Messages are cleared at the start of every fetchUpdate and refresh call, and each Exceptions
     * result receives its own copy of the list.
     */
    private val errorMessages: MutableList<String> = mutableListOf()

    /**
     * Set to Idle at the start of fetchUpdate, then to Done or Exceptions once all three results
     * are handled.
     */
    private val _loadStateFlow: MutableStateFlow<UpdateResult> = MutableStateFlow(UpdateResult.Idle.INSTANCE)
    /**
     * The three flows are only built here and are read one by one afterwards. The sitemap and
     * config branches must run before the final check, because they write the preference flags
     * that the check reads.
     */
    override suspend fun fetchUpdate() {
        _loadStateFlow.emit(UpdateResult.Idle.INSTANCE)
        errorMessages.clear()

        // The file name is resolved once per call, so the day is fixed at the moment this line
        // runs.
        val sectionSiteMapFileName = resolveSitemapFileName()
        val sectionSiteMapFlow = configRepository.sectionSiteMapFlow(sectionSiteMapFileName)

        // Debug builds read a separate app-config file.
        val jsonFileName =
            if (appUtil.isDebugging) "taus_debug.json" else "taus.json"
        val configFlow = configRepository.firebaseConfigFlow(jsonFileName)

        val commonFlow = configRepository.commonConfigFlow()
        // Rewrites the fixed links in preferences on every fetch, before any remote result is
        // handled.
        applyDefaultUrls()
        // first() takes only the first emission; anything the flow emits later is ignored.
        commonFlow
            .first()
            .let {
                when (it) {
                    is ConfigResult.ConfigSuccess -> {
                        // Here the common config is only published to commonConfigFlow; refresh
                        // also saves it to localConfigDataStorage.
                        commonConfigFlow.emit(value = it.data)
                    }

                    is ConfigResult.ConfigFailure -> {
                        // A failure with a null message adds nothing, so Exceptions can carry an
                        // empty list.
                        it.message?.let { it1 -> errorMessages.add(it1) }
                    }

                    else -> {
                        Logger.log("Sitemap configuration fetch error")
                    }
                }
            }

        sectionSiteMapFlow
            .first()
            .let {
                when (it) {
                    is ConfigResult.ConfigSuccess -> {
                        // The preference flag set on the next line is what the final
                        // Done/Exceptions check reads.
                        localConfigDataStorage.save(it.data)
                        sharedPreferencesManager.setSiteMap(true)
                        siteMapLoaded = true
                    }

                    is ConfigResult.ConfigFailure -> {
                        // The preference flag is not cleared here, so a sitemap saved on an
                        // earlier run still leads to Done.
                        siteMapLoaded = false
                        it.message?.let { it1 -> errorMessages.add(it1) }
                    }

                    else -> {
                        Logger.log("Sitemap configuration fetch error")
                    }
                }
            }

        configFlow
            .first()
            .let {
                when (it) {
                    is ConfigResult.ConfigSuccess -> {
                        Logger.log("APP_CONFIG_FILE: ${it.data}")
                        // Gson throws on malformed JSON, which ends fetchUpdate with the exception
                        // while _loadStateFlow stays at Idle.
                        val firebaseConfig = Gson().fromJson(
                            it.data,
                            FirebaseConfig::class.java
                        )

                        // The config is saved and flagged, and the paywall preference is applied,
                        // before the update check, so these happen whatever the update result is.
                        localConfigDataStorage.save(firebaseConfig)
                        sharedPreferencesManager.setConfig(true)
                        applyPaywallConfig(config = firebaseConfig)
                        configLoaded = true
                        val updateConfig = firebaseConfig.newsSdk?.update

                        // If the update section is missing, the check receives forceUpdate false
                        // and a null versionCode.
                        val updateRequirement = UpdateChecker.checkUpdateStatus(
                            forceUpdate = updateConfig?.isForce ?: false, versionCode = updateConfig?.versionCode
                        )

                        // Any result other than the two update cases emits the "no update" state,
                        // which clears a prompt left over from an earlier fetch.
                        when (updateRequirement) {
                            UpdateRequirement.REQUIRES_FORCE_UPDATE -> {
                                Logger.log("AppConfigManager: UpdateRequired: true")
                                Logger.log("AppConfigManager: ForceUpdate: true")
                                val title = updateConfig?.title ?: ""
                                val message = updateConfig?.description ?: ""
                                updateStateFlow.emit(
                                    AppUpdate(
                                        true,
                                        true,
                                        title,
                                        message
                                    )
                                )
                            }


                            UpdateRequirement.REQUIRES_UPDATE -> {
                                Logger.log("AppConfigManager: UpdateRequired: true")
                                Logger.log("AppConfigManager: ForceUpdate: false")
                                val title = updateConfig?.title ?: ""
                                val message = updateConfig?.description ?: ""
                                updateStateFlow.emit(
                                    AppUpdate(
                                        true,
                                        false,
                                        title,
                                        message
                                    )
                                )
                            }

                            else -> {
                                updateStateFlow.emit(AppUpdate(false, false, "", ""))
                            }
                        }

                        // A null or blank URL leaves the splash flow unchanged.
                        val splashUrl = firebaseConfig.splashSponsoredUrl
                        if (!splashUrl.isNullOrBlank()) {
                            _SplashUrlFlow.emit(splashUrl)
                        }
                    }

                    is ConfigResult.ConfigFailure -> {
                        configLoaded = false
                        it.message?.let { it1 -> errorMessages.add(it1) }
                    }

                    else -> {
                        // no-op
                    }
                }
            }

        // Decided from the stored flags. Example: the sitemap was saved on an earlier launch, so
        // its flag is true; today's sitemap fetch fails and the config succeeds, so the result is
        // Done and the sitemap failure message is not reported.
        if (!sharedPreferencesManager.isConfigLoaded() || !sharedPreferencesManager.isSiteMapLoaded()) {
            // A copy is sent so that a later clear() of errorMessages does not empty the list held
            // by collectors.
            _loadStateFlow.emit(UpdateResult.Exceptions(errorMessages.toMutableList()))
        } else {
            _loadStateFlow.emit(UpdateResult.Done.INSTANCE)
        }
    }

    override fun getUpdateEvents(): Flow<UpdateResult> {
        return _loadStateFlow.asStateFlow()
    }

    /**
     * Returns the update-prompt state, not the collected error messages.
     */
    override fun getErrors(): StateFlow<AppUpdate> {
        return updateStateFlow.asStateFlow()
    }

    // Saturdays and Sundays in Sydney time load the weekend sitemap.
    private fun resolveSitemapFileName(): String {
        // "EEEE" with Locale.ENGLISH gives the full weekday name. For example, Friday 20:00 UTC
        // formats as Saturday in this zone, so the weekend file is chosen.
        val dateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("Australia/NSW")
        }
        // Date() is the current instant; only the formatter's zone decides which day it falls on.
        val dayName = dateFormat.format(Date())
        return if (dayName.contains("Saturday") || dayName.contains("Sunday")) {
            "sitemap_weekend.json"
        } else {
            "sitemap.json"
        }
    }

    /**
     * Unlike fetchUpdate, this does not reset the load state to Idle. The async blocks only build
     * the three flows concurrently; collection then runs one flow after another, and each collect
     * returns only when its flow completes.
     */
    override fun refresh() {
        coroutineScope.launch {
            errorMessages.clear()
            val sitemapFlow =
                async { configRepository.sectionSiteMapFlow(resolveSitemapFileName()) }

            val firebase = async {
                val jsonFileName =
                    if (appUtil.isDebugging) "taus_debug.json" else "taus.json"
                configRepository.firebaseConfigFlow(jsonFileName)
            }
            val commonFlow = async { configRepository.commonConfigFlow() }
            // The links are rewritten even when the network check below fails.
            applyDefaultUrls()
            // Without a network, nothing is collected and the outcome comes only from flags stored
            // earlier.
            if (IoDispatcher.isNetworkAvailable(application)) {
                // Every emission is handled, so several results from one flow each update the
                // flags and messages in turn.
                sitemapFlow.await().collect {
                    when (it) {
                        is ConfigResult.ConfigSuccess -> {
                            localConfigDataStorage.save(it.data)
                            sharedPreferencesManager.setSiteMap(true)
                            siteMapLoaded = true
                        }

                        is ConfigResult.ConfigFailure -> {
                            siteMapLoaded = false
                            it.message?.let { it1 -> errorMessages.add(it1) }
                        }

                        else -> {
                            Logger.log("Sitemap configuration fetch error")
                        }
                    }
                }

                // Same handling as in fetchUpdate: parse, save, set the flag, apply the paywall
                // and emit the update state.
                firebase.await().collect {
                    when (it) {
                        is ConfigResult.ConfigSuccess -> {
                            Logger.log("APP_CONFIG_FILE: ${it.data}")
                            val firebaseConfig = Gson().fromJson(
                                it.data,
                                FirebaseConfig::class.java
                            )

                            localConfigDataStorage.save(firebaseConfig)
                            sharedPreferencesManager.setConfig(true)
                            applyPaywallConfig(config = firebaseConfig)
                            configLoaded = true
                            val updateConfig = firebaseConfig.newsSdk?.update

                            val updateRequirement = UpdateChecker.checkUpdateStatus(
                                forceUpdate = updateConfig?.isForce ?: false, versionCode = updateConfig?.versionCode
                            )

                            when (updateRequirement) {
                                UpdateRequirement.REQUIRES_FORCE_UPDATE -> {
                                    Logger.log("AppConfigManager: UpdateRequired: true")
                                    Logger.log("AppConfigManager: ForceUpdate: true")
                                    val title = updateConfig?.title ?: ""
                                    val message = updateConfig?.description ?: ""
                                    updateStateFlow.emit(
                                        AppUpdate(
                                            true,
                                            true,
                                            title,
                                            message
                                        )
                                    )
                                }


                                UpdateRequirement.REQUIRES_UPDATE -> {
                                    Logger.log("AppConfigManager: UpdateRequired: true")
                                    Logger.log("AppConfigManager: ForceUpdate: false")
                                    val title = updateConfig?.title ?: ""
                                    val message = updateConfig?.description ?: ""
                                    updateStateFlow.emit(
                                        AppUpdate(
                                            true,
                                            false,
                                            title,
                                            message
                                        )
                                    )
                                }

                                else -> {
                                    updateStateFlow.emit(AppUpdate(false, false, "", ""))
                                }
                            }

                            val splashUrl = firebaseConfig.splashSponsoredUrl
                            if (!splashUrl.isNullOrBlank()) {
                                _SplashUrlFlow.emit(splashUrl)
                            }
                        }

                        is ConfigResult.ConfigFailure -> {
                            configLoaded = false
                            it.message?.let { it1 -> errorMessages.add(it1) }
                        }

                        else -> {
                            // no-op
                        }
                    }
                }
                // Unlike fetchUpdate, a successful common config is also saved locally here.
                commonFlow.await().collect {
                    when (it) {
                        is ConfigResult.ConfigSuccess -> {
                            localConfigDataStorage.save(it.data)
                            commonConfigFlow.emit(value = it.data)
                        }

                        is ConfigResult.ConfigFailure -> {
                            it.message?.let { it1 -> errorMessages.add(it1) }
                        }

                        else -> {
                            Logger.log("Sitemap configuration fetch error")
                        }
                    }
                }
            }
            // The same flag-based check as in fetchUpdate; after an offline refresh, errorMessages
            // is empty, so an Exceptions result carries no messages.
            if (!sharedPreferencesManager.isConfigLoaded() || !sharedPreferencesManager.isSiteMapLoaded()) {
                _loadStateFlow.emit(
                    UpdateResult.Exceptions(errorMessages.toMutableList())
                )
            } else
                _loadStateFlow.emit(UpdateResult.Done.INSTANCE)
        }
    }

    /**
     * Writes only when the config, its paywall section and the flag are all non-null; otherwise
     * the stored paywall preference is left as it was.
     */
    private fun applyPaywallConfig(config: FirebaseConfig?) {
        config?.paywallConfig?.isPaywallEnabled?.let { enable ->
            Logger.log("isPaywallEnabled: $enable")
            sharedPreferencesManager.setPaywallEnable(enable)
        }
    }

    /**
     * Overwrites any previously stored values for these links with fixed addresses on every fetch
     * and refresh.
     */
    private fun applyDefaultUrls() {
        sharedPreferencesManager.setRewardUrl("https://rewards.example/")
        sharedPreferencesManager.setHelpUrl("https://www.publisher.example/support")
        sharedPreferencesManager.setContactUrl("https://account.publisher.example/public/contactUs/publication?backUrl=none")
        sharedPreferencesManager.setPrivacyUrl("https://preferences.publisher.example/privacy")
        sharedPreferencesManager.setTermsUrl("https://storage.publisher.example/tandcs/tcs_tc.html")
        sharedPreferencesManager.setMyAccountUrl("https://myaccount.publisher.example/s/")
        sharedPreferencesManager.setNielsenDisclaimerUrl("https://priv-policy.imrworldwide.com/priv/mobile/us/en/optout.html?rnd=1689569471828")
    }
}
