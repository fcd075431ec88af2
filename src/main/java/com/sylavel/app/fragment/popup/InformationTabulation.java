/*
 * Defines the information tabs, each with a display title, a page source and an analytics label.
 * All values are read when the enum class is first loaded, so NewsKit's context must be available
 * by then. On tablets, per the tablet boolean resource, TIPS and FAQS take the tablet urls, and
 * SUPPORT takes its source from a string resource.
 */
package com.sylavel.app.fragment.popup;

import com.sylavel.api.client.NewsKit;
import com.sylavel.app.config.AppSettings;
import com.sylavel.theaustralian.R;

public enum InformationTabulation {
	// @formatter:off
	TIPS(NewsKit.getContext().getResources().getString(R.string.info_tabulation_tips), 
			NewsKit.getContext().getResources().getBoolean(R.bool.tablet)?
					AppSettings .GetInstance().getTipsUrlTablet():AppSettings .GetInstance().getTipsUrlPhone(), 
			"tips"),
			FAQS(NewsKit.getContext().getResources().getString(R.string.info_tabulation_faqs), 
					getFaqsUrl(), 
					"faq"), 
			
			SUPPORT(NewsKit.getContext().getResources().getString(R.string.info_tabulation_support), 
					NewsKit.getContext().getResources().getString(R.string.info_tabulation_support_file), 
					"support"), 
			
			LEGAL(NewsKit.getContext().getResources().getString(R.string.info_tabulation_legal), 
					AppSettings.GetInstance().getLegalUrl(), 
					"legal");
			// @formatter:on
						
			
	/** Tabulation name **/
	public final String name;

	/** Url to load **/
	public final String url;

	/** Analytics name **/
	public final String analytics;

	private InformationTabulation(String name, String url, String analytics) {
		this.name = name;
		this.url = url;
		this.analytics = analytics;
	}

	/**
	 * Matches on the display title, which is also what the fragment saves; null or no match yields
	 * TIPS.
	 */
	public static InformationTabulation getHelpPage(String pageName) {

		if (pageName != null) {
			for (InformationTabulation value : InformationTabulation.values()) {
				if (value.name.equals(pageName)) {
					return value;
				}
			}
		}
		return TIPS;
	}

	/**
	 * Makes the same tablet-or-phone choice as TIPS, but evaluates it on each call.
	 */
	public static String getFaqsUrl() {
		return NewsKit.getContext().getResources().getBoolean(R.bool.tablet) ? AppSettings.GetInstance().getFaqsUrlTablet() : AppSettings.GetInstance().getFaqsUrlPhone();
	}

};
