package com.sylavel.api.person;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps what is typed into a sign-in field (under its UserDetails key), so a form opened again
 * soon after shows it.
 */
class ClearErrorWatcher implements TextWatcher {
    private final Context context;
    private final String key;

    ClearErrorWatcher(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        UserDetails.setUserDetail(context, key, s.toString());
    }
}
