/*
 * Turns a preference click into an account action. It closes the settings through the fragment's
 * listener, then logs an authenticated user out or an unauthenticated one in, in the background on
 * the fragment's activity.
 */
package com.sylavel.app.fragment;

import android.preference.Preference;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.person.User;

final class AuthPreferenceClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    AuthPreferenceClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (fragment.listener != null)
            fragment.listener.onClose();
        User user = NewsKit.getInstance().getUser();
        if (user != null) {
            if (user.isAuthenticated()) {
                user.logOutInBackground(fragment.getActivity());
            } else {
                user.logInInBackground(fragment.getActivity());
            }
        }
        // Reports the click as handled even when there is no user and nothing is started.
        return true;
    }
}
