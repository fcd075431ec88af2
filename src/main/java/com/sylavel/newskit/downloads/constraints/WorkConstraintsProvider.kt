/*
 * Supplies the WorkManager constraints that download work is scheduled under.
 */
package com.sylavel.newskit.downloads.constraints

import androidx.work.Constraints

interface WorkConstraintsProvider {
    fun provideDownloadConstraints(): Constraints
}
