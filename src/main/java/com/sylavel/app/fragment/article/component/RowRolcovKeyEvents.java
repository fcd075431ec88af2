/*
 * A row that inflates the key events layout. The int constructor argument is not stored, and draw
 * binds nothing.
 */
package com.sylavel.app.fragment.article.component;

import android.view.View;

import com.sylavel.theaustralian.R;

public class RowRolcovKeyEvents extends Row {

    public RowRolcovKeyEvents(TypeList typelist, int i) {
        super(typelist, R.layout.row_rolcov_key_events);
    }

    @Override
    public void draw(View view) {
    }
}
