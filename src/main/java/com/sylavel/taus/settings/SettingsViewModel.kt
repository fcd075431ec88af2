/*
 * Drives the settings screen by turning SettingsEvent values into state updates, navigation
 * effects and analytics calls. Notification items are fed back in as LoadAllSettings events. Each
 * such event restarts a collection that merges them with preferences built from the latest
 * FirebaseConfig and the user's subscription access. Config values cached from that collection
 * (settingsConfig, coralUpgradeConfig) and the derived notificationSettings list are shared
 * fields, read later by click handling, onboarding and subscription updates. Handlers that rebuild
 * preferences before any config has arrived therefore pass a null settingsConfig.
 */
package com.sylavel.taus.settings

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.media.playback.MediaEventSink
import app.settings.ui2.SettingsEvent
import app.settings.ui2.NavigationEffect as SettingsSideEffect
import app.settings.ui2.SettingsState
import app.tracking.ArticleMetaDataUtils
import app.tracking.PageNameBuilder
import analytics2.AnalyticsTracker2
import auth.AuthServiceLocator
import pageevents.PrivacyPolicyEvent
import pageevents.SettingsPageEvent
import analytics.ArticleAnalyticsEvent
import com.news.receipt.ReceiptService
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.nca.analytics.model.Event
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.data.settings.SettingCategory
import com.sylavel.taus.common.data.settings.SettingPreference
import com.sylavel.taus.common.data.settings.SettingsPreferenceHelper
import com.sylavel.taus.common.data.settings.WeblinkPreference
import com.sylavel.taus.common.data.tracking.VideoPlayEventMetaData
import com.sylavel.taus.common.models.config.CoralUpgradeConfig
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.common.models.config.SettingsConfig
import com.sylavel.taus.common.util.AppUtil
import com.sylavel.taus.common.util.AuthNavigationDataSource
import com.sylavel.taus.settings.notification.manager.NotificationsSettingManager
import config.LocalConfigDataStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import login.LoginState
import logging.Logger

/**
 * trackingContext is used only for video-play events and trackingContextV2 only for page-view
 * events. The three flows of state, effects and events come from BaseViewModel through setState,
 * setEffect and setEvent.
 */
class SettingsViewModel(
    private val authenticationApiHelper: AuthServiceLocator,
    private val notificationManager: NotificationsSettingManager,
    private val preferenceManager: SharedPreferencesManager,
    private val localConfigDataStorage: LocalConfigDataStorage,
    private val appUtil: AppUtil,
    private val receiptService: ReceiptService,
    private val trackingContext: AnalyticsTracker2,
    private val trackingContextV2: MediaEventSink,
    private val authNavigationDataSource: AuthNavigationDataSource,
    private val subscriptionManager: SubscriptionManager

) : BaseViewModel<SettingsEvent, SettingsState, SettingsSideEffect>() {


    companion object

    /**
     * Cached from the most recent config emission and null until the first one.
     * refreshSubscriptionState, NavigateAfterOnBoarding and SubscriptionUpdated pass it to the
     * preference helper as it stands, even while still null.
     */
    private var settingsConfig: SettingsConfig? = null
    /**
     * Overwritten only when an emission carries a value, so an earlier value survives emissions
     * without one. MyComments falls back to a default CoralUpgradeConfig() while it is still null.
     */
    private var coralUpgradeConfig : CoralUpgradeConfig? = null
    /**
     * Holds the collection started by the latest LoadAllSettings so the next one can cancel it
     * before starting its own.
     */
    private var loadSettingsJob: Job? = null

    /**
     * Sends a privacy-policy page view whose title and tag are both the built page name. The
     * PrivacyPolicy click handler calls it just before opening the web view.
     */
    fun openPrivacyPolicy() {
        val pageAS:String = PageNameBuilder.INSTANCE.privacyPolicyPageName("taus")
        trackingContextV2.onEvent(
            PrivacyPolicyEvent( //privacypolicy
                ArticleAnalyticsEvent.Page.create(
                    docTitle = pageAS,
                    tagName = pageAS,
                    sectionName = "index",
                    pageName = "privacypolicy"
                )
            )
        )
    }

    /**
     * The page name gains the profile as a suffix: profileName "alerts" gives pageName
     * "settings/alerts", while null gives plain "settings". The same profileName is also handed to
     * the page-name builder.
     */
    fun openSettingsPage(profileName: String? = null) {
        val pageAS:String = PageNameBuilder.INSTANCE.settingsPageName("taus", profileName)
        trackingContextV2.onEvent(
            SettingsPageEvent( // settings
                ArticleAnalyticsEvent.Page.create(
                    docTitle = pageAS,
                    tagName = pageAS,
                    sectionName = "settings",
                    pageName = profileName?.let { "settings/$it" } ?: "settings"
                )
            )
        )
    }

    fun trackVideoPlay(
        videoId: String,
        videoSource: String,
        videoTitle: String,
        story: NewsStory?
    ) {
        // With a null story nothing is tracked, because article metadata can only be built from a
        // story.
        story?.let {
            trackingContext.trackEvent(
                Event.VIDEO_PLAY, VideoPlayEventMetaData(
                    videoTitle = videoTitle,
                    videoId = videoId,
                    videoSource = videoSource,
                    articleData = ArticleMetaDataUtils.buildTrackingMetaData(story)
                )
            )
        }
    }


    /**
     * Fire-and-forget: the returned Job is discarded by the NotificationToggleChanged handler, so
     * a failure inside the manager is not reported back to state.
     */
    private fun setNotificationEnabled(tag: String, isEnabled: Boolean) = viewModelScope.launch {
        notificationManager.setNotificationEnabled(tag, isEnabled)
    }

    /**
     * Every list the manager emits becomes a LoadAllSettings event, and each of those cancels and
     * restarts the config collection in handleEvent. Each ReloadSettings event starts another
     * collector of this flow.
     */
    private fun observeNotifications() = viewModelScope.launch {
        notificationManager.loadNotificationItems().collect { items ->
            setEvent(SettingsEvent.LoadAllSettings(items))
        }
    }


    /**
     * Refreshes the session and reacts to each login state. LoggedIn stores the subscriber flag
     * and posts SubscriptionUpdated carrying checkSubscription, and LoggedOut posts
     * RefreshSettings. The cast assumes refreshSession returns a Flow of LoginState; any other
     * type throws at runtime.
     */
    fun authenticateWithActivity(activity: AppCompatActivity, checkSubscription: Boolean? = false) = viewModelScope.launch {
        (authenticationApiHelper.authSession.refreshSession(activity) as Flow<LoginState>)
            .collect { result ->
                when (result) {
                    is LoginState.Loading -> {}
                    is LoginState.LoggedIn -> {
                        // Awaited straight away, so the stored flag and the posted event both
                        // carry the same result of this one check.
                        val subscriptionStatus = async {
                            subscriptionManager.checkSubscriptionAccess()
                        }.await()
                        preferenceManager.setIsUserSubscriber(subscriptionStatus)
                        setEvent(SettingsEvent.SubscriptionUpdated(checkSubscription, subscriptionStatus))
                    }
                    is LoginState.LoggedOut -> {
                        setEvent(SettingsEvent.RefreshSettings)
                    }
                    else -> {}
                }
            }
        // Runs only after the refresh flow completes; if that flow never completes, the email is
        // never cleared here.
        receiptService.setEmail(null)
    }

    /**
     * Each call starts its own collection. When started through LoadAllSettings, the collection
     * started by the previous event is cancelled first.
     */
    fun loadSettingsFromConfig(event: SettingsEvent.LoadAllSettings) = viewModelScope.launch {

        // Starts on IO in parallel with the config subscription. It is awaited inside every
        // emission, but the Deferred completes once, so access is fetched only once per call.
        val subscriptionStatus = async(Dispatchers.IO) {
            subscriptionManager.getSubscriptionAccess()
        }

        // Each config emission rebuilds the preference list and pushes a new state. The collection
        // lasts until handleEvent cancels the job.
        localConfigDataStorage.observe(FirebaseConfig::class.java).collect { data ->
            data?.coralUpgradeConfig?.let { coralUpgradeConfig = it }
            val entitlement = subscriptionStatus.await()
            // A null config or a missing settingsConfig yields an empty list, so the screen then
            // shows only the event's notification items. settingsConfig is cached as a side effect
            // for later handlers.
            notificationSettings = data?.settingsConfig?.let { settings ->
                settingsConfig = settings
                SettingsPreferenceHelper.createSettingPreferenceData(
                    preferenceManager,
                    settings,
                    appUtil,
                    authenticationApiHelper.authSession.isAuthenticated(),
                    entitlement
                )
            } ?: emptyList()

            // The title is reset to "Settings" on every emission. The preference list is the
            // event's items combined with notificationSettings through the helper.
            setState {
                copy(
                    topAppBarTitle = "Settings",
                    settingPreferences = SettingsPreferenceHelper.addNotificationPreferencesToTopOfList(
                        event.preferenceItems,
                        notificationSettings
                    )
                )
            }
        }
    }

    /**
     * Declared above the init block, so it is initialised before init launches
     * refreshSubscriptionState. It is only a cache: values written by refreshSubscriptionState
     * reach the screen only through later code that reads it.
     */
    private var notificationSettings: List<SettingPreference> = emptyList()

    /**
     * Preferences stay empty until the first LoadAllSettings collection receives config.
     */
    override fun createInitialState(): SettingsState {
        return SettingsState(
            topAppBarTitle = "Settings",
            settingPreferences = emptyList()
        )
    }

    /**
     * Runs once per instance, before any event, so settingsConfig is normally still null in this
     * first refresh.
     */
    init {
        refreshSubscriptionState()
    }

    /**
     * Falls back to an empty string when no id is stored.
     */
    fun getThinkIdOrEmpty(): String {
        return preferenceManager.getThinkId() ?: ""
    }

    /**
     * Reads authentication, session expiry and Play Store subscription, then rebuilds
     * notificationSettings for the matching case. It does not call setState, so the visible list
     * is unchanged.
     */
    fun refreshSubscriptionState() {
        viewModelScope.launch {
            val isAuthenticated = authenticationApiHelper.authSession.isAuthenticated()
            val isSessionExpired = authenticationApiHelper.authSession.isSessionExpired()
            val isPlaySubscribed = receiptService.isPlayStoreSubscribed()
            val isSignedOutPlaySubscriber = (!isAuthenticated && isPlaySubscribed)
            val isSignedInPlaySubscriber = (!isSessionExpired && isAuthenticated && isPlaySubscribed)
            val isSessionExpiredPlaySubscriber = (isSessionExpired && isPlaySubscribed)
            val isSessionExpiredNonPlaySubscriber = (isSessionExpired && !isPlaySubscribed)

            // Branches are checked in order. Expired, not authenticated and Play-subscribed
            // matches the first branch and is treated as logged out. Authenticated, not expired
            // and not Play-subscribed matches neither branch, so notificationSettings is left as
            // it was.
            when {
                isSignedOutPlaySubscriber -> {
                    // A signed-out Play subscriber gets the logged-out list, still marked as
                    // subscribed through the Play purchase.
                    notificationSettings =
                        SettingsPreferenceHelper.createSettingPreferenceData(
                            preferenceManager,
                            settingsConfig,
                            appUtil,
                            isLoggedIn = false,
                            isSubscribed = isPlaySubscribed
                        )
                }

                // An expired session is treated as logged in whether or not there is a Play
                // subscription. For an expired non-Play user, isSubscribed is false.
                isSignedInPlaySubscriber || isSessionExpiredPlaySubscriber || isSessionExpiredNonPlaySubscriber -> {
                    notificationSettings = SettingsPreferenceHelper.createSettingPreferenceData(
                        sharedPreferencesManager = preferenceManager,
                        settingsConfig = settingsConfig,
                        appUtil = appUtil,
                        isLoggedIn = true,
                        isSubscribed = isPlaySubscribed
                    )
                }
            }
        }
    }

    override fun handleEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.ReloadSettings -> observeNotifications()
            is SettingsEvent.LoadAllSettings -> {
                // Cancelling first leaves one config collector writing state, so an older item
                // list cannot overwrite a newer one.
                loadSettingsJob?.cancel()
                loadSettingsJob = loadSettingsFromConfig(event)
            }

            is SettingsEvent.ExitSettings -> setEffect { SettingsSideEffect.NavigateToLogin }

            is SettingsEvent.SettingsOptionClicked -> {
                Logger.log("Settings: SettingsOptionClicked")
                // The category alone selects the action; categories not listed below are ignored.
                val prefType = event.preferenceItem.category
                when (prefType){
                    is SettingCategory.SavedStories -> {
                        // A subscriber gets NavigateToLogin and anyone else onboarding with the
                        // saved-stories target. The check suspends, so the effect arrives after
                        // the click returns.
                        viewModelScope.launch {
                            val subscriptionStatus = async {
                                subscriptionManager.checkSubscriptionAccess()
                            }.await()
                            if (subscriptionStatus) {
                                setEffect {
                                    SettingsSideEffect.NavigateToLogin
                                }
                            } else {
                                setEffect {
                                    SettingsSideEffect.NavigateToOnBoard("target_saved_stories")
                                }
                            }
                        }
                    }
                    is SettingCategory.ReadOffline -> {
                        // Same subscription gate as SavedStories: subscribers get
                        // NavigateToNotifications, others onboarding with the read-offline target.
                        viewModelScope.launch {
                            val subscriptionStatus = async {
                                subscriptionManager.checkSubscriptionAccess()
                            }.await()

                            if (subscriptionStatus){
                                setEffect {
                                    SettingsSideEffect.NavigateToNotifications
                                }
                            } else {
                                setEffect {
                                    SettingsSideEffect.NavigateToOnBoard("target_read_offline")
                                }
                            }
                        }
                    }
                    is SettingCategory.PrivacyPolicy ->{
                        // Tracks the page view before navigating. The cast requires the item to be
                        // a WeblinkPreference and throws ClassCastException otherwise; the same
                        // holds for every cast below.
                        openPrivacyPolicy()
                        setEffect {
                            SettingsSideEffect.NavigateToWebViews(
                                (event.preferenceItem as WeblinkPreference).url,
                                authenticationApiHelper.authSession.sessionToken
                            )
                        }
                    }
                    is SettingCategory.RecentlyViewed -> {
                        // Subscribers get NavigateToSearch, others onboarding with the
                        // recently-viewed target.
                        viewModelScope.launch {
                            val subscriptionStatus = async {
                                subscriptionManager.checkSubscriptionAccess()
                            }.await()
                            if (subscriptionStatus){
                                setEffect {
                                    SettingsSideEffect.NavigateToSearch
                                }
                            } else {
                                setEffect {
                                    SettingsSideEffect.NavigateToOnBoard("target_recently_viewed")
                                }
                            }
                        }
                    }
                    is SettingCategory.Terms -> {
                        // Unlike privacy policy, no page view is tracked here and a fixed title is
                        // passed to the web view.
                        setEffect {
                            SettingsSideEffect.NavigateToWebViews(
                                (event.preferenceItem as WeblinkPreference).url,
                                authenticationApiHelper.authSession.sessionToken,
                                "Terms & Condition"
                            )
                        }
                    }
                    is SettingCategory.MyComments -> {
                        viewModelScope.launch {
                            val subscriptionStatus = async {
                                subscriptionManager.checkSubscriptionAccess()
                            }.await()

                            // An empty string is used for the terms when no settingsConfig has
                            // been cached, and a default Coral config when none has arrived.
                            if (subscriptionStatus){
                                setEffect {
                                    SettingsSideEffect.NavigateToMyComments(
                                        settingsConfig?.termsConditions ?: "",
                                        coralUpgradeConfig ?: CoralUpgradeConfig()
                                    )
                                }
                            } else {
                                setEffect {
                                    SettingsSideEffect.NavigateToOnBoard("target_my_comments")
                                }
                            }
                        }
                    }
                    is SettingCategory.Nielsen, is SettingCategory.MyAccount,
                    is SettingCategory.Contact, is SettingCategory.Help, is SettingCategory.Reward
                    -> {
                        // An item without a url produces NavigateBack instead of opening the
                        // browser.
                        setEffect{ (event.preferenceItem as WeblinkPreference).url?.let { SettingsSideEffect.NavigateToExternalBrowser(it) } ?: SettingsSideEffect.NavigateBack}
                    }
                    is SettingCategory.Rate -> {
                        // As above, a missing url gives NavigateBack instead of the rate screen.
                        setEffect{ (event.preferenceItem as WeblinkPreference).url?.let { SettingsSideEffect.NavigateToRateOurApp(it) } ?: SettingsSideEffect.NavigateBack}
                    }
                    is SettingCategory.TextSize -> {
                        setEffect {
                            SettingsSideEffect.NavigateToHome
                        }
                    }
                    is SettingCategory.Connect -> {
                       setEffect {
                           SettingsSideEffect.NavigateToOnBoard("target_connect_account")
                       }
                    }
                    is SettingCategory.Subscribe -> {
                        setEffect {
                            SettingsSideEffect.NavigateToOnBoard("target_subscribe_now_settings")
                        }
                    }
                    is SettingCategory.DeleteAccount -> {
                        setEffect {
                            SettingsSideEffect.NavigateToSettings
                        }
                    }
                    else -> {}
                }
            }

            is SettingsEvent.NotificationToggleChanged -> {
                // The toggle change is written through the manager; no state is set here.
                setNotificationEnabled(event.tag, event.toggledOn)
            }

            is SettingsEvent.AuthButtonClicked -> {
                // The refresh only runs for an already-authenticated session. A cleared weak
                // reference skips it silently, and a non-AppCompatActivity makes the cast throw.
                if(authenticationApiHelper.authSession.isAuthenticated()) {
                    (event.weakActivity.get() as AppCompatActivity?)?.let { authenticateWithActivity(it) }
                }
            }

            is SettingsEvent.NavigateAfterOnBoarding -> {
                // Rebuilds from the cached config with the current login state and the
                // subscription result reported by onboarding.
                setState {
                    copy(
                        settingPreferences = SettingsPreferenceHelper.createSettingPreferenceData(
                            preferenceManager,
                            settingsConfig,
                            appUtil,
                            authenticationApiHelper.authSession.isAuthenticated(),
                            event.subscribed
                        ))
                }
            }

            is SettingsEvent.SubscriptionUpdated -> {
                // Rebuilds with the reported subscription status only; the event's
                // checkSubscription value is not read in this handler.
                receiptService.setEmail(null)
                setState {
                    // isAuthenticated is left at its default value here
                    copy(
                        settingPreferences = SettingsPreferenceHelper.createSettingPreferenceData(
                            preferenceManager,
                            settingsConfig,
                            appUtil,
                            isSubscribed = event.subscriptionStatus
                        ))
                }
            }

            is SettingsEvent.ChangeDebugEnvironment -> {
                // Passes true as checkSubscription, which ends up in the SubscriptionUpdated
                // event. The launched refresh proceeds on its own, so the env mode is saved and
                // sign-in requested without waiting for it.
                event.weakActivity.get()?.let {
                    authenticateWithActivity(it as AppCompatActivity, true)
                    preferenceManager.setEnvMode(event.mode)
                    setEffect { SettingsSideEffect.NavigateToSignIn }
                }
            }

            is SettingsEvent.ChangeDebugBetaEnvironment -> {
                // The beta flag is saved only while the activity is still referenced, although the
                // activity itself is not used.
                event.weakActivity.get()?.let {
                    preferenceManager.setBetaEnvMode(event.isBetaEnabled)
                    setEffect { SettingsSideEffect.NavigateToSignIn }
                }
            }

            is SettingsEvent.ShowDebugMenu -> {
                setEffect {
                    // Uses whatever id was last set through setCapiId, or an empty string if none
                    // was.
                    SettingsSideEffect.NavigateToArticles(capiIdState.value)
                }
            }
        }
    }

    /**
     * Starts empty. As a StateFlow it keeps only the latest id, and setting an equal value does
     * not notify collectors again.
     */
    private val capiIdFlow: MutableStateFlow<String> = MutableStateFlow("")
    val capiIdState: StateFlow<String> = capiIdFlow.asStateFlow()

    /**
     * Replaces the current id with no validation; an empty input is stored as is.
     */
    fun setCapiId(inputCapiId: String) {
        capiIdFlow.value = inputCapiId
    }

}
