/*
 * Declares a Preference subtype that adds nothing to the base Preference constructor taking
 * context and attributes.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

public class MultiCheckboxPreference extends Preference {

    public MultiCheckboxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

}
