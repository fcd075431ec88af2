/*
 * Configures the Salesforce Marketing Cloud SDK and supplies the code that builds and routes its
 * push notifications. setupLogging is the entry point; it leads to SFMCSdk.configure with a push
 * config built from freshly loaded credentials. Once the SDK reports itself ready, InitCallback
 * reconciles the stored tags with the registered ones, sets the contact key and records launch and
 * migration flags. For each incoming message the SDK calls buildNotification, which blocks on a
 * subscription check and an image download. It then picks a deep-link or fallback PendingIntent
 * from the message's custom keys.
 */
package app.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import app.core.di.ColorRes
import app.core.di.DrawableRes
import app.taus.EnvironmentConfig
import auth.AuthServiceLocator
import com.bumptech.glide.Glide
import com.google.android.gms.common.GoogleApiAvailability
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.DestinationDeepLink
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.util.AppUtil
import com.sylavel.taus.settings.notification.manager.NotificationsSettingManager
import com.sylavel.theaustralian.ui.main.MainActivity
import com.sylavel.theaustralian.ui.onboard.OnBoardScreenActivity
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Holds only the context and helper dependencies given to it, plus mutable credential fields that
 * loadCredentials fills before the config builder reads them.
 */
class MarketingCloudHelper (private val context: Context,
                            private val sharedPreferencesManager: SharedPreferencesManager,
                            private val notificationsSettingManager: NotificationsSettingManager,
                            private val subscriptionManager: SubscriptionManager,
                            private val appUtil: AppUtil,
                            private val authenticationApiHelper: AuthServiceLocator) {
    
    private var applicationId: String = ""
    private var accessToken: String = ""
    private var senderId: String = ""
    private var mid: String = ""
        
    private var fallbackKey: String = ""
    private var fallbackToken: String = ""
    private var fallbackSenderId: String = ""
    private var fallbackMid: String = ""

    /**
     * SupervisorJob keeps one failed contact-key lookup from cancelling later launches in this
     * scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    companion object
    
    /**
     * Overwritten on every notification build by scheduleSubscriptionCheck, so it reflects the
     * most recent check only.
     */
    private var isSubscribed = false
    
    /**
     * Verbose SDK logging is switched on only in debug builds; SDK setup runs in every build.
     */
    fun setupLogging() {
        if (appUtil.isDebugging) {
            SFMCSdk.setLogging(LogLevel.DEBUG, LogListener.AndroidLogger())
            MarketingCloudSdk.setLogLevel(2) // Log.VERBOSE
            MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())
        }
        Logger.instance.log("MarketingCloudSdk, migrate new marketing cloud")
        initSdk()
    }

    /**
     * Configuration is asynchronous: the result comes back later through InitCallback, not as a
     * return value.
     */
    private fun initSdk() {
        SFMCSdk.configure(
            context,
            SFMCSdkModuleConfig.build {
                pushModuleConfig = buildMarketingCloudConfig()
            },
            InitCallback()
        )
    }

    private fun buildMarketingCloudConfig(): MarketingCloudConfig {
        // Must run first, because the builder calls below read applicationId, accessToken,
        // senderId and mid from the fields this sets.
        loadCredentials()
        return MarketingCloudConfig.builder()
            .setApplicationId(applicationId)
            .setAccessToken(accessToken)
            .setSenderId(senderId)
            .setMid(mid)
            .setMarketingCloudServerUrl("https://YOUR_TENANT_SUBDOMAIN.device.marketingcloudapis.com/")
            .setAnalyticsEnabled(true)
            .setDelayRegistrationUntilContactKeyIsSet(true)
            .setNotificationCustomizationOptions(
                NotificationCustomizationOptions.create { context: Context, notificationMessage: NotificationMessage ->
                    buildNotification(context, notificationMessage)
                })
            .build(context)
    }

    private fun loadCredentials() {
        // The debug flag selects which credential triple is returned; its first, second and third
        // parts map to application id, access token and sender id.
        val credentials = EnvironmentConfig.getCredentials(appUtil.isDebugging)
        applicationId = credentials.first
        accessToken = credentials.second
        senderId = credentials.third
        mid = "YOUR_MC_MID"
    }
    
    /**
     * Implements the function type, so an instance can be passed directly as the configure
     * callback.
     */
    private inner class InitCallback : (InitializationStatus) -> Unit {
        override fun invoke(status: InitializationStatus) {
            handleStatus(status)
        }

        fun handleStatus(status: InitializationStatus) {
            Logger.instance.log("MarketingCloudSdk, init status :" + status.status)
            // Status values other than 1 and -1 fall through the when and trigger no action.
            when (status.status) {
                // initialized
                1 -> {
                    // Read here, before the SDK is requested, and acted on in PushReadyListener
                    // only after the push module is ready.
                    val firstLaunch: Boolean = sharedPreferencesManager.firstLaunch()
                    SFMCSdk.requestSdk { marketingCloudSdk: SFMCSdk ->
                        forwardSdk(
                            firstLaunch,
                            marketingCloudSdk
                        )
                    }
                }

                // failed
                -1 -> GoogleApiAvailability.getInstance()
                    .showErrorNotification(context, status.status)
            }
        }

        fun forwardSdk(firstLaunch: Boolean, marketingCloudSdk: SFMCSdk) {
            // Hands mp a PushReadyListener that carries the SDK instance and the first-launch flag
            // captured above.
            marketingCloudSdk.mp(PushReadyListener(marketingCloudSdk, firstLaunch))
        }

        /**
         * Once the push module is ready, sets the contact key and reconciles the stored tags with the registered ones
         */
        private inner class PushReadyListener internal constructor(
            private val sdk: SFMCSdk,
            private val firstLaunch: Boolean
        ) : PushModuleReadyListener {
            /**
             * Geofence messaging is disabled on every ready callback, before any tag work.
             */
            override fun ready(pushModule: PushModuleInterface) {
                pushModule.regionMessageManager.disableGeofenceMessaging()
                val tags = pushModule.registrationManager.tags

                val logger = Logger.instance
                logger.log("marketingCloudSdk: tags=$tags")

                val localTags: MutableSet<String> = sharedPreferencesManager.getMarketingCloudTags()
                logger.log("marketingCloudSdk: localTags=$localTags")
                // Runs before tag reconciliation on every ready call, whatever the tag counts turn
                // out to be.
                syncContactKey(sdk)
                // reconcile local tags with remote tags
                if (localTags.isEmpty()) {
                    logger.log("MarketingCloudSdk: localTags empty, store remote tags: $tags")
                    sharedPreferencesManager.setMarketingCloudTags(tags)
                } else if (localTags.size > tags.size) {
                    // With local {a,b,c} and remote {a}, the size test holds, removeAll leaves
                    // {b,c}, and only those are added remotely. The stored preference is not
                    // rewritten in this branch.
                    logger.log("MarketingCloudSdk: localTags more than remote tags")
                    logger.log("MarketingCloudSdk: remove remote tags $tags")
                    logger.log("MarketingCloudSdk: save localTags tags $localTags")
                    // register only the local tags that are missing remotely
                    localTags.removeAll(tags)
                    pushModule.registrationManager.edit()
                        .addTags(localTags)
                        .commit()
                } else if (localTags.size < tags.size) {
                    // With local {a,b} and remote {a,b,c}, the union {a,b,c} is saved locally.
                    // When both sets are the same size, no branch runs even if their contents
                    // differ.
                    logger.log("MarketingCloudSdk: localTags less than remote tags")
                    logger.log("MarketingCloudSdk: add all remote tags to local: $tags")
                    logger.log("MarketingCloudSdk: save final localTags tags $localTags")
                    localTags.addAll(tags)
                    sharedPreferencesManager.setMarketingCloudTags(localTags)
                }
                logger.log("MarketingCloudSdk: migrate KAPP MC finished, set preference to true")
                // Set whichever reconciliation branch ran, including none.
                sharedPreferencesManager.setKappMarketingCloudMigrationFinished()
                if (firstLaunch) {
                    sharedPreferencesManager.setAppHasLaunched()
                }
            }
        }
    }

    /**
     * Chooses one contact-key source through the elvis chain. A non-null id token always wins,
     * because its let returns non-null even when the token is blank. Failing that, a non-blank
     * profile id launches a coroutine whose Job is non-null. Only when both are missing does the
     * trailing lambda run.
     */
    private fun syncContactKey(sdk: SFMCSdk) {
        val authManager = authenticationApiHelper.getGalvilorRepository()
        val contactKey = authManager.getIdToken()
        
        contactKey?.let { token ->
            Logger.instance.log("MarketingCloudSdk: AuthApi get MC contactKey")
            // A blank but non-null token sets no profile id and still blocks both fallbacks.
            if (token.isNotBlank()) {
                val formattedToken: String = token.trimStart().trimEnd().toString()
                sdk.getIdentity().setProfileId(formattedToken)
            }
        } ?: authManager.getProfile()?.id?.takeIf { it.isNotBlank() }?.let {
            coroutineScope.launch {
                // The token is fetched again on the IO dispatcher, and setProfileId runs back on
                // the Default scope once it arrives.
                val token = withContext(Dispatchers.IO) { authManager.getIdToken() }
                Logger.instance.log("MarketingCloudSdk: AuthApi get MC contactKey")
                token?.let {
                    if (it.isNotBlank()) {
                        val formattedToken: String = it.trimStart().trimEnd().toString()
                        sdk.getIdentity().setProfileId(formattedToken)
                    }
                }
            }
        } ?: {
            // The braces form a lambda that the trailing () invokes, so this branch runs only when
            // the chain to its left yields null.
            Logger.instance.log("MarketingCloudSdk: set default mc contact key")
            sharedPreferencesManager.getDefaultContactKey()?.takeIf { it.isNotBlank() }?.let {
                val defaultContactKey: String = it
                    .trimStart().trimEnd().toString()
                // A stored default key such as "abc" becomes profile id "Unknown_abc". A blank or
                // missing default sets nothing.
                sdk.getIdentity().setProfileId("Unknown_$defaultContactKey")
            }
        }()
    }

    /**
     * Called by the SDK through NotificationCustomizationOptions for each message. It starts from
     * the SDK's default builder and channel, then overrides icon, colour, auto-cancel and tap
     * target.
     */
    private fun buildNotification(context: Context, message: NotificationMessage): NotificationCompat.Builder {
        val payload = message.payload
        Logger.instance.log("payload: $payload")

        val channel = NotificationManager.createDefaultNotificationChannel(context)
        val builder = NotificationManager.getDefaultNotificationBuilder(
            context,
            message,
            channel,
            DrawableRes.status_bar_icon
        )
        
        builder.setSmallIcon(DrawableRes.status_bar_icon)
        builder.setAutoCancel(true)
        builder.setColor(ContextCompat.getColor(context, ColorRes.color_orange))
        // The tap target depends on a blocking subscription check, so building a notification
        // waits for it.
        builder.setContentIntent(scheduleSubscriptionCheck(context, message))
        
        // A large icon is attempted only when the payload carries a non-null thumbnailImage entry.
        if (payload != null && payload.containsKey("thumbnailImage")) {
            val imageUrl = payload["thumbnailImage"]
            if (imageUrl != null) {
                loadThumbnail(context, imageUrl as String?, builder)
            }
        }
        
        return builder
    }

    private fun scheduleSubscriptionCheck(context: Context, message: NotificationMessage): PendingIntent {
        // blocks until the subscription state is known
        runBlocking {
            // runBlocking suspends nothing: it holds the calling thread until hasPaywallAccess
            // returns.
            isSubscribed = subscriptionManager.hasPaywallAccess()
        }
        
        return buildContentIntent(context, message, isSubscribed)
    }

    /**
     * Any failure while fetching the image is caught, so the notification still goes out without a
     * large icon.
     */
    private fun loadThumbnail(context: Context, imageUrl: String?, builder: NotificationCompat.Builder) {
        // Fetch the thumbnail image with Glide and use it as the large icon
        try {
            // get() blocks until Glide has downloaded and decoded the bitmap.
            val bitmap = Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .submit()
                .get()  // Synchronous call to fetch the image
            if (bitmap != null) {
                builder.setLargeIcon(bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * podcast_rss takes precedence over capiID. Subscribers get a deep link into MainActivity,
     * while others go to OnBoardScreenActivity with the id as an extra. A missing or blank id
     * falls back to createDefaultIntent.
     */
    private fun buildContentIntent(context: Context, message: NotificationMessage, isSubscribed: Boolean): PendingIntent {
        val pendingIntent: PendingIntent
        val customKeys = message.customKeys

        if (customKeys.containsKey("podcast_rss")) {
            val podcastId = customKeys["podcast_rss"]
            if (podcastId != null && podcastId.isNotBlank()) {
                pendingIntent = if (isSubscribed) {
                    val podcastIntent =
                        Intent(
                            Intent.ACTION_VIEW,
                            DestinationDeepLink.DestinationArticleDeepLink.getPodcastDeepLinkUri(podcastId, ""),
                            context,
                            MainActivity::class.java
                        )
                    // A random request code keeps each notification's PendingIntent distinct, so
                    // FLAG_UPDATE_CURRENT does not redirect an earlier notification to this deep
                    // link.
                    TaskStackBuilder.create(context)
                        .addNextIntent(podcastIntent)
                        .getPendingIntent(Random().nextInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
                } else {
                    // Non-subscribers get no deep link; the podcast id travels as an intent extra
                    // to onboarding instead.
                    createExtraIntent(Pair("DEEPLINK_EXTRA_PODCAST_RSS", podcastId))
                }
            } else {
                pendingIntent = createDefaultIntent(isSubscribed)
            }
        } else if (!customKeys.containsKey("podcast_rss") && customKeys.containsKey("capiID")) {
            val capiId = customKeys["capiID"]
            if (capiId != null && capiId.isNotBlank()) {
                pendingIntent = if (isSubscribed) {
                    val articleArgs = ArticleArgs(capiId)
                    val articleIntent =
                        Intent(
                            Intent.ACTION_VIEW,
                            DestinationDeepLink.DestinationArticleDeepLink.getArticleDeepLinkUri(articleArgs),
                            context,
                            MainActivity::class.java
                        )
                    TaskStackBuilder.create(context)
                        .addNextIntent(articleIntent)
                        .getPendingIntent(Random().nextInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
                } else {
                    // The article id travels as the DEEPLINK_EXTRA_ARTICLE_ID extra for the
                    // onboarding screen.
                    createExtraIntent(Pair("DEEPLINK_EXTRA_ARTICLE_ID", capiId))
                }
            } else {
                pendingIntent = createDefaultIntent(isSubscribed)
            }
        } else {
            // Reached when neither podcast_rss nor capiID is present.
            pendingIntent = createDefaultIntent(isSubscribed)
        }

        return pendingIntent
    }

    /**
     * Subscribers open MainActivity and everyone else opens OnBoardScreenActivity, with no extras
     * either way.
     */
    private fun createDefaultIntent(isSubscribed: Boolean): PendingIntent {
        val intent =
            if (isSubscribed) Intent(context, MainActivity::class.java)
            else Intent(context, OnBoardScreenActivity::class.java)
        // Request code 0 and an extra-free intent mean every default notification for the same
        // activity shares one PendingIntent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Extras are not part of a PendingIntent's identity, so the random request code keeps intents
     * with different ids from overwriting each other.
     */
    private fun createExtraIntent(extra: Pair<String, String>): PendingIntent {
        val intent = Intent(context, OnBoardScreenActivity::class.java).apply {
            putExtra(extra.first, extra.second)
        }
        return PendingIntent.getActivity(context, Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    
}
