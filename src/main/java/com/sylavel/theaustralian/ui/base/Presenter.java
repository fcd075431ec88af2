/*
 * Base presenter holding one view, which must expose a Context; setView and getView are final, and
 * onCreate does nothing by default.
 */
package com.sylavel.theaustralian.ui.base;

import android.content.Context;
import android.os.Bundle;

public class Presenter<V extends Presenter.View> {

    public interface View {
        Context getContext();
    }

    private V view;

    public void onCreate(Bundle savedInstanceState) {

    }

    public final void setView(V view) {
        this.view = view;
    }

    public final V getView() {
        return view;
    }
}
