/*
 * Requires a connected network of any type before download work may run; the class is open so it
 * can be subclassed.
 */
package com.sylavel.newskit.downloads.constraints

import androidx.work.Constraints
import androidx.work.NetworkType

internal open class WorkConstraintsProviderImpl : WorkConstraintsProvider {
    override fun provideDownloadConstraints(): Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
}
