/*
 * Hosts a WebView that shows either a remote page or HTML passed in the arguments, and stands
 * between the page and the network for its http(s) requests. setupArguments fills the URL, HTML,
 * content type and flags; setupViews finds the views and installs settings, clients, scroll
 * callbacks and cookies; onActivityCreated sets the cache directory and starts loadContent, which
 * calls loadUrl. The WebViewClient sends each resource request through allowAppIntercept to
 * getResponse. Online, getResponse queues a download that writes the body to a SHA-1-named file
 * under mCachePath; offline, it serves those files. Navigations go to overrideUrl and page
 * completion to pageFinished, which sets mLoaded, the flag the timeout runnable checks.
 */
package com.sollario.reader_sdk.fragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.android.volley.toolbox.HttpHeaderParser;
import com.google.android.gms.ads.MobileAds;
import com.sollario.downloads.RequestQueueSingleton;
import com.sollario.downloads.cache.CacheEntryRequest;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.listener.FragmentInterface;
import com.sollario.reader_sdk.component.listener.LoadingCallback;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.observablewebview.PSObservableWebView;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.Consts;
import com.sollario.utilities.FileManipUtils;
import com.sollario.utilities.MiscUtils;
import com.sollario.utilities.NetworkUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * The public hooks with empty bodies (onWebViewScroll, onOverScrolled, onScaleChanged) are already
 * wired to the WebView, so a subclass only overrides them. A subclass can also replace overrideUrl
 * or allowAppIntercept to change navigation or interception.
 */
public class WebViewFragment extends BaseContentFragment {

    /**
     * Bundle keys read by setupArguments. ARGS_URL must be non-empty, or none of the other keys
     * are read.
     */
    public static final String ARGS_URL = "url";
    public static final String ARGS_DISABLE_REDIRECT_PROMPT = "disableRedirectPrompt";
    public static final String ARGS_HTML_CONTENT = "htmlContent";
    public static final String ARGS_CONTENT_TYPE = "arg_contentType";
    public static final String ARGS_ENABLE_COOKIES = "arg_enableCookies";

    private static final String TAG = "PS_" + WebViewFragment.class.getSimpleName();

    /**
     * Assigned in setupViews and null before then. loadUrl and the setup methods dereference it.
     */
    protected PSObservableWebView mWebView;

    /**
     * The URL to load, or the base URL that relative links resolve against when mHtmlContent is
     * given.
     */
    protected String mUrl;
    /**
     * When non-null, loadUrl renders this HTML inline instead of fetching mUrl.
     */
    protected String mHtmlContent;
    /**
     * Defaults to "html". The value "webview" turns off request interception in getResponse and
     * turns on the page-load timeout in onPageStarted.
     */
    protected String mContentType;
    /**
     * When true, overrideUrl returns true for every link, so the WebView cancels all navigations
     * after the first load.
     */
    protected boolean mDisableRedirectPrompt;

    /**
     * Receives loaded(true) in onActivityCreated and failed(...) on timeout and on setup or
     * interception errors. It is cleared in onDestroy.
     */
    private LoadingCallback mWebViewLoadListener;
    /**
     * Receives loaded(true) from pageFinished each time a page completes.
     */
    private LoadingCallback mWebViewContentLoadListener;
    protected ViewGroup mOfflineView;
    /**
     * Offline HTML template. Its "{CONTENTS}" placeholder is replaced with provider-specific text
     * for YouTube and Facebook embeds.
     */
    protected String mWebViewOffline;
    /**
     * Ends with "/" (see onActivityCreated), so a file name can be appended directly.
     */
    protected String mCachePath;

    /**
     * Reset to false by loadContent and set to true by pageFinished. The timeout runnable reads it
     * to decide whether the page missed its deadline.
     */
    private boolean mLoaded = false;
    protected boolean mForceEnableCookies = false;

    /**
     * Posted 10 seconds after a page starts, only for the "webview" content type. If pageFinished
     * has not run by then, it reports a TIMEOUT failure to the load listener.
     */
    private final Runnable mLoadingTimeoutRunner = new Runnable() {
        @Override
        public void run() {
            // Runs on the UI handler, so errors are reported here rather than thrown onto the main
            // thread.
            try {
                if(!mLoaded && mWebViewLoadListener != null) {
                    mWebViewLoadListener.failed(new ContentException(ContentException.Reason.TIMEOUT, TAG));
                }
            }catch(Throwable ex){
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.ps_webview_fragment;
    }

    /**
     * Applies the stored font size as the WebView text zoom percentage. For example, the default
     * of 120 renders text at 120% of normal size.
     */
    public void adjustFontSize() {
        try {
            // usable() comes from the base class; the preferences are read only when it returns
            // true.
            if (usable()) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences preferences = getActivity().getSharedPreferences("user_preferences", 0);

                int fontSize = preferences.getInt("popupfontsize", 120);

                mWebView.getSettings().setTextZoom(fontSize);
            }
        } catch (Throwable ex){
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }
    }

    /**
     * Called from shouldInterceptRequest, which WebView runs off the UI thread. Returning null
     * lets the WebView load the URL itself.
     */
    public WebResourceResponse allowAppIntercept(WebView view, String urlString) {
        return getResponse(urlString);
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean decrypt() {
        return true;
    }

    public String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            switch (extension) {
                case "js":
                    return "text/javascript";
                case "woff":
                    return "application/font-woff";
                case "woff2":
                    return "application/font-woff2";
                case "ttf":
                    return "application/x-font-ttf";
                case "eot":
                    return "application/vnd.ms-fontobject";
                case "svg":
                    return "image/svg+xml";
            }
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Returns a response only when serving offline content. When online, it queues a download to
     * fill the disk cache and returns null, so the WebView also fetches the URL itself. It also
     * returns null for the "webview" content type, for non-http schemes, when the fragment is not
     * usable, and for offline cache misses other than YouTube or Facebook embeds.
     */
    public WebResourceResponse getResponse(String url){
        try{
            if (usable() && !"webview".equals(mContentType)) {
                Uri uri = Uri.parse(url);
                // A favicon request gets an empty image/png response with no data stream, so it
                // never reaches the cache logic.
                if (uri.getLastPathSegment() != null && uri.getLastPathSegment().contains("favicon")) {
                    // We don't need to cache misc webview files
                    return new WebResourceResponse("image/png", null, null);
                }

                // startsWith("http") matches both http and https.
                if(uri.getScheme().startsWith("http")) {
                    if (Consts.isDebug) {
                        Log.w(TAG, "Requested: " + url);
                    }

                    if (!NetworkUtils.isConnected(getActivity())) {

                        // The cache file name is the SHA-1 of the raw URL, as used when it is
                        // written. mCachePath already ends in "/", so it is
                        // concatenated directly.
                        String shaHash = MiscUtils.toSHA1(url.getBytes());
                        File file = new File(mCachePath + shaHash);
                        String extension = null;
                        if (file.exists()) {
                            // The type is chosen by URL suffix only. "a/app.js" is served as
                            // application/javascript, but "a/app.js?v=2" does not end with ".js"
                            // and is served as application/octet-stream.
                            String type = "application/octet-stream";
                            InputStream inputStream = new FileInputStream(file);
                            if (url.endsWith(".js")) {
                                extension = ".js";
                                type = "application/javascript";
                            } else if (url.endsWith(".css")) {
                                extension = ".css";
                                type = "text/css";
                            }

                            // Script and CSS files are read in full as a string and re-encoded
                            // with getBytes(), whose default charset on Android is UTF-8, matching
                            // the declared encoding.
                            if (extension != null) {
                                String content = FileManipUtils.loadFileAsString(getActivity(), file.getCanonicalPath());
                                inputStream.close();
                                inputStream = new ByteArrayInputStream(content.getBytes());
                            }

                            Map<String, String> headers = new HashMap<>();
                            // The wildcard CORS header lets scripts from any origin read the
                            // cached response.
                            headers.put("Access-Control-Allow-Origin", "*");
                            return new WebResourceResponse(type, "UTF-8", 200, "OK", headers, inputStream);
                        } else {
                            // On a cache miss, YouTube and Facebook embeds get a placeholder div
                            // built from the offline template. Other misses fall through to return
                            // null.
                            if (url.contains("youtube.com/embed/")) {
                                String web = "<div class=\"summary\">" +
                                        mWebViewOffline
                                                .replace("{CONTENTS}", getResources().getString(R.string.webview_offline_youtube))
                                        + "</div>";
                                InputStream is = new ByteArrayInputStream(web.getBytes());
                                return new WebResourceResponse("text/html", "utf-8", is);
                            } else if (url.contains("facebook.com/plugins")) {
                                String web = "<div class=\"summary\">" +
                                        mWebViewOffline
                                                .replace("{CONTENTS}", getResources().getString(R.string.webview_offline_facebook))
                                        + "</div>";
                                InputStream is = new ByteArrayInputStream(web.getBytes());
                                return new WebResourceResponse("text/html", "utf-8", is);
                            }
                        }
                    } else {
                        // The callback runs once the queued request delivers a cache entry. It
                        // writes the body to the same SHA-1 file name that the offline branch
                        // looks up.
                        CacheEntryRequest request = new CacheEntryRequest(url, false, (cacheUrl, entry) -> {
                            // usable() is checked again because the response arrives later,
                            // possibly after the fragment has gone.
                            if (usable() && entry != null) {
                                try {
                                    File cacheDir = new File(mCachePath);
                                    cacheDir.mkdirs();

                                    // Uses the same hash of the same URL string as the offline
                                    // lookup, so one URL always maps to one cache file.
                                    String filePath = cacheDir.getCanonicalPath() + "/" + MiscUtils.toSHA1(cacheUrl.getBytes());

                                    // When a Content-Type header is present, only bodies whose
                                    // type contains "octet-stream" are written, as raw bytes. Any
                                    // other declared type is not written at all.
                                    if(entry.responseHeaders != null && entry.responseHeaders.size() > 0 && entry.responseHeaders.containsKey("Content-Type")) {

                                        String contentType = entry.responseHeaders.get("Content-Type");

                                        if (!TextUtils.isEmpty(contentType) && contentType.contains("octet-stream")) {
                                            FileOutputStream outputStream = new FileOutputStream(filePath);
                                            outputStream.write(entry.data);
                                            outputStream.flush();
                                            outputStream.close();

                                            File file = new File(filePath);
                                        }
                                    } else {

                                        // With no Content-Type header, the body is decoded using
                                        // the charset Volley derives from the headers, then
                                        // written with OutputStreamWriter's default charset.
                                        String jsonString = new String(entry.data, HttpHeaderParser.parseCharset(entry.responseHeaders));

                                        FileOutputStream outputStream = new FileOutputStream(filePath);
                                        OutputStreamWriter writer = new OutputStreamWriter(outputStream);

                                        writer.write(jsonString);
                                        writer.flush();
                                        outputStream.flush();
                                        writer.close();
                                        outputStream.close();

                                        File file = new File(filePath);
                                    }

                                    // fileWasGood is handed to the thread manager under the task
                                    // name "getResponse" rather than called on the callback's
                                    // thread.
                                    PSThreadManager.getInstance().submit(() -> {
                                        RequestQueueSingleton.getInstance().fileWasGood(cacheUrl, entry);
                                    }, "getResponse");
                                } catch (Throwable ex){
                                    ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                    e.setInternalException(ex);
                                    ReaderManager.reportError(e);
                                }
                            }
                        }, null);

                        // Also, include the above in your Request Queue
                        RequestQueueSingleton.getInstance().addToRequestQueue(request);
                    }
                }
            }
        } catch(Throwable ex) {
            // Failures are reported to the load listener rather than ReaderManager. The method
            // still returns null, so the WebView goes on and loads the URL normally.
            if(mWebViewLoadListener!=null)
                mWebViewLoadListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }

        return null;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public LoadingCallback getWebViewContentLoadListener() {
        return mWebViewContentLoadListener;
    }

    public LoadingCallback getWebViewLoadListener() {
        return mWebViewLoadListener;
    }


    /**
     * Clearing mLoaded first stops a true left from an earlier page from suppressing the timeout.
     * onRetryClicked also calls this.
     */
    @Override
    public void loadContent() {
        try {
            mLoaded = false;
            loadUrl();
        }
        catch(Throwable ex){
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }
    }

    /**
     * Plain URLs go to loadUrl. Inline HTML uses mUrl as its base URL, so relative references
     * resolve against it and still pass through shouldInterceptRequest.
     */
    public void loadUrl(){
        try {
            if(mHtmlContent==null){
                // Load the article
                mWebView.loadUrl(mUrl);
            }
            else{
                String mime = "text/html";
                String encoding = "utf-8";
                mWebView.loadDataWithBaseURL(mUrl, mHtmlContent, mime, encoding, null);
            }
            // WebView loads asynchronously, so this runs as soon as the load is started, not when
            // the page has finished.
            loadCompleted();
        }
        catch(Throwable ex){
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }
    }

    /**
     * The load listener gets loaded(true) before any content is requested. The cache path is set
     * before loadContent so intercepted requests have a directory.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {

            if (mWebViewLoadListener != null) {
                mWebViewLoadListener.loaded(true);
            }

            // A failure here is reported on its own, so loadContent still runs.
            try {
                // The File's string form is its path, giving "<app cache dir>/webcache/".
                mCachePath = getActivity().getCacheDir() + "/webcache/";
            } catch(Throwable ex){
                ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                e.setInternalException(ex);
                ReaderManager.reportError(e);
            }


            loadContent();
        }
        catch(Throwable ex){
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }
    }

    @Override
    public void onDestroy() {
        // After destroy, a late timeout or interception error finds no listener to call.
        mWebViewLoadListener = null;
        super.onDestroy();
    }

    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {

    }

    /**
     * Cancels any pending timeout so it cannot fire while paused. It is not reposted on resume;
     * the next page start posts it again.
     */
    @Override
    public void onPause() {
        try {

            if (mUIHandler != null) {
                mUIHandler.removeCallbacks(mLoadingTimeoutRunner);
            }
        }
        catch(Throwable ex){
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing while offline. Once connected, it reloads the content and hides the offline
     * view.
     */
    public void onRetryClicked(View view) {
        try {
            if (mWebView != null && NetworkUtils.isConnected(mWebView.getContext())) {
                loadContent();

                showHideView(mOfflineView, View.GONE);
            }
        } catch (Exception ex) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    public void onScaleChanged(WebView view, float oldScale, float newScale) {

    }

    public void onWebViewScroll(int l, int t, int oldl, int oldt) {

    }

    public boolean overrideUrl(WebView view, Uri url) {

        try {
            if (mDisableRedirectPrompt) {
                return true;
            }

            // Process market links by launching the app or opening Google Play.
            if(url.getScheme().startsWith("market")) {
                if ((url.getAuthority()).contains("details") || (url.getAuthority()).contains("launch")) {
                    String appId = url.getQueryParameter("id");
                    PSUtils.openAppOrStore(view.getContext(), appId, url.toString());
                    getActivity().finish();
                    return true;
                }
            }
        } catch ( Exception ex ) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
        return false;
    }

    /**
     * Setting mLoaded cancels the effect of any pending timeout. Progress is reported as 100 with
     * true, while onProgressChanged reports intermediate values with false.
     */
    public void pageFinished(WebView view, String url){
        try {
            mLoaded = true;
            if(mWebViewContentLoadListener!=null){
                mWebViewContentLoadListener.loaded(true);

            }

            FragmentInterface fragmentInterface = getFragmentInterface();

            if(fragmentInterface != null) {
                fragmentInterface.reportProgress(100, true);
            }
        } catch (Throwable ex) {
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }
    }

    public void setWebViewContentLoadListener(LoadingCallback mWebViewContentLoadListener) {
        this.mWebViewContentLoadListener = mWebViewContentLoadListener;
    }

    public void setWebViewLoadListener(LoadingCallback mWebViewLoadListener) {
        this.mWebViewLoadListener = mWebViewLoadListener;
    }

    /**
     * Fields change only when ARGS_URL holds a non-empty string; otherwise they keep their
     * existing values. A missing ARGS_CONTENT_TYPE becomes "html".
     */
    @Override
    public void setupArguments(Bundle arguments){
        super.setupArguments(arguments);

        try {
            if (arguments != null) {

                String url = arguments.getString(ARGS_URL);

                if (!TextUtils.isEmpty(url)) {

                    mUrl = url;
                    mDisableRedirectPrompt = arguments.getBoolean(ARGS_DISABLE_REDIRECT_PROMPT);
                    mHtmlContent = arguments.getString(ARGS_HTML_CONTENT, null);
                    mContentType = arguments.getString(ARGS_CONTENT_TYPE, "html");

                    mForceEnableCookies = arguments.getBoolean(ARGS_ENABLE_COOKIES, false);
                }
            }
        }
        catch(Throwable ex){
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }
    }

    @Override
    public void setupComponents() {
        super.setupComponents();
        // The offline template is loaded once here and reused by every offline placeholder built
        // in getResponse.
        try {
            // Get our offline text
            mWebViewOffline = getResources().getString(R.string.webview_offline);
        } catch (Throwable ex){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Runs last in setupViews, after setupWebSettings has already set the cookie manager's
     * third-party policy for this view.
     */
    public void setupCookies() {
        try {
            if(mForceEnableCookies) {
                CookieManager.getInstance().acceptThirdPartyCookies(mWebView);
            }
        } catch (Exception ex){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Every lookup is null-checked, so a layout may leave out any of these views. The retry
     * container is wired to onRetryClicked.
     */
    public void setupOfflineView() {
        try {
            if (mOfflineView != null) {
                TextView offlineText1 = mOfflineView.findViewById(R.id.offlineText1);

                if (offlineText1 != null) {
                    offlineText1.setText(R.string.webview_offline_text1);
                }

                TextView offlineText2 = mOfflineView.findViewById(R.id.offlineText2);

                if (offlineText2 != null) {
                    offlineText2.setText(R.string.webview_offline_text2);
                }

                ViewGroup retryContainer = mOfflineView.findViewById(R.id.offlineRetryContainer);

                if (retryContainer != null) {
                    TextView offlineRetryText = retryContainer.findViewById(R.id.offlineRetryText);

                    if (offlineRetryText != null) {
                        offlineRetryText.setText(R.string.webview_offline_retry);
                    }

                    retryContainer.setOnClickListener(this::onRetryClicked);
                }
            }
        } catch (Exception ex) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * mWebView is assigned before the setup calls that dereference it. Each setup method catches
     * its own errors, so one failing does not stop the rest.
     */
    @Override
    public void setupViews(View view){
        super.setupViews(view);
        try {
            // Configure view instances

            mOfflineView = view.findViewById(R.id.webViewOfflineContainer);
            setupOfflineView();

            // Get the web view
            mWebView = view.findViewById(R.id.webView);
            setupWebSettings();
            setupWebViewClient();
            setupWebChromeClient();
            setupWebScrollListener();

            setupCookies();
        }
        catch(Throwable ex){
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }
    }

    /**
     * Passes each progress value (0 to 100) to the fragment interface with false, leaving true for
     * pageFinished.
     */
    public void setupWebChromeClient() {
        try {
            WebChromeClient webClient = new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);

                    FragmentInterface fragmentInterface = getFragmentInterface();

                    if(fragmentInterface != null) {
                        fragmentInterface.reportProgress(newProgress, false);
                    }
                }
            };

            mWebView.setWebChromeClient(webClient);
        } catch (Throwable ex){
            if(mWebViewLoadListener!=null)
                mWebViewLoadListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * The WebView's scroll and over-scroll callbacks are routed to the overridable hooks.
     */
    public void setupWebScrollListener() {
        try {
            if (mWebView != null) {
                mWebView.setOnScrollChangedCallback(this::onWebViewScroll);
                mWebView.setOnOverScrolledCallback(this::onOverScrolled);
            }
        } catch (Throwable ex) {
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(ex);
            ReaderManager.reportError(e);
        }
    }

    /**
     * Turns on JavaScript, pop-up windows, DOM storage and file access. The cache mode is chosen
     * once, at setup, from the connectivity at that moment.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebSettings() {
        try {
            WebSettings webSettings = mWebView.getSettings();
            // Core web view settings
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            // Cache specific data
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);

            // Content specific
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setAllowFileAccess(true);

            if (!NetworkUtils.isConnected(getActivity())) {
                //off-line mode
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } else {
                //normal mode
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            }

            // Compatibility mode lets an https page load some insecure subresources, such as
            // images, as a browser would.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

            // Registers this WebView with the Google Mobile Ads SDK.
            MobileAds.registerWebView(mWebView);

            adjustFontSize();
        }catch(Throwable ex){
            if(mWebViewLoadListener!=null)
                mWebViewLoadListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Both shouldOverrideUrlLoading overloads send the URL to overrideUrl. If that throws, they
     * fall back to the superclass result.
     */
    public void setupWebViewClient() {
        try {
            WebViewClient webClient = new WebViewClient() {

                @SuppressLint("NewApi")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    try {
                        return overrideUrl(view, request.getUrl());
                    } catch(Throwable ex){
                        ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        e.setInternalException(ex);
                        ReaderManager.reportError(e);
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    try {
                        return overrideUrl(view, Uri.parse(url));
                    } catch ( Throwable ex ) {
                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        pageFinished(view, url);

                    } catch(Throwable ex){
                        if( mWebViewContentLoadListener != null) {
                            mWebViewContentLoadListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                        }
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    try {
                        // Only the "webview" content type is timed. Removing the callback before
                        // posting keeps a single timer when pages or redirects start one after
                        // another.
                        if( "webview".equals(mContentType)) {
                            if (mUIHandler != null) {
                                mUIHandler.removeCallbacks(mLoadingTimeoutRunner);
                                mUIHandler.postDelayed(mLoadingTimeoutRunner, 10000);
                            }
                        }
                    }catch(Throwable ex){
                        if( mWebViewContentLoadListener != null) {
                            mWebViewContentLoadListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                        }
                    }
                }

                @Override
                public void onScaleChanged(WebView view, float oldScale, float newScale) {
                    super.onScaleChanged(view, oldScale, newScale);

                    WebViewFragment.this.onScaleChanged(view, oldScale, newScale);
                }

                // Only the String overload is overridden. The platform's default
                // WebResourceRequest overload calls it with the request URL, so interception
                // covers both.
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view,
                                                                  String urlString) {

                    try  {
                        WebResourceResponse res = allowAppIntercept(view, urlString);

                        if (res != null) {
                            return res;
                        }

                    } catch (Throwable ex) {
                        ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        e.setInternalException(ex);
                        ReaderManager.reportError(e);
                    }

                    // A null from allowAppIntercept, or an error, leaves the request to the
                    // default WebView handling.
                    return super.shouldInterceptRequest(view, urlString);
                }
            };



            mWebView.setWebViewClient(webClient);

        } catch (Throwable ex){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * INVISIBLE keeps the WebView's space in the layout, unlike GONE.
     */
    public void showHideWebView(boolean show) {
        showHideView(mWebView, show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the offline view in place of the WebView, and only when the layout provided one.
     */
    public void showOfflineView() {
        try {
            if (mOfflineView != null) {
                showHideWebView(false);
                showHideView(mOfflineView, View.VISIBLE);
            }
        } catch (Exception ex) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }
}
