/*
 * Declares how the activity component injects a PlaceHolderActivity.
 * Hilt_PlaceHolderActivity.inject calls it.
 */
package com.sylavel.theaustralian.appwidget.ui.common;

public interface PlaceHolderActivity_GeneratedInjector {
    void injectPlaceHolderActivity(PlaceHolderActivity placeHolderActivity);
}
