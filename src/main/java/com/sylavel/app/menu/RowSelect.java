/*
 * Base class for selectable menu rows: it keeps a selected flag and styles the row from that flag
 * and the is_metro resource. setView first styles the title text (font, caps, colour), then, when
 * Utils.hasJellyBeanMR1() is true, calls the overridable setBackgroundResource to colour the row
 * and its bar. Subclasses call super.setView before their own styling, so their changes are
 * applied last.
 */
package com.sylavel.app.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.sylavel.app.util.Utils;
import com.sylavel.app.view.Fonts;
import com.sylavel.theaustralian.R;

public abstract class RowSelect extends Row {

    /**
     * Defaults to false; setView reads it, so setSelected must be called before the row view is
     * bound for the selected styling to show.
     */
    private boolean isSelected = false;

    public RowSelect() {
        super(true);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void setView(View rowView) {
        super.setView(rowView);

        final boolean isMetro = rowView.getResources().getBoolean(R.bool.is_metro);

        final Context context = rowView.getContext();

        final int defaultColor = context.getResources().getColor(R.color.white);
        final ColorStateList textColorList = context.getResources().getColorStateList(R.color.menu_text_color_selector);

        TextView txtView = (TextView) rowView.findViewById(R.id.TextViewTitle);
        if (txtView != null) {
            Fonts.setFont(txtView, txtView.getResources().getString(R.string.menu_item_font));

            // Non-metro titles are shown in caps; metro titles keep their case.
            txtView.setAllCaps(!isMetro);

            // The colour is set only for selected metro rows and unselected non-metro rows; in the
            // other two cases the layout's own text colour stays.
            if (isSelected()) {
                if (isMetro) {
                    txtView.setTextColor(rowView.getResources().getColor(R.color.primary_text_color));
                }
            } else {
                if (!isMetro) {
                    txtView.setTextColor(rowView.getResources().getColor(R.color.primary_text_color));
                }
            }
        }

        // Runs after the text styling, so in metro the colour set by setBackgroundResource
        // replaces the one chosen above.
        if (Utils.hasJellyBeanMR1()) {
            setBackgroundResource(rowView);
        }
    }

    /**
     * Protected so subclasses can swap the background scheme.
     */
    protected void setBackgroundResource(final View rowView) {
        //Only applied on API 17 or later
        final Resources resources = rowView.getResources();
        final boolean is_metro = resources.getBoolean(R.bool.is_metro);

        TextView txtView = (TextView) rowView.findViewById(R.id.TextViewTitle);
        final View imageBar = rowView.findViewById(R.id.colorImageBar);

        // Outside metro, only a selected row that has a colour bar is changed: the bar is shown in
        // light blue and the row gets a light grey background. Unselected rows are left as they
        // are.
        if (!is_metro) {
            if (imageBar != null && isSelected()) {
                imageBar.setVisibility(View.VISIBLE);
                imageBar.setBackgroundColor(resources.getColor(R.color.primary_light_blue));
                rowView.setBackgroundColor(Color.parseColor("#f7f7f7"));
            }
        } else {
            // In metro every row gets a background, the selected colour or white, and the title
            // colour is always set to menu_row_text.
            rowView.setBackgroundColor(isSelected() ? resources.getColor(R.color.nav_drawer_item_selected_color_metros) : resources.getColor(R.color.white));

            if (txtView != null) {
                txtView.setTextColor(resources.getColor(R.color.menu_row_text));
            }
        }
    }

}
