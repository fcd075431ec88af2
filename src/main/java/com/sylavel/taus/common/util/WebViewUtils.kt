/*
 * Hands a URI to an external app that handles ACTION_VIEW for it and reports whether one was
 * launched; the object also holds two keyword string constants.
 */
package com.sylavel.taus.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object WebViewUtils {

    const val BEYOND_WORD_KEYWORD = "quasarel.io"
    const val BEYOND_WORD_ARTICLE_ID_KEYWORD = "window.newscorpau.articleID"

    /**
     * Returns true only after startActivity runs. It returns false when no activity resolves, or
     * when the query or the launch throws, e.g. starting from a non-Activity context without
     * FLAG_ACTIVITY_NEW_TASK.
     */
    fun openUrlInBrowser(context: Context, uri: Uri): Boolean {
        val metaAppIntent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }
        try {
            //Check if there is an activity that can open the uri
            val resolveInfoList = context.packageManager.queryIntentActivities(
                metaAppIntent, PackageManager.GET_ACTIVITIES
            )
            if (resolveInfoList.isNotEmpty()) {
                context.startActivity(metaAppIntent)
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }
}
