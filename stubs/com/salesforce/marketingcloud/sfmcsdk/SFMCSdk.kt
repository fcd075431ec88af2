// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): no server is contacted; configure reports success at once and the push module keeps
// in memory its registration (tags, profile id) and the configuration that configure was given.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SFMCSdk private constructor() {
    private val identity = Identity()
    private val pushModule = PushModuleInterface()

    fun getIdentity(): Identity = identity

    /** Hands the push module to [readyListener] (the module is ready at once). */
    fun mp(readyListener: PushModuleReadyListener) {
        readyListener.ready(pushModule)
    }

    /** The contact key the app registers under. */
    class Identity {
        var profileId: String? = null
            private set

        fun setProfileId(profileId: String) {
            this.profileId = profileId
        }
    }

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<(SFMCSdk) -> Unit>()

        @JvmStatic
        fun setLogging(level: LogLevel, listener: LogListener) {
        }

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, onInitialized: (InitializationStatus) -> Unit) {
            val ready = synchronized(this) {
                if (instance == null) instance = SFMCSdk()
                instance!!.pushModule.marketingCloudConfig = config.pushModuleConfig
                waiting.toList().also { waiting.clear() }
            }
            onInitialized(InitializationStatus(InitializationStatus.SUCCESS))
            ready.forEach { it(instance!!) }
        }

        /** Calls back with the SDK; a request made before configure waits for it. */
        @JvmStatic
        fun requestSdk(callback: (SFMCSdk) -> Unit) {
            val sdk = synchronized(this) { instance ?: run { waiting.add(callback); null } }
            sdk?.let(callback)
        }
    }
}
