/*
 * Menu row for a web-view entry of Type WEATHER or GAME, reusing the category row layout. setView
 * colours the ViewBar with the colour given to the constructor and shows the type's fixed name as
 * the title.
 */
package com.sylavel.app.menu;

import android.view.View;
import android.widget.TextView;

import com.sylavel.app.view.Fonts;
import com.sylavel.theaustralian.R;

public class RowSelectWebView extends RowSelect {

    public enum Type {
        WEATHER("WEATHER"), GAME("GAME");

        private final String name;

        Type(String s) {
            name = s;
        }

        public final String getName() {
            return this.name;
        }
    }

    public final Type type;
    /**
     * A packed colour int, passed straight to setBackgroundColor.
     */
    public final int color;

    public RowSelectWebView(Type type, int color) {
        this.type = type;
        this.color = color;
    }

    @Override
    public void setView(View v) {
        super.setView(v);
        // Assumes the category layout has a ViewBar; there is no null check.
        v.findViewById(R.id.ViewBar).setBackgroundColor(color);

        TextView txtView = (TextView) v.findViewById(R.id.TextViewTitle);

        Fonts.setFont(txtView, txtView.getResources().getString(R.string.menu_item_font));

        // Shows the enum's stored string, for example "WEATHER", not a localised label.
        txtView.setText(type.getName());
    }

    @Override
    public int getViewId() {
        return R.layout.menu_row_category;
    }

}
