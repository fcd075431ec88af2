/*
 * Stand-in for the PDF reader SDK's action manager (com.sollario.reader_sdk), which no registry
 * serves: hands each action of the reader to its observers, in the order they were added, until one
 * consumes it; a disabled observer is skipped until it is enabled again.
 */
package com.sollario.reader_sdk.component.action;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ActionManager {
    private final List<IActionListener> observers = new ArrayList<>();
    private final Set<IActionListener> disabled = new HashSet<>();

    public void addObserver(IActionListener listener) {
        if (listener != null && !observers.contains(listener)) observers.add(listener);
    }

    public void removeObserver(IActionListener listener) {
        observers.remove(listener);
        disabled.remove(listener);
    }

    public void enableObserver(IActionListener listener) {
        disabled.remove(listener);
    }

    public void disableObserver(IActionListener listener) {
        disabled.add(listener);
    }

    /** Returns true when an observer consumed the action. */
    public boolean dispatch(Action action) {
        for (IActionListener listener : new ArrayList<>(observers)) {
            if (!disabled.contains(listener) && listener.handleAction(action)) return true;
        }
        return false;
    }

    /** Tells the user the action cannot be done here. */
    public void handleNotSupported(Context context, Action action) {
        Toast.makeText(context, String.valueOf(action != null ? action.getName() : null), Toast.LENGTH_SHORT).show();
    }
}
