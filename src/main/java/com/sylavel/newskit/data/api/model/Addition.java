/*
 * Turns a link over a range of characters into a clickable span on an Android TextView. Only
 * additions whose type is "link" do anything. The URL or id picks the span kind: an article span
 * for deep-link schemes or for any addition with an id, a web view span for EMBEDDED targets, or a
 * plain URLSpan. The text is rebuilt from the view's current text and the range end is clamped to
 * its length. The view gets link movement, and an optional link style is then laid over the same
 * range.
 */
package com.sylavel.newskit.data.api.model;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.sylavel.newskit.frame.ArticleUrlSpan;
import com.sylavel.newskit.R;
import com.sylavel.newskit.WebViewUrlSpan;

public class Addition {
    public String id;
    public String type;
    public String url;
    public Integer rangeStart;
    public Integer rangeLength;
    public TargetType target;

    private static final String TAG = Addition.class.getSimpleName();

    public void applyToTextView(TextView view, TextStyle textStyle, float fontScale) {
        if (type.equals("link")) {
            Spannable textSpannable = new SpannableString(view.getText());
            URLSpan span = null;
            String deepLinkScheme = view.getContext().getResources().getString(R.string.deep_link_url);
            final String SCHEME_ARTICLE = view.getContext().getResources().getString(R.string.deep_link_scheme);

            Uri uri = Uri.parse(url);

            // An id is enough on its own, even when the URL has no scheme. Without an id, the
            // scheme must match one of the two deep-link resource strings.
            if ((uri != null && uri.getScheme() != null
                    && (uri.getScheme().equals(SCHEME_ARTICLE) || uri.getScheme().equals(deepLinkScheme))) || id != null) {
                String articleId;
                // The id takes priority over the URL as the article key.
                if (id != null)  articleId = id;
                else articleId = url;
                span = new ArticleUrlSpan(articleId, view.getContext());
            } else if (uri != null && uri.getScheme() != null) {
                // Any other URL with a scheme gets a web view span if the target is EMBEDDED and a
                // plain URLSpan if not. A URL with no scheme and no id gets no span, so nothing is
                // applied.
                if (target == TargetType.EMBEDDED) {
                    span = new WebViewUrlSpan(url, view.getContext());
                } else {
                    span = new URLSpan(url);
                }
            }
            // A range that starts past the end of the text leaves nothing to span.
            if (span != null && rangeStart <= textSpannable.length()) {
                int length = textSpannable.length();
                // Example: rangeStart 5 and rangeLength 10 on 12 characters give an end of 15,
                // which is clamped to 12.
                int end = (rangeStart + rangeLength);
                if (end >= length) {
                    end = length;
                }
                textSpannable.setSpan(span, rangeStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView does not pass taps on to the span.
                view.setMovementMethod(LinkMovementMethod.getInstance());
                view.setText(textSpannable);
                if (textStyle != null) {
                    // This passes the unclamped length, and TextStyle clamps the end again itself.
                    textStyle.applyToTextView(view, fontScale, rangeStart, rangeLength);
                }
            }
        }
    }

    public String toString() {
        return "Addition: { " + "type: " + type + ", url: " + url + ", rangeStart: " + rangeStart + ", rangeLength: " + rangeLength + " }";
    }
}
