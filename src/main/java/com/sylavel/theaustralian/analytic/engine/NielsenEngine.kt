/*
 * Reports screen views to the Nielsen SDK and ignores events: each tracked page name becomes the
 * asset id in static load metadata. The SDK is built lazily, on the first metadata load, from a
 * JSON config and a shared notifier that only logs. Construction goes through the companion
 * factory and registers activity callbacks. These callbacks count started activities and tell the
 * SDK when the app enters the foreground or background, loading Foreground metadata on each
 * return.
 */
package com.sylavel.theaustralian.analytic.engine

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.sylavel.theaustralian.utils.DensityUtils
import com.sylavel.theaustralian.utils.NielsenEngineFactory
import com.nielsen.app.sdk.AppLaunchMeasurementManager
import com.nielsen.app.sdk.AppSdk
import com.nielsen.app.sdk.IAppNotifier
import org.json.JSONObject

class NielsenEngine
private constructor(private val application: Application) : AnalyticsEngine {
    // Stays null until the first loadMetadata call creates it.
    private var sdk: AppSdk? = null

    override fun trackPage(pageName: String, contextData: HashMap<String, Any>) {
        loadMetadata(pageName)
    }

    override fun trackEvent(action: String, contextData: HashMap<String, Any>) = Unit

    // Returns null if any put throws, and AppSdk is then built with a null config.
    private fun buildConfig(context: Context): JSONObject? =
            try {
                JSONObject().put("appid", "NIELSEN_APP_ID_PLACEHOLDER")
                        .put("appname", "Sample Daily - Android")
                        .put("appversion", DensityUtils.getAppVersion(context))
                        .put("sfcode", "dcr")
                        .put("nol_devdebug", "")
            }catch (e: Exception) {
            timber.log.Timber.e(e, "Couldn't prepare JSONObject for config")
             null
        }

    private object SdkEventListener : IAppNotifier {
        override fun onAppSdkEvent(timestamp: Long, code: Int, description: String?) {
            timber.log.Timber.d("Nielsen onAppSdkEvent l: " + timestamp + ", i: "
                    + code + ", s: " + description)
        }
    }

    private fun getOrCreateSdk(): AppSdk? {
        if (sdk == null) {
            try {
                sdk = AppSdk(application, buildConfig(application), sdkListener)
                // An invalid SDK is only logged and is still kept in sdk and returned; because
                // creation runs only while sdk is null, later calls do not rebuild it.
                if (sdk?.isValid() != true) {
                    timber.log.Timber.e( "Failed in creating the App SDK framework")
                }
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Couldn't prepare JSONObject for config")
            }
        }
        return sdk
    }

    private fun buildMetadata(assetId: String): JSONObject {
        val loadMetadata = JSONObject()
        try {
            // Pipes and spaces become hyphens, so "news|top stories" gives the assetid
            // "news-top-stories".
            val validAssetId = assetId.replace("\\|".toRegex(), "-").replace(" ", "-")
            loadMetadata.put("type", "static")
            loadMetadata.put("assetid", validAssetId)
            loadMetadata.put("section", "Sample Daily app")
            loadMetadata.put("segA", "Sample Daily app - Android")
        } catch (ex: Exception) {
            timber.log.Timber.e(ex, " JSON exception has occured while creating the loadMetadata JSON")
        }
        return loadMetadata
    }

    fun loadMetadata(assetId: String) {
        timber.log.Timber.d("SAMPLE Nielsen sdk load mata data with assetId: $assetId")
        val data = buildMetadata(assetId)
        // A valid SDK is used as is; otherwise getOrCreateSdk runs, and the metadata is dropped if
        // sdk is still null afterwards.
        if (!isSdkInitialized()) {
            sdk = getOrCreateSdk()
        }
        sdk?.loadMetadata(data)
    }

    private fun isSdkInitialized() = sdk?.isValid() ?: false

    // Returns null until loadMetadata has created the SDK.
    fun getReportingId(): String? = sdk?.optOutUrlString

    // Passes the URL to the SDK's userOptOut, and does nothing before the SDK exists.
    fun trackUrl(url: String) {
        sdk?.userOptOut(url)
    }

    private fun registerLifecycleCallbacks(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            // Counts activities that are started but not yet stopped across the app; 0 means the
            // app is in the background.
            private var foregroundCount: Int = 0

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

            override fun onActivityStarted(activity: Activity) {
                when {
                    // Only the first start after the background, from 0 to 1, signals the
                    // foreground and loads Foreground metadata; later starts just increment, and a
                    // negative count is left as it is.
                    foregroundCount == 0 -> {
                        AppLaunchMeasurementManager.appInForeground(app.applicationContext)
                        loadMetadata("Foreground")
                        timber.log.Timber.d("Nielsen SdkBgFgDetectionUtility %s", "App running in foreground")
                        foregroundCount++
                    }
                    foregroundCount > 0 -> foregroundCount++
                }
            }

            override fun onActivityResumed(activity: Activity) = Unit

            override fun onActivityPaused(activity: Activity) = Unit

            override fun onActivityStopped(activity: Activity) {
                // The pre-decrement fires the background signal when the last started activity
                // stops; for example, a count of 1 becomes 0.
                if (--foregroundCount == 0) {
                    AppLaunchMeasurementManager.appInBackground(app.applicationContext)
                    timber.log.Timber.d("Nielsen SdkBgFgDetectionUtility %s", "App going to background")
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    companion object : NielsenEngineFactory<NielsenEngine, Application>(::NielsenEngine) {
        /**
         * A single logging listener, passed to every SDK that getOrCreateSdk builds.
         */
        private var sdkListener: IAppNotifier = SdkEventListener
    }

    init {
        timber.log.Timber.i("SAMPLE NielsenEngine init invoked");
        registerLifecycleCallbacks(application)
    }
}
