package com.news.screens.ui.theater.persistedscreen.position;

import android.view.ViewGroup;

/**
 * The view (a theater activity) that hosts a persisted screen: the containers that the
 * {@link PersistedScreenPositioner} places it among, and where it hears the positioner's result.
 */
public interface PersistedScreenView {
    ViewGroup getTopTabsContainer();

    ViewGroup getBottomTabsContainer();

    ViewGroup getPersistedScreenContainer();

    ViewGroup getRootLayout();

    ViewGroup getContentViewGroup();

    void onPositionPersistedScreenResult(PersistedScreenPositioner.Result result);
}
