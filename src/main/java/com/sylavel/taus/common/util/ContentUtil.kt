/*
 * Helpers for story display and Android intents: they build a reading-time and date label, take
 * the last path part of a string, and open email or share choosers through the given activity or
 * launcher.
 */
package com.sylavel.taus.common.util

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import com.sylavel.api.content.model.newscontent.NewsStory

object ContentUtil {
    const val EXTRA_VIDEO_ID = "videoId"
    const val EXTRA_VIDEO_TITLE = "videoTitle"
    const val EXTRA_VIDEO_CUSTOM_PARAM = "customParams"
    private const val READ_TIME_SINGLE = " min read"
    private const val READ_TIME_PLURAL = " mins read"
    const val CAPTION_MAX_LINES_3 = 3
    const val CAPTION_MAX_LINES_1 = 1
    /**
     * Positive reading times get a suffix, and anything else gives the date alone; e.g. 1 and "X"
     * give "1 min read · X", 5 gives "5 mins read · X", and 0 gives "X".
     */
    fun NewsStory.getArticleDateWithReadingTime(articleDate: String) =
        when {
            readingTime.toInt() > 0 -> readingTime.toInt()
            else -> null
        }.run {
            this ?: return@run ""
            when (this) {
                1 -> this.toString() + READ_TIME_SINGLE
                else -> this.toString() + READ_TIME_PLURAL
            }
        }.let {
            if (it.isNotBlank()) {
                it + " \u00b7 $articleDate"
            } else {
                articleDate
            }
        }

    /**
     * Returns the text after the last slash, or the whole string when there is no slash; "a/b/c"
     * gives "c".
     */
    fun String.getHash(): String {
        return substringAfterLast('/')
    }

    fun sendEmail(email: String, activity: AppCompatActivity, thinkId: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Request of account disabling ($thinkId)")
        emailIntent.type = "message/rfc822"
        activity.startActivity(Intent.createChooser(emailIntent, "Choose an Email client : "))
    }

    fun shareUrl(url: String, activity: AppCompatActivity, shareLauncher: ActivityResultLauncher<Intent>, title: String = "") {

        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"

        // Title and subject are set only for a non-empty title; the URL is always sent as the
        // text.
        if (title.isNotEmpty()) {
            sharingIntent.putExtra(Intent.EXTRA_TITLE, title)
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        }
        sharingIntent.putExtra(Intent.EXTRA_TEXT, url)

        val intent = Intent.createChooser(sharingIntent, "Share URL")
        // Going through the caller's launcher lets the caller receive the chooser's result.
        shareLauncher.launch(intent)
    }
}
