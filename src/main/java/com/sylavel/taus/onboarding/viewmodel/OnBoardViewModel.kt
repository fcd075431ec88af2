/*
 * Runs the onboarding and subscription screens. It loads plan prices, turns UI events from
 * handleEvent into states and effects, and drives login and account linking. It also starts store
 * purchases and sends analytics. Login results from the auth session are collected into
 * _currentStep, and observeCurrentStep reacts to them. Purchase outcomes arrive through
 * onSubscriptionResult, but only after subscribeMonthly or subscribeYearly has set
 * subscribePressed. Screens read the shared state through the StateFlow getters: authentication,
 * subscription, plan visibility, processing and subscribing. startSubscriptionListening and
 * stopSubscriptionListening act on whichever receiptService instance is current at that moment,
 * and the subscribe methods replace that instance.
 */
package com.sylavel.taus.onboarding.viewmodel

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsMapper
import app.analytics.trackingId
import app.analytics.userType
import app.feature2.FeatureItem
import app.feature2.FeatureType
import app.media.playback.MediaEventSource
import app.resources3.Drawables
import app.resources3.Strings
import app.thankyou.PostLoginAction
import app.thankyou.ThankYouScreenContent
import app.tracking.PageNameBuilder
import app.ui.subscription.OnboardingEffect
import app.ui.subscription.PriceData
import app.ui.subscription.SubscriptionEvent
import app.ui.subscription.SubscriptionState
import analytics2.OnBoardCallbacks
import auth.AuthServiceLocator
import com.news.receipt.ReceiptService
import com.news.receipt.datasource.BillingDataSource
import com.news.receipt.network.ReceiptServiceEndpointException
import com.news.receipt.utils.SubscriptionStatus
import com.news.receipt.utils.SubscriptionStatusListener
import com.news.receipt.utils.getAnnualPrice
import com.news.receipt.utils.getIntroductoryOffer
import com.news.receipt.utils.getMonthlyPrice
import com.news.receipt.utils.isIntroTrialAvailable
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.data.navargs.PodcastArgs
import com.sylavel.taus.common.isValidEmail
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.common.util.FirebaseCustomLog
import com.sylavel.taus.settings.notification.manager.NotificationsSettingManager
import config.LocalConfigDataStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import analytics.ArticleAnalyticsEvent
import trackingmodel.EventType
import trackingmodel.PageViewType
import pageevents.NotificationSettingsEvent
import pageevents.PageViewEvent
import selritia.analytics.NavigationButtonClickEvent
import selritia.analytics.SubscriptionStartEvent
import login.LoginState
import logging.Logger

/**
 * Four SKU keys are injected and all four are requested for prices, but only skuKeyMonthlyV2 and
 * skuKeyYearlyV1 are parsed into plans and used for purchases.
 */
class OnBoardViewModel(
    private val app: Application,
    private val authenticationApiHelper: AuthServiceLocator,
    private val receiptServiceBuilder: ReceiptService.Builder,
    private val notificationManager: NotificationsSettingManager,
    private val trackingContext: OnBoardCallbacks,
    private val trackingContextV2: MediaEventSource,
    private val localConfigDataStorage: LocalConfigDataStorage,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val skuKeyMonthly: String,
    private val skuKeyYearly: String,
    private val skuKeyMonthlyV2: String,
    private val skuKeyYearlyV1: String,
    private val firebaseCustomLog: FirebaseCustomLog,
    private val subscriptionManager: SubscriptionManager
) : BaseViewModel<SubscriptionEvent, SubscriptionState, OnboardingEffect>(),
    SubscriptionStatusListener {

    /**
     * Written by the subscribe methods and trackOnboardingEvent, and read by
     * trackSubscriptionComplete, so the "subcomplete" event reports the route of the last tap that
     * recorded one.
     */
    private var lastTargetRoute: String? = null

    /**
     * Seeded from the auth session at construction and then only changed by this class.
     * getExploreFeatures reads it to pick its feature list.
     */
    private val _isAuthenticated = MutableStateFlow(
        authenticationApiHelper.getAuthSession().isAuthenticated()
    )

    /**
     * Starts false and is overwritten by the access query launched in init, so isSubscribed()
     * returns false until that query finishes.
     */
    private val _isSubscribed = MutableStateFlow(false)
    private val isSubscribed = _isSubscribed.asStateFlow()

    /**
     * Starts hidden for a user who is already signed in. Logout sets it back to false and register
     * success sets it to true.
     */
    private val _shouldHideLoginButton =
        MutableStateFlow(authenticationApiHelper.getAuthSession().isAuthenticated())
    private val shouldHideLoginButton = _shouldHideLoginButton.asStateFlow()

    /**
     * Set true when a purchase ends NOT_SUBSCRIBED, so the plans are shown again. Set false by the
     * skip button.
     */
    private val _plansVisible = MutableStateFlow(false)
    private val plansVisible = _plansVisible.asStateFlow()

    /**
     * Set true when a purchase ends SUBSCRIBED_NOT_CONNECTED. OnDismissEvent sets it back to false
     * and then tries to connect the account by the profile email.
     */
    private val _processing = MutableStateFlow(false)
    private val processing = _processing.asStateFlow()

    /**
     * Written by OnStartEvent (true) and LogoutClickEvent (false).
     */
    private var _startSuccess = MutableStateFlow(false)
    private val startSuccess = _startSuccess.asStateFlow()

    /**
     * Set true when OnDismissEvent starts connecting an account, and cleared at the start of every
     * onSubscriptionResult call.
     */
    private var _subscribing = MutableStateFlow(false)
    private val subscribing = _subscribing.asStateFlow()

    /**
     * Together with _podcastArgs this feeds getNavigationArgs, and an article takes precedence
     * over a podcast.
     */
    private val _articleArgs = MutableStateFlow<ArticleArgs?>(null)
    private val _podcastArgs = MutableStateFlow<PodcastArgs?>(null)

    /**
     * Written only by launchAccountLinking and observed by observeCurrentStep. As a StateFlow it
     * drops a value equal to the current one, so a repeated identical LoginState is not handled
     * twice in a row.
     */
    private val _currentStep = MutableStateFlow<LoginState>(LoginState.Initial)
    private val currentStep = _currentStep.asStateFlow()

    /**
     * Replaced by the login and continue events, defaulting to NAVIGATE_TO_NOTIFICATIONS when the
     * event carries none.
     */
    private var postLoginAction = PostLoginAction.NAVIGATE_TO_NOTIFICATIONS

    /**
     * getEmailAddress hands out this mutable flow itself, so the UI can write it directly.
     */
    private var emailAddress = MutableStateFlow("")

    /**
     * Built once here with the builder's current settings, then rebuilt with a specific SKU on
     * every subscribe call.
     */
    private var receiptService = receiptServiceBuilder.build()
    private var activity: WeakReference<Activity>? = null
    /**
     * Gate for onSubscriptionResult. It is set true only by a subscribe call that found a live
     * activity, and nothing in this class sets it back, so every later result is handled.
     */
    private var subscribePressed = false
    /**
     * Updated through setCurrentScreen. The starting value "onboard_graph" is neither blocked
     * screen, so navigation to main is allowed until a screen reports itself.
     */
    private var currentDestination = "onboard_graph"
    private var selectedSku: String? = null
    /**
     * Lets observeRemoteConfig skip starting a second collector while one is still active. A
     * finished or cancelled job lets a new one start.
     */
    private var remoteConfigJob: Job? = null


    /**
     * Price loading starts first and ends by replacing the state with OfferScreenState. The
     * subscription access query runs separately on the IO dispatcher.
     */
    init {
        loadPriceDetails()
        observeRemoteConfigForNav()
        observeCurrentStep()
        viewModelScope.launch(Dispatchers.IO) {
            _isSubscribed.value = subscriptionManager.getSubscriptionAccess()
        }
    }

    /**
     * Idle is the state the screens see before any price or event has arrived.
     */
    override fun createInitialState(): SubscriptionState {
        return SubscriptionState.IdleState.INSTANCE
    }

    /**
     * Called on OnStopEvent while onboarding is not completed. Each config emitted by local
     * storage is passed to a new DefaultNotificationsCollector bound to this ViewModel.
     */
    private fun observeRemoteConfig() {
        if (remoteConfigJob?.isActive == true) return
        remoteConfigJob = viewModelScope.launch {
            val firebaseConfigFlow = localConfigDataStorage.observe(FirebaseConfig::class.java)
            firebaseConfigFlow.collect { config ->
                config.let { configHolder ->
                    config as FirebaseConfig
                }
                DefaultNotificationsCollector(this@OnBoardViewModel).emit(config)
            }
        }
    }

    /**
     * Requests all four SKUs on IO. A null result becomes an empty list, so both parsers fall back
     * to "--". Each call, at init and on FetchOfferPriceDetailsEvent, replaces the state with a
     * fresh OfferScreenState.
     */
    private fun loadPriceDetails() {
        val skus = listOf(skuKeyMonthly, skuKeyYearly, skuKeyMonthlyV2, skuKeyYearlyV1)
        viewModelScope.launch( Dispatchers.IO) {
            val details = receiptService.getPriceDetails(skus) ?: emptyList()
            setState { SubscriptionState.OfferScreenState(parseMonthlyPlan(details), parseAnnualPlan(details)) }
        }
    }

    /**
     * Reads _isAuthenticated at call time rather than observing it, so the list reflects the flag
     * only when this is called. Signed-in users get six items, three of them with a link; others
     * get four items without links.
     */
    fun getExploreFeatures(): List<FeatureItem> {
        return if (_isAuthenticated.value) {
                listOf(
                    FeatureItem(
                        Drawables.ic_todays_paper,
                        Strings.explore_feature_todays_paper_title,
                        Strings.explore_feature_todays_paper_desc,
                        FeatureType.TODAYS_PAPER,
                        null
                    ),
                    FeatureItem(
                        Drawables.ic_article_gifting,
                        Strings.explore_feature_article_gifting_title,
                        Strings.explore_feature_article_gifting_desc,
                        FeatureType.ARTICLE_GIFTING,
                        null
                    ),
                    FeatureItem(
                        Drawables.ic_mind_games,
                        Strings.explore_feature_mind_games_title,
                        Strings.explore_feature_mind_games_desc,
                        FeatureType.MIND_GAMES,
                        null
                    ),
                    FeatureItem(
                        Drawables.ic_subscriber_newsletter,
                        Strings.explore_feature_subscriber_newsletter_title,
                        Strings.explore_feature_subscriber_newsletter_desc,
                        FeatureType.SUBSCRIBER_NEWSLETTER,
                        "https://newsletters.example/subscriber"
                    ),
                    FeatureItem(
                        Drawables.ic_australian_plus,
                        Strings.explore_feature_australian_plus_title,
                        Strings.explore_feature_australian_plus_desc,
                        FeatureType.AUSTRALIAN_PLUS,
                        "https://plus.example/"
                    ),
                    FeatureItem(
                        Drawables.ic_wall_street_journal,
                        Strings.explore_feature_wall_street_journal_title,
                        Strings.explore_feature_wall_street_journal_desc,
                        FeatureType.WALL_STREET_JOURNAL,
                        "https://plus.example/offers/complimentary-access"
                    )
                )
            } else {
                listOf(
                    FeatureItem(
                        Drawables.ic_unlock_additional_benefits,
                        Strings.explore_feature_unlock_benefits_title,
                        Strings.explore_feature_unlock_benefits_desc,
                        FeatureType.UNLOCK_BENEFITS,
                        null
                    ),
                    FeatureItem(
                        Drawables.ic_todays_paper,
                        Strings.explore_feature_todays_paper_title,
                        Strings.explore_feature_todays_paper_desc,
                        FeatureType.TODAYS_PAPER,
                        null
                    ),
                    FeatureItem(
                        Drawables.ic_mind_games,
                        Strings.explore_feature_mind_games_title,
                        Strings.explore_feature_mind_games_desc,
                        FeatureType.MIND_GAMES,
                        null
                    ),
                    FeatureItem(
                        Drawables.ic_listen_to_articles,
                        Strings.explore_feature_listen_to_articles_title,
                        Strings.explore_feature_listen_to_articles_desc,
                        FeatureType.LISTEN_TO_ARTICLES,
                        null
                    )
                )
            }
    }

    /**
     * Builds the annual plan text from the skuKeyYearlyV1 product: the store's formatted price,
     * the billed-upfront line and a per-month figure.
     */
    private fun parseAnnualPlan(details: List<BillingDataSource.SubscriptionPriceDetails>): PriceData {
        val annualDetailsMatching = details.find { it.productId == skuKeyYearlyV1 }
        val annualDetails = annualDetailsMatching?.pricingPhases?.let {
            it.getAnnualPrice()
        }
        // "--" when no product matches or it has no annual pricing phase.
        val formattedAnnualPrice = annualDetails?.formattedPrice ?: "--"
        // Keeps digits and dots, then cuts at the first dot, so cents are dropped. For example
        // "$119.99" becomes "119.99" and then "119".
        val numberValue = "[^\\d.]".toRegex().replace(formattedAnnualPrice, "").substringBefore(".")
        // Monthly equivalent of the annual price, rounded to two decimals
        val displayPriceValue = if (numberValue.isNotBlank() && isNumeric(numberValue)) {
            // Going through the Double's string form gives BigDecimal the short decimal value. For
            // example 119 / 12 = 9.9166… becomes 9.92 with HALF_UP. For "--" the stripped string
            // is blank and this branch is skipped.
            BigDecimal((numberValue.toDouble() / 12.0).toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
        } else {
            // Logs both the raw and the stripped price so an unparseable store format can be seen,
            // and the per-month value then shows as "--".
            firebaseCustomLog.setCustomLog("AnnualFormattedPrice: $formattedAnnualPrice|AnnualPriceWithoutSymbol: $numberValue")
            "--"
        }
        // displayPriceValue is either the rounded Double or the "--" string, and both are passed
        // as the same format argument.
        val displayPrice = app.getString(Strings.thats_per_mont, displayPriceValue)
        val billedPriceDesc = app.getString(
            Strings.billed_upfront_annually_template, formattedAnnualPrice.ifBlank { "--" })
        return PriceData(formattedAnnualPrice, billedPriceDesc, displayPrice)
    }

    fun getPlansVisible(): StateFlow<Boolean> {
        return plansVisible
    }

    /**
     * A snapshot of the flow, not a fresh query; fetchSubscriptionStatus is the refreshing path.
     */
    fun isSubscribed(): Boolean {
        return _isSubscribed.value
    }

    /**
     * Builds the monthly plan text from the skuKeyMonthlyV2 product. The third field holds the
     * intro-offer label when the product offers an intro trial, and otherwise stays empty.
     */
    private fun parseMonthlyPlan(details: List<BillingDataSource.SubscriptionPriceDetails>): PriceData {
        val monthlyDetailsMatching = details.find { it.productId == skuKeyMonthlyV2 }
        val monthlyDetails = monthlyDetailsMatching?.pricingPhases?.let { it.getMonthlyPrice() }
        val monthlyPrice = monthlyDetails?.formattedPrice ?: "--"
        val billedPriceDesc = app.getString(Strings.billed_monthly_template, monthlyPrice)
        // Comparing with true turns a missing product or missing phases into false, so the label
        // stays empty.
        val displayPrice = if (monthlyDetailsMatching?.pricingPhases?.let { it.isIntroTrialAvailable() } == true) {
            val introductoryOffer = monthlyDetailsMatching.pricingPhases?.let { it.getIntroductoryOffer() }
            app.getString(Strings.monthly_intro_offer_label, introductoryOffer?.formattedPrice)
        } else {
            ""
        }
        return PriceData(monthlyPrice, billedPriceDesc, displayPrice)
    }

    fun getShouldHideLoginButton(): StateFlow<Boolean> {
        return shouldHideLoginButton
    }

    fun getProcessing(): StateFlow<Boolean> {
        return processing
    }

    fun getSubscribing(): StateFlow<Boolean> {
        return subscribing
    }

    /**
     * Launched once from init. It keeps a collector on the config flow for the life of
     * viewModelScope, and has no guard job, unlike observeRemoteConfig.
     */
    private fun observeRemoteConfigForNav() {
        viewModelScope.launch {
            val firebaseConfigFlow = localConfigDataStorage.observe(FirebaseConfig::class.java)
            firebaseConfigFlow.collect { config ->
                config.let { configHolder ->
                    config as FirebaseConfig
                }

            }
        }
    }

    fun getCurrentStep(): StateFlow<LoginState> {
        return currentStep
    }

    /**
     * The UI both reads and writes the email through this flow.
     */
    fun getEmailAddress(): MutableStateFlow<String> {
        return emailAddress
    }

    /**
     * The subscription terms link of the link-account screen: the terms URL the app config stored.
     */
    fun getLinkAccountPrivacyPolicy(): StateFlow<String> {
        // A new flow holding a snapshot of the stored URL on each call, so later changes to
        // preferences are not pushed. A missing URL becomes an empty string.
        return MutableStateFlow(sharedPreferencesManager.getTermsUrl() ?: "").asStateFlow()
    }

    /**
     * Content for the thank-you screen. Article args win over podcast args, missing fields become
     * empty strings, and with neither set both fields are empty.
     */
    fun getNavigationArgs(): ThankYouScreenContent {
        val articleArgs = _articleArgs.value
        val podcastArgs = _podcastArgs.value
        return when {
            articleArgs != null -> ThankYouScreenContent(
                articleArgs.articleTitle ?: "",
                articleArgs.articleImageUrl ?: ""
            )
            podcastArgs != null -> ThankYouScreenContent(
                podcastArgs.showTitle ?: "",
                podcastArgs.imageUrl ?: ""
            )
            else -> ThankYouScreenContent("", "")
        }
    }

    /**
     * Single dispatcher for screen events. Each branch updates flows, replaces the state, emits an
     * effect or starts a coroutine.
     */
    override fun handleEvent(event: SubscriptionEvent) {
        when (event) {
            is SubscriptionEvent.OnLoginButtonClickEvent -> {
                // Step 1 of the click tracking, sent before the login flow is started.
                sendNavigationEffect("login", 1)
                // A missing postLoginAction falls back to NAVIGATE_TO_NOTIFICATIONS. The activity
                // reference is cast unchecked.
                handlePostLogin(event.weakActivity as WeakReference<Activity>, event.postLoginAction ?: PostLoginAction.NAVIGATE_TO_NOTIFICATIONS)
            }

            is SubscriptionEvent.OnChoosePlanButtonClickMonthlyEvent -> {
                subscribeMonthly(event.weakActivity as WeakReference<Activity>, event.pageTargetType)
            }

            is SubscriptionEvent.OnChoosePlanButtonClickYearlyEvent -> {
                subscribeYearly(event.weakActivity as WeakReference<Activity>, event.pageTargetType)
            }

            is SubscriptionEvent.OnRefreshEvent -> { }

            is SubscriptionEvent.OnDismissEvent -> {
                // The compareAndSet loop retries until it swaps from the value it just read, which
                // leaves the flow at false.
                _processing.apply {
                    do { val oldValue = value } while (!compareAndSet(oldValue, false))
                }

                // With no profile or no email nothing happens. Otherwise _subscribing stays true
                // until the next onSubscriptionResult call clears it.
                viewModelScope.launch {
                    val profile = authenticationApiHelper.getAuthSession().getProfile()
                    profile?.email?.let { email ->
                        _subscribing.value = true
                        receiptService.setEmail(email)
                        receiptService.connectAccount(email)
                    }
                }

            }

            is SubscriptionEvent.OnSkipButtonClickEvent -> {
                // Hides the plan list using the same retry loop as the other flag writes.
                _plansVisible.apply {
                    do { val oldValue = value } while (!compareAndSet(oldValue, false))
                }
            }

            is SubscriptionEvent.OnContinueButtonClickEvent -> {
                // Stored before the email check so the outcome of the linking flow runs with the
                // action from this event.
                postLoginAction = event.postLoginAction ?: PostLoginAction.NAVIGATE_TO_NOTIFICATIONS
                // Hides the invalid-email message before the account check starts.
                setState { SubscriptionState.InvalidEmailMessageState(false) }
                checkEmailAndNavigate(event.email, event.weakActivity as WeakReference<Activity>)
            }

            is SubscriptionEvent.OnPauseEvent -> {
                // Idle is also the state that RegisterSuccessful and SUBSCRIBED_CONNECTED reach
                // through this event.
                setState { SubscriptionState.IdleState.INSTANCE }
            }

            is SubscriptionEvent.OnRetryEvent -> {
                // Each retry launches another collector of notification items, and the returned
                // Job is not kept here.
                observeNotificationSettings()
            }

            is SubscriptionEvent.NotificationToggleChangedEvent -> {
                setNotificationSetting(event.tag, event.toggledOn)
            }

            is SubscriptionEvent.OnCloseEvent -> {
                completeOnboarding()
            }

            is SubscriptionEvent.OnStopEvent -> {
                // Once completeOnboarding has stored its flag, stopping the screen no longer
                // starts the config observer.
                if (!sharedPreferencesManager.isOnboardingCompleted()) {
                    observeRemoteConfig()
                }
            }

            is SubscriptionEvent.FetchOfferPriceDetailsEvent -> {
                // Step 2 of the click tracking, followed by a fresh price load that ends in
                // OfferScreenState.
                sendNavigationEffect("chooseplan", 2)
                loadPriceDetails()
            }

            is SubscriptionEvent.OnStartEvent -> {
                _startSuccess.value = true
                // ContentState is set last, so it is the state left in place.
                setState { SubscriptionState.ReadyState.INSTANCE }
                setState { SubscriptionState.ContentState.INSTANCE }
            }

            is SubscriptionEvent.LogoutClickEvent -> {
                // Login is relaunched only while the activity is alive, and the cast requires an
                // AppCompatActivity. The flags below are reset either way, and the login button is
                // shown again.
                event.weakActivity.get()?.let { startLogin(it as AppCompatActivity) }
                _isAuthenticated.value = false
                _startSuccess.value = false
                Log.d("TAG", "_shouldHideLoginButton: 312 ${_shouldHideLoginButton.value} ")
                _shouldHideLoginButton.value = false
            }


            is SubscriptionEvent.OnBackPressedEvent -> {
                // Back press moves to the empty notifications state.
                setState { SubscriptionState.EmptyNotificationsState.INSTANCE }
            }

            is SubscriptionEvent.OnTryAgainEvent -> {
                // Step 3 of the click tracking, for the "notnow" route.
                sendNavigationEffect("notnow", 3)
            }
        }
    }


    /**
     * Starts the login process within an activity context.
     */
    private fun startLogin(activity: AppCompatActivity) {
        authenticationApiHelper.getAuthSession().launchLogin(activity)
    }

    /**
     * Handles post-login actions based on the [PostLoginAction].
     */
    private fun handlePostLogin(weakActivity: WeakReference<Activity>, action: PostLoginAction) {
        this.postLoginAction = action
        setState { SubscriptionState.ContentState.INSTANCE }
        // ContentState is set even when the activity is gone, in which case no linking is started.
        // The cast needs an AppCompatActivity.
        weakActivity.get()?.let {
            // No email and openSignUp false. The login results reach observeCurrentStep through
            // _currentStep.
            launchAccountLinking(it as AppCompatActivity)
        }
    }
    /**
     * Read straight from preferences. SUBSCRIBED_CONNECTED clears this flag after pausing the
     * screen.
     */
    fun isActiveUserNonSubscriber(): Boolean {
        return sharedPreferencesManager.isActiveUserNonSubscriber()
    }

    /**
     * shouldNavigateToMainScreen treats false as the first launch.
     */
    fun isShopfrontScreenShowed(): Boolean {
        return sharedPreferencesManager.isShopfrontScreenShowed()
    }




   /**
    * Queries access and also writes the result into _isSubscribed, so each call refreshes
    * isSubscribed() as a side effect.
    */
   private suspend fun fetchSubscriptionStatus(): Boolean {
        return subscriptionManager.getSubscriptionAccess().also {
            _isSubscribed.value = it
        }
    }

    /**
     * Checks if the user is allowed to navigate to the main screen.
     * Based on whether login or notification screen is currently active.
     */
    fun isUserAllowedNavigateToMainScreen(): Boolean {
        Logger.instance.tag("TAG").debug("isUserAllowNavigateToMainScreen: ${currentDestination == "onboard_link_account_screen"}" )
        // Blocks only the notifications and link-account screens. For example
        // "onboard_notifications_screen" gives false and "onboard_graph" gives true.
        return currentDestination != "onboard_notifications_screen" && currentDestination != "onboard_link_account_screen"
    }


    /**
     * Checks if the passed string is numeric.
     */
    private fun isNumeric(value: String): Boolean {
        // Accepts an optional minus sign, digits and at most one decimal part. In parseAnnualPlan
        // the input has already been cut to the digits before the first dot.
        return value.matches("-?\\d+(\\.\\d+)?".toRegex())
    }

    /**
     * The flag is stored before the effect so that OnStopEvent stops starting the config observer
     * from then on.
     */
    fun completeOnboarding() {
        sharedPreferencesManager.setIsOnboardingCompleted(true)
        viewModelScope.launch {
            setEffect { OnboardingEffect.EmptyOnboardingEffect.INSTANCE }
        }
    }


    /**
     * Each emitted settings collection replaces the state with a list copy. The caller can cancel
     * the returned Job to stop collecting.
     */
    fun observeNotificationSettings(): Job {
        return viewModelScope.launch {
            notificationManager.loadNotificationItems().collect { settings ->
                setState { SubscriptionState.LoadingAllNotificationsState(settings.toList()) }
            }
        }
    }

    /**
     * Launched from init. It gets the current step first, which is Initial, and only
     * RegisterSuccessful and RegisterConnectFail change anything.
     */
    fun observeCurrentStep() {
        viewModelScope.launch {
            getCurrentStep().collect { action ->
                when(action) {
                    LoginState.Initial -> {}
                    LoginState.Processing -> {}
                    LoginState.CancelledByUser -> {}
                    // Steps run in this order: success state, flags, pause, then the effect. The
                    // navigation args are read at this moment; the effect carries none of them.
                    LoginState.Success.RegisterSuccessful -> {
                        setState { SubscriptionState.ReadyState.INSTANCE }

                        // Hides the login button, marks the user as authenticated, and sets
                        // subscribed to true without querying subscriptionManager.
                        _shouldHideLoginButton.value = true
                        _isAuthenticated.value = true
                        _isSubscribed.value = true
                        // OnPauseEvent sets IdleState, so ReadyState is replaced straight away.
                        setEvent(SubscriptionEvent.OnPauseEvent.INSTANCE)

                        val data = getNavigationArgs()
                        setEffect { OnboardingEffect.DismissOnboardingEffect.INSTANCE }
                    }

                    is LoginState.Error.EmailConnectFail -> {}

                    is LoginState.Error.RegisterConnectFail -> {
                        // The failure state is followed by LoadingState. checkEmailAndNavigate
                        // repeats the same pair when the endpoint throws.
                        setState { SubscriptionState.ToastMessageState(Strings.register_screen_connect_fail) }
                        setState { SubscriptionState.LoadingState.INSTANCE }
                        // The failure also marks the user as not authenticated, the same as the
                        // exception path in checkEmailAndNavigate.
                        _isAuthenticated.value = false
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Launches the account linking flow using the provided activity and email.
    */

    private fun launchAccountLinking(activity: AppCompatActivity, email: String? = null, openSignUp: Boolean = false): Job {
        // Collects every LoginState from the session's login flow into _currentStep for as long as
        // that flow runs. callers ignore the returned Job.
        return viewModelScope.launch {
            (authenticationApiHelper.getAuthSession().performLogin(activity, openSignUp, email, false) as Flow<LoginState>).collect { result ->
                _currentStep.value = result
            }

        }

    }

    /**
     * The route is recorded even when the activity is gone. Only with a live activity does it mark
     * the press, rebuild receiptService for the monthly SKU and start the purchase.
     */
    fun subscribeMonthly(weakActivity: WeakReference<Activity>?, targetRoute: String?) {
        lastTargetRoute = targetRoute
        weakActivity?.get()?.let { activity ->
            subscribePressed = true
            receiptService = receiptServiceBuilder.setSkuSubscription(skuKeyMonthlyV2).build()
            receiptService.subscribe(null, activity)
        }
    }

    /**
     * Same as subscribeMonthly, but for the yearly SKU skuKeyYearlyV1.
     */
    fun subscribeYearly(weakActivity: WeakReference<Activity>?, targetRoute: String?) {
        lastTargetRoute = targetRoute
        weakActivity?.get()?.let { activity ->
            subscribePressed = true
            receiptService = receiptServiceBuilder.setSkuSubscription(skuKeyYearlyV1).build()
            receiptService.subscribe(null, activity)
        }
    }

    fun stopSubscriptionListening() {
        // Removes this listener from the current receiptService instance, which a subscribe call
        // since registration may have replaced.
        receiptService.removeSubscriptionListener(this)
    }

    /**
     * Callback invoked when the subscription check is complete.
     * Updates UI and shared preferences based on results.
     */
    override fun onSubscriptionResult(status: SubscriptionStatus) {
        // _subscribing is cleared before the gate, so a result from the account connect started by
        // OnDismissEvent clears it even when no plan was tapped.
        _subscribing.value = false
        if (!subscribePressed) {
            return
        }

        when (status) {
            SubscriptionStatus.NOT_SUBSCRIBED -> {
                // The plan list is shown again and both flags are reset so the user can choose a
                // plan.
                sharedPreferencesManager.setIsUserSubscriber(false)
                _plansVisible.apply {
                    do { val oldValue = value } while (!compareAndSet(oldValue, true))
                }
                _isAuthenticated.value = false
                _isSubscribed.value = false
            }

            SubscriptionStatus.SUBSCRIBED_CONNECTED -> {
                // Subscription successful
                trackSubscriptionComplete()
                sharedPreferencesManager.setIsUserSubscriber(true)
                setEffect { OnboardingEffect.ShowConnectJourneyToastEffect(Strings.connect_success) }
                // User is now subscribed
                if (sharedPreferencesManager.isActiveUserNonSubscriber()) {
                    // Pausing replaces the current state with IdleState before the non-subscriber
                    // flag is cleared.
                    setEvent(SubscriptionEvent.OnPauseEvent.INSTANCE)
                    sharedPreferencesManager.setActiveUserNonSubscriber(false)
                }
                _isAuthenticated.value = true
                _isSubscribed.value = true

            }

            SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED -> {
                trackSubscriptionComplete()
                sharedPreferencesManager.setIsUserSubscriber(true)

                // Processing stays true until OnDismissEvent resets it and tries to connect the
                // account by the profile email.
                _processing.apply {
                    do { val oldValue = value } while (!compareAndSet(oldValue, true))
                }
                _isAuthenticated.value = false
                _isSubscribed.value = true
            }

            SubscriptionStatus.DOUBLE_CONNECT -> {
                // Marked as not subscribed, and both flags are reset, without any tracking.
                sharedPreferencesManager.setIsUserSubscriber(false)
                _isAuthenticated.value  = false
                _isSubscribed.value = false
            }

            else -> {}
        }
    }

    fun setArticleArgs(args: ArticleArgs?) {
        _articleArgs.value = args
    }

    /**
     * Maps the route to a page type and template. For example "target_article" gives
     * "articleIndex" and "breacharticle", while null or an unknown route gives "onboarding" and
     * "appshopfront". The same built key is sent as both pageId and pagePath.
     */
    fun trackBreachPageView(targetRoute: String?) {
        val (pageType, templateType) = when (targetRoute) {
            "target_today_paper" -> "todaysPaperTab" to "breachfeature"
            "target_mind_games" -> "mindGamesTab" to "breachfeature"
            "target_podcast" -> "podcastTab" to "breachfeature"
            "target_article" -> "articleIndex" to "breacharticle"
            "target_subscribe_now_settings" -> "settingsTab" to "breachfeature"
            else -> "onboarding" to "appshopfront"
        }

        val pageId = AnalyticsMapper.INSTANCE.buildPageKey("taus", pageType , templateType, null)

        trackingContextV2.onEvent(
            PageViewEvent(
                ArticleAnalyticsEvent(
                    sylaVelIDTracking = trackingId(),
                    payWallStatus = userType("PREMIUM"),
                    action = EventType.MOBILE_PAGE_VIEW.value,
                    pageViewType = PageViewType.BREACH_PAGE_VIEW.value,
                    templateType = templateType,
                    pageId = pageId,
                    pagePath = pageId,
                    pageType = pageType
                )
            )
        )
    }

    /**
     * The value is compared by isUserAllowedNavigateToMainScreen against the two blocked screen
     * names.
     */
    fun setCurrentScreen(status: String) {
        currentDestination = status
    }

    fun setPodcastArgs(args: PodcastArgs?) {
        _podcastArgs.value = args
    }

    /**
     * Updates the subscription status.
     */
    fun setSubscribed(value: Boolean) {
        // Persists the value and updates the flow, so preferences and isSubscribed() agree
        // afterwards.
        sharedPreferencesManager.setIsUserSubscriber(value)
        _isSubscribed.value = value
    }

    /**
     * On the first launch it marks the shopfront as shown and returns the freshly stored access
     * flag, ignoring the three arguments. Otherwise a deeplinked article needs a subscription, a
     * breach page returns the subscription flag, and any other case needs a non-settings origin on
     * an allowed screen.
     */
    suspend fun shouldNavigateToMainScreen(
        isNavigatingFromSettings: Boolean,
        isNavigatingFromBreachPage: Boolean,
        isDeeplinkArticleIdPresent: Boolean
    ): Boolean {
        val isFirstLaunch = !isShopfrontScreenShowed()
        // Runs on every path, and each call also refreshes _isSubscribed.
        val userSubscribed = fetchSubscriptionStatus()

        return if (isFirstLaunch) {
            sharedPreferencesManager.setShopfrontScreenShowed()
            val subscriptionFlag = fetchSubscriptionStatus()
            setSubscribed(subscriptionFlag)
            Logger.instance.tag("TAG").debug("shouldNavigateToMainScreen - First Launch, isSubscribed: $subscriptionFlag")
            subscriptionFlag
        } else {
            if (isDeeplinkArticleIdPresent && !userSubscribed) {
                return false
            } else {
                Logger.instance.tag("TAG").debug("shouldNavigateToMainScreen - Not First Launch path")
                if (isNavigatingFromBreachPage) {
                    // If from Breach Page and not first launch
                    Logger.instance.tag("TAG").debug("shouldNavigateToMainScreen - From Breach Page, isSubscribed: $userSubscribed")
                    return userSubscribed
                }
                // Default path: not first launch and not from breach page
                Logger.instance.tag("TAG").debug("shouldNavigateToMainScreen - Default path (not breach, not first launch)")
                Logger.instance.tag("TAG").debug("shouldNavigateToMainScreenValue - ${!isNavigatingFromSettings} || ${isUserAllowedNavigateToMainScreen()})")
                // For example: not the first launch, no deeplink, not from a breach page, not from
                // settings and on "onboard_graph" gives true.
                return !isNavigatingFromSettings && isUserAllowedNavigateToMainScreen()
            }
        }
    }

    /**
     * Also records the route for trackSubscriptionComplete. For example "target_podcast" maps to
     * "podcasts" with template "index", and unknown routes map to "onboarding".
     */
    fun trackOnboardingEvent(targetRoute: String?, eventName: String) {
        lastTargetRoute = targetRoute
        val (pageType, templateType) = when (targetRoute) {
            "target_mind_games" -> "mindGames" to "index"
            "target_today_paper" -> "todayspaper" to "index"
            "target_subscribe_now_settings" -> "settings" to "index"
            "target_article" -> "home" to "index"
            "target_podcast" -> "podcasts" to "index"
            else -> "onboarding" to "index"
        }

        val pageId = AnalyticsMapper.INSTANCE.buildPageKey("taus", pageType, templateType, null)

        trackingContextV2.onAction(
            SubscriptionStartEvent(
                ArticleAnalyticsEvent(
                    action = EventType.MOBILE_CUSTOM_EVENT.value,
                    sylaVelIDTracking = trackingId(),
                    subAction = eventName,
                    templateType = templateType,
                    pageId = pageId,
                    pagePath = pageId,
                    pageType = pageType
                )
            )
        )
    }

    fun trackSubscriptionComplete() {
        // Only fires while the user is not yet stored as subscriber, so callers must track before
        // persisting the subscription.
        if (!sharedPreferencesManager.isUserSubscriber()) {
            trackOnboardingEvent(lastTargetRoute, "subcomplete")
        }
    }

    fun trackNotificationsSettings() {
        // Sent as a page view with "settings" as both of the last two arguments.
        val pageId = PageNameBuilder.INSTANCE.settingsPageName("taus", "notifications")
        trackingContextV2.onEvent(
            NotificationSettingsEvent(
                ArticleAnalyticsEvent.forPageView(pageId, pageId, "settings", "settings")
            )
        )
    }

    fun trackOnboardingAction(actionTitle: String, actionType: String, index: Int, actionSubtype: String, subTitle: String) {
        // buildSopsKey builds the action key from the title, type, index and subtype. The page key
        // passes subTitle and actionTitle into the page-type and template positions.
        val ctasId = AnalyticsMapper.INSTANCE.buildSopsKey("taus", actionTitle, actionType, index, actionSubtype)
        val pageId = AnalyticsMapper.INSTANCE.buildPageKey("taus", subTitle, actionTitle, null)
        trackingContextV2.onAction(
            NavigationButtonClickEvent(
                ArticleAnalyticsEvent.forAction(pageId, ctasId, subTitle, actionTitle)
            )
        )
    }

    private fun sendNavigationEffect(targetRoute: String, targetStep: Int) {
        viewModelScope.launch {
            // Carries the route name and step number used for click tracking: 1 for login, 2 for
            // chooseplan and 3 for notnow.
            setEffect { OnboardingEffect.TrackOnboardingClickEffect(targetRoute,targetStep) }
        }
    }


    fun setNotificationSetting(tag: String, value: Boolean): Job {
        // The write runs in viewModelScope, and the caller may cancel or join the returned Job.
        return viewModelScope.launch {
            notificationManager.setNotificationEnabled(tag, value)
        }
    }

    /**
     * Runs the existence check on IO, and the result picks the flow: an unknown email opens
     * linking in sign-up mode. Only ReceiptServiceEndpointException is caught and turned into the
     * toast-then-loading pair, and linking needs a live AppCompatActivity.
     */
    private fun checkEmailAndNavigate(email: String, weakActivity: WeakReference<Activity>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val emailConnectSuccess = receiptService.checkEmailExist(email)
                weakActivity.get()?.let { activity ->
                    launchAccountLinking(activity as AppCompatActivity, email, !emailConnectSuccess)
                }
            }  catch (e: ReceiptServiceEndpointException) {
                setState { SubscriptionState.ToastMessageState(Strings.register_screen_connect_fail) }
                setState { SubscriptionState.LoadingState.INSTANCE }
                _isAuthenticated.value = false
            }
        }
    }


    fun validateEmail(emailAddress: String) {
        val isEmailValid = emailAddress.isValidEmail()
        // The state carries true when the email is invalid, which shows the message.
        // OnContinueButtonClickEvent resets it to false.
        setState { SubscriptionState.InvalidEmailMessageState(!isEmailValid) }

    }

    fun startSubscriptionListening() {
        // Registers on the current receiptService, so after a subscribe call rebuilds the service,
        // results come through the instance that was current when this was called.
        receiptService.addSubscriptionListener(this)
    }

}
