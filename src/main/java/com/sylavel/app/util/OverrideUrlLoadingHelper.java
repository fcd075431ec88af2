package com.sylavel.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns links a WebView hands off into activity launches.
 */
public class OverrideUrlLoadingHelper {
	
	private static OverrideUrlLoadingHelper instance = null;

	protected OverrideUrlLoadingHelper() {
	}
	
   /**
    * Created on the first call and reused after that.
    */
   public static OverrideUrlLoadingHelper getInstance() {
      if(instance == null) {
         instance = new OverrideUrlLoadingHelper();
      }
      return instance;
   }
   
   /**
	 * Opens the given url with a viewing activity. Always returns true.
	 * 
	 * @param context
	 * @param url
	 */
	public boolean marketLink(Context context, String url) {
		// startActivity throws ActivityNotFoundException when no app handles the link; it is not
		// caught here.
		Intent intent = new Intent (Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(intent);
		return true;
	}
	
	/**
	 * Opens an e-mail composer for a mailto: link. Always returns true.
	 * Params for mailto link looks like this: mailto:recipient@example.com?cc=someone@example.com,someoneelse@example.com&bcc=blindrecipient@example.com&subject=subject%20goes%20here&body=message%20goes%20here
	 * @param context
	 * @param url
	 */
	public boolean mailtoLink(Context context, String url) {
		List<String> to = new ArrayList<String>();
		List<String> cc = new ArrayList<String>();
		List<String> bcc = new ArrayList<String>();
		String subject = null;
		String body = null;
		
		// Split url in to parts
		String sendToQueryString = url.substring(url.indexOf(":") + 1);
		String[] sendToQueryStringSplit = sendToQueryString.replaceFirst("\\?", "&").split("&");
		
		// With no "?" or "&", the whole remainder is treated as comma-separated recipients only.
		if (sendToQueryStringSplit.length >= 2) {
			to.addAll(Arrays.asList(sendToQueryStringSplit[0].split(","))); // This holds to
			for (int i = 1; i < sendToQueryStringSplit.length; i++) {
				String[] attrSplit = sendToQueryStringSplit[i].split("=");
				// Pairs with no value, or with an extra "=" in the value, are dropped.
				if (attrSplit.length == 2) {
					String attr = attrSplit[0];
					String value = attrSplit[1];
					
					// Try to decode, if not then just take the value as is
					try {
						// Java guarantees UTF-8, so the catch is never reached. Decoding turns
						// "%20" and "+" into spaces.
						value = URLDecoder.decode(value, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					
					// Add rest of values
					if (attr.equals("cc")) {
						cc.addAll(Arrays.asList(value.split(",")));
					} else if (attr.equals("bcc")) {
						bcc.addAll(Arrays.asList(value.split(",")));
					} else if (attr.equals("subject")) {
						subject = value;
					} else if (attr.equals("body")) {
						body = value;
					}
				}
			}
		} else {
			to.addAll(Arrays.asList(sendToQueryString.split(",")));
		}
		
		
		// Create the emailToIntent
		Intent sendEmailIntent = new Intent(Intent.ACTION_SEND);
		// message/rfc822 limits the chooser to apps that handle email.
		sendEmailIntent.setType("message/rfc822");
		sendEmailIntent.putExtra(Intent.EXTRA_EMAIL, to.toArray(new String[0]));
		// Empty cc or bcc lists and a null subject or body leave that extra unset.
		if (cc.size() > 0) sendEmailIntent.putExtra(Intent.EXTRA_CC, cc.toArray(new String[0]));
		if (bcc.size() > 0) sendEmailIntent.putExtra(Intent.EXTRA_BCC, bcc.toArray(new String[0]));
		if (subject != null) sendEmailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		if (body != null) sendEmailIntent.putExtra(Intent.EXTRA_TEXT, body);
		
		context.startActivity(sendEmailIntent);

		return true;
	}
}
