package app.taus

import appinfo.AppVersion
import update.UpdateRequirement

/**
 * Compares the version code the app config names with the installed one.
 */
object UpdateChecker {
    /**
     * A config version newer than the installed one requires an update, forced when [forceUpdate]
     * is set; a missing or older version requires none.
     */
    fun checkUpdateStatus(forceUpdate: Boolean, versionCode: Int?): UpdateRequirement {
        if (versionCode == null || versionCode <= AppVersion.versionCode) {
            return UpdateRequirement.NO_UPDATE
        }
        return if (forceUpdate) UpdateRequirement.REQUIRES_FORCE_UPDATE else UpdateRequirement.REQUIRES_UPDATE
    }
}
