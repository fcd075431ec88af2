/*
 * Sets up a WebView for the information tabs and routes its link clicks. In-app scheme links
 * become store or email intents, web links go to an external viewer, and the rest stay in the
 * WebView. LEGAL and FAQS show HTML stored in shared preferences, while the other tabs load their
 * url. The email intents come from prepareIntentMail, and the support link adds the device and
 * edition report that gatherDeviceInformation builds from the catalog manager passed in.
 */
package com.sylavel.app.fragment.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.layout.gelcap.CatalogManagerT3;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.api.layout.gelcap.GelcapPreferences;
import com.sylavel.api.layout.storage.StorageManagerT3;
import com.sylavel.app.fragment.popup.InformationPopUpFragment.LinkToRedirect;
import com.sylavel.theaustralian.R;

public class InformationWebview {

	public static final String TEXT_HTML_CHARSET_UTF_8 = "text/html; charset=UTF-8";

	/**
	 * Loads the given tab into the webview. LEGAL and FAQS are read as stored
	 * HTML from the shared preferences, the other tabs load their url.
	 * 
	 * @param activity
	 * @param webview
	 * @param specificTab
	 * @param catalogManager
	 */
	public static void loadWebPage(final Activity activity, WebView webview, InformationTabulation specificTab, final CatalogManagerT3 catalogManager) {

		webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webview.setScrollbarFadingEnabled(false);
		// Pages may run JavaScript and open windows without a user gesture.
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webview.getSettings().setDefaultTextEncodingName("utf-8");

		// Each call installs a new client that captures this call's activity and catalog manager.
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// Links listed in LinkToRedirect are consumed here and never navigated by the
				// WebView.
				if (LinkToRedirect.hasToHandle(url)) {
					LinkToRedirect whatToDo = LinkToRedirect.get(url);
					if (whatToDo == LinkToRedirect.OPEN_STORE) {
						if (activity != null) {
							String marketPackage = activity.getPackageName();
							try {
								
								// Tries market_intent_url plus the package name first; if no
								// activity can handle it, falls back to market_url plus the
								// package name.
								activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.market_intent_url) + marketPackage)));
							} catch (android.content.ActivityNotFoundException anfe) {
								activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.market_url) + marketPackage)));
							}
						}
					} else if (whatToDo == LinkToRedirect.CLICK_ADVERTISING) {

						Intent intent = prepareIntentMail(activity, activity.getResources().getString(R.string.advertising_support_email), activity
								.getResources().getString(R.string.advertising_subject), false);

						activity.startActivity(intent);

					} else if (whatToDo == LinkToRedirect.CLICK_FEEDBACK) {

						if (activity != null) {

							Intent intent = prepareIntentMail(activity, activity.getResources().getString(R.string.customer_support_email), activity
									.getResources().getString(R.string.feedback_subject), true);

							activity.startActivity(intent);
						}

					} else if (whatToDo == LinkToRedirect.CLICK_SUPPORT) {

						// The support mail uses the feedback subject with the version, and its
						// body is the support message followed by the device report.
						Intent intent = prepareIntentMail(activity, activity.getResources().getString(R.string.customer_support_email), activity
								.getResources().getString(R.string.feedback_subject), true);

						Spanned text = android.text.Html.fromHtml(activity.getResources().getString(R.string.support_message));

						StringBuilder sb = gatherDeviceInformation(activity, catalogManager);

						// Concatenating turns the Spanned into a plain String, so any styling from
						// the HTML is dropped while the text remains.
						intent.putExtra(Intent.EXTRA_TEXT, text + sb.toString());

						activity.startActivity(intent);

					} else if (whatToDo == LinkToRedirect.SEND_LOG) {

						if (activity != null) {
							Intent intent = prepareIntentMail(activity, activity.getResources().getString(R.string.customer_support_email), activity
									.getResources().getString(R.string.log_file_subject), true);

							// Unlike the support mail, the body here is the converted log message
							// alone, with no device report.
							intent.putExtra(Intent.EXTRA_TEXT, android.text.Html.fromHtml(activity.getResources().getString(R.string.log_file_message)));
							activity.startActivity(intent);
						}

					} else
						Toast.makeText(view.getContext(), " to be handled " + url, Toast.LENGTH_LONG).show();
					return true;
				} else {

					// Open external links in external browser
					if (url.startsWith("http:/") || url.startsWith("https:/")) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url));
						activity.startActivity(intent);
						return true;
					}
					// Let the webview handle any other link
					return super.shouldOverrideUrlLoading(view, url);
				}
			}
		});

		// Without an activity the client is still installed, but nothing is loaded.
		if (activity != null) {

			StringBuilder url = new StringBuilder(specificTab.url);
			Resources resources = activity.getResources();

			// LEGAL and FAQS ignore their url here: their HTML is read from this preferences file
			// under a key equal to the tab's title resource, and the info_error string is shown
			// when nothing is stored.
			SharedPreferences info = activity.getApplicationContext().getSharedPreferences(resources.getString(R.string.information), Context.MODE_PRIVATE);

			if (specificTab == InformationTabulation.LEGAL) {
				webview.loadDataWithBaseURL(null, info.getString(resources.getString(R.string.info_tabulation_legal), resources.getString(R.string.info_error)), "text/html", "UTF-8", null);
			} else if (specificTab == InformationTabulation.FAQS) {
				webview.loadDataWithBaseURL(null, info.getString(resources.getString(R.string.info_tabulation_faqs), resources.getString(R.string.info_error)), "text/html", "UTF-8", null);
			} else {
				// TIPS and SUPPORT load their url directly.
				webview.loadUrl(url.toString());
			}
		}
	}

	/**
	 * This function allow to get all the data to send when support/ log file are
	 * being sent.
	 * 
	 * @param activity
	 * @param catalogManager
	 * @return StringBuilder containing all the information needed
	 */
	public static StringBuilder gatherDeviceInformation(Activity activity, CatalogManagerT3 catalogManager) {

		StringBuilder sb = new StringBuilder();
		try {
			// If the package cannot be found, the version line is skipped and the report goes on.
			PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			sb.append("App version: ").append(pInfo.versionName).append("\n");
		} catch (NameNotFoundException e) {
		}
		sb.append("Android build version: ").append(Build.VERSION.SDK_INT).append("\n");
		sb.append("Device model: ").append(Build.MODEL).append("\n");
		sb.append("Device manufacturer: ").append(Build.MANUFACTURER).append("\n");
		sb.append("Device brand: ").append(Build.BRAND).append("\n");
		sb.append("Device display: ").append(Build.DISPLAY).append("\n");
		sb.append("Device version release: ").append(Build.VERSION.RELEASE).append("\n");
		sb.append("Device serial: ").append(Build.SERIAL).append("\n");
		// A user name line appears only when a user with a first name exists; the last name is
		// appended as returned.
		if (NewsKit.getInstance().getUser()!=null && NewsKit.getInstance().getUser().getFirstName()!=null)
			sb.append("Username: ").append(NewsKit.getInstance().getUser().getFirstName()+ " "+NewsKit.getInstance().getUser().getLastName()).append("\n");
		sb.append("\n");
		sb.append("Edition code: ").append(CatalogManagerT3.EDITION_CODE).append("\n");
		sb.append("\n");
		// Any exception while reading the catalog ends the edition list with a single error line,
		// and entries already written stay in the report.
		try {
			for (EditionT3 edition : catalogManager.getCachedCatalog().getItems()) {
				sb.append("Key: ").append(edition.key).append("\n");
				sb.append("Label: ").append(edition.label).append("\n");
				sb.append("Ts: ").append(edition.ts).append("\n");
				// Download state is checked on the folder path that StorageManagerT3 gives for
				// edition.first, with the type converted through Edition.Type.valuefrom.
				String editionPath = StorageManagerT3.GetInstance(activity).getFolderPath(edition.first);
				sb.append("Fully downloaded: ").append(
						GelcapPreferences.isEditionFullyDownloaded(activity.getApplicationContext(), editionPath,
								Edition.Type.valuefrom(edition.type))).append("\n");
				sb.append("\n");
			}
		} catch (Exception e) {
			sb.append("Catalog error: ").append(e.getMessage()).append("\n");
		}

		return sb;
	}

	/**
	 * This function allow to prepare email intent for send log, support & advertising ones.
	 * You must set text contents if needed.
	 * 
	 * @param activity
	 * @param address
	 * @param object
	 * @param putVersionInObject
	 */
	public static Intent prepareIntentMail(Activity activity, String address, String object, boolean putVersionInObject) {
		// The address is carried both in the mailto uri and as EXTRA_EMAIL.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null));

		intent.putExtra(Intent.EXTRA_EMAIL, address);
		StringBuilder realString = new StringBuilder(object);

		// With the version, a subject "Feedback" and versionName "2.1" become "Feedback v2.1"; if
		// the package cannot be found, the subject stays as given.
		if (putVersionInObject) {
			try {
				PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
				realString.append(" v").append(pInfo.versionName);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		}

		intent.putExtra(Intent.EXTRA_SUBJECT, realString.toString());
		return intent;
	}
}
