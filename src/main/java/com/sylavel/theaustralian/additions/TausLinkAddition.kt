/*
 * Turns the addition's URL into a clickable span over part of a TextView's text. The span range is
 * clamped to the text, and the URL is decoded and parsed. A screen_ids query value that starts
 * with deeplink| selects an in-app DeeplinkSpan; any other URL gets a web view span or a plain
 * link span, depending on target.
 */
package com.sylavel.theaustralian.additions

import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.news.screens.models.LinkAddition
import com.news.screens.models.base.TargetType
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.span.LinkSpan
import com.news.screens.ui.span.WebViewUrlSpan
import com.sylavel.theaustralian.spans.DeeplinkSpan
import com.sylavel.theaustralian.utils.DensityUtils
import java.io.Serializable

class TausLinkAddition : LinkAddition(), Serializable {
    /**
     * Holds the last screen_ids query value read by applyLinkSpan; it is replaced only when the
     * parsed URI is hierarchical.
     */
    private var screenIds: String? = null

    /**
     * Checks whether the URL is an internal deeplink.
     */
    private fun isDeeplink(host: String?, scheme: String?, screenIds: String?): Boolean {
        return (screenIds != null
                && screenIds.startsWith("deeplink|")
                && null != host
                && null != scheme)
    }

    fun applyLinkSpan(textView: TextView, style: TextStyle?, intentHelper: IntentHelper) {
        if (value.isNullOrBlank()) {
            return
        }
        val content = SpannableString(textView.text)
        // Example: with 10 characters of text, rangeStart -3 and rangeLength 20 give start 0 and
        // end 20, which is clamped to 10; a start at or past the end returns and leaves the view
        // untouched.
        val spanStart = if (rangeStart > 0) rangeStart else 0
        if (spanStart >= content.length) {
            return
        }
        val rangeEnd = spanStart + rangeLength
        val spanEnd = if (rangeEnd > content.length) content.length else rangeEnd
        val unencodedUrl = DensityUtils.decodeUrl(value)
        val uri = Uri.parse(unencodedUrl)
        // A URI with no scheme gets no span, but the text and movement method below are still set.
        if (uri != null && null != uri.scheme) {
            val host = uri.host
            val scheme = uri.scheme
            val underline = style?.underline ?: false

            // Checking if this URL is internal deeplink or not
            if (uri.isHierarchical) {
                screenIds = uri.getQueryParameter("screen_ids")
            }
            if (isDeeplink(host, scheme, screenIds)) {
                content.setSpan(
                    DeeplinkSpan(unencodedUrl, underline, screenIds, intentHelper),
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // This branch spans the raw value, not the decoded URL; an EMBEDDED target opens
                // in a web view span and any other target uses LinkSpan.
                value?.let {
                    content.setSpan(
                        if (target == TargetType.EMBEDDED)
                            WebViewUrlSpan(
                                intentHelper,
                                it,
                                underline
                            )
                        else
                            LinkSpan(it, underline),
                        spanStart,
                        spanEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // Link spans only receive taps when the view uses LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = content
    }
}
