/*
 * Wraps an embedded-post HTML fragment in a complete page for a web view. The page holds a fixed
 * head with viewport meta and image and snapchat styles, a script that makes sure a window.ndm
 * object exists, and the async Twitter widgets loader, followed by the body and the closing tags.
 */
package com.sylavel.taus.common.util

private const val HTML_END_TAG = "</body></html>"
private const val NDM_SCOPE_SCRIPT =
    "<script>window.ndm = window.ndm ? window.ndm: {}</script>"
private const val TWITTER_SCRIPT =
    "<script async=\"true\" defer src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>"
private const val HTML_START_TAG_TWITTER =
    "<html><head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.00, user-scalable=yes\" />" +
            " <style>\n" +
            "img {max-width: 100%}\n" +
            ".snapchat {min-height: 400px; border: 0; width: 100%}\n" +
            "</style></head>"


fun handleTwitterBody(body: String): String {
        return StringBuilder()
            .append(HTML_START_TAG_TWITTER)
            .append(NDM_SCOPE_SCRIPT)
            .append(TWITTER_SCRIPT)
            .append(body.replace("src=\"//".toRegex(), "src=\"https://"))
            .append(HTML_END_TAG)
            .toString()
}
