/*
 * Builds the web view screen's state once, from the JSON route argument. The URL gets the query
 * parameters appended, and the other arguments are copied into the metadata the screen reads
 * through uiState. Without the argument the state keeps null metadata.
 */
package com.sylavel.designsystem.core.commonui.webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.webview.model.NAWebViewMetaData
import com.google.gson.Gson
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import webview2.WebViewUiMetaData

/**
 * Reads the route's "webViewArg" (NAWebViewArgs as JSON) and hands the web view screen what it
 * loads. Query parameters are appended to the URL.
 */
class NAWebViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val _uiState = MutableStateFlow(WebViewUiMetaData(null))
    val uiState: StateFlow<WebViewUiMetaData> = _uiState.asStateFlow()

    init {
        savedStateHandle.get<String>("webViewArg")?.let { json ->
            val args = Gson().fromJson(json, NAWebViewArgs::class.java)
            val query = args.queryParams?.joinToString("&")
            // Parameters are joined with & and attached with ? unless the URL already has one:
            // a?x=1 with [y=2, z=3] gives a?x=1&y=2&z=3. A null URL or no parameters leaves the
            // URL as given.
            val url = if (args.url != null && !query.isNullOrEmpty()) {
                args.url + (if (args.url.contains("?")) "&" else "?") + query
            } else {
                args.url
            }
            _uiState.value = WebViewUiMetaData(
                NAWebViewMetaData(
                    url, args.capId, args.cookies, null, args.isDomStorageEnabled,
                    args.isJavascriptEnabled, args.isMultipleWindowsSupported, args.toolbarTitle,
                ),
            )
        }
    }
}
