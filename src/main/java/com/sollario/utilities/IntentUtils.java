/*
 * Builds implicit intents and launches them through system choosers for sending email, opening a
 * URL and sharing text. shareThisApp composes a store link for the running package and hands it to
 * share. Each public method catches every Exception and only prints it, so a failure such as no
 * app handling the intent is invisible to the caller. Chooser titles come from the R.string ids in
 * this package.
 */
package com.sollario.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

public class IntentUtils
{
    /**
     * Log tag, used only by the debug-only warnings in openUrl.
     */
    public final static String TAG                             = IntentUtils.class.getSimpleName();



    /**
     * Delegates with the MIME type "plain/text", which decides which apps the chooser lists.
     */
    public static void sendEmail(final Context context, final String email, final String subject, final String body)
    {
        sendEmail(context, email, subject, body, "plain/text");
    }
    public static void sendEmail(final Context context, final String email, final String subject, final String body, final String mimeType)
    {
        try
        {
            final Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // A null or empty address leaves EXTRA_EMAIL out, so the user picks the recipient in
            // the mail app. Otherwise the address is trimmed and wrapped in the one-element array
            // the extra expects.
            if (!TextUtils.isEmpty(email))
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { email.trim() });
            
            // The subject is always put, even when null or empty.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // The body is parsed as HTML and sent as plain text, e.g. "<b>Hi</b> &amp; bye"
            // becomes "Hi & bye".
            if (!TextUtils.isEmpty(body))
                emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body).toString());
            
            emailIntent.setType(mimeType);
            context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.intentChooser_sendReportUsing)));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Opens a URL through a chooser. For URLs containing the host string below, it first tries to
     * build a deep link into the installed app with that package name.
     */
    public static void openUrl(final Context context, final String url)
    {
        try
        {
            String tempUrl = null;
            // This is a plain substring test, so the host text matching anywhere in the URL,
            // including its path or query, triggers the app lookup.
            if (url.contains("facebook.com"))
            {
                final PackageManager pkgMgr = context.getPackageManager();
                try
                {
                    // When the package is not installed this throws NameNotFoundException. That
                    // leaves tempUrl null, and the plain URL is used.
                    final PackageInfo p = pkgMgr.getPackageInfo("com.facebook.katana", 0);
                    if (p != null)
                    {
                        final int versionCode = p.versionCode;
                        
                        if (Consts.isDebug)
                            Log.w(TAG, "Version Code: " + versionCode);
                        
                        if (versionCode >= 3002850)
                            tempUrl = "fb://facewebmodal/f?href=" + url;
                        else
                            tempUrl = "fb://page/" + url;
                    }
                }
                catch (PackageManager.NameNotFoundException err)
                {
                    if (Consts.isDebug)
                        Log.w(TAG, "Facebook does not appear to be installed");
                }
            }
            
            final Intent urlIntent = new Intent(android.content.Intent.ACTION_VIEW);

            // tempUrl stays null when the host does not match or the lookup fails, and both cases
            // fall back to the caller's URL.
            if (!TextUtils.isEmpty(tempUrl))
                urlIntent.setData(Uri.parse(tempUrl));
            else
                urlIntent.setData(Uri.parse(url));
            
            context.startActivity(Intent.createChooser(urlIntent, context.getString(R.string.intentChooser_urls)));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Shares plain text. With template T and url U, the subject is T and the body is "T U". With a
     * null or empty template, the body is only U and no subject is set.
     */
    public static void share(final Context context, final String url, final String messageTemplate)
    {
        try
        {
            final Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            
            if (!TextUtils.isEmpty(messageTemplate))
            {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, messageTemplate);
                emailIntent.putExtra(Intent.EXTRA_TEXT, messageTemplate + " " + url);
            }
            else
            {
                emailIntent.putExtra(Intent.EXTRA_TEXT, url);
            }
            
            context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.intentChooser_shareVia)));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public static void shareThisApp(final Context context)
    {
        try
        {
            // The resource string and the package name are joined with no separator, so the
            // resource must already end with whatever the link needs before the name. Passing a
            // null template means only the link is shared.
            final String googlePlayUrlToApp = context.getString(R.string.urls_googlePlayPackage) + context.getApplicationInfo().packageName;
            share(context, googlePlayUrlToApp, null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
}
