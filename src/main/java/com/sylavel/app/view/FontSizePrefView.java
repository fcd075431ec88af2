/*
 * Settings panel that lets the user pick a reading text size with a seek bar. The constructor
 * inflates the layout, reads the stored FontSize, moves the bar to its progress, and renders a
 * sample line and a label for that size. Each progress change maps the position to a FontSize and
 * stores it through MyPreferences. The sample is resized only when the store reports a change, and
 * the label is always refreshed.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.app.preference.FontSize;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.theaustralian.R;

public class FontSizePrefView extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    private SeekBar seekBar;
    private TextView sampleText;
    private TextView sizeMessage;

    /**
     * Names are indexed by seek-bar progress, so progress must stay within 0 to 4 or the lookup in
     * updateSizeMessage throws.
     */
    public static String[] fontSizeNames = { "Small", "Default", "Medium", "Large", "Extra large" };

    public FontSizePrefView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View v = inflate(context, R.layout.font_size_layout_metros, null);
        addView(v);
        seekBar = (SeekBar) v.findViewById(R.id.seekBar);
        sampleText = (TextView) v.findViewById(R.id.TextViewSample);
        sizeMessage = (TextView) v.findViewById(R.id.textSizeMsg);

        final FontSize fontSize = MyPreferences.getFontSize(getContext());
        seekBar.setProgress(fontSize.getProgress());
        // The listener is attached after setProgress, so restoring the saved position does not
        // write it back to preferences.
        seekBar.setOnSeekBarChangeListener(this);
        setTextToSize(sampleText, getContext().getResources().getDimension(fontSize.getResource()));
        updateSizeMessage(fontSize.getProgress());
    }

    public static void setTextToSize(TextView tv, float size) {
        // Wraps the view's current text and spans all of it with the popup settings body font at
        // the given size. getDimension already returns pixels.
        Spannable s = new SpannableString(tv.getText());
        s.setSpan(
                new CustomTypefaceSpan("", Fonts.getFont(NewsKit.getContext(), NewsKit.getContext().getString(
                        R.string.popup_settings_body_font)), size), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(s);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        final FontSize fontSize = FontSize.getFont(progress);
        final boolean changed = MyPreferences.setFontSize(getContext(), fontSize);
        if (changed) {
            float size = NewsKit.getContext().getResources().getDimension(fontSize.getResource());
            setTextToSize(sampleText, size);
        }
        updateSizeMessage(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void updateSizeMessage(int progress) {
        final String sizeName = fontSizeNames[progress];
        String message = getContext().getString(R.string.fontsize_msg);
        // The spans start at message.length(), so only the space and the size name get the colour
        // and the 1.1x size. A 10-character message with "Large" gives 16 characters, with spans
        // over 10 to 16.
        final SpannableString string = new SpannableString(message + " " + sizeName);
        string.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.menu_row_text)),
                message.length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new RelativeSizeSpan(1.1f), message.length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sizeMessage.setText(string);
    }

}
