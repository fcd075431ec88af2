/*
 * Hosts the information popup: a tab strip whose selection drives a WebView, plus the table of
 * in-app links that the WebView client catches. The selected tab travels as its display name,
 * through the arguments from newInstance or the saved state, and onCreate resolves it. Once the
 * view exists the tab is shown, and the tab view then reports each switch through switchedTo,
 * which hands the WebView and the injected catalog manager to InformationWebview.loadWebPage. The
 * catalog manager is kept until onDestroy shuts it down.
 */
package com.sylavel.app.fragment.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.inject.Inject;
import com.sylavel.api.layout.gelcap.CatalogManagerT3;
import com.sylavel.app.view.InformationTabulationsView;
import com.sylavel.app.view.InformationTabulationsView.OnTabChange;
import com.sylavel.theaustralian.R;

public class InformationPopUpFragment extends PopUpFragment implements OnTabChange {

	public static final String EXTRA_PAGE_NAME = "EXTRA_PAGE_NAME";

	@Inject
	private CatalogManagerT3 catalogManager;

	/**
	 * A null tabulation leaves the fragment without arguments, so onCreate falls back to TIPS.
	 */
	public static InformationPopUpFragment newInstance(InformationTabulation tabulation) {
		InformationPopUpFragment f = new InformationPopUpFragment();
		if (tabulation != null) {
			Bundle args = new Bundle();
			args.putString(EXTRA_PAGE_NAME, tabulation.name);
			f.setArguments(args);
		}
		return f;
	}

	private InformationTabulation currentTabulation;

	/**
	 * Custom-scheme links that the WebView client handles itself; a link matches only on exact
	 * equality with a url, so an added query or trailing slash makes it an ordinary link.
	 */
	public enum LinkToRedirect {
		// @formatter:off
		/** Unknown **/
		UNKNOWN(""),
		/** Clear cache **/
		CLEAR_CACHE("tau://clearstorage"),
		/** Send log **/
		SEND_LOG("tau://sendlog"),
		/** Click to check support **/
		CLICK_SUPPORT("tau://click/support"),
		/** Click to advertise **/
		CLICK_ADVERTISING("tau://click/advertising"),
		/** Click to enhance experience **/
		CLICK_ENHANCEMENT("tau://click/enhancement"),
		/** Click to Feedback **/
		CLICK_FEEDBACK("tau://click/feedback"),
		/** openstore **/
		OPEN_STORE("tau://openstore");
		// @formatter:on

		/** Url **/
		public final String url;

		private LinkToRedirect(String url) {
			this.url = url;
		}

		/**
		 * This function verify if one link should be handled inside the
		 * platform.
		 * 
		 * @param url
		 * @return If the link should be handle inside the platform
		 */
		public static boolean hasToHandle(String url) {
			if (url != null) {
				for (LinkToRedirect value : LinkToRedirect.values()) {
					if (value.url.equals(url)) {
						return true;
					}
				}
			}
			return false;
		}

		/**
		 * @param url
		 * @return The {@link LinkToRedirect} corresponding to this url, or
		 *         UNKNOWN if it was not found.
		 */
		public static LinkToRedirect get(String url) {
			// Uses the same exact match as hasToHandle but returns the constant; null or no match
			// gives UNKNOWN.
			if (url != null) {
				for (LinkToRedirect value : LinkToRedirect.values()) {
					if (value.url.equals(url)) {
						return value;
					}
				}
			}

			return UNKNOWN;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Arguments take priority over saved state, so a tab saved after switching is restored
		// only when the fragment was created without arguments.
		Bundle args = getArguments() == null ? savedInstanceState : getArguments();
		String pageName = null;
		if (args != null && args.containsKey(EXTRA_PAGE_NAME))
			pageName = args.getString(EXTRA_PAGE_NAME);

		if (savedInstanceState == null)
			reportToAnalyticInformationOpen();

		currentTabulation = pageName != null ? InformationTabulation.getHelpPage(pageName) : InformationTabulation.TIPS;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.popup_information_centered, container, false);

		// The bottom arrow gets its margins from the host set in PopUpFragment.onAttach; a
		// centered popup keeps the layout's own margins.
		if (!mListenerFragmentPosition.showOnCenter()) {
			applyMarginToLayout(v.findViewById(R.id.bottom_arrow));
		}

		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		((InformationTabulationsView) view.findViewById(R.id.InformationTabulationsView)).setChangeListener(this);
		((InformationTabulationsView) view.findViewById(R.id.InformationTabulationsView)).show(currentTabulation);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saves the display name so that a restore without arguments resolves the same tab through
		// getHelpPage.
		outState.putString(EXTRA_PAGE_NAME, currentTabulation.name);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Shuts down the catalog manager that the support link's device report reads from.
		catalogManager.shutdown();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// The tab view can be reached only while the fragment still has a view; the listener is
		// then dropped so the tab view stops calling back into a detached fragment.
		if (getView() != null)
			((InformationTabulationsView) getView().findViewById(R.id.InformationTabulationsView)).removeChangeListener();
	}

	@Override
	public void switchedTo(InformationTabulation tabulation) {
		// The tab is recorded even without a view, so getCurrentInformationTabulation and the
		// saved state follow it; a page loads only when a view exists and the tab is non-null.
		currentTabulation = tabulation;
		if (getView() != null && tabulation != null) {

			WebView webview = (WebView) getView().findViewById(R.id.webview);

			InformationWebview.loadWebPage(getActivity(), webview, tabulation, catalogManager);
		}
	}

	@Override
	public InformationTabulation getCurrentInformationTabulation() {
		return currentTabulation;
	}

	public void reportToAnalyticInformationOpen() {
		// TODO Report to analytics
	}

}
