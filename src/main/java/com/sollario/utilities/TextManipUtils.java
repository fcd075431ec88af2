/*
 * Small text helpers: formatting the current time with a caller-supplied pattern, putting HTML
 * into a TextView after swapping its URLSpans for a caller-supplied ClickableSpan, and splitting a
 * query string into decoded pairs. setTextViewHTML calls makeLinkClickable once for each URLSpan
 * it finds. The first three methods print and swallow exceptions, while splitQuery lets them
 * propagate.
 */
package com.sollario.utilities;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class TextManipUtils
{
    /**
     * An invalid pattern makes SimpleDateFormat throw, and the method then returns an empty
     * string. Text fields such as month names follow the device's default locale. For example,
     * "yyyyMMdd" yields eight digits.
     */
    public static String getDateStamp(final String format)
    {
        try
        {
            final Calendar cal = Calendar.getInstance();
            final SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            return sdf.format(cal.getTime());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return "";
    }
    public static void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, final ClickableSpan spanClickable)
    {
        try
        {
            // The URLSpan's start, end and flags are read before it is removed, because those
            // lookups would no longer find the span after removeSpan.
            final int start = strBuilder.getSpanStart(span);
            final int end = strBuilder.getSpanEnd(span);
            final int flags = strBuilder.getSpanFlags(span);
            strBuilder.setSpan(spanClickable, start, end, flags);
            strBuilder.removeSpan(span);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public static void setTextViewHTML(final TextView tv, final String html, final ClickableSpan clickable)
    {
        try
        {
            final CharSequence sequence = Html.fromHtml(html);
            final SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
            final URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
            for (URLSpan span : urls)
                makeLinkClickable(strBuilder, span, clickable);
            
            tv.setText(strBuilder, TextView.BufferType.SPANNABLE);
            // Without LinkMovementMethod, touches on the text never reach ClickableSpan.onClick.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Returns null whenever the query has no '&', so a single pair such as "a=1" gives null, not a
     * one-entry map. A null query throws NullPointerException. Example: "a=1&b&c=x%20y" gives a=1,
     * b="" and c="x y".
     */
    public static Map<String, String> splitQuery(String query) throws UnsupportedEncodingException
    {
        if(query.contains("&"))
        {
            final Map<String, String> query_pairs = new LinkedHashMap<String, String>();
            final String[] pairs = query.split("&");
            for (String pair : pairs)
            {
                // Only the first '=' splits a pair, so "k=a=b" maps k to "a=b". A repeated key
                // keeps its first position in the LinkedHashMap but takes the later value.
                final int idx = pair.indexOf("=");
                if (idx < 0)
                {
                    query_pairs.put(URLDecoder.decode(pair, "UTF-8"), "");
                    continue;
                }
                query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
            }

            return query_pairs;
        }

        return null;
    }
}
