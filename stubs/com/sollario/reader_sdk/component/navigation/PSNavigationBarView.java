/*
 * Stand-in for the PDF reader SDK's navigation bar view (com.sollario.reader_sdk), which no registry
 * serves: a bar with a title, marked loaded once its config has been applied.
 */
package com.sollario.reader_sdk.component.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PSNavigationBarView extends TextView {
    private boolean loaded;

    public PSNavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        setText(title);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
