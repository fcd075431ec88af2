/*
 * Menu row for a content Section. After RowSelect's styling, it sets the title font (with a metro
 * override), shows the section name as looked up in T3Dictionary, and colours the side bar from
 * T3Dictionary when useGelcapSectionColours is enabled. Subclasses reuse this path through
 * super.setView.
 */
package com.sylavel.app.menu;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.sylavel.api.client.content.Section;
import com.sylavel.api.layout.gelcap.T3Dictionary;
import com.sylavel.app.view.Fonts;
import com.sylavel.theaustralian.R;

public class RowSelectCategory extends RowSelect {

    public final Section section;

    public RowSelectCategory(Section section) {
        this.section = section;
    }

    @Override
    public void setView(View rowView) {
        super.setView(rowView);

        TextView txtView = (TextView) rowView.findViewById(R.id.TextViewTitle);
        final Resources resources = rowView.getContext().getResources();

        final boolean is_metro = resources.getBoolean(R.bool.is_metro);

        if (txtView != null) {
            // The menu font is applied first and then replaced in metro, so metro rows end up with
            // the metro regular font.
            Fonts.setFont(txtView, txtView.getResources().getString(R.string.menu_item_font));

            if (is_metro) {
                Fonts.setFont(txtView, txtView.getResources().getString(R.string.metros_setting_guardian_regular_font));
            }

            // The shown text is the dictionary's name for the section's title, not the raw title.
            txtView.setText(T3Dictionary.GetInstance().getSectionName(section.getTitle()));
        }

        setSideBarColor(rowView);
    }

    /**
     * The bar is left unchanged when the flag is off, the dictionary has no colour for the title,
     * or the layout has no colorImageBar.
     */
    protected void setSideBarColor(final View rowView) {
        //Set category colour when Gelcap section colours are enabled
        final boolean useGelcapSectionColours = rowView.getResources().getBoolean(R.bool.useGelcapSectionColours);
        if (useGelcapSectionColours) {
            final Integer asset_color = T3Dictionary.GetInstance().getHeaderPNGColor(section.getTitle());
            if (asset_color != null) {
                final View imageBar = rowView.findViewById(R.id.colorImageBar);
                if (imageBar != null) {
                    imageBar.setBackgroundColor(asset_color);
                    imageBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getViewId() {
        return R.layout.menu_row_category;
    }
}
