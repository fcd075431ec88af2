/*
 * Shows the edition catalog as a cover-flow Gallery over a blurred background image. The hosting
 * activity must implement CatalogHost. On every resume the fragment asks the host for the catalog
 * and passes itself as the renderer. The host then calls onCatalogLoaded, which builds the adapter
 * and sends edition taps back to the host. The host reference lives from attach to detach.
 */
package com.sylavel.app.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.inject.Inject;
import com.sylavel.api.layout.gelcap.CatalogInterface.ResultType;
import com.sylavel.api.layout.gelcap.CatalogT3;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.app.CatalogHost;
import com.sylavel.app.CatalogRenderer;
import com.sylavel.app.inject.MetroBackground;
import com.sylavel.app.util.ImageBlurrer;
import com.sylavel.theaustralian.R;

public class MetroCatalogFragment extends Fragment implements CatalogRenderer {

    /**
     * Injected resource id of the background drawable that is decoded and blurred in onCreateView.
     */
    @Inject
    @MetroBackground
    private Integer backgroundResId;
    @Inject
    private ImageBlurrer blurrer;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    CatalogHost host;
    MetroCatalogAdapter adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof CatalogHost) {
            host = (CatalogHost) activity;
        } else {
            // Fails fast at attach time, so a host that does not implement CatalogHost is caught
            // before any catalog request is made.
            throw new ClassCastException(activity.getClass().getSimpleName()+" does not implement "+CatalogHost.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.catalog_metro, container, false);

        // The background is decoded and blurred again each time the view is created, for example
        // after a view re-creation.
        Bitmap bg = BitmapFactory.decodeResource(getResources(), this.backgroundResId);
        Bitmap src = blurrer.blurBitmap(getActivity(), bg);
        ((ImageView)view.findViewById(R.id.catalog_background)).setImageDrawable(new BitmapDrawable(getResources(), src));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume, rather than once, means the catalog is fetched again
        // whenever the fragment returns to the foreground.
        host.retrieveCatalog(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public boolean hasTransparentActionBar() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The adapter exists only after a catalog has loaded. Before then, configuration changes
        // have nothing to refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCatalogLoaded(CatalogT3 catalog, ResultType resultType) {
        // A result that arrives after the view is destroyed is dropped, because there is no
        // Gallery to bind.
        if (getView() != null) {
            adapter = new MetroCatalogAdapter(this, catalog);
            Gallery catalogView = (Gallery) getView().findViewById(R.id.catalog_coverflow);
            catalogView.setAdapter(adapter);
            catalogView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EditionT3 edition = adapter.getEdition(position);
                    host.onClickEdition(edition);
                }
            });
            // Starts the cover flow on the last edition in the adapter. With an empty catalog this
            // passes -1.
            catalogView.setSelection(adapter.getCount() - 1);
        }
    }

    /**
     * Load errors are ignored, so the background stays visible without a catalog.
     */
    @Override
    public void onError(Exception e) {
    }

}
