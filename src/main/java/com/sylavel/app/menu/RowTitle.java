/*
 * Section header row: it passes false to Row, unlike the selectable rows, and shows its title in
 * the menu title font using the menu_row_section layout.
 */
package com.sylavel.app.menu;

import android.view.View;
import android.widget.TextView;

import com.sylavel.app.view.Fonts;
import com.sylavel.theaustralian.R;

public class RowTitle extends Row {

    public final String title;

    public RowTitle(String title) {
        super(false);
        this.title = title;
    }

    @Override
    public void setView(View v) {
        super.setView(v);

        // The layout must contain TextViewTitle; the lookup is not null-checked.
        TextView txtView = (TextView) v.findViewById(R.id.TextViewTitle);
        Fonts.setFont(txtView, txtView.getResources().getString(R.string.menu_title_font));
        txtView.setText(title);

    }

    @Override
    public int getViewId() {
        return R.layout.menu_row_section;
    }

}
