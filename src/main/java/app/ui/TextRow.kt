/*
 * Renders a block of HTML article text as a classic TextView inside Compose. Inline stock ticker
 * markers in the text are replaced with bitmap chips before display. In TextRow, the row text goes
 * through applyStockTickers in the AndroidView update step. applyStockTickers inflates a chip
 * layout for each marker, colours it with setStrokeColor, snapshots it with captureViewBitmap and
 * inserts it as an ImageSpan. Link taps are handled by a custom LinkMovementMethod, which sends
 * TAUS article links and Medallia form links to onArticleClicked and opens any other link through
 * the Compose UriHandler.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.sylavel.api.content.model.newscontent.marketdata.EnrichmentCode
import com.sylavel.taus.common.util.extentions.containsBoldTag
import com.sylavel.taus.common.util.extentions.findActivity
import com.sylavel.taus.common.util.extentions.getFormattedContentFromHTML
import com.sylavel.taus.common.util.extentions.matchMedalliaUrlPattern
import com.sylavel.taus.common.util.extentions.matchTAUSArticleUrlPattern
import com.sylavel.taus.common.util.extentions.matchTAUSHostPattern
import design.token.AppUtils.dimensionsLocal as LocalDimensions
import java.util.Locale
import state.defaultEnabled
import timber.log.Timber
import design.R as DesignR
import com.sylavel.theaustralian.R as ThemeR

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun TextRow(
    rowText: String,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp? = null,
    onArticleClicked: (id: String, sourceUrl: String) -> Unit,
    onWebViewPreferenceClicked: (title: String) -> Unit,
    enrichmentCodes: List<EnrichmentCode>? = null,
    enabled: Boolean = defaultEnabled(),
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // One typeface covers the whole view: the bold font if containsBoldTag finds a bold tag
    // anywhere in rowText, otherwise the regular font.
    val typeface: Typeface? = when {
        rowText.containsBoldTag() -> ResourcesCompat.getFont(
            context,
            ThemeR.font.times_classic_text_bold,
        )

        else -> ResourcesCompat.getFont(
            context,
            ThemeR.font.times_classic_text_regular,
        )
    }
    val textColor = MaterialTheme.colors.onSurface
    val linkColor = MaterialTheme.colors.primary
    // calculateWindowSizeClass needs an Activity, so the Activity is recovered from the
    // composition's Context.
    val windowSizeClass: WindowSizeClass = calculateWindowSizeClass(activity = LocalContext.current.findActivity())
    // An explicit horizontalPadding wins over the window width. Otherwise Compact gives 16, Medium
    // gives 64 and any other class gives 192. For example, horizontalPadding = 24.dp yields 24,
    // and an Expanded tablet without it yields 192.
    val currentHorizontalPadding = horizontalPadding?.value ?: when (windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Compact -> 16f
        WindowWidthSizeClass.Medium -> 64f
        else -> 192f
    }

    // Theme colours are converted to ARGB ints for the platform view. The 16f in setLineSpacing is
    // extra spacing in pixels, added on top of the normal line height.
    val textView = ScaledTextView(context).apply {
        this.typeface = typeface
        setTextColor(textColor.toArgb())
        movementMethod = LinkMovementMethod()
        setLinkTextColor(linkColor.toArgb())
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        setLineSpacing(16f, 1.0f)
        // This movement method replaces the plain LinkMovementMethod set just above, and it never
        // calls the superclass.
        movementMethod = object : LinkMovementMethod() {
            override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
                var flag = false
                try {
                    // Only ACTION_UP is inspected. Other actions fall through to flag = true, so
                    // every touch that does not throw is reported as consumed.
                    if (event.action == MotionEvent.ACTION_UP) {
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val layout = widget.layout
                        // The touch point is mapped to a character offset: y picks the layout
                        // line, then x picks the offset within that line.
                        val line = layout.getLineForVertical(y)
                        val off = layout.getOffsetForHorizontal(line, x.toFloat())
                        // A zero-length range query returns the spans covering that offset, and
                        // only the first one is used.
                        val link = buffer.getSpans(off, off, URLSpan::class.java)
                        if (link.isNotEmpty()) {
                            val url = link[0].url
                            if (!url.isNullOrBlank()) {
                                Timber.d("url: $url")
                                val uri = Uri.parse(url)
                                val host = uri.host
                                // The link counts as an in-app article only when the host matches
                                // and the path matches one of the four article kinds.
                                if (host != null && host.matchTAUSHostPattern() &&
                                    (
                                        (uri.path?.matchTAUSArticleUrlPattern("news-story") == true) ||
                                            (uri.path?.matchTAUSArticleUrlPattern("image-gallery") == true) ||
                                            (uri.path?.matchTAUSArticleUrlPattern("video") == true) ||
                                            (uri.path?.matchTAUSArticleUrlPattern("live-coverage") == true)
                                        )
                                ) {
                                    // The id is the last path segment, so "/news-story/abc123"
                                    // gives "abc123". A path ending in "/" gives an empty string,
                                    // which is still passed on.
                                    val capiId = uri.path?.split("/")?.lastOrNull()
                                    Timber.d("match taus article pattern, direct to article page with capiId = $capiId")
                                    capiId?.let {
                                        onArticleClicked(it, url)
                                    }
                                } else {
                                    // Hosts or paths that are not TAUS articles: Medallia forms, else the browser
                                    val uriStr = uri.toString()
                                    if (uriStr.matchMedalliaUrlPattern()) {
                                        // The last path segment holds the form ids joined by
                                        // dashes, and the final dash-separated piece is treated as
                                        // the Android id. For example, "forms-12-34" gives "34",
                                        // which is sent through onArticleClicked together with the
                                        // full url.
                                        val formIds = uri.path?.split("/")?.lastOrNull()
                                        Timber.d("match medallia form pattern, extraced form ids = $formIds")
                                        formIds?.let { ids ->
                                            val androidFormIdStr = ids.split("-").lastOrNull()
                                            Timber.d("match medallia form pattern, extraced form android id = $androidFormIdStr")

                                            androidFormIdStr?.let {
                                                onArticleClicked(it, url)
                                            }
                                        }
                                    } else {
                                        Timber.d("mismatch taus host and article pattern, open external browser with url = $url")
                                        // Any exception thrown while handling the tap, including
                                        // from openUri, is caught below and makes the method
                                        // return false.
                                        uriHandler.openUri(url)
                                    }
                                }
                            }
                        }
                    }
                    flag = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return flag
            }
        }
    }

    // The horizontal padding applies to both sides, and a second padding adds only the small
    // bottom gap from the design dimensions.
    Box(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.background,
            )
            .padding(
                horizontal = currentHorizontalPadding.dp,
                vertical = 0.dp
            )
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = LocalDimensions.current.small.dp
            ),
    ) {
        // The factory hands over the already configured view. The update block rebuilds the
        // spanned text, including every ticker bitmap, each time it runs.
        AndroidView(
            factory = {
                textView
            },
            update = {
                it.text = applyStockTickers(
                    content = rowText,
                    enrichmentCodes = enrichmentCodes,
                    context = context,
                )
            },
            modifier = Modifier,
        )
    }
}

/**
 * Both dimensions are measured as UNSPECIFIED, so the view takes its natural wrap size and is laid
 * out at the origin before drawing. Bitmap.createBitmap throws if that size is zero.
 */
fun captureViewBitmap(view: View): Bitmap {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    val bitmap = Bitmap.createBitmap(
        view.measuredWidth,
        view.measuredHeight,
        Bitmap.Config.ARGB_8888
    )
    view.draw(Canvas(bitmap))
    return bitmap
}

/**
 * The order of replacements matters. Existing <br> tags are deleted first, so only raw newlines
 * become breaks. Then <p> is removed and </p> becomes a break, so "<p>A</p><p>B</p>" turns into
 * "A<br>B<br>". Span tags are renamed so fromHtml no longer parses them as span elements.
 */
fun parseHtmlContent(content: String): CharSequence {
    val text = content.replace("<span".toRegex(), "<span-tag-handler")
        .replace("</span>".toRegex(), "</span-tag-handler>")
        .replace("<br>", "")
        .replace("\n", "<br>")
        .replace("<p>".toRegex(), "")
        .replace("</p>".toRegex(), "<br>")
        .replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;")
    // Legacy mode separates block elements with blank lines, which is why the result is checked
    // below for a doubled trailing newline. The trim relies on the result being a
    // SpannableStringBuilder.
    val spanned = HtmlCompat.fromHtml(
        text, HtmlCompat.FROM_HTML_MODE_LEGACY
    )
    // Drop one of two trailing line breaks
    if (
        (spanned.length > 1) &&
        (spanned[spanned.length - 1] == '\n') &&
        (spanned[spanned.length - 2] == '\n')
    )
        (spanned as SpannableStringBuilder).replace(spanned.length - 2, spanned.length - 1, "")
    return spanned
}

fun applyStockTickers(
    content: String,
    enrichmentCodes: List<EnrichmentCode>?,
    context: Context,
): SpannableStringBuilder {
    // The cast throws ClassCastException if the formatter returns any other CharSequence type.
    val spanned: SpannableStringBuilder = getFormattedContentFromHTML(content) as SpannableStringBuilder
    // A marker such as [ticker value='ABC' lastPrice='1.5' status='up'] yields the groups ABC, 1.5
    // and up. The value must be non-empty, while the price and status may be empty.
    val pattern = "\\[ticker value='([^']+)' lastPrice='([^']*)' status='([^']*)']".toRegex()

    // Replace from the end so the offsets of earlier matches stay valid
    val stockMatches = pattern.findAll(spanned).toList().reversed()
    stockMatches.forEach {
        val start = it.range.first
        // IntRange.last is inclusive, so one is added to get the exclusive end that replace
        // expects.
        val end = it.range.last + 1
        val value = it.groupValues[1]
        var lastPrice = it.groupValues[2]
        var status = it.groupValues[3]

        // The first enrichment code with an equal value overrides the marker's price and status,
        // but only for fields that are non-null. Markers with no match keep their own values.
        val enrichmentCode = enrichmentCodes?.find {
            it.value == value
        }
        enrichmentCode?.lastPrice?.toString()?.let {
            lastPrice = it
        }

        enrichmentCode?.status?.let {
            status = it
        }
        // Any status containing "up" anywhere, in any case, gets the up arrow. The colour below
        // matches the exact words "increase" and "decrease" and otherwise follows the arrow.
        val isUp = status.contains("Increase", ignoreCase = true) || status.contains("up", ignoreCase = true)
        val arrowResId = if (isUp) DesignR.drawable.direction_up_right else DesignR.drawable.direction_down_right
        // A fresh chip view is inflated for each match without a parent, so it exists only long
        // enough to be drawn into a bitmap.
        val spanView = LayoutInflater.from(context).inflate(R.layout.span_stock_layout, null)
        val tvStockTicker: TextView = spanView.findViewById<TextView>(R.id.tv_stock_ticker)!!
        val tvStockPrice: TextView = spanView.findViewById<TextView>(R.id.tv_stock_price)!!
        val ivStockArrow: ImageView = spanView.findViewById<ImageView>(R.id.iv_stock_arrow)!!

        // For example, "Increase" gives green, "decrease" gives red, "going up" gives green
        // through isUp, and "flat" gives red.
        val textColor = when (status.lowercase(Locale.ROOT)) {
            "increase" -> ContextCompat.getColor(context, ThemeR.color.stock_data_green)
            "decrease" -> ContextCompat.getColor(context, ThemeR.color.stock_data_red)
            else -> ContextCompat.getColor(context, if (isUp) ThemeR.color.stock_data_green else ThemeR.color.stock_data_red)
        }
        setStrokeColor(view = spanView, color = textColor)
        tvStockPrice.setTextColor(textColor)
        tvStockTicker.text = value
        tvStockPrice.text = lastPrice
        ivStockArrow.setImageResource(arrowResId)
        // The chip is a fixed snapshot, so later theme or data changes need a fresh call to
        // applyStockTickers.
        val stockArrowDrawable = captureViewBitmap(spanView).run {
            ImageSpan(context, this, ImageSpan.ALIGN_BASELINE)
        }
        // A single space carries the image span. Replacing the marker with it shortens the text,
        // which is why matches are processed from the end.
        val newSpanString = SpannableStringBuilder(" ").apply {
            this.setSpan(stockArrowDrawable, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spanned.replace(
            start,
            end,
            newSpanString
        )
    }
    return spanned
}

/**
 * The stroke is 4 pixels wide and is drawn only when the view's background is a GradientDrawable.
 * Any other background is left unchanged.
 */
fun setStrokeColor(view: View, color: Int) {
    val drawable = view.background as? GradientDrawable
    drawable?.setStroke(4, color)
}
