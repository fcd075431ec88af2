/*
 * Shows a web page inside a Compose screen with a top bar, a loading spinner and a retry screen.
 * NCAWebViewRoute collects the view model's UI state and passes it to NCAWebViewScreen, which
 * draws the bar and hands the page metadata to NativeWebViewContent. That composable builds one
 * WebView, configures it from the metadata, sets cookies for the start URL and loads it. The
 * WebViewClient callbacks then move a local loadState between Initial, Loaded and Failed, which
 * picks the overlay and the WebView's visibility. Navigations the page starts go through
 * delegateUrl, which sends PDFs to another app and loads everything else in the same WebView.
 */
package app.designsystem.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.web.CookieHelper
import app.webview.model.NAWebViewMetaData
import com.sylavel.designsystem.core.commonui.webview.NAWebViewModel
import design.token.Drawables
import design.token.Strings
import kotlinx.coroutines.delay
import scorecard.centralAlignTopAppBarWithText
import timber.log.Timber
import com.sylavel.taus.common.util.WebViewUtils
import app.webview.WebViewPageObserver
import webview2.WebViewState
import webview2.WebViewUiMetaData

/**
 * Entry point that reads the state from the view model and forwards it, so NCAWebViewScreen itself
 * holds no view model and can be driven with any WebViewUiMetaData.
 */
@Composable
fun NCAWebViewRoute(
    modifier: Modifier = Modifier,
    navigationIcon: Int = Drawables.baseline_keyboard_arrow_left_24,
    onNavigationUpClicked: () -> Unit,
    model: NAWebViewModel = viewModel(),
) {

    // The state is collected only while the lifecycle is at least started, and each new value
    // recomposes the screen below.
    val webViewUiState by model.uiState.collectAsStateWithLifecycle()

    NCAWebViewScreen(
        modifier = modifier,
        navigationIcon = navigationIcon,
        onNavigationUpClicked = onNavigationUpClicked,
        webViewUiState = webViewUiState,
    )
}

@Composable
fun NCAWebViewScreen(
    modifier: Modifier = Modifier,
    navigationIcon: Int,
    onNavigationUpClicked: () -> Unit,
    webViewUiState: WebViewUiMetaData,
) {
    // System back runs the same callback as the top bar icon, so back leaves the screen instead of
    // stepping back through the WebView's history.
    BackHandler(onBack = onNavigationUpClicked)
    Scaffold(
        topBar = {
            centralAlignTopAppBarWithText(
                title = webViewUiState.webViewMetaData?.screenTitle.orEmpty(),
                titleTextStyle = MaterialTheme.typography.headlineSmall,
                titleFontWeight = FontWeight.Bold,
                showIconResOne = navigationIcon,
                navigationIconContentDescription = "Navigation icon",
                titleTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                subtitleTextColor = MaterialTheme.colorScheme.outline,
                onNavigationUpClicked = onNavigationUpClicked,
            )
        },
    ) { innerPadding ->
        Surface(modifier = modifier.fillMaxSize().padding(top = innerPadding.calculateTopPadding())) {
            // Only the top inset from the scaffold is applied, so the page runs to the bottom
            // edge.
            NativeWebViewContent(
                webViewMetaData = webViewUiState.webViewMetaData!!,
            )
        }
    }
}

@Composable
fun NativeWebViewContent(
    webViewMetaData: NAWebViewMetaData,
    listener: View.OnTouchListener? = null,
) {
    // Drives both the overlay shown above the WebView and whether the WebView is visible; it
    // starts at Initial, so the spinner shows until the first page reports progress.
    var loadState by remember { mutableStateOf<WebViewState>(WebViewState.Initial.INSTANCE) }
    // Set when a page first becomes visible; a non-null value arms the timeout below.
    var loadingUrl by remember { mutableStateOf<String?>(null) }

    // Keyed on loadingUrl, so a new committed URL restarts the timer; e.g. a commit at t=0 forces
    // Loaded at t=10000 ms even if onPageFinished never fires. Resetting to null restarts the
    // effect with nothing to do.
    LaunchedEffect(loadingUrl) {
        loadingUrl?.let {
            // after 10 seconds show the page even if it has not finished loading
            delay(10000)
            loadState = WebViewState.Loaded.INSTANCE
            loadingUrl = null
        }
    }

    // Kept so the retry button and disposal can reach the view that the AndroidView factory
    // created.
    var webViewRef by remember { mutableStateOf<WebView?>(null) }

    // Keyed on Unit, so this runs once when the composable leaves composition and frees the
    // WebView.
    DisposableEffect(Unit) {
        onDispose {
            webViewRef?.destroy()
            webViewRef = null
        }
    }

    // Failed shows the retry screen, and its button reloads the start URL in the existing WebView,
    // where onPageStarted resets the state to Initial. Initial shows the spinner; Loaded adds
    // nothing.
    when (loadState) {
        WebViewState.Failed.INSTANCE ->
            ErrorScreen { webViewMetaData.url?.let { url -> webViewRef?.loadUrl(url) } }

        WebViewState.Initial.INSTANCE -> LoadingScreen()

        else -> {}
    }
    // The update block reads loadState, so it runs again on each state change; the view is
    // INVISIBLE rather than GONE until Loaded, so it keeps its size and the page goes on loading
    // behind the overlay.
    AndroidView(
        factory = { context ->
            WebView(context)
                .apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                    webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView, newProgress: Int) {
                        }
                    }
                    // Script, DOM storage and multi-window support come from the metadata, per
                    // page.
                    with(settings) {
                        javaScriptEnabled = webViewMetaData.isJavascriptEnabled
                        domStorageEnabled = webViewMetaData.isDomStorageEnabled
                        setSupportMultipleWindows(webViewMetaData.isMultipleWindowsSupported)
                    }
                    // This is a static call and switches remote debugging off for every WebView in
                    // the process.
                    WebView.setWebContentsDebuggingEnabled(false)
                    with(settings) {
                        builtInZoomControls = true
                        displayZoomControls = false
                    }
                    isHorizontalScrollBarEnabled = true
                    isVerticalScrollBarEnabled = true
                    webViewClient = object : WebViewClient() {
                        // The two fixed-scheme URLs in these fields are swallowed: navigation to
                        // them is reported as handled and nothing loads.
                        private val nielsenUrlOne = "nielsenappsdk://1"
                        private val nielsenUrlZero = "nielsenappsdk://0"
                        private val mindGamesText = "mind games"
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String,
                        ): Boolean = url == nielsenUrlOne || url == nielsenUrlZero

                        // Always returns true, so the WebView never follows a link by itself; each
                        // navigation is either dropped or passed to delegateUrl.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?,
                        ): Boolean {
                            request?.url?.let { uri ->
                                if (uri.toString() == nielsenUrlOne || uri.toString() == nielsenUrlZero) {
                                    return true
                                }
                                // Cookies are set before delegateUrl loads the URL, so the request
                                // that follows can carry them.
                                if (isSameHost(uri, webViewMetaData.url)) {
                                    CookieHelper.instance.setCookies(uri.toString(), webViewMetaData.cookieValues as List<String>?)
                                }
                                delegateUrl(view, uri.toString())
                            }
                            return true
                        }

                        // Fires when the new page first draws, which starts the ten-second
                        // fallback even while sub-resources are still loading.
                        override fun onPageCommitVisible(
                            view: WebView?,
                            url: String?,
                        ) {
                            super.onPageCommitVisible(view, url)
                            loadingUrl = url
                        }

                        // Reveals the WebView; if the timeout also fires later it only sets Loaded
                        // again.
                        override fun onPageFinished(
                            view: WebView?,
                            url: String?,
                        ) {
                            super.onPageFinished(view, url)
                            loadState = WebViewState.Loaded.INSTANCE
                            Timber.d("Native WebView, Page Loaded for $url")
                            WebViewPageObserver.onPageFinished(view)
                        }

                        // Every new navigation, including a retry, hides the page and brings back
                        // the spinner.
                        override fun onPageStarted(
                            view: WebView?,
                            url: String?,
                            favicon: Bitmap?,
                        ) {
                            super.onPageStarted(view, url, favicon)
                            loadState = WebViewState.Initial.INSTANCE
                            WebViewPageObserver.onPageStarted(view)
                            Timber.d("Native WebView, Page Loading for $url")
                        }

                        override fun onReceivedError(
                            view: WebView,
                            request: WebResourceRequest?,
                            error: WebResourceError?,
                        ) {
                            // Only an error on the exact start URL string counts, so failed
                            // images, scripts or later pages leave the state unchanged.
                            if (request?.url.toString() == webViewMetaData.url) {
                                loadState = WebViewState.Failed.INSTANCE
                                Timber.d("Native WebView, Page Error for ${this@apply.url}")
                            }
                            super.onReceivedError(view, request, error)
                        }
                    }

                    // Cookies for the start URL are set before loadUrl so the first request
                    // includes them.
                    webViewMetaData.url?.let { url ->
                        CookieHelper.instance.setCookies(url, webViewMetaData.cookieValues as List<String>?)
                    }
                    webViewMetaData.url?.let { url ->
                        loadUrl(url)
                    }
                    // Stored only after the first load starts.
                    webViewRef = this
                    listener?.let { setOnTouchListener(it) }
                }
        },
        modifier = Modifier.fillMaxSize(),
        update = { view ->
            Timber.d("Native WebView, webview visible $loadState")
            view.visibility = if (loadState == WebViewState.Loaded.INSTANCE) View.VISIBLE else View.INVISIBLE
        },
    )
}

// Cookies are only passed along to the host of the page that was opened
private fun isSameHost(uri: Uri, baseUrl: String?): Boolean {
    // Returns false when there is no base URL or it has no host.
    val baseHost = baseUrl?.let { Uri.parse(it).host } ?: return false
    return uri.host.equals(baseHost, ignoreCase = true)
}

// PDF links go to an external viewer, everything else loads in the given WebView
private fun delegateUrl(view: WebView?, url: String): Boolean {
    // The check is case-sensitive and on the whole string, so "a.PDF" or "a.pdf?x=1" load in the
    // WebView instead.
    if (url.endsWith(".pdf")) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(url), "application/pdf")
        // With no view there is no context to start an activity, so the PDF is dropped.
        if (view != null) {
            // The intent asks for any app that views PDFs; if none is installed the URL goes to
            // the browser and the error is logged.
            try {
                view.context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                WebViewUtils.openUrlInBrowser(view.context, Uri.parse(url))
                Timber.tag("webview: Pdf viewer is not installed").e(e)
            }
        }
    } else {
        view?.loadUrl(url)
    }
    // The result is always true and the caller does not use it.
    return true
}

/**
 * Full-size box with a 100 dp progress ring in its center, drawn above the hidden WebView.
 */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        CircularProgressIndicator(
            modifier = modifier.size(100.dp).align(Alignment.Center),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 5.dp,
        )
    }
}

/**
 * Centers a message and a button that calls onRetryClicked; the caller decides what retry does.
 */
@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Column(modifier = modifier.align(Alignment.Center)) {
            Text(
                text = stringResource(id = Strings.unable_to_load_web_content),
                modifier = modifier.wrapContentSize().align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.bodyMedium,
            )
            Button(
                onClick = onRetryClicked,
                modifier = modifier.wrapContentSize().align(Alignment.CenterHorizontally),
            ) {
            }
        }
    }
}
