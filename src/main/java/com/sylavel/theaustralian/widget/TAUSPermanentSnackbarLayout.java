/*
 * A PermanentSnackbar layout for this app that adds nothing of its own; both constructors pass
 * straight through to the base layout.
 */
package com.sylavel.theaustralian.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sylavel.newskit.ui.misc.PermanentSnackbar;

public class TAUSPermanentSnackbarLayout extends PermanentSnackbar.PermanentSnackbarLayout
{

    public TAUSPermanentSnackbarLayout(Context context)
    {
        super(context);
    }

    public TAUSPermanentSnackbarLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
