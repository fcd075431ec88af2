package com.sylavel.theaustralian.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows only its first lines, ending in an ellipsis, until it is tapped; a second
 * tap folds it again. A limit of 0 or less shows every line.
 */
public class ExpandableTextView extends AppCompatTextView {

    private int lineLimit = 0;

    private boolean expanded = false;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            expanded = !expanded;
            applyLineLimit();
        });
    }

    public void setLineLimit(int lineLimit) {
        this.lineLimit = lineLimit;
        applyLineLimit();
    }

    private void applyLineLimit() {
        setMaxLines(expanded || lineLimit <= 0 ? Integer.MAX_VALUE : lineLimit);
    }
}
