/*
 * Preference row offering the text-size seek bar as a settings list entry. Resource booleans read
 * in the constructor decide, in onCreateView, between the metro phone layout, which has a size
 * label, and the plain layout. The created bar starts at the stored FontSize. Moving it stores the
 * new size through MyPreferences and resizes the sample text, and on metro phones it also rewrites
 * the label.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.preference.Preference;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.app.preference.FontSize;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.theaustralian.R;

public class FontSizePreference extends Preference implements SeekBar.OnSeekBarChangeListener{
    private SeekBar seekBar;
    private TextView sampleText;

    /**
     * Shorter labels than the panel's, indexed by progress 0 to 4.
     */
    private String[] fontSizeLabels = new String[] { "XS", "Default", "M", "L", "XL" };
    public FontSizePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both flags are fixed at construction and decide which layout is used and whether the
        // size label exists.
        isMetro = context.getResources().getBoolean(R.bool.is_metro);
        isTablet = context.getResources().getBoolean(R.bool.tablet);
    }

    public static void setTextToSize(TextView tv, float size) {
        Spannable s = new SpannableString(tv.getText());
        s.setSpan(
                new CustomTypefaceSpan("", Fonts.getFont(NewsKit.getContext(), NewsKit.getContext().getString(
                        R.string.popup_settings_body_font)), size), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(s);
    }

    private boolean isMetro;
    private boolean isTablet;
    private TextView sizeMessage;
    @Override
    protected View onCreateView(ViewGroup parent) {
        if(isMetro && !isTablet){
            // The layout resource must be set before super.onCreateView, which inflates whatever
            // resource is set at that moment.
            setLayoutResource(R.layout.font_size_layout_metros);
        }else{
            setLayoutResource(R.layout.font_size_layout);
        }

        View v = super.onCreateView(parent);

        final FontSize fontSize = MyPreferences.getFontSize(getContext());
        seekBar = (SeekBar) v.findViewById(R.id.seekBar);
        // Progress is set before the listener is attached, so showing the stored size does not
        // save it again.
        seekBar.setProgress(fontSize.getProgress());
        seekBar.setOnSeekBarChangeListener(this);
        sampleText = (TextView) v.findViewById(R.id.TextViewSample);
        setTextToSize(sampleText, getContext().getResources().getDimension(fontSize.getResource()));

        if (isMetro && !isTablet) {
            // sizeMessage is looked up only here and stays null on other layouts, which is why
            // every updateSizeMessage call sits behind the same metro-phone check.
            sizeMessage = (TextView) v.findViewById(R.id.textSizeMsg);
            updateSizeMessage(fontSize.getProgress());
        }

        return v;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        final FontSize fontSize = FontSize.getFont(progress);
        final boolean changed = MyPreferences.setFontSize(getContext(), fontSize);
        // setFontSize reports whether the stored value changed, and the sample is restyled only
        // then, so repeated callbacks at one position skip the restyle.
        if (changed) {
            float size = NewsKit.getContext().getResources().getDimension(fontSize.getResource());
            setTextToSize(sampleText, size);
        }

        if (isMetro && !isTablet)
            updateSizeMessage(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void updateSizeMessage(int progress) {
        final String sizeName = fontSizeLabels[progress];
        String message = getContext().getString(R.string.fontsize_msg);
        final SpannableString string = new SpannableString(message + " " + sizeName);
        string.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.menu_row_text)),
                message.length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new RelativeSizeSpan(1.1f), message.length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sizeMessage.setText(string);
    }
}
