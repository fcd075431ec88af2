/*
 * Runs the onboarding screen: it reads an optional navigation target from the launching intent,
 * and either returns that target to the caller or opens MainActivity once onboarding is over.
 * extractIntentData fills the target fields and hands any payload to the shared OnBoardViewModel
 * before anything else reads them. In onCreate, a coroutine asks the view model whether to leave
 * at once, then collects view model effects to show toasts, navigate or record tracking events.
 * navigateToMainActivity picks the exit: finishWithResult when a target type exists, otherwise a
 * MainActivity launch that may carry a deep link. Subscription listening starts in onCreate and
 * stops in onDestroy.
 */
package com.sylavel.theaustralian.ui.onboard

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import app.onboard.navigation.OnBoardNavHostKt
import app.resources.ids.BoolResources
import app.theme3.TausTheme
import app.thankyou.PostLoginAction
import app.ui.subscription.OnboardingEffect
import com.sylavel.taus.common.DestinationDeepLink
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.data.navargs.PodcastArgs
import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel
import com.sylavel.theaustralian.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

@AndroidEntryPoint
class OnBoardScreenActivity : Hilt_OnBoardScreenActivity() {
    /**
     * Scoped to this activity by viewModels(), so the same instance serves extractIntentData, the
     * effect collector and the composable tree, and it survives recreation.
     */
    private val viewModel: OnBoardViewModel by viewModels()

    /**
     * Stays null when the intent has no "target_type" extra; navigateToMainActivity uses that null
     * to choose a MainActivity launch over returning a result.
     */
    private var targetType: String? = null

    /**
     * Set by Hilt field injection, so it is only read after onCreate has begun, inside
     * finishWithResult.
     */
    @Inject
    lateinit var subscriptionManager: SubscriptionManager
    /**
     * Kept so finishWithResult can return the same parcelable it received.
     */
    private var articleArgs: ArticleArgs? = null
    private var podcastArgs: PodcastArgs? = null

    /**
     * Besides choosing nextAction, this is passed to the view model's navigation decision and to
     * the nav host.
     */
    private var launchedForAccountConnection: Boolean = false
    private var nextAction: PostLoginAction = PostLoginAction.NAVIGATE_TO_NOTIFICATIONS
    private var openOnTab: Boolean = false
    /**
     * Vertical video targets are parsed as ArticleArgs but kept apart from articleArgs.
     */
    private var verticalVideoArgs: ArticleArgs? = null
    private var isArticleTarget: Boolean = false
    private var isPodcastTarget: Boolean = false

    /**
     * Set by every recognised target type; hasTarget is set by all of them except
     * "target_article".
     */
    private var shouldNavigate = false
    private var hasTarget = false

    /**
     * Must run before the onCreate coroutine and setContent, because both read the fields it sets;
     * an unrecognised or missing type leaves every flag false.
     */
    private fun extractIntentData(intent: Intent) {
        launchedForAccountConnection =
            intent.getBooleanExtra("extra_launched_for_account_connection", false)
        targetType = intent.getStringExtra("target_type")
        Logger.tag("OnBoardScreenActivity").log("extractIntentData: $targetType")
        when (targetType) {
            "target_article" -> {
                // On API 33 and above the typed getter is used; older versions use the untyped
                // Bundle getter. Either way the result is null when the extra is absent or of
                // another type.
                articleArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("extra_target_json", ArticleArgs::class.java)
                } else {
                    intent.extras?.getParcelable<ArticleArgs>("extra_target_json")
                }
                shouldNavigate = true
                isArticleTarget = true
                // Forwarded even when null, so the view model always gets the value that was
                // parsed.
                viewModel.setArticleArgs(articleArgs)
            }

            "target_podcast" -> {
                podcastArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("extra_target_json", PodcastArgs::class.java)
                } else {
                    intent.extras?.getParcelable<PodcastArgs>("extra_target_json")
                }
                hasTarget = true
                shouldNavigate = true
                openOnTab = false
                isPodcastTarget = true
                viewModel.setPodcastArgs(podcastArgs)
            }

            "target_vertical_video" -> {
                verticalVideoArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("extra_target_json", ArticleArgs::class.java)
                } else {
                    intent.extras?.getParcelable<ArticleArgs>("extra_target_json")
                }
                hasTarget = true
                shouldNavigate = true
                viewModel.setArticleArgs(verticalVideoArgs)
            }

            "target_mind_games" -> {
                // Tab targets carry no payload; they only set flags, and openOnTab steers the
                // tracking branch in onCreate.
                hasTarget = true
                shouldNavigate = true
                openOnTab = true
            }

            "target_saved_stories" -> {
                hasTarget = true
                shouldNavigate = true
                openOnTab = true
            }

            "target_my_comments" -> {
                hasTarget = true
                shouldNavigate = true
                openOnTab = true
            }

            "target_recently_viewed" -> {
                hasTarget = true
                shouldNavigate = true
                openOnTab = true
            }

            "target_today_paper" -> {
                hasTarget = true
                shouldNavigate = true
                openOnTab = true
            }

            "target_read_offline" -> {
                hasTarget = true
                shouldNavigate = true
                openOnTab = true
            }

            "target_subscribe_now_settings" -> {
                hasTarget = true
                shouldNavigate = true
                openOnTab = true
            }
        }

        // shouldNavigate is checked first. For example, an account-connection launch with
        // "target_article" still gets NAVIGATE_TO_NOTIFICATIONS, while one with no target gets
        // FINISH_ACTIVITY.
        nextAction = when {
            shouldNavigate -> PostLoginAction.NAVIGATE_TO_NOTIFICATIONS
            launchedForAccountConnection -> PostLoginAction.FINISH_ACTIVITY
            else -> PostLoginAction.NAVIGATE_TO_NOTIFICATIONS
        }
    }

    /**
     * Runs in lifecycleScope and queries subscription access on the IO dispatcher. If the activity
     * is destroyed before the query returns, the coroutine is cancelled and no result is set.
     */
    private fun finishWithResult() {
        lifecycleScope.launch {
            val isSubscribed = withContext(Dispatchers.IO) {
                subscriptionManager.getSubscriptionAccess()
            }
            val intent = Intent().apply {
                putExtra("target_type", targetType)
                putExtra("extra_is_subscribed", isSubscribed)
                // Only these three types attach a payload; tab targets return just the type and
                // the subscription flag.
                when (targetType) {
                    "target_vertical_video" -> {
                        putExtra("extra_target_json", verticalVideoArgs)
                    }

                    "target_article" -> {
                        putExtra("extra_target_json", articleArgs)
                    }

                    "target_podcast" -> {
                        putExtra("extra_target_json", podcastArgs)
                    }
                }
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // Maps a target type to the page name reported when tracking onboarding actions
    private fun getPageForTarget(pageTargetType: String?): String {
        // Unlisted types, such as "target_saved_stories" or "target_read_offline", map to an empty
        // string.
        return when (pageTargetType) {
            "target_mind_games" -> "mindGamesTab"
            "target_today_paper" -> "todaysPaperTab"
            "target_subscribe_now_settings" -> "settingsTab"
            "target_article" -> "articleIndex"
            "target_podcast" -> "podcastTab"
            else -> ""
        }
    }

    private fun navigateToMainActivity() {
        Logger.tag("OnBoardScreenActivity").log("navigateToMainActivity:$targetType ")
        // Read before the target check, but used only on the MainActivity path.
        val isSubscribed = viewModel.isSubscribed()

        // Any non-null type, including "target_connect_account" or an unrecognised one, hands
        // control back to the caller.
        if (targetType != null) {
            finishWithResult()
            return
        }

        val intent: Intent
        // Users without a subscription go straight to MainActivity in a new task, and any deep
        // link extras are ignored.
        if (!isSubscribed) {
            intent = Intent(applicationContext, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            // An article deep link takes precedence when both article and podcast extras are
            // present.
            if (this.intent.getStringExtra("DEEPLINK_EXTRA_ARTICLE_ID") != null) {
                val articleID = this.intent.getStringExtra("DEEPLINK_EXTRA_ARTICLE_ID")
                val deepLinkType = this.intent.getStringExtra("deepLinkType")
                intent = Intent(
                    Intent.ACTION_VIEW,
                    DestinationDeepLink.DestinationArticleDeepLink.getArticleDeepLinkUri(
                        ArticleArgs(
                            id = articleID,
                            pageName = "deep linking"
                        )
                    ),
                    applicationContext,
                    MainActivity::class.java
                ).apply {
                    putExtra("EXTRA_ARTICLE_ID", articleID)
                    putExtra("deepLinkType", "ARTICLE")
                    putExtra("deepLinkType", deepLinkType)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            } else if (this.intent.getStringExtra("DEEPLINK_EXTRA_PODCAST_RSS") != null) {
                // Reads the same extra that the condition above found non-null.
                val rss = this.intent.getStringExtra("DEEPLINK_EXTRA_PODCAST_RSS")!!
                intent = Intent(
                    Intent.ACTION_VIEW,
                    DestinationDeepLink.DestinationArticleDeepLink.getPodcastDeepLinkUri(rss, ""),
                    applicationContext,
                    MainActivity::class.java
                )
            } else {
                // With no deep link, MainActivity starts without the new-task flag.
                intent = Intent(this, MainActivity::class.java)
            }
        }
        // Finishing after the start removes onboarding from the back stack.
        startActivity(intent)
        finish()
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Phones are locked to portrait, while tablets keep free rotation.
        if (!resources.getBoolean(BoolResources.is_tablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Paired with stopSubscriptionListening in onDestroy.
        viewModel.startSubscriptionListening()

        extractIntentData(intent)

        // Computed from the launch intent before the coroutine starts, so the decision uses the
        // original extras.
        val hasArticleId = intent.hasExtra("DEEPLINK_EXTRA_ARTICLE_ID") == true

        lifecycleScope.launch {
            val shouldNavigateToMainScreen =
                viewModel.shouldNavigateToMainScreen(launchedForAccountConnection, shouldNavigate, hasArticleId)
            // The savedInstanceState check stops a recreated activity, for example after rotating
            // a tablet, from navigating away a second time. Connect-account launches never leave
            // automatically.
            if (savedInstanceState == null && targetType != "target_connect_account" && shouldNavigateToMainScreen) {
                Logger.tag("TAG").log("onCreate:navigateToMainActivity ")
                navigateToMainActivity()
            }
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and restarted on start.
            repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is OnboardingEffect.ShowConnectJourneyToastEffect -> {
                            Toast.makeText(this@OnBoardScreenActivity, effect.message, Toast.LENGTH_SHORT).show()
                        }

                        is OnboardingEffect.EmptyOnboardingEffect -> {
                            // This effect triggers the same exit logic as the automatic navigation
                            // above.
                            navigateToMainActivity()
                        }

                        is OnboardingEffect.TrackOnboardingClickEffect -> {
                            // For example, "target_podcast" takes the last branch with subtitle
                            // "podcastTab", while "target_vertical_video" (openOnTab false, not a
                            // podcast) is tracked as a shopfront action, like a launch with no
                            // target.
                            if (isArticleTarget) {
                                viewModel.trackOnboardingAction(
                                    actionTitle = "breacharticle",
                                    actionType = effect.actionType,
                                    index = effect.index,
                                    actionSubtype = "breacharticle",
                                    subTitle = "articleIndex"
                                )
                            } else if (!openOnTab && !isPodcastTarget) {
                                viewModel.trackOnboardingAction(
                                    actionTitle = "appshopfront",
                                    actionType = effect.actionType,
                                    index = effect.index,
                                    actionSubtype = "shopfront",
                                    subTitle = "onboarding"
                                )
                            } else {
                                viewModel.trackOnboardingAction(
                                    actionTitle = "breachfeature",
                                    actionType = effect.actionType,
                                    index = effect.index,
                                    actionSubtype = "breachfeature",
                                    subTitle = getPageForTarget(targetType ?: "")
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
        // The plain fields are passed by value. They are not Compose state, so changing them later
        // does not recompose the nav host.
        setContent {
            // Recomputed when the window size changes, so tablet layouts adapt on resize.
            val windowSizeClass = calculateWindowSizeClass(this@OnBoardScreenActivity)
            TausTheme {
                OnBoardNavHostKt.OnBoardNavHost(
                    null, null, launchedForAccountConnection, targetType, shouldNavigate, hasTarget,
                    windowSizeClass, nextAction, currentComposer, 0, 3
                )
            }
        }
    }

      override fun onDestroy() {
        super.onDestroy()
        // Stops the subscription listening started in onCreate. It also runs on configuration
        // recreation, and the new instance's onCreate starts it again.
        viewModel.stopSubscriptionListening()
    }

}
