/*
 * Builds a horizontal strip with one clickable tab for each InformationTabulation value, in the
 * order values() returns them, with thin dividers between tabs. Each tab's tag holds its
 * tabulation's name, and both the click handler and show() use that tag to find the tab again. A
 * click asks the registered OnTabChange listener which tabulation is current and calls show() only
 * when the clicked one differs, so with no listener set, clicks do nothing. show() restyles every
 * tab, with end pieces for the first and last tabs and plain colors for the ones between, and then
 * reports the new tabulation to the listener.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.sylavel.app.fragment.popup.InformationTabulation;
import com.sylavel.theaustralian.R;

import java.util.HashMap;

public class InformationTabulationsView extends LinearLayout {

    /**
     * Maps a tab's position in the strip (0 to values().length - 1) to its tabulation; show()
     * walks these indices to decide which tab gets the left, middle or right styling.
     */
    private HashMap<Integer, InformationTabulation> tabulationsByIndex;
    OnTabChange changeListener;

    public InformationTabulationsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tabulationsByIndex = new HashMap<Integer, InformationTabulation>();
        changeListener = null;
        buildTabs();
    }

    public InformationTabulationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabulationsByIndex = new HashMap<Integer, InformationTabulation>();
        changeListener = null;
        buildTabs();
    }

    public InformationTabulationsView(Context context) {
        super(context);
        tabulationsByIndex = new HashMap<Integer, InformationTabulation>();
        changeListener = null;
        buildTabs();
    }

    private void buildTabs() {
        setOrientation(HORIZONTAL);
        InformationTabulation[] tabs = InformationTabulation.values();
        // With three values the children become tab, divider, tab, divider, tab, so child indices
        // do not match tabulation indices; show() therefore matches children by tag instead.
        for(int i=0; i<tabs.length; i++) {
            tabulationsByIndex.put(i, tabs[i]);

            TextView tab = createTextView();
            tab.setText(tabs[i].name);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    InformationTabulation selected = InformationTabulation.getHelpPage((String) clicked.getTag());
                    // Skips the tab the listener already reports as current; this needs a listener
                    // because the current tabulation comes only from it.
                    if(changeListener != null && selected != changeListener.getCurrentInformationTabulation()) {
                        show(selected);
                    }
                }
            });
            // The name stored here is what getHelpPage receives on click and what show() compares
            // against.
            tab.setTag(tabs[i].name);
            Fonts.setFont(tab, getResources().getString(R.string.popup_info_tab_font));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.info_popup_title_size));
            addView(tab);

            // add the divider
            if (i != tabs.length - 1) {
                View divider = new View(getContext());
                // Fixed 2 px wide and full height; as a plain View it never passes show()'s
                // TextView check.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(2, ViewGroup.LayoutParams.MATCH_PARENT);
                divider.setLayoutParams(params);
                divider.setBackgroundColor(getResources().getColor(R.color.info_tab_divider));
                addView(divider);
            }
        }
    }

    public TextView createTextView() {
        TextView tab = new TextView(getContext());
        // TableLayout.LayoutParams extends LinearLayout.LayoutParams, so this LinearLayout honors
        // the weight of 1 and all tabs share the width equally.
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT, 1);
        tab.setLayoutParams(params);
        tab.setGravity(Gravity.CENTER);
        return tab;
    }

    /**
     * Register a listener at this point only one change listener allowed
     * @param listener
     */
    public void setChangeListener(OnTabChange listener) {
        changeListener = listener;
    }

    /**
     * Unregister any listeners
     */
    public void removeChangeListener() {
        changeListener = null;
    }

    /**
     * Change the current tab to be displayed
     * @param infoTabulation needs to correspond to defined tabs
     */
    public void show(InformationTabulation infoTabulation) {

        //style every tab as selected or not selected
        for(int j=0; j<tabulationsByIndex.values().size(); j++) {
            // Index 0 gets the left end drawables, the last index gets the right end drawables,
            // and any index between gets colors; with a single tab, index 0 takes the left branch.
            InformationTabulation tabulation = tabulationsByIndex.get(j);
            int childCount = getChildCount();

            for (int x = 0; x < childCount; x++) {
                View childAt = getChildAt(x);
                // Dividers are not TextViews and carry no tag, so only tabs can match.
                if (childAt instanceof TextView && childAt.getTag() != null && tabulation.name.equals(childAt.getTag())) {
                    if (j == 0) {
                        childAt.setBackgroundResource(infoTabulation == tabulation ? R.drawable.info_pop_up_tab_title_left_blue : R.drawable.info_pop_up_tab_title_left_grey);
                    } else if (j < tabulationsByIndex.values().size() - 1) {
                        childAt.setBackgroundResource(infoTabulation == tabulation ? R.color.info_tab_selected : R.color.info_tab_not_selected);
                    } else {
                        childAt.setBackgroundResource(infoTabulation == tabulation ? R.drawable.info_pop_up_tab_title_right_blue : R.drawable.info_pop_up_tab_title_right_grey);
                    }
                    ((TextView) childAt).setTextColor(getResources().getColor(infoTabulation == tabulation ? R.color.info_tab_title_selected : R.color.info_tab_title_not_selected));
                    break;  //go to next item in outer for loop
                }
            }

        }

        // Runs even when infoTabulation is already current, unlike a click, which filters that
        // case out.
        if(changeListener != null) {
            changeListener.switchedTo(infoTabulation);
        }
    }

    public interface OnTabChange {
        void switchedTo(InformationTabulation infoPopupHelpPage);
        InformationTabulation getCurrentInformationTabulation();
    }

}
