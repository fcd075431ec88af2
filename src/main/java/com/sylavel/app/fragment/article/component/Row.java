package com.sylavel.app.fragment.article.component;

import android.view.View;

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
}
