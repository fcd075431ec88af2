/*
 * Stand-in for the PDF reader SDK's auto-delete settings screen (com.sollario.reader_sdk), which no
 * registry serves: the choices of days after which downloaded editions are deleted, the auto
 * cleaner's current one checked; a choice is kept at once.
 */
package com.sollario.reader_sdk.fragment.automation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.sollario.reader_sdk.ReaderManagerInstance;

public class Fragment_Setting_ForceDeleteEditions extends Fragment {
    private static final int[] DAYS = {-1, 1, 7, 30};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RadioGroup group = new RadioGroup(inflater.getContext());
        int selected = ReaderManagerInstance.getInstance().getAutoCleaner().getSelectedInterval();
        for (int days : DAYS) {
            RadioButton button = new RadioButton(inflater.getContext());
            button.setId(View.generateViewId());
            button.setText(days == -1 ? "Never" : days + (days == 1 ? " day" : " days"));
            group.addView(button);
            if (days == selected) group.check(button.getId());
            button.setOnClickListener(v ->
                    ReaderManagerInstance.getInstance().getAutoCleaner().setPurgeTimeInDays(days != -1, days, false, null));
        }
        return group;
    }
}
