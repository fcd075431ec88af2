package html

import com.sylavel.taus.common.util.handleIframeBody
import com.sylavel.taus.common.util.handleTwitterBody

/** Wraps an article body embed fragment into the HTML page its web view loads. */
object HtmlContentFormatter {

  fun formatTikTok(content: String): String = handleIframeBody(content)

  fun formatYoutube(content: String): String = handleIframeBody(content)

  /** A dark theme asks the tweet widget for its dark form. */
  fun formatTwitter(content: String, isDarkTheme: Boolean): String =
    handleTwitterBody(
      if (isDarkTheme) content.replace("class=\"twitter-tweet\"", "class=\"twitter-tweet\" data-theme=\"dark\"")
      else content
    )
}
