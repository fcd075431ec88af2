/*
 * One Robolectric test applies two link additions to a real TextView and then inspects the
 * URLSpans on the view's text. The link helper builds each addition by setting its public fields
 * directly.
 */
package com.sylavel.newskit.data.api.model;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A story text's link additions: each links its range of the text, as far as the text goes. */
@RunWith(RobolectricTestRunner.class)
public class AdditionTest {

    @Test
    public void aLinkPastTheEndOfTheTextLeavesTheTextAsItIs() {
        TextView view = new TextView(ApplicationProvider.getApplicationContext());
        view.setText("Budget week");
        // The text has 11 characters, so start 12 falls past its end and this addition must add no
        // span.
        link(12, 5).applyToTextView(view, null, 1f);
        // Start 7 plus length 20 runs past the end at 11, yet one span starting at 7 is expected,
        // so the range is cut at the text's end rather than dropped.
        link(7, 20).applyToTextView(view, null, 1f);
        URLSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class);
        assertEquals(1, spans.length);
        assertEquals(7, ((Spanned) view.getText()).getSpanStart(spans[0]));
    }

    private static Addition link(int start, int length) {
        Addition addition = new Addition();
        addition.type = "link";
        addition.url = "https://www.newsapp.example/budget";
        addition.rangeStart = start;
        addition.rangeLength = length;
        return addition;
    }
}
