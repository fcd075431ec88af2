/*
 * Formats strings and binds article text to TextViews: letter spacing, HTML rendering with line
 * breaks kept, blank checks, comma joins, relative dates and bold vocab links in comments.
 * applyText is the common end point; applySpacing(Text, ...) adjusts spacing first and then calls
 * it. runStandaloneAddition opens "link" additions outside the article when their scheme is not
 * one of the two internal schemes and they have no article id.
 */
package com.sylavel.theaustralian.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.provider.Browser;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.model.Addition;
import com.sylavel.newskit.data.api.model.TargetType;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.tile.TextScale;
import com.sylavel.theaustralian.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static android.text.format.DateUtils.MINUTE_IN_MILLIS;

public class TextUtils {
    /**
     * Parses timestamps that have no zone or fraction, read in the device's default time zone.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    public static String applySpacing(String text) {
        // Null, blank and one-character strings come back unchanged.
        if (isBlank(text) || text.length() == 1) {
            return text;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text.charAt(0));

        // The range end is exclusive, so indices run from 1 to length-1. For example, "abc"
        // becomes "a", hair space, "b", hair space, "c", which is 5 characters.
        Stream.range(1, text.length())
                .forEach(index -> ssb.append("\u200a").append(text.charAt(index)));

        return ssb.toString();
    }

    public static void applySpacing(Text text, TextView textView, TextScale textScale) {
        // On API 21 and above the view's native letter spacing of 0.09 em is used. Older versions
        // insert hair spaces into text.text, changing the Text object passed in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textView.setLetterSpacing(0.09f);
        } else {
            text.text = applySpacing(text.text);
        }

        applyText(text, textView, textScale);
    }

    public static void applySubPixel(TextView... textViews) {
        Stream.of(textViews).forEach(textView ->
                textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG)
        );
    }

    public static void applyText(Text text, TextView textView, TextScale textScale) {
        if (text != null && !isBlank(text.text)) {
            textView.setVisibility(View.VISIBLE);
            // prehandleText turns newlines into <br/> first, because HTML parsing would otherwise
            // collapse them.
            textView.setText(Html.fromHtml(prehandleText(text.text)));
            textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // The view subscribes to the text scale only after its text and flags are set.
            textScale.subscribe(textView, text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public static String getRelativeDateString(String date) {
        if (date != null && date.length() > 0) {

            try {
                // The date is shown relative to now, with the minute as the finest unit. parse
                // reads from the start of the string and ignores trailing characters, such as a
                // zone suffix.
                return android.text.format.DateUtils.getRelativeTimeSpanString(dateFormat.parse(date).getTime(),
                        Calendar.getInstance().getTime().getTime(), MINUTE_IN_MILLIS).toString();
            } catch (ParseException e) {
                Log.w("NetworkReceiver", "Failed to parse date "+ date);
            }
        }
        return "";
    }

    public static boolean isBlank(String text) {
        // Strings that contain only whitespace also count as blank.
        return android.text.TextUtils.isEmpty(text) || android.text.TextUtils.isEmpty(text.trim());
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /**
     * Joins with a bare comma, so ["a","b"] gives "a,b"; null or empty input gives "".
     */
    public static String join(List<String> list) {
        if (list != null && list.size() != 0) {
            return android.text.TextUtils.join(",", list);
        }

        return "";
    }

    public static String join(String[] array) {
        if (array != null && array.length != 0) {
            return android.text.TextUtils.join(",", array);
        }
        return "";
    }

    public static Spanned parseCommentHtml(String html) {
        // Replaces each vocab link with its text shown in bold colour
        while (html.contains("<a vocab=")) {
            int start = html.indexOf("<a vocab=");
            // The +3 moves end past the three characters of "/a>", so the substring spans the
            // whole anchor.
            int end = html.indexOf("/a>", start) + 3;
            String subString = html.substring(start, end);

            // The anchor becomes its plain link text, because %s formats the Spanned through
            // toString. The tag is gone after this, so the loop moves on to the next vocab anchor
            // and stops when none remain.
            html = String.format("%s<b><font color='#004563'>%s</font></b>%s", html.substring(0, start),
                    Html.fromHtml(subString), html.substring(end));
        }

        return Html.fromHtml(html);
    }

    private static String prehandleText(String text) {
        if (isBlank(text)) {
            return "";
        }

        // The string is trimmed before newlines are converted, so leading and trailing line breaks
        // do not become <br/>.
        return text.trim().replace("\n", "<br/>");
    }

    /**
     * Handles only additions of type "link" whose scheme is present and not internal, and whose id
     * is null. An EMBEDDED target opens in the router's web view; any other target is sent to an
     * external app.
     */
    public static void runStandaloneAddition(Context context, Addition addition, AppConfig config) {
        String type = addition.type;
        String url = addition.url;
        String articleUid = addition.id;
        TargetType target = addition.target;
        if("link".equals(type)){
            String INTERNAL_URL_1 = context.getResources().getString(R.string.internal_url1);
            String INTERNAL_URL_2 = context.getResources().getString(R.string.internal_url2);
            Uri uri = Uri.parse(addition.url);

            // The two internal schemes come from string resources; links with either scheme are
            // ignored here.
            if(!(uri != null && uri.getScheme() != null && (uri.getScheme().equals(INTERNAL_URL_1) || uri.getScheme().equals(INTERNAL_URL_2)))){
                if(articleUid == null){
                    if (uri != null && uri.getScheme() != null) {
                        if (target == TargetType.EMBEDDED) {
                            config.getRouter().goToWebView(url, context);
                        } else {
                            Intent openUrl = new Intent(Intent.ACTION_VIEW, uri);
                            // Tags the intent with this package, so a browser can reuse one window
                            // for links from this app.
                            openUrl.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                            try {
                                context.startActivity(openUrl);
                            } catch (ActivityNotFoundException e) {
                                Log.w("TextUtils", "No activity to open " + url);
                            }
                        }
                    }
                }
            }
        }
    }
}
