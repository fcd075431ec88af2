package com.sylavel.theaustralian.spans

import android.net.Uri
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.news.screens.ui.misc.intent.IntentHelper

/**
 * A link to one of the app's own screens ("deeplink|..." screen ids): a tap opens the deep link
 * intent of the intent helper instead of a browser.
 */
class DeeplinkSpan(
    url: String,
    private val underline: Boolean,
    val screenIds: String?,
    private val intentHelper: IntentHelper
) : URLSpan(url) {

    override fun onClick(widget: View) {
        widget.context.startActivity(intentHelper.createDeepLinkIntent(Uri.parse(url)))
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
    }
}
