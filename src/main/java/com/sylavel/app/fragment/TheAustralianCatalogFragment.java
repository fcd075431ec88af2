package com.sylavel.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.sylavel.api.client.content.Edition;
import com.sylavel.api.layout.gelcap.CatalogInterface;
import com.sylavel.api.layout.gelcap.CatalogT3;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.app.BaseApplicationHelper;
import com.sylavel.app.CatalogHost;
import com.sylavel.app.CatalogHost.Util;
import com.sylavel.app.CatalogRenderer;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.view.ScrollsToEndHorizontalScrollView;
import com.sylavel.theaustralian.R;

import java.util.Collections;

/**
 * Display the two stacks of catalog editions (daily and featured) along with loading and error views
 */
public class TheAustralianCatalogFragment extends Fragment implements CatalogRenderer {
    /**
     * key for saveInstanceBundle
     */
    public static final String LAST_UPDATED = "last_updated";

    /**
     * interval after which {@link com.sylavel.api.layout.gelcap.CatalogT3} should be refreshed
     */
    private static final int CATALOG_REFRESH_INTERVAL_IN_MILLIS = 1000 * 60 * 30;

    /**
     * edition container view
     */
    private ViewGroup chooserLayout;

    /**
     * retry button
     */
    private View retryButton;

    /**
     * {@link #errorMessage} close button
     */
    private View closeButton;

    /**
     * initial loading view
     */
    View loadingView;

    /**
     * generic error view
     */
    View errorMessage;

    /**
     * {@link #chooserLayout} scroll container
     */
    private View editionScroll;
    /**
     * Featured row container. It is shown only when magazines are enabled and at least one
     * featured tile exists.
     */
    private View magazineScroll;

    /**
     * layout listener currently attached to {@link #magazineScroll}, if any
     */
    private View.OnLayoutChangeListener magazineLayoutListener;

    /**
     * {@link com.sylavel.api.layout.gelcap.EditionT3} container
     */
    private ViewGroup magazineChooserLayout;

    /**
     * catalog container
     */
    private View chooserWrapper;

    /**
     * last time catalog was refreshed
     */
    private long lastUpdated;

    /**
     * wait for activity to be attached, without it this fragment is useless
     */
    private CatalogHost host;

    @Override
    public void onAttach(Activity activity) {
        // this fragment doesn't make much sense without a CatalogHost activity
        super.onAttach(activity);
        if (activity instanceof CatalogHost) {
            host = (CatalogHost) activity;
        } else {
            throw new ClassCastException(activity.getClass().getSimpleName() + " is not of type " + CatalogHost.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state lastUpdated stays 0, so the first onResume always loads.
        if (savedInstanceState != null) {
            // make sure we don't refresh more often than
            // CATALOG_REFRESH_INTERVAL_IN_MILLIS
            lastUpdated = savedInstanceState.getLong(LAST_UPDATED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.catalog_picker, container, false);
        // get all the references out of the way
        chooserLayout = (ViewGroup) v.findViewById(R.id.lnl_catalog_chooser);
        retryButton = v.findViewById(R.id.catalog_network_retry_button);
        closeButton = v.findViewById(R.id.catalog_network_close_button);
        loadingView = v.findViewById(R.id.catalog_loading);
        errorMessage = v.findViewById(R.id.catalog_error_message);
        editionScroll = v.findViewById(R.id.hsv_catalog_chooser);
        magazineScroll = v.findViewById(R.id.hsv_magazine_chooser);
        magazineChooserLayout = (ViewGroup) v.findViewById(R.id.lnl_magazine_chooser);
        chooserWrapper = v.findViewById(R.id.chooser_wrapper);
        // Swaps the error for the loading view before reloading so the user sees progress.
        retryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadingView.setVisibility(View.VISIBLE);
                errorMessage.setVisibility(View.GONE);
                reloadCatalog();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                errorMessage.setVisibility(View.GONE);
            }
        });
        return v;
    }

    /**
     * Reloads when more than 30 minutes (1000 * 60 * 30 = 1,800,000 ms) have passed since the last
     * successful render.
     */
    @Override
    public void onResume() {
        super.onResume();
        // time to refresh catalog
        if (System.currentTimeMillis() - lastUpdated > CATALOG_REFRESH_INTERVAL_IN_MILLIS) {
            reloadCatalog();
        }
    }

    @Override
    public void onDestroyView() {
        // clear references
        super.onDestroyView();
        chooserLayout = null;
        retryButton = null;
        closeButton = null;
        loadingView = null;
        errorMessage = null;
        editionScroll = null;
        magazineScroll = null;
        magazineChooserLayout = null;
        chooserWrapper = null;
        retryButton = null;
        closeButton = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    /**
     * Needs the views and host, so it is valid only between onCreateView and onDestroyView while
     * attached. Results arrive through onCatalogLoaded or onError.
     */
    final void reloadCatalog() {
        chooserWrapper.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        host.retrieveCatalog(this);
    }

    /**
     * render the loaded catalog editions
     */
    @Override
    public void onCatalogLoaded(CatalogT3 catalog, CatalogInterface.ResultType type) {
        // Sorting then reversing gives descending order, and each tile is then inserted at index
        // 0. Items A<B<C become C,B,A, then display left to right as A,B,C. This reorders the
        // catalog's own list.
        Collections.sort(catalog.getItems());
        Collections.reverse(catalog.getItems());
        // Set even for EXPIRED results, so the next automatic reload still waits the full
        // interval.
        lastUpdated = System.currentTimeMillis();
        errorMessage.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        chooserWrapper.setVisibility(View.VISIBLE);
        editionScroll.setVisibility(View.VISIBLE);
        // Clears tiles from a previous load so a reload does not duplicate them.
        chooserLayout.removeAllViews();
        magazineChooserLayout.removeAllViews();
        if (magazineLayoutListener != null) {
            magazineScroll.removeOnLayoutChangeListener(magazineLayoutListener);
            magazineLayoutListener = null;
        }
        for (EditionT3 e : catalog.getItems()) {
            // Any type other than the FEATURED name goes to the daily row.
            if (!e.type.equals(Edition.Type.FEATURED.name)) {
                // add daily to their stack
                View catalogSquare = Util.createEditionSquare(e, chooserLayout, host, getActivity());
                chooserLayout.addView(catalogSquare, 0);
                // The current edition is matched by key.
                if (e.key.equals(BaseApplicationHelper.edition)){
                    // not guaranteed that it will scroll far enough to display the edition,
                    // but at least won't disappear off-screen to the left
                    if (editionScroll instanceof ScrollsToEndHorizontalScrollView) {
                        ((ScrollsToEndHorizontalScrollView) editionScroll).setSelectedChild(catalogSquare);
                    }
                }
            } else {
                View catalogSquare = Util.createEditionSquare(e, magazineChooserLayout, host, getActivity());
                // add featured separately
                magazineChooserLayout.addView(catalogSquare, 0);
                if (e.key.equals(BaseApplicationHelper.edition)){
                    // not guaranteed that it will scroll far enough to display the magazine,
                    // but at least won't disappear off-screen to the left
                    if (magazineScroll instanceof ScrollsToEndHorizontalScrollView) {
                        ((ScrollsToEndHorizontalScrollView) magazineScroll).setSelectedChild(catalogSquare);
                    }

                    // On each layout of the magazine row, scrolls the outer vertical view to the
                    // bottom so the row is visible. getView() is null once the view is destroyed.
                    magazineLayoutListener = new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            View myView = getView();
                            if(myView != null){
                                ScrollView catalogScrollView = (ScrollView) myView.findViewById(R.id.scrollViewCatalog);
                                catalogScrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        }
                    };
                    magazineScroll.addOnLayoutChangeListener(magazineLayoutListener);
                }
            }
        }
        // The row is hidden unless magazines are enabled and at least one featured tile was added.
        int shouldShowMagazines = View.GONE;
        if (AppSettings.GetInstance().hasMagazine()) {
            if (magazineChooserLayout.getChildCount() != 0) {
                shouldShowMagazines = View.VISIBLE;
            }
        }
        magazineScroll.setVisibility(shouldShowMagazines);
        // Expired data is still rendered, with the error message shown over it.
        if (type == CatalogInterface.ResultType.EXPIRED) {
            errorMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * show generic error message
     */
    @Override
    public void onError(Exception e) {
        // Tiles from an earlier load stay in the layouts; the retry button starts a new load.
        editionScroll.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean hasTransparentActionBar() {
        return false;
    }
}
