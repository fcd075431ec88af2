/*
 * Creates a new Android StatFs for the given filesystem path on each call.
 */
package com.news.screens.repository.persistence

import android.os.StatFs

open class StatFsProvider {
    fun createStatFs(path: String): StatFs =
        StatFs(path)
}
