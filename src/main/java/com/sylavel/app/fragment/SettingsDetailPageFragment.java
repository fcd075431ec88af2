/*
 * Builds a single-choice list for one setting, picked by the settings row id given to newInstance.
 * loadChoices fills two parallel lists, labels to show and values to store, and records the index
 * of the current choice. onCreateView shows the labels with that index checked; a tap has store
 * write the value at the tapped position through the MyPreferences setter of the same setting,
 * then pops the back stack. A row id that matches no branch gives an empty list.
 */
package com.sylavel.app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.LocalNewsMasthead;
import com.sylavel.app.config.SportConfig;
import com.sylavel.app.preference.FontSize;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.app.view.FontSizePrefView;
import com.sylavel.theaustralian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One setting of the settings page, chosen by the id of its row there: the text size, the start
 * page, the local news masthead, the overnight download or the favourite sport. It lists the
 * choices with the current one checked; a tap stores the choice and goes back.
 */
public class SettingsDetailPageFragment extends SettingsBaseFragment {
    private static final String ARG_SETTING = "setting";

    /**
     * Entry i of labels and entry i of values describe the same choice, so both lists must always
     * grow together.
     */
    private final List<String> labels = new ArrayList<>();
    private final List<String> values = new ArrayList<>();
    /**
     * -1 means no choice matched the stored preference, and then no row is checked.
     */
    private int checked = -1;

    public static SettingsDetailPageFragment newInstance(int settingRowId) {
        SettingsDetailPageFragment fragment = new SettingsDetailPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SETTING, settingRowId);
        fragment.setArguments(args);
        return fragment;
    }

    private int setting() {
        // Without arguments this gives 0, which no generated resource id takes, so every branch is
        // skipped and the list stays empty.
        return getArguments() != null ? getArguments().getInt(ARG_SETTING) : 0;
    }

    private void addChoice(String label, String value, boolean current) {
        if (current) {
            // The index is taken before the add, so it is the position of the entry about to be
            // added; with two choices already listed, a current third choice gets index 2.
            checked = labels.size();
        }
        labels.add(label);
        values.add(value);
    }

    private void loadChoices() {
        // Clearing first stops the lists from doubling when onCreateView runs again for the same
        // fragment.
        labels.clear();
        values.clear();
        checked = -1;
        int setting = setting();
        if (setting == R.id.textSizeLayout) {
            int progress = MyPreferences.getFontSize(getActivity()).getProgress();
            for (int i = 0; i < FontSizePrefView.fontSizeNames.length; i++) {
                // The value is the index as text, and store turns it back with Integer.parseInt
                // and FontSize.getFont; a stored progress of 2 checks the third name.
                addChoice(FontSizePrefView.fontSizeNames[i], String.valueOf(i), i == progress);
            }
        } else if (setting == R.id.startPageLayout) {
            boolean front = MyPreferences.defaultToEditionFront(getActivity());
            // The strings "true" and "false" are what store later passes to setDefaultNews.
            addChoice(getString(R.string.settings_entry_front_page), "true", front);
            addChoice(getString(R.string.settings_entry_live_news), "false", !front);
        } else if (setting == R.id.localNewsPageLayout) {
            String current = MyPreferences.getPreferredLocalNewsMasthead(getActivity());
            for (LocalNewsMasthead masthead : AppSettings.GetInstance().getLocalNewsMastheads()) {
                // The title serves as both label and stored value, because the reader's masthead
                // choice is kept by title.
                addChoice(masthead.mTitle, masthead.mTitle, masthead.mTitle.equals(current));
            }
        } else if (setting == R.id.overNightDownloadLayout) {
            String current = MyPreferences.getOvernightDownload(getActivity());
            for (String value : new String[]{MyPreferences.PREF_VALUE_OVERNIGHT_DOWNLOAD_ANY,
                    MyPreferences.PREF_VALUE_OVERNIGHT_DOWNLOAD_WIFI, MyPreferences.PREF_VALUE_OVERNIGHT_DOWNLOAD_OFF}) {
                // Each preference value is also shown as its own label.
                addChoice(value, value, value.equals(current));
            }
        } else if (setting == R.id.favSportLayout) {
            SportConfig current = MyPreferences.getDefaultSport(getActivity());
            for (SportConfig sport : AppSettings.GetInstance().getScoresConfig().getSports()) {
                // Shown by display name but stored and matched by feed name, the same key
                // SportConfig.equals uses; with no stored sport nothing is checked.
                addChoice(sport.getDisplayName(), sport.getName(), current != null && sport.getName().equals(current.getName()));
            }
        }
    }

    private void store(int position) {
        // The tapped position indexes values directly, which holds because loadChoices runs only
        // in onCreateView, just before the adapter is built.
        String value = values.get(position);
        int setting = setting();
        if (setting == R.id.textSizeLayout) {
            MyPreferences.setFontSize(getActivity(), FontSize.getFont(Integer.parseInt(value)));
        } else if (setting == R.id.startPageLayout) {
            MyPreferences.setDefaultNews(getActivity(), value);
        } else if (setting == R.id.localNewsPageLayout) {
            MyPreferences.setPreferredLocalNewsMasthead(getActivity(), value);
        } else if (setting == R.id.overNightDownloadLayout) {
            MyPreferences.setOvernightDownload(getActivity(), value);
        } else if (setting == R.id.favSportLayout) {
            MyPreferences.setDefaultSport(getActivity(), value);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadChoices();
        ListView list = new ListView(getActivity());
        list.setBackgroundColor(Color.WHITE);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, labels));
        if (checked >= 0) {
            list.setItemChecked(checked, true);
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                store(position);
                // The choice is stored before the page closes, so the settings page it returns to
                // can already read the new value.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        return list;
    }
}
