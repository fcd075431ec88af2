package com.sylavel.api.person;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

/**
 * Keeps a typed name like ClearErrorWatcher and clears the field's error once it is changed.
 */
class NameFieldWatcher extends ClearErrorWatcher {
    private final EditText field;

    NameFieldWatcher(Context context, String key, EditText field) {
        super(context, key);
        this.field = field;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        field.setError(null);
    }
}
