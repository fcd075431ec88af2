/*
 * Shows a full-screen promo as a web page inside an article pager, with a progress spinner while
 * it loads and an error panel offering retry or close. load() runs its setup once: it picks the
 * promo for the current orientation, configures the WebView, starts loading the parent article's
 * iframe URL and wires the buttons. The WebViewClient callbacks switch which of the web view,
 * spinner and error panel is visible, using the shared hasError, pageLoading and pageFinished
 * flags. Access is then checked, so a login pop-over covers the page for users without full
 * access.
 */
package com.sylavel.app.fragment.article;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Promo;
import com.sylavel.app.fragment.section.PageTypeFragment;
import com.sylavel.app.view.PopOverRestriction;
import com.sylavel.theaustralian.R;

public class FullscreenPromoFragment extends PageTypeFragment implements CanShowArticleList {
    Promo promo = null;
    WebView webView = null;
    ProgressBar progressBar = null;
    LinearLayout errorMessage = null;
    /**
     * Set by onReceivedError and cleared at the end of onPageFinished, so an error shown for one
     * load does not suppress the content of the next.
     */
    boolean hasError = false;
    boolean pageFinished = false;
    boolean pageLoading = false;
    View retryButton = null;
    View closeButton = null;
    String iframeUrl = null;
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        instantiateOnCreation = true;
    }

    @Override
    public boolean showArticleList() {
        //No article list on this page of the fragment.
        return false;
    }

    @Override
    protected void userHasChanged() {
        // Covers the page with the login pop-over for users without full access, and hides the
        // subscriber pop-over otherwise; load() calls this after setup.
        if(!hasUserFullAccess()) {
            pop_up_view = PopOverRestriction.showLoginView(pop_up_view, getView(), getActivity());
        }
        else
        {
            PopOverRestriction.hideSubscriberView(pop_up_view);
        }
    }

    @Override
    public boolean load() {
        // Setup happens once: after a load has started or finished, further calls skip straight to
        // returning true, and later reloads go through the retry button.
        if(!pageLoading && !pageFinished){
            ArticlePaginated articlePaginated = (ArticlePaginated) mPage;
            Article promoParent = mListener.getArticle(mPage.getSection(), articlePaginated.getArticlePosition());

            // The orientation only chooses which promo getPromo() returns; the page shown comes
            // from the parent article's iframe URL below.
            if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                promo = promoParent.getPromoPortrait();
            }
            else{
                promo = promoParent.getPromoLandscape();
            }
            // JavaScript, DOM storage and file and content access are turned on for the promo
            // page, while on Jelly Bean and later file URLs are kept from reaching other files or
            // origins.
            webView = (WebView) getView().findViewById(R.id.webview);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setGeolocationEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowContentAccess(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
            }

            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    pageLoading = true;
                    if (webView != null) {
                        webView.setVisibility(View.GONE);
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (errorMessage != null) {
                        errorMessage.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    pageFinished = true;
                    pageLoading = false;
                    // When onReceivedError ran for this load, the error panel it showed is left in
                    // place.
                    if (!hasError) {
                        if (webView != null) {
                            webView.setVisibility(View.VISIBLE);
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        if (errorMessage != null) {
                            errorMessage.setVisibility(View.GONE);
                        }
                    }
                    hasError = false;
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    hasError = true;
                    pageLoading = false;
                    pageFinished = true;
                    if (webView != null) {
                        webView.setVisibility(View.GONE);
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    if (errorMessage != null) {
                        errorMessage.setVisibility(View.VISIBLE);
                    }
                }
            });

            iframeUrl = (String) promoParent.get(Article.Keys.IFRAME_URL);
            webView.loadUrl(iframeUrl);
            pageLoading = true;
            // These views are looked up after loadUrl, which is why every client callback
            // null-checks them.
            progressBar = (ProgressBar) getView().findViewById(R.id.progressBar);
            errorMessage = (LinearLayout) getView().findViewById(R.id.catalog_error_message);

            RelativeLayout.LayoutParams messageParams = (RelativeLayout.LayoutParams) errorMessage.getLayoutParams();
            // -1 is RelativeLayout.TRUE, which centres the error panel. Bottom alignment is then
            // cleared, with addRule(..., 0) on releases before removeRule existed in API 17.
            messageParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                messageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            } else {
                messageParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }

            errorMessage.setLayoutParams(messageParams);

            retryButton = getView().findViewById(R.id.catalog_network_retry_button);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reloads the same URL; onPageStarted then switches the views back to the
                    // spinner.
                    webView.loadUrl(iframeUrl);
                }
            });

            closeButton = getView().findViewById(R.id.catalog_network_close_button);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.closeArticleFragment(true);
                }
            });

            userHasChanged();
        }

        // Returns true whether or not setup ran.
        return true;
    }

    /**
     * Returns the orientation-specific promo picked by load(), or null before load() has run.
     */
    public Promo getPromo() {
        if (promo != null) return promo;
        return null;
    }
}
