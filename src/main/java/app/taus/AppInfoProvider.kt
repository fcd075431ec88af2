package app.taus

import appinfo.AppVersion
import com.sylavel.taus.common.util.AppUtil
import com.sylavel.taus.common.util.model.EnvironmentMode
import kotlin.math.roundToInt
import state.FloatStateHolder

/**
 * What the shared modules read about the hosting app: its id and version, the reader's text
 * size (from [renderPreferenceManager]) and the production video account.
 */
class AppInfoProvider(
    private val renderPreferenceManager: FloatStateHolder,
) : AppUtil {
    override val applicationId: String = "com.sylavel.theaustralian"

    override val appVersion: String = AppVersion.versionName

    /** The text scale as a percentage, e.g. "100%". */
    override val currentFontSize: String
        get() = "${(renderPreferenceManager.value * 100).roundToInt()}%"

    override val brightCoveAccId: String
        get() = EnvironmentConfig.getBrightCoveAccountId(EnvironmentMode.PROD.value)

    override val brightCovePolicyKey: String
        get() = EnvironmentConfig.getBrightCovePolicyKey(EnvironmentMode.PROD.value)

    override val isDebugging: Boolean = false
}
