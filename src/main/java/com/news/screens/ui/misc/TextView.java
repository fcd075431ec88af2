/*
 * An AppCompatTextView that turns on link clicks when text with clickable spans is set, and resets
 * selection state. On attach, a selectable and enabled view is disabled and enabled again; below
 * API 28 each touch first clears a selection with a negative end.
 */
package com.news.screens.ui.misc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class TextView extends AppCompatTextView {

    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Removes a selection that was left with a negative end
    private void clearInvalidSelection() {
        if (getText() instanceof Spannable) {
            int selectionEnd = getSelectionEnd();
            // E.g. start 3 and end -1 is removed; text that is not Spannable is left alone.
            if (selectionEnd < 0 && getSelectionStart() > selectionEnd) {
                Selection.removeSelection((Spannable) getText());
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only views both selectable and enabled are toggled, so a disabled view stays disabled.
        if (isTextSelectable() && isEnabled()) {
            setEnabled(false);
            setEnabled(true);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // The selection check runs only below API 28.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            clearInvalidSelection();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The span check uses the passed text; the view's text is set first either way.
        super.setText(text, type);
        if (text instanceof Spanned) {
            Spanned spannedText = (Spanned) text;

            ClickableSpan[] clickableSpans = spannedText.getSpans(0, text.length(), ClickableSpan.class);
            // Text without clickable spans leaves the current movement method unchanged; it is
            // never reset here.
            if (clickableSpans.length > 0) {
                // Clickable spans only react to touches with a link movement method
                setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
