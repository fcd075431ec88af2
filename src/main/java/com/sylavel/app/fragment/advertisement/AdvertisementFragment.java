/*
 * Shows one ad creative in a WebView and reports when it was shown and for how long. onCreate
 * reads the ad URL argument and any saved shell. load() either replays that shell through
 * adShellLoaded or asks the shared AdController to fetch the ad, with this fragment as listener.
 * adShellLoaded loads the shell's creative URL, and shouldInterceptRequest answers that exact URL
 * with HTML taken from the controller. When progress reaches 100, the placeholder image fades out,
 * the WebView fades in, the debug panel is wired and the shown event is reported. A view timer
 * starts only once visibility, page load and fade-in have all happened, and reportViewTime sends
 * the elapsed seconds when the fragment stops or is hidden.
 */
package com.sylavel.app.fragment.advertisement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sylavel.api.client.QueueDownloadable;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.awsm.AdController;
import com.sylavel.api.client.awsm.AdShell;
import com.sylavel.app.BaseApplicationHelper;
import com.sylavel.app.InAppBrowserActivity;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.fragment.KnowsIfCanBeClosed;
import com.sylavel.app.fragment.Loadable;
import com.sylavel.app.fragment.Unloadable;
import com.sylavel.app.util.OverrideUrlLoadingHelper;
import com.sylavel.theaustralian.R;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.input.ReaderInputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdvertisementFragment extends Fragment implements AdController.AdListener, KnowsIfCanBeClosed, Loadable, Unloadable {

	/**
	 * Key of the argument holding the ad URL; onCreate reads getArguments() with no null check, so
	 * the fragment must be created with an arguments bundle.
	 */
	public static final String AD_URL_EXTRA = "ad_url";
	private static final String TAG = AdvertisementFragment.class.getName();

	/**
	 * Shared controller taken from BaseApplicationHelper in onCreate; this fragment is its
	 * listener from onCreateView until onDestroyView.
	 */
	AdController adController;
	/**
	 * Current ad shell; set by adShellLoaded, the debug submit button or saved state, and set to
	 * null again by unload.
	 */
	AdShell adShell;
	Logger logger = LoggerFactory.getLogger(AdvertisementFragment.class);
	/**
	 * Set by onReceivedError; while true, onProgressChanged does nothing at all.
	 */
	boolean hasError	=	false;
	WebView webView;
	/**
	 * Handler bound to the thread that constructs the fragment; controller callbacks and debug
	 * fetch results are posted through it before they touch views.
	 */
	Handler handler = new Handler();
    /**
     * True once load() has asked the controller for the ad, so repeated load() calls skip the
     * request; reset by unload.
     */
    private boolean adLoaded = false;
    /**
     * Makes sure shownAd is reported only once per fragment instance, whether from page completion
     * or from setUserVisibleHint.
     */
    boolean adShown = false;
    boolean menuVisible = false;
    boolean pageLoaded = false;
    /**
     * Start of the current view period in milliseconds; 0 means no period is running and
     * reportViewTime reports nothing.
     */
    private long viewStartTime = 0;
    private String adUrl;
    boolean fadeInDone = false;
	private boolean userVisible;
    /**
     * Set whenever the creative is served through shouldInterceptRequest, cached or not; only the
     * debug status text reads it.
     */
    boolean fromCache = false;
    /**
     * Listed in the debug panel and emptied by unload.
     */
    private List<String> externalResources = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adUrl = getArguments().getString(AD_URL_EXTRA);

        // Restores the shell saved in onSaveInstanceState; "isLoaded" defaults to false when
        // absent, so load() replays the saved shell.
        if( savedInstanceState != null ) {
            adShell = savedInstanceState.getParcelable("adshell");
            adLoaded = savedInstanceState.getBoolean("isLoaded",false);
        }

        adController = BaseApplicationHelper.getAdController();
    }

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {

		View root = inflater.inflate(R.layout.advertisement, container, false);

        // A fresh view starts without an error; registration here pairs with the unregister in
        // onDestroyView.
        hasError = false;
        adController.registerAdChangeListener(this);

        webView = (WebView) root.findViewById(R.id.webview_adverstisement);

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);


        // An initial scale of 1 percent lets the WebView zoom out as far as overview mode and the
        // wide viewport allow, fitting the page to the view width.
        if(AppSettings.GetInstance().hasScaleTosSet()){
	        webView.setInitialScale(1);
        }
		WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);

        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // Cached resources are used even if stale, but onPageFinished clears the cache after each
        // page.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // The placeholder stays up and the WebView hidden until progress first reaches 100.
        root.findViewById(R.id.backgroundImage).setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);

        // Show webview when we've got some content
        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged( final WebView view, int progress ){
                // hasError is reset when the view is created and when a new ad shell is loaded,
                // so a failed request hides only its own ad.
                if(!hasError){

                    // Progress 100 can arrive more than once; the visibility check below limits
                    // the fade to the first time, while the debug wiring reruns each time.
                    if(progress == 100 ){

	                    if(getView() != null){

		                    if (AdvertisementFragment.this.webView.getVisibility() != View.VISIBLE) {

                                // setMenuVisibility(true) may have run before content arrived, so
                                // the ad is started here if the page is already the visible one.
                                if( menuVisible ) {
                                    startAd();
                                }

                                // Fade out the placeholder first; its end listener swaps in the
                                // WebView and fades it in.
                                Animation a = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);

                                if (a != null) {
			                        a.setAnimationListener(new Animation.AnimationListener() {
				                        @Override
				                        public void onAnimationStart(Animation animation) {
				                        }

				                        @Override
				                        public void onAnimationEnd(Animation animation) {
                                            // The view may be gone by the time the animation ends.
                                            if(getView() != null ) {
                                                getView().findViewById(R.id.backgroundImage).setVisibility(View.INVISIBLE);
                                                AdvertisementFragment.this.webView.setVisibility(View.VISIBLE);
                                                AdvertisementFragment.this.webView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in));
                                                // Marks the ad as actually on screen;
                                                // updateViewTimer then starts the timer if the other
                                                // two conditions already hold.
                                                fadeInDone = true;
                                                updateViewTimer();
                                            }
				                        }

				                        @Override
				                        public void onAnimationRepeat(Animation animation) {
				                        }
			                        });

                                     getView().findViewById(R.id.backgroundImage).startAnimation(a);
                                }  else {
			                        getView().findViewById(R.id.backgroundImage).setVisibility(View.INVISIBLE);
                                    AdvertisementFragment.this.webView.setVisibility(View.VISIBLE);
		                        }
                            }

		                    // Development panel that lets a tester load another adshell or
		                    // creative URL and trigger the creative's start and stop functions.
		                    final EditText text = ((EditText) getView().findViewById(R.id.ads_debug_shell_url));
                            final View container = getView().findViewById(R.id.ads_debug_container);

                            Button submit_button = (Button) getView().findViewById(R.id.ads_debug_submit_button);
                            View toggle_button = getView().findViewById(R.id.ads_debug_toggle_button);
                            Button start_button = (Button) getView().findViewById(R.id.ads_debug_start);
                            Button stop_button = (Button) getView().findViewById(R.id.ads_debug_stop);

                            start_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A javascript: URL runs adStart() inside the loaded page, so
                                    // the creative has to define that function.
                                    webView.loadUrl("javascript:"+"adStart();");
                                }
                            });
                            stop_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    webView.loadUrl("javascript:"+"adStop();");
                                }
                            });

                            text.setHint("Enter adshell url or creative url");

                          toggle_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Rebuild the status text first so the panel shows current
                                    // state when it opens.
                                    refreshDebugViews(text);

                                    if( container.getVisibility() == View.GONE ) {
                                        container.setVisibility(View.VISIBLE);
                                        final Animation a = AnimationUtils.loadAnimation(getActivity(), R.anim.pop_enter_under);
                                        container.startAnimation(a);
                                    } else {
                                        Animation a = AnimationUtils.loadAnimation(getActivity(), R.anim.pop_exit);

		                                a.setAnimationListener(new Animation.AnimationListener() {
			                                @Override
			                                public void onAnimationStart(Animation animation) {
			                                }

			                                @Override
			                                public void onAnimationEnd(Animation animation) {
				                                container.setVisibility(View.GONE);
			                                }

			                                @Override
			                                public void onAnimationRepeat(Animation animation) {
			                                }
		                                });
		                                container.startAnimation(a);
                                    }
                                }
                            });

                            submit_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
	                                // The fetch goes through the download queue at HIGH priority;
	                                // its outcome is posted back to the handler before any view is
	                                // touched.
	                                QueueDownloadable.AddElement(new QueueDownloadable.DownloadThread(QueueDownloadable.Priority.HIGH) {
		                                @Override
		                                public void run() {
			                                final String url = text.getText().toString();

			                                try {
				                                // A non-null shell means the text was an adshell
				                                // URL; null means it is treated as a creative URL.
				                                // An IllegalStateException is taken as a malformed
				                                // URL and shown as a toast.
				                                final AdShell shell = adController.fetchAdShellFromUrl(url);

				                                handler.post(new Runnable() {
					                                @Override
					                                public void run() {
						                                if (shell != null) {
							                                adShell = shell;
							                                adShellLoaded(adShell);
						                                } else {
							                                String testUrl = url + "#cacheburst=" + System.currentTimeMillis();
							                                webView.loadUrl(testUrl);
							                                // Giving the shell the same URL makes
							                                // shouldInterceptRequest recognise it as the
							                                // creative and serve it through the controller.
							                                if (adShell != null) {
								                                adShell.setCreativeUrl(testUrl);
							                                }
							                                webView.reload();
						                                }

						                                // Hides the keyboard opened for the URL field.
						                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
								                                Context.INPUT_METHOD_SERVICE);

						                                imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
					                                }
				                                });
			                                } catch (IllegalStateException e) {
				                                handler.post(new Runnable() {
					                                @Override
					                                public void run() {
						                                Toast.makeText(getActivity(), "Bad url. Did you start with \"http://\"?", Toast.LENGTH_LONG).show();
					                                }
				                                });
			                                }
		                                }
	                                });

                                }
                            });

                            refreshDebugViews(text);
		                }

                        logger.info("Load completed..");

                        if(adShell != null){
                            // Reports the shown event only if the fragment is visible now;
                            // otherwise setUserVisibleHint reports it when the fragment becomes
                            // visible.
                            if(getUserVisibleHint() && !adShown){
                                adController.shownAd(adShell);
	                            adShown = true;
                            }
                        }
                    }
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                    String description, String failingUrl) {

                // Blocks the reveal and shown reporting for this load; adShellLoaded clears it
                // before loading the next creative.
                hasError	=	true;
                logger.info("Failed to load "+failingUrl);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                // Only a URL exactly equal to the shell's creative URL is intercepted; it is
                // answered as UTF-8 HTML from adController.getCreative, with a prefetch requested
                // first when the controller has no cached copy.
                if(url != null){
                    if( adShell != null && adShell.getCreativeUrl() != null && adShell.getCreativeUrl().equals( url ) && adController != null ){
                        if(!adController.hasCreativeCached( url )){
                            logger.info("Creative loaded from the web");

                            adController.prefetchAdForShell(adShell);

                        } else {
                            logger.info("Loaded from cache: "+url);
                        }

                        fromCache = true;

                        return new WebResourceResponse("text/html", "UTF-8", new ReaderInputStream(new StringReader(adController.getCreative(url))));
                    } else {
                        // Returning null lets the WebView fetch the icon itself, like super, but
                        // without logging.
                        if( url.endsWith("favicon.ico") )
                            return null;

                        if(!url.startsWith("data:"))
                            logger.info("Loaded from web: "+url);
                    }
                }

                return super.shouldInterceptRequest(view, url);
            }

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// Returning true means the app handled the URL and the WebView does not navigate.
				// Every branch except the last leaves this true, unless a helper returns false.
				boolean catchLinkAndOverrideAction = true;

				if ("adkit://clicked".equals(url)) {
					String clickViewUrl = adShell != null ? adShell.getCallToAction("CLICK_VIEW") : null;
					if (clickViewUrl != null) {
						Intent inAppBrowserIntent = new Intent(getActivity().getApplicationContext(), InAppBrowserActivity.class);
						inAppBrowserIntent.setData(Uri.parse(clickViewUrl));

	                    getActivity().startActivity(inAppBrowserIntent);
					}
				} else if (url.startsWith("click://")) {
					String identifier = url.replace("click://", "");
					String callToActionUrl = adShell.getCallToAction(identifier);

					if (callToActionUrl != null) {
						Intent inAppBrowserIntent = new Intent(getActivity().getApplicationContext(), InAppBrowserActivity.class);
						inAppBrowserIntent.setData(Uri.parse(callToActionUrl));
						getActivity().startActivity(inAppBrowserIntent);
					} else {
						String message = "No link for click " + identifier + " = " + callToActionUrl;
						Log.e(this.getClass().getName(), message);
					}
				} else if (url.startsWith("market://")) {
					OverrideUrlLoadingHelper marketLinksIntentHelper = OverrideUrlLoadingHelper.getInstance();
					catchLinkAndOverrideAction = marketLinksIntentHelper.marketLink(getActivity().getApplicationContext(), url);
				} else if (url.startsWith("mailto:")) {
					OverrideUrlLoadingHelper mailtoLinkIntentHelper = OverrideUrlLoadingHelper.getInstance();
					catchLinkAndOverrideAction = mailtoLinkIntentHelper.mailtoLink(getActivity().getApplicationContext(), url);
				} else {
					// The default WebViewClient returns false, so other URLs load inside the ad
					// WebView.
					catchLinkAndOverrideAction = super.shouldOverrideUrlLoading(view, url);
				}
				return catchLinkAndOverrideAction;
			}

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // A new page is loading, so the view timer must not start until it finishes.
                pageLoaded = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);



                pageLoaded = true;

                // Page completion is one of the three conditions for the view timer.
                updateViewTimer();

                // Clears the WebView cache, including disk files; this cache is shared by all
                // WebViews in the app.
                view.clearCache(true);
            }
        });

        return root;
	}

    @Override
    public boolean load(){
        logger.debug("load() called");

        // Returns true only when a load was started from the saved shell or from adUrl.
        boolean hadLoaded = true;

        // The saved-shell path leaves adLoaded false, so every later call replays the shell again.
        if (!adLoaded && adShell != null) {
            adShellLoaded(this.adShell);
            logger.debug("Loading from saved adShell: " +
		            this.adShell.toString());

        } else if (!adLoaded && adController != null && adUrl != null) {

                logger.debug("Loading ad from url: " +
		                adUrl);

                adController.getAd(adUrl, AdvertisementFragment.this);

                // Set before the controller answers, so calls made while the request is pending do
                // not start a second one.
                adLoaded	=	true;
	    } else {
		    if(adLoaded)
				logger.debug("Ad already loaded, skipping load");
			else
		        logger.debug("Not loading an ad...");


		    hadLoaded = false;
	    }

        return hadLoaded;
    }

    @Override
    public void unload() {
        // Lets the next load() start over from adUrl; adShown is kept, so the shown event is not
        // reported twice.
        adLoaded = false;
        adShell = null;
        externalResources.clear();
    }

    @Override
	public void onDestroyView() {
		super.onDestroyView();
		if(adController != null){
			adController.unregisterAdChangeListener(this);
		}
        // A zero start time stops any view time being reported after the view is gone. A null
        // webView makes later adShellLoaded and startAd calls skip loading.
        viewStartTime = 0;
        webView = null;
        unload();
	}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the shell is saved; onCreate puts it back.
        outState.putParcelable("adshell", adShell);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Ends the current view period when the fragment stops.
        reportViewTime();
    }


    /*
    * Used purely for development and debug
    * */
public void refreshDebugViews(final EditText text ){
	// Builds the debug status: a red header with the external resources, a cache or web line, then
	// the creative and adshell URLs as tappable text that copies the URL into the edit field.
	if(getView() != null) {
		TextView textView = (TextView) getView().findViewById(R.id.ads_debug_status);
		SpannableStringBuilder spannable = new SpannableStringBuilder();
		String extAdResoucesHeader = "";
		if( externalResources.size() > 0 ) {
			extAdResoucesHeader = "Ad loads the following external resources:";

			spannable.append(extAdResoucesHeader);
			// 0xffff0000 is opaque red in ARGB; the span covers only the header.
			spannable.setSpan(new ForegroundColorSpan(0xffff0000), 0, extAdResoucesHeader.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannable.append("\n");

			for(String externalResource: externalResources){
				spannable.append(" > ").append(externalResource).append("\n");
			}
			spannable.append("\n");
		}

		String loadedStatus = "Creative loaded from cache\n";

		if(!fromCache){
			loadedStatus = "!!! Creative loaded from web\n";
			spannable.append(loadedStatus);
		} else {
			spannable.append(loadedStatus);
		}

		if(adShell != null){
			String creativeClickHereMessageBasePart = "Creative url: ";
			String creativeClickHereMessagePart = adShell.getCreativeUrl();
			spannable.append(creativeClickHereMessageBasePart).append(creativeClickHereMessagePart);
			// The clickable range is the URL just appended; e.g. length 60 after appending a
			// 20-character URL gives the range 40 to 60.
			int creativeClickStart = spannable.length() - creativeClickHereMessagePart.length();
			int creativeClickEnd = spannable.length();
			spannable.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					text.setText(adShell.getCreativeUrl());
				}
			}, creativeClickStart, creativeClickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			spannable.append("\n");

			String messageBasePart = "Adshell url: ";
			String messagePart = adShell.getUrl();
			spannable.append(messageBasePart).append(messagePart);
			int clickStart = spannable.length() - messagePart.length();
			int clickEnd = spannable.length();
			spannable.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					text.setText(adShell.getUrl());
				}
			}, clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			spannable.append("\n");
		}

		textView.setText(spannable);
		// ClickableSpans only react to taps when the TextView has a LinkMovementMethod.
		textView.setMovementMethod(new LinkMovementMethod());
	}
}

    @Override
    public void adShellLoaded(final AdShell shell) {

	    // Posting keeps the field write and WebView load on the handler's thread whatever thread
	    // the controller calls from. A shell without a creative URL is stored but loads nothing.
	    handler.post(new Runnable() {
		    @Override
		    public void run() {
			    adShell = shell;

			    if (shell != null && webView != null) {
			    	if(shell.getCreativeUrl() != null){
			    		// The error flag is cleared only when a new page will actually load.
			    		hasError = false;
			            webView.loadUrl(shell.getCreativeUrl());
				    }
                } else {
                    logger.info("No adshell passed;");
                }
		    }
	    });

    }

	@Override
	public boolean canBeClosed() {
		return false;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Becoming visible may start the timer and report a shell not yet marked shown; becoming
		// hidden ends the view period.
		super.setUserVisibleHint(isVisibleToUser);

		userVisible = isVisibleToUser;

		if(isVisibleToUser){
			updateViewTimer();

			if (adShell != null && !adShown) {
				adController.shownAd(adShell);
				logger.info("Shown adShell :: " + adShell);
				adShown = true;
			}
		} else {
			reportViewTime();
		}
	}

    final void updateViewTimer(){
        // Called from visibility, page-finish and fade-in events, so whichever comes last starts
        // the timer; another call while the timer runs resets the start time.
        if( this.userVisible && pageLoaded && fadeInDone ) {
            viewStartTime = System.currentTimeMillis();
        }
    }

     @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        this.menuVisible    =   menuVisible;

        // The visible page runs the creative's adStart(); a hidden page with a shell and view runs
        // adStop().
        if( menuVisible )
            startAd();
        else if( adShell != null && webView != null )
            webView.loadUrl("javascript:"+"adStop()");
    }

    /**
     * Does nothing until both a shell and a WebView exist; onProgressChanged calls it again once
     * content is ready.
     */
    final void startAd() {
        if( adShell != null && webView != null ) {
            webView.loadUrl("javascript:" + "adStart()");
        }
    }

    private void reportViewTime(){
        // Reports only a running period for a known shell, then resets, so each period is sent at
        // most once.
        if( viewStartTime > 0 && adShell != null ) {

            long elapsedTime = (System.currentTimeMillis()-viewStartTime);

            // toSeconds truncates, e.g. 2700 ms gives 2; values below 1, such as 400 ms giving 0,
            // are raised to 1.
            double elapsedTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTime);

            if( elapsedTimeSeconds < 1 ) elapsedTimeSeconds = 1;

	        AnalyticsTracker.getInstance().logAdvertisementScreenView(adShell.getTitle(), String.valueOf( (int)elapsedTimeSeconds ) );

            viewStartTime = 0;
        }
    }
}
