/*
 * Background choices for one kind of day, split by phone and tablet orientation; each may be null.
 */
package com.sylavel.theaustralian.model

import java.io.Serializable

data class LauncherDayConfig (
    var phone: LauncherBackgroundConfig?,
    var tabletLandscape: LauncherBackgroundConfig?,
    var tabletPortrait: LauncherBackgroundConfig?
): Serializable
