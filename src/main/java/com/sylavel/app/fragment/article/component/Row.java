package com.sylavel.app.fragment.article.component;

import android.view.View;
import android.widget.TextView;

import com.sylavel.app.view.TextFormatterType;
import com.sylavel.theaustralian.R;

/**
 * Base of an article's rows: the kind of row and the layout that it draws into.
 */
public abstract class Row {

    protected final TypeList type;
    protected final int layout;

    public Row(TypeList type, int layout) {
        this.type = type;
        this.layout = layout;
    }

    public int getLayout() {
        return layout;
    }

    public abstract void draw(View view);

    /** Draws the formatter's formatted text into the layout's text view. */
    protected void drawText(View view, TextFormatterType textFormatterType) {
        TextView textView = (TextView) view.findViewById(R.id.textview);
        textView.setText(textFormatterType.format());
    }
}
