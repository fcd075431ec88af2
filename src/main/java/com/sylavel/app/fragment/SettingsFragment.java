/*
 * Shows the settings screen from an XML preference resource and fits parts of it to the app
 * configuration. onCreate points MyPreferences at this fragment's preference manager before
 * inflating. onViewCreated fills the sport list from the scores config, removes the default-news
 * preference when BaseApplicationHelper.isLokEnabled() is false, and shows the chosen overnight
 * download entry as its summary. The host activity must implement SettingsListener, which the
 * click listeners in this package call to close the screen.
 */
package com.sylavel.app.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.view.View;

import com.sylavel.app.BaseApplicationHelper;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.SportConfig;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.theaustralian.R;

import java.util.List;

public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set in onAttach from the host activity and called by the preference click listeners before
     * they act.
     */
    SettingsListener listener;

    public interface SettingsListener {
        void onClose();
    }

    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Load the preferences from an XML resource
        MyPreferences.setSharedPreferences(getPreferenceManager());
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        populateScoreEntries();
        if (!BaseApplicationHelper.isLokEnabled()) {
            // The preference is removed through its category, because removePreference only looks
            // at a group's direct children.
            PreferenceCategory pref = (PreferenceCategory) getPreferenceScreen().findPreference("pref_key_category_default_news");
            if (pref != null) {
                pref.removePreference(findPreference("pref_key_default_news"));
            }
        }
        ListPreference overnightDownload = (ListPreference) findPreference("pref_key_overnight_download");
        if (overnightDownload != null)
            overnightDownload.setSummary(overnightDownload.getEntry());

    }

    private void populateScoreEntries() {
        ListPreference sportsPreference = (ListPreference) findPreference("pref_key_score");

        // With no scores config, the sport choice is disabled instead of filled.
        if (AppSettings.GetInstance().getScoresConfig() == null) {
            sportsPreference.setEnabled(false);
        } else {
            int size = AppSettings.GetInstance().getScoresConfig().getSports().size();
            String[] entries = new String[size];
            String[] values = new String[size];
            List<SportConfig> configList = AppSettings.GetInstance().getScoresConfig().getSports();

            // Entries and values stay index-aligned: entry i is the display name shown and value i
            // is the sport name stored. A config with zero sports leaves both arrays empty.
            for (int i = 0; i < size; i++) {
                SportConfig sportsConfig = configList.get(i);
                entries[i] = sportsConfig.getDisplayName();
                values[i] = sportsConfig.getName();
            }


            sportsPreference.setEntries(entries);
            sportsPreference.setEntryValues(values);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof SettingsListener) {
            listener = (SettingsListener) activity;
        } else {
            // A host that does not implement SettingsListener fails here instead of leaving
            // listener unset.
            throw new IllegalArgumentException("Only an instance of SettingsListener can be attached.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so changes are handled only while the
        // screen is in the foreground.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the overnight download key needs a visible update.
        if ("pref_key_overnight_download".equals(key)) {
            ListPreference overnightDownload = (ListPreference) findPreference("pref_key_overnight_download");
            overnightDownload.setSummary(overnightDownload.getEntry());
        }
    }
}
