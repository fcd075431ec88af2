/*
 * Stand-in for the PDF reader SDK's CustomToolbarActivity (com.sollario.reader_sdk.activity), which no
 * registry serves: a toolbar activity whose header and footer navigation bars come from the reader's
 * template config; where the config gives no bar, the header is marked loaded and stays hidden.
 */
package com.sollario.reader_sdk.activity;

import android.view.View;

import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.navigation.PSNavigationBarView;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfig;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericViewSettings;

public abstract class CustomToolbarActivity extends BaseToolbarActivity {
    protected PSNavigationBarView mHeaderNavBar;

    public PSConfig getConfig() {
        return ReaderManagerInstance.getInstance().getConfigManager().getConfig();
    }

    public abstract IConfigNavigationBar getConfigHeaderNavBar();

    public abstract PSConfigGenericViewSettings getConfigSettings();

    public abstract IConfigNavigationBar getConfigFooterNavBar();

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        setupHeader();
    }

    public void setupHeader() {
    }

    /** Shows the bar's title in the header; none hides the header. */
    public void setupHeaderNavBar(IConfigNavigationBar bar, boolean animate, boolean fromToolbar) {
        if (mHeaderNavBar == null) return;
        if (bar == null) {
            hideNavBar(animate);
        } else {
            mHeaderNavBar.setTitle(bar.getTitle());
            mHeaderNavBar.setVisibility(View.VISIBLE);
        }
        mHeaderNavBar.setLoaded(true);
    }

    public void setupFooterNavBar(IConfigNavigationBar bar, boolean animate, boolean fromToolbar) {
    }

    public void hideNavBar(boolean animate) {
        if (mHeaderNavBar != null) mHeaderNavBar.setVisibility(View.GONE);
    }
}
