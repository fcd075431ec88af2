/*
 * Opens a story's link in a web view, with the ticker block's tickers as query parameters.
 */
package app.home.ui

import app.home.HomeItem
import app.home.StoryTickerBlock
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs

internal class WebViewNavigator(
    private val openWebView: (NAWebViewArgs) -> Unit,
    private val item: HomeItem,
) : (NewsStory) -> Unit {
    override fun invoke(it: NewsStory) {
        // A null link opens nothing, and the item cast runs only when a link exists.
        it.link?.let { url ->
            openWebView(NAWebViewArgs(url = url, queryParams = (item as StoryTickerBlock).tickers as List<String>?))
        }
    }
}
