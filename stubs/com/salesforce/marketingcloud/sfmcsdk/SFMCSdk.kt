// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): no server is contacted; configure reports success at once and the push module keeps
// its registration (tags, profile id) in memory.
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

        @JvmStatic
        fun setLogging(level: LogLevel, listener: LogListener) {
        }

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, onInitialized: (InitializationStatus) -> Unit) {
            synchronized(this) { if (instance == null) instance = SFMCSdk() }
            onInitialized(InitializationStatus(InitializationStatus.SUCCESS))
        }

        /** Calls back once configure has run; before that the request waits for nothing and is dropped. */
        @JvmStatic
        fun requestSdk(callback: (SFMCSdk) -> Unit) {
            instance?.let(callback)
        }
    }
}
