package com.sylavel.theaustralian.spans

import android.app.Activity
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.sylavel.theaustralian.di.helper.PdfManager
import io.reactivex.disposables.CompositeDisposable

/**
 * A link to a PDF file in an article's text: a tap opens the file through [PdfManager] (downloaded
 * once, then shown), its download held in the given disposables.
 */
class LinkClickSpan(
    url: String,
    private val underline: Boolean,
    private val disposables: CompositeDisposable?
) : URLSpan(url) {

    override fun onClick(widget: View) {
        PdfManager.open(widget.context as Activity, url, disposables)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
    }
}
