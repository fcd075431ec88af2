/*
 * Menu rows for actions such as login, editions or weather, each identified by a display name and
 * a RowSelectActionEnum type. A row can also carry a content Section or a fixed bar colour.
 * setView runs the RowSelect styling first, then replaces the font based on is_metro, sets the
 * text, and applies backgrounds and the colour bar for specific types.
 */
package com.sylavel.app.menu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sylavel.api.client.content.Section;
import com.sylavel.app.view.Fonts;
import com.sylavel.theaustralian.R;

public class RowSelectAction extends RowSelect {

    public enum RowSelectActionEnum {
        LOGIN, LOGOUT, ACCOUNT, NO_SEARCH, CATEGORY, CUSTOM, FAVOURITES, CUSTOM_GENERATED, PRINT_EDITION, START_SCREEN, WEBVIEW, ONLINE_NEWS, SCORES, WEATHER, VIDEO_HUB, LOCAL_NEWS, DAILY_EDITION, SUPER_FOOTY, TAUS_MAGAZINE, OLYMPIC_NEWS, OLYMPIC_MEDAL_TALLY, OLYMPIC_SCHEDULE
    }

    public final String name;
    public final RowSelectActionEnum type;
    /**
     * Null unless the row is built with the colour constructor; when set, it takes priority over
     * the type-based bar colour in setView.
     */
    private Integer metroBarColour;

    /**
     * Non-null only when the row is built from a Section.
     */
    public final Section contentSearches;

    public RowSelectAction(String name,
                           RowSelectActionEnum type) {
        this.type = type;
        this.name = name;
        contentSearches = null;
    }

    public RowSelectAction(String name, Integer metroBarColour,
                           RowSelectActionEnum type) {
        this.type = type;
        this.name = name;
        this.metroBarColour = metroBarColour;
        contentSearches = null;
    }

    /**
     * The display name comes from the section's title, so the section must not be null.
     */
    public RowSelectAction(Section contentSearches,
                           RowSelectActionEnum type) {
        this.type = type;
        this.name = contentSearches.getTitle();
        this.contentSearches = contentSearches;
    }

    @Override
    public void setView(View v) {
        super.setView(v);
        final Context context = v.getContext();
        final boolean isMetro = context.getResources().getBoolean(R.bool.is_metro);

        // Unlike RowSelect, there is no null check here, so menu_row_action must contain
        // TextViewTitle.
        TextView txtView = (TextView) v.findViewById(R.id.TextViewTitle);

        if (isMetro) {
            // Replaces the font set in RowSelect.setView, because super.setView runs first.
            Fonts.setFont(txtView, txtView.getResources().getString(R.string.metros_setting_guardian_regular_font));
        } else {
            Fonts.setFont(txtView, txtView.getResources().getString(R.string.nav_drawer_username_font));
        }

        txtView.setText(name);

        // Change background colour if in metros and a Edition
        if ((type == RowSelectActionEnum.DAILY_EDITION) && isMetro) {
            v.setBackgroundResource(R.drawable.textured_background);
        }
        // A non-metro start-screen row gets the title background, and its expandButton, if the
        // layout has one, is set to white.
        if ((type == RowSelectActionEnum.START_SCREEN) && !isMetro) {
            v.setBackgroundColor(v.getResources().getColor(R.color.menu_row_title_background));
            View avatarButton = v.findViewById(R.id.expandButton);
            if(avatarButton!=null)avatarButton.setBackgroundColor(v.getResources().getColor(R.color.white));
        }

        final View imageBar = v.findViewById(R.id.colorImageBar);

        // The bar colour is chosen in this order: a given metroBarColour, for example red, shows a
        // red bar whatever the type or flavour. Without one, only metro START_SCREEN and
        // PRINT_EDITION rows get a bar, in the drawer text colour. Other rows leave the bar as it
        // is.
        if (metroBarColour != null) {
            if (imageBar != null) {
                imageBar.setBackgroundColor(metroBarColour);
                imageBar.setVisibility(View.VISIBLE);
            }
        } else if (isMetro && ((type == RowSelectActionEnum.START_SCREEN) || (type == RowSelectActionEnum.PRINT_EDITION))) {
            if (imageBar != null) {
                imageBar.setBackgroundColor(v.getContext().getResources().getColor(R.color.nav_drawer_text_color));
                imageBar.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getViewId() {
        return R.layout.menu_row_action;
    }
}
