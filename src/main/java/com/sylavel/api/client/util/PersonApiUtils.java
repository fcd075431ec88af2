package com.sylavel.api.client.util;

import android.content.Context;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.person.PersonApiException;

import java.util.ArrayList;
import java.util.List;

public class PersonApiUtils {

	/**
	 * Converts a list of domain names into a list of masthead names 
	 * @param context
	 * @param domains
	 * @return list of masthead names
	 * @throws PersonApiException
	 */
	public static List<String> domainsToMastheads(Context context, String ... domains) throws PersonApiException {
		// Null or empty input throws. Domains without a masthead are dropped, so the result may be
		// shorter than the input or empty.
		if (domains == null || domains.length == 0){
			throw new PersonApiException("You must provide at least one domain");
		}
		
		List<String> mastheads = new ArrayList<String>();
		for (String domain : domains) {
			String masthead = NewsKit.getInstance().getMasthead(domain);
			if (masthead != null){
				mastheads.add(masthead);
			}
		}
		return mastheads;
	}
}
