/*
 * Groups nullable, mutable settings sections into one Serializable object; any section may be
 * absent.
 */
package com.sylavel.theaustralian.model

import java.io.Serializable

class Configuration (
    var version: Version?,
    var enableSollaRio: Boolean?,
    var readyMag: ReadyMagConfig?,
    var launcher: LauncherConfig?,
    var edition: EditionConfig?,
    var walkthrough: WalkThroughConfig?
): Serializable
