/*
 * Turns a preference click into a subscription. It closes the settings through the fragment's
 * listener, then, if a user exists, starts a background subscription on the fragment's activity
 * using the subscription URL from AppSettings.
 */
package com.sylavel.app.fragment;

import android.preference.Preference;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.person.User;
import com.sylavel.app.config.AppSettings;

final class SubscribePreferenceClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    SubscribePreferenceClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (fragment.listener != null)
            fragment.listener.onClose();
        User user = NewsKit.getInstance().getUser();
        if (user != null)
            user.subscribeInBackground(fragment.getActivity(), AppSettings.GetInstance().getSubscriptionUrl((fragment.getActivity()).getApplicationContext()));
        // Reports the click as handled whether or not a user exists.
        return true;
    }
}
