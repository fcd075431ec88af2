/*
 * Category row for liftouts. It adds an image loaded through PicassoHelper from a name based on
 * the section title. It keeps its own selected flag and overrides setBackgroundResource, so
 * non-metro rows use liftout drawables instead of RowSelect's colour bar scheme. setView calls
 * RowSelectCategory's setView first, then sets the image and the selected background.
 */
package com.sylavel.app.menu;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.sylavel.api.client.content.Section;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.theaustralian.R;

public class RowSelectLiftoutCategory extends RowSelectCategory {

    /**
     * Separate from RowSelect's private flag; because isSelected and setSelected are overridden,
     * the inherited setView and setBackgroundResource read this field.
     */
    private boolean isSelected = false;

    public RowSelectLiftoutCategory(Section section) {
        super(section);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void setView(View v) {
        super.setView(v);

        final Resources resources = v.getResources();

        final boolean is_metro = resources.getBoolean(R.bool.is_metro);
        ImageView img = (ImageView) v.findViewById(R.id.liftoutMenuImage);
        PicassoHelper.with(v.getContext()).load(section.getTitle() + "@2x.png").into(img);

        // Runs after super.setView, which already called setBackgroundResource on newer APIs, so
        // for selected rows these colours are the ones shown.
        if (isSelected()) {
            if(is_metro) {
                v.setBackgroundColor(isSelected() ? resources.getColor(R.color.nav_drawer_item_selected_color_metros) : resources.getColor(R.color.white));
            }else {
                v.setBackgroundColor(v.getResources().getColor(R.color.menu_liftout_color_pressed));
            }

        }
        // Uses the raw section title, not the dictionary name shown in the text.
        img.setContentDescription(section.getTitle());
    }

    @Override
    public int getViewId() {
        return R.layout.menu_row_liftout_category;
    }

    @Override
    protected void setBackgroundResource(View rowView) {
        //Only applied on API 17 or later
        final Resources resources = rowView.getResources();
        final boolean is_metro = resources.getBoolean(R.bool.is_metro);
        if(!is_metro) {
            // Non-metro rows use the liftout drawables for both states; metro rows use the
            // selected colour or white.
            rowView.setBackgroundResource(isSelected() ? R.drawable.menu_liftout_row_selected : R.drawable.menu_liftout_row);
        }else{
        rowView.setBackgroundColor(isSelected() ? resources.getColor(R.color.nav_drawer_item_selected_color_metros) : resources.getColor(R.color.white));
        }
    }

}
