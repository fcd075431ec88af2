/*
 * Passes each text change of one EditText on to a TextWatcherListener along with that EditText, so
 * one listener can serve several fields. Only onTextChanged forwards anything; the before and
 * after callbacks do nothing.
 */
package com.sylavel.app.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Forwards text changes of an EditText, together with the EditText itself, to a {@link TextWatcherListener}.
 */
public class TextWatcherAdapter implements TextWatcher {

    public interface TextWatcherListener {

        void onTextChanged(EditText editText, String text);

    }

    private final EditText editText;
    private final TextWatcherListener listener;

    public TextWatcherAdapter(EditText editText, TextWatcherListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Sends the whole current text as a String, not just the changed range given by start,
        // before and count.
        listener.onTextChanged(editText, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
