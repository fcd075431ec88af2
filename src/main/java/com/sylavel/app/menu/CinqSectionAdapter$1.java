/*
 * Handles a tap on one row of the section menu: it tells the activity which section was chosen,
 * logs the click, paints the tapped row white, then resets the activity's article position and
 * article list and redraws the menu.
 */
package com.sylavel.app.menu;

import android.view.View;

import com.sylavel.api.client.analytics.ActionFeatureMap;
import com.sylavel.api.client.analytics.ActionFeatureMap.ActionType;
import com.sylavel.api.client.analytics.AnalyticsAction;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.content.Section;
import com.sylavel.app.EditionActivity;
import com.sylavel.app.config.Navigation;
import com.sylavel.theaustralian.R;

/**
 * Click listener for a section row of the {@link CinqSectionAdapter}
 */
final class CinqSectionAdapter$1 implements View.OnClickListener {

    final CinqSectionAdapter adapter;
    final int position;
    final EditionActivity activity;

    CinqSectionAdapter$1(CinqSectionAdapter adapter, int position, EditionActivity activity) {
        this.adapter = adapter;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The section is read from the adapter's list when the tap happens, using the position
        // captured when the row was bound.
        Section chosenSection = adapter.sections.get(position);
        activity.menuHasChanged(chosenSection);
        AnalyticsTracker.getInstance().logAction(AnalyticsAction.MENU, ActionFeatureMap.create("menu_section_" + chosenSection.getTitle().toLowerCase(), ActionFeatureMap.ActionType.CLICK));
        v.setBackgroundColor(adapter.context.getResources().getColor(R.color.white));
        // The article list is refreshed from getCurrentSection, read after menuHasChanged has run,
        // and only for navigation types other than legacy.
        if (Navigation.Type.fromId(adapter.context.getResources().getInteger(R.integer.navigation_type)) != Navigation.Type.NAVIGATION_LEGACY)
            adapter.articleAdapter.updateArticles(activity.getCurrentSection());
        ((EditionActivity) adapter.context).mPosition = -1;
        ((EditionActivity) adapter.context).resetCinqArticles();
        // This makes getView run again, which recolours every row so only the one matching the
        // current section stays white.
        adapter.notifyDataSetChanged();
    }
}
