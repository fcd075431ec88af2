/*
 * Prepares embedded third-party content for display. It pulls tweet ids and YouTube video ids out
 * of links or iframe markup, wraps a Custom item's HTML body in a page shell, and rewrites Vine
 * URLs so they do not autoplay. To find a YouTube id, the code strips the scheme and host, then
 * tries a fixed list of patterns in order. Before a body goes between the shared opening and
 * closing tags, its protocol-relative src attributes are made absolute.
 */
package com.sylavel.taus.common.util

import com.sylavel.api.content.model.newscontent.Custom

import java.util.regex.Pattern

const val TYPE_YOUTUBE_FORMAT1 = "youtube"
const val TYPE_YOUTUBE_FORMAT2 = "youtube.com"
const val TYPE_VINE = "twitter-video"
const val TYPE_TWITTER_VIDEO = "twitter-video"
const val TYPE_TWITTER_TWEET = "twitter-tweet"

/**
 * Matches the text inside src="..." without the quotes; <iframe src="a/b"> yields a/b.
 */
private val SRC_REGEX = Pattern.compile("(?<=src=\")[^\"]*(?<!\")")

private const val VINE_AUTOPLAY_ENABLED = "?autoplay=1"
private const val VINE_AUTOPLAY_DISABLED = "?autoplay=0"
private const val VINE_EMBED_TYPE_POSTCARD = "/embed/postcard"
private const val VINE_EMBED_TYPE_SIMPLE = "/embed/simple"

private const val HTML_START_TAG = "<html><head>" +
    "<meta name=\"viewport\" content=\"width=device-width, " +
    "initial-scale=1.00, user-scalable=yes\" />" +
    "</head>"

private const val HTML_END_TAG = "</body></html>"
private const val JQUERY_SCRIPT =
    "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.12.4/jquery.min.js\"></script>"
private const val NND_CONTENT = "http://media.publisher.example/nnd/bootstrap2/boot.js"
private const val NDM_SCOPE_SCRIPT = "<script>window.ndm = window.ndm ? window.ndm: {}</script>"

/**
 * Patterns are tried in order and the first match wins, with group 1 as the id. The last one
 * matches any leading run of letters, digits and hyphens, even an empty one, so the URL extractor
 * returns an empty string rather than null when the earlier patterns fail.
 */
private val YOUTUBE_VIDEO_ID_REGEX = arrayOf(
    "\\?vi?=([^?#&]*)",
    "watch\\?.*v=([^?#&]*)",
    "(?:embed|vi?)/([^/#&?]*)",
    "^([A-Za-z0-9\\-]*)"
)

private const val YOUTUBE_URL_REGEX = "^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/"

private const val TWITTER_STATUS_PATTERN = "https://twitter.com/.+?/status/(\\d*)"
private const val HTML_A_TAG_PATTERN = "(?i)<a[^>]*href=\"([^\"]+)\">(.+?)</a>"
/**
 * Checks each anchor href in document order and returns the first status number as a Long, so an
 * href ending in /status/123 gives 123; 0 means no link matched.
 */
fun getTweetId(webContent: String): Long {
    val htmlA = Pattern.compile(HTML_A_TAG_PATTERN).matcher(webContent)
    val compile = Pattern.compile(TWITTER_STATUS_PATTERN)
    while (htmlA.find()) {
        val link = htmlA.group(1)
        if (link != null) {
            val matchTwitterStatus = compile.matcher(link)

            while (matchTwitterStatus.find()) {
                val tweetId = matchTwitterStatus.group(1)

                if (tweetId != null) {
                    return tweetId.toLong()
                }
            }
        }
    }
    return 0
}

fun extractYouTubeVideoIdFromUrl(url: String): String? {
    val updatedYoutubeUrl = youTubeLinkWithoutProtocolAndDomain(url)
    for (regex in YOUTUBE_VIDEO_ID_REGEX) {
        val compiledPattern = Pattern.compile(regex)
        val matcher = compiledPattern.matcher(updatedYoutubeUrl)
        if (matcher.find()) {
            return matcher.group(1)
        }
    }
    return null
}

fun extractYouTubeVideoIdFromWebContent(webContent: String): String? {
    // A string starting with "http" is treated as a URL, and anything else as iframe markup.
    return if (webContent.startsWith("http")) {
        extractYouTubeVideoIdFromUrl(webContent)
    } else {
        extractYoutubeVideoIdFromIframe(webContent)
    }
}

/**
 * Returns an empty string, never null, when no YouTube src or id is found.
 */
fun extractYoutubeVideoIdFromIframe(iframeContent: String): String {
    val youTubeUrlFromIframe = extractYoutubeVideoURLFromIframe(iframeContent)
    if (!youTubeUrlFromIframe.isNullOrBlank()) {
        return extractYouTubeVideoIdFromUrl(youTubeUrlFromIframe) ?: ""
    }
    return ""
}

/**
 * Returns the first src value that contains "youtube" and skips the others.
 */
private fun extractYoutubeVideoURLFromIframe(iframeContent: String?): String? {
    if (iframeContent == null) {
        return null
    }
    val matcher = SRC_REGEX.matcher(iframeContent)
    while (matcher.find()) {
        val url = matcher.group()
        if (url.contains("youtube")) {
            return matcher.group()
        }
    }
    return null
}

private fun youTubeLinkWithoutProtocolAndDomain(youTubeLink: String): String {
    var result = youTubeLink
    val compiledPattern = Pattern.compile(YOUTUBE_URL_REGEX)
    val matcher = compiledPattern.matcher(result)

    // Only the first match is located, but replace removes every occurrence of that text in the
    // link.
    if (matcher.find()) {
        val stringToBeReplaced = matcher.group()
        result = result.replace(stringToBeReplaced, "")
    }
    return result
}

fun Custom.handleIframeContent(): String {
    val sb = StringBuilder()
    // A null body yields only the opening header, with no closing tags. Otherwise handleIframeBody
    // builds the whole page, header included, so the header is never added twice.
    if (this.body == null) sb.append(HTML_START_TAG)
    this.body?.let {
        sb.append(handleIframeBody(it))
    }
    return sb.toString()
}

fun Custom.handleIframeContentWithSrcHigherPriority(): String {
    // If `src` has value, return it directly.
    this.src?.let { if (it.isNotBlank()) return it }

    // Otherwise proceed similar to [handleIframeContent] (build HTML from 'body')
    val sb = StringBuilder()
    if (this.body == null) sb.append(HTML_START_TAG)
    this.body?.let {
        sb.append(handleIframeBody(it))
    }
    return sb.toString()
}

/**
 * The output runs: header, scope script, jQuery (only when the body references the NND boot
 * script), body, closing tags.
 */
fun handleIframeBody(body: String) = StringBuilder().run {
    append(HTML_START_TAG)
    // Protocol-relative sources become http here, while generateBodyWithKeywords turns the same
    // pattern into https.
    val replacedBody = body.replace("src=\"//".toRegex(), "src=\"http://")
    append(NDM_SCOPE_SCRIPT)
    if (replacedBody.contains(NND_CONTENT)) {
        append(JQUERY_SCRIPT)
        append(replacedBody)
    } else {
        append(replacedBody)
    }
    append(HTML_END_TAG)
    toString()
}

/**
 * Builds a page whose head holds the keywords meta tag, followed by the body with
 * protocol-relative sources made https, then the closing tags.
 */
fun Custom.generateBodyWithKeywords(keywords: String): String {
    val form: String = """
        <html>
        <head>
            <meta name="keywords" content="$keywords"/>
        </head>
    """.trimIndent()

    val body = this.body?.replace("src=\"//".toRegex(), "src=\"https://")
    return """${form}${'\n'}${body}${'\n'}$HTML_END_TAG"""
}

/**
 * Only the first rule that applies runs. An explicit autoplay=1 is flipped to 0; failing that, a
 * postcard or simple embed path gets ?autoplay=0 added. Other content is returned unchanged.
 */
fun setVineAutoplayDisabled(content: String) = when {
    content.contains(VINE_AUTOPLAY_ENABLED) -> content.replace(VINE_AUTOPLAY_ENABLED, VINE_AUTOPLAY_DISABLED)
    content.contains(VINE_EMBED_TYPE_POSTCARD) -> content.replace(VINE_EMBED_TYPE_POSTCARD, "/embed/postcard?autoplay=0")
    content.contains(VINE_EMBED_TYPE_SIMPLE) -> content.replace(VINE_EMBED_TYPE_SIMPLE, "/embed/simple?autoplay=0")
    else -> content
}
