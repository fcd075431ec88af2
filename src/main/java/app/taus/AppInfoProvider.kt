package app.taus

import com.sylavel.app.BuildConfig
import com.sylavel.taus.common.util.AppUtil
import state.FloatStateHolder

/**
 * Facts about this build of the app; the current font size is read from the display-scale store.
 */
class AppInfoProvider(private val renderPreferenceManager: FloatStateHolder) : AppUtil {
    override val applicationId: String = BuildConfig.APPLICATION_ID
    override val appVersion: String = BuildConfig.VERSION_NAME
    override val isDebugging: Boolean = BuildConfig.DEBUG

    override val currentFontSize: String
        get() = renderPreferenceManager.value.toString()

    override val brightCoveAccId: String
        get() = EnvironmentConfig.getBrightCoveAccountId(credentialSet())

    override val brightCovePolicyKey: String
        get() = EnvironmentConfig.getBrightCovePolicyKey(credentialSet())

    private fun credentialSet(): Int = if (isDebugging) 1 else 0
}
