package com.sylavel.app.fragment;

import android.os.Bundle;

import com.sylavel.app.fragment.popup.InformationTabulation;

/**
 * The settings' help page: the support page of the information tabs, in the settings' web view.
 */
public class HelpFragment extends InformationWebviewFragment {

    public HelpFragment() {
        Bundle args = new Bundle();
        args.putString(SCREEN, InformationTabulation.SUPPORT.name());
        setArguments(args);
    }
}
