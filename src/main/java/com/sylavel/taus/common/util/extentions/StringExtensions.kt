/*
 * String helpers for article HTML. Regex probes classify a body fragment as a quote, keyline,
 * button or bold heading, matchers test URLs, a rewriter turns site links into app deep links, and
 * converters turn HTML into styled text. The regexes match tags by attribute text rather than
 * parsing them. Their lazy (.+?) captures stop at the first closing tag and do not cross newlines.
 * Both HTML converters rename span to span-tag-handler, which HtmlCompat treats as an unknown tag,
 * turn paragraphs into line breaks and turn tabs into four non-breaking spaces.
 */
package com.sylavel.taus.common.util.extentions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan

import androidx.core.text.HtmlCompat

import com.sylavel.taus.common.R

import java.util.regex.Matcher
import java.util.regex.Pattern

const val hostPattern = "www.theaustralian.com.au"
const val medalliaHostPattern = "app://medallia_form/.*"

private val QUOTES_PATTERN: Pattern =
    Pattern.compile("<blockquote[^>]*?[^>]*?>(.+?)</blockquote>")
private val QUOTES_SPAN_PATTERN: Pattern =
    Pattern.compile("<span[^>]*?class=\"blockquote\"[^>]*?>(.+?)</span>")
private val KEYLINE_SPAN_PATTERN: Pattern =
    Pattern.compile("<span[^>]*?class=\"keyline\"[^>]*?>(.+?)</span>")

private val BODY_BUTTON_PATTERN: Pattern =
    Pattern.compile("<p[^>]*?class=\"button-common\"[^>]*?>(.+?)</p>")

/**
 * Returns the whole input, not the captured quote, when a blockquote span or a blockquote element
 * appears; otherwise it returns an empty string.
 */
fun String.extractQuoteFromBody(): String {
    val spanMatcher = QUOTES_SPAN_PATTERN.matcher(this)
    val blockQuoteMatcher = QUOTES_PATTERN.matcher(this)
    return if (spanMatcher.find() || blockQuoteMatcher.find()) this else ""
}

fun String.isKeyLineBodyContent(): Boolean {
    return KEYLINE_SPAN_PATTERN.matcher(this).find()
}

fun String.isBodyButtonContent(): Boolean {
    return BODY_BUTTON_PATTERN.matcher(this).find()
}

/**
 * Any non-integer text, such as "1.5", blank input or a value past Int range, yields 0.
 */
fun String.parseStingToInteger(): Int {
    return try {
        this.toInt()
    } catch (e: NumberFormatException) {
        0
    }
}

/**
 * True when some element contains some keyword as a substring; an empty receiver gives false.
 */
fun List<String>.containsAnyKeyword(keywords: List<String>): Boolean {
    return this.any { headingItem ->
        keywords.any { headingItem.contains(it) }
    }
}

/**
 * Element 0 is the body with every occurrence of each captured quote text removed, followed by the
 * quotes in order. E.g. a<span class="blockquote">Q</span>b gives [a<span
 * class="blockquote"></span>b, Q]. Matching runs on the original string, so the removals don't
 * shift it.
 */
fun String.extractQuotesFromBody(): MutableList<String> {

    var content = this
    val spanMatcher = QUOTES_SPAN_PATTERN.matcher(content)
    val quoteList = mutableListOf<String>()

    while (spanMatcher.find()) {
        spanMatcher.group(1)?.let { quoteList.add(it) }
        spanMatcher.group(1)?.let { content = content.replace(it, "") }
    }
    quoteList.add(0, content)
    return quoteList
}

fun String.parseWebContent(): Spanned {
    val content = this
    return HtmlCompat.fromHtml(content, 0)
}

fun String.matchMedalliaUrlPattern(): Boolean {
    return medalliaHostPattern.toRegex().containsMatchIn(this)
}

/**
 * keywords is read as a regex and must sit between two slashes after at least one earlier
 * slash-led segment. E.g. "/news/nation/abc/x" matches for "abc".
 */
fun String.matchTAUSArticleUrlPattern(keywords: String): Boolean {
    val monthlyYearlyPattern = "/.*/.*/.*/.*/.*/$keywords/.*"
    val dailyPattern = "/.*/.*/.*/.*/$keywords/.*"
    val weeklyPattern = "/.*/.*/.*/$keywords/.*"
    val yearlyPattern = "/.*/.*/$keywords/.*"
    val todayPattern = "/.*/$keywords/.*"

    return monthlyYearlyPattern.toRegex().containsMatchIn(this) ||
            dailyPattern.toRegex().containsMatchIn(this) ||
            weeklyPattern.toRegex().containsMatchIn(this) ||
            yearlyPattern.toRegex().containsMatchIn(this) ||
            todayPattern.toRegex().containsMatchIn(this)
}

fun String.matchTAUSHostPattern(): Boolean {
    val hostRegex = hostPattern.toRegex()
    return hostRegex.containsMatchIn(this)
}

/**
 * Splits on single spaces only, so runs of spaces are kept and tabs don't start words; only each
 * word's first letter may change, e.g. "hello wORLD" becomes "Hello WORLD".
 */
fun String.toCamelCaseWithSpaces(): String {
    return this.split(' ').joinToString(" ") { token ->
        token.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    }
}

private fun replaceWebLinkWithArticleDeepLink(
    data: String,
    appScheme: String,
    pattern: String
): String {
    val fullUrlMatcher: Matcher = Pattern.compile(pattern).matcher(data)
    var finalData = data
    if (fullUrlMatcher.find()) {
        val fullUrl = fullUrlMatcher.group(0)
        fullUrl?.let {
            val articleId = it.split("/").last()
            finalData = data.replace(
                it,
                "href=\"$appScheme://article/$articleId"
            )
        }
    }
    return finalData
}

/**
 * Rewrites relative links first, then links matching the string-resource pattern, each pass
 * handling one matched link text.
 */
fun String.processInAppArticleLinkIfAny(appScheme: String, context: Context): String {
    val fullUrlMatcherPattern = context.getString(R.string.full_url_matcher_pattern)
    val compatibleWebLinkMatchedPattern = "href=\"\\/[^\"]*\""
    var finalData = this
    finalData = replaceWebLinkWithArticleDeepLink(
        finalData,
        appScheme,
        compatibleWebLinkMatchedPattern
    )
    finalData = replaceWebLinkWithArticleDeepLink(finalData, appScheme, fullUrlMatcherPattern)
    return finalData
}

fun String.formatHtmlContent(): CharSequence {
    var content = this
    content = content.replace("<span", "<span-tag-handler")
    content = content.replace("</span>", "</span-tag-handler>")
    val builder = SpannableStringBuilder()

    content = content.replace("<br>", "<br/>").replace("\n", "<br/>")
    content = content.replace("<p>", "")
    content = content.replace("</p>", "<br/>")

    // replace tabs with non-breaking spaces
    content = content.replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;")
    val htmlText = HtmlCompat.fromHtml(content, 0)
    builder.append(htmlText)
    // drop one of two trailing newlines
    val endPos = builder.length - 1
    // When the text ends in two newlines, the first of the pair is deleted, leaving one; a single
    // trailing newline stays.
    if (endPos > 0 && builder[endPos] == '\n') {
        if (builder[endPos - 1] == '\n') {
            builder.delete(endPos - 1, endPos)
        }
    }

    // Each underscore gets its own underline span.
    for (i in 0 until builder.length) {
        if (builder[i] == '_') {
            builder.setSpan(UnderlineSpan(), i, i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
    return SpannedString(builder)
}

/**
 * Same preprocessing as formatHtmlContent but without underscore underlining; the trailing newline
 * is trimmed in place on the fromHtml result, cast to SpannableStringBuilder.
 */
fun getFormattedContentFromHTML(content: String): CharSequence {
    var content = content
    content = content.replace("<span", "<span-tag-handler")
    content = content.replace("</span>", "</span-tag-handler>")

    content = content.replace("<br>", "<br/>").replace("\n", "<br/>")
    content = content.replace("<p>", "")
    content = content.replace("</p>", "<br/>")

    // replace tabs with non-breaking spaces
    content = content.replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;")

    val htmlText = HtmlCompat.fromHtml(content, 0)

    // drop one of two trailing newlines
    if (htmlText.length > 1) {
        if (htmlText[htmlText.length - 1] == '\n' && htmlText[htmlText.length - 2] == '\n') {
            (htmlText as SpannableStringBuilder).replace(htmlText.length - 2, htmlText.length - 1, "")
        }
    }

    return htmlText
}

/**
 * Detects bold headings only in the exact form <h3><b>, with no attributes or whitespace between
 * the tags.
 */
fun String.containsBoldTag(): Boolean {
    return this.contains("<h3><b>")
}
