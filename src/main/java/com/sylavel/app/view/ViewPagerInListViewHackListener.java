/*
 * Callback that is told which view has become the touch target.
 */
package com.sylavel.app.view;

import android.view.View;

public interface ViewPagerInListViewHackListener {

    void onTouchTargetChanged(View targetView);
}
