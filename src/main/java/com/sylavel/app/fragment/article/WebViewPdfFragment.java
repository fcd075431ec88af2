/*
 * Shows a PDF inside a WebView by loading an online document viewer page whose url parameter
 * carries the encoded PDF address. The same URL is loaded in onCreateView and again by the retry
 * button, which also hides the error view. showError and showPdf are static helpers that take the
 * fragment and switch between the WebView and the error view. load and userHasChanged only show or
 * hide the login pop-over and do not reload the page.
 */
package com.sylavel.app.fragment.article;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.sylavel.app.fragment.section.PageTypeFragment;
import com.sylavel.app.view.PopOverRestriction;
import com.sylavel.theaustralian.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebViewPdfFragment extends PageTypeFragment {

    public static final  String   PDF_URL   = "pdfURL";
    static               Logger   logger    = LoggerFactory.getLogger(WebViewPdfFragment.class);
    WebView   webView;
    View      errorView;
    boolean   loadPending;

    public WebViewPdfFragment() {
    }

    /**
     * Static and package-visible, so code holding a fragment reference can switch it to the error
     * state.
     */
    static void showError(WebViewPdfFragment fragment, String message) {
        fragment.webView.setVisibility(View.GONE);
        fragment.errorView.setVisibility(View.VISIBLE);
    }

    static void showPdf(WebViewPdfFragment fragment) {
        fragment.webView.setVisibility(View.VISIBLE);
        fragment.errorView.setVisibility(View.GONE);
    }

    @Override
    protected void userHasChanged() {
        if (!super.hasUserFullAccess()) {
            pop_up_view = PopOverRestriction.showLoginView(pop_up_view, getView(), getActivity());


        } else {
            PopOverRestriction.hideSubscriberView(pop_up_view);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.article_pdf, container, false);
        webView = (WebView) view.findViewById(R.id.pdfWebView);
        webView.setWebViewClient(new PdfWebViewClient(this));


        // setup webView settings
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setBuiltInZoomControls(true);

        setting.setAppCacheEnabled(true);
        setting.setAllowContentAccess(true);
        setting.setDatabaseEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setSupportZoom(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(false);
        setting.setAllowFileAccess(true);
        // setAllowFileAccessFromFileURLs and setAllowUniversalAccessFromFileURLs only exist from
        // API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setting.setAllowFileAccessFromFileURLs(false);
            setting.setAllowUniversalAccessFromFileURLs(false);
        }
        Button buttonClose = (Button) view.findViewById(R.id.catalog_network_close_button);
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        Button retryButton = (Button) view.findViewById(R.id.catalog_network_retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the pending flag before the page is requested again.
                loadPending = false;
                errorView.setVisibility(View.GONE);
                // Uri.encode escapes characters such as & and ? in the PDF address, so it stays a
                // single url query value. For example, "a.pdf?x=1&y=2" becomes
                // "a.pdf%3Fx%3D1%26y%3D2".
                webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(getArguments().getString(PDF_URL)));
            }
        });


        errorView = view.findViewById(R.id.catalog_error_message);
        // The error view starts hidden, so the WebView is shown while the first load runs.
        errorView.setVisibility(View.GONE);

        webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(getArguments().getString(PDF_URL)));

        return view;
    }

    @Override
    public boolean load() {
        // This class has no onResume override, so the access pop-over is refreshed whenever load
        // is called.
        userHasChanged();
        return true;
    }


}
