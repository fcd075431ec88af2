/*
 * Lays out one pager page per publication collection. The page for the collection keyed
 * "digital-print-edition" becomes a PrintedEditionCollectionView, and every other page is left to
 * the base adapter. For those other pages the createCollectionView hook is overridden so they are
 * built as TAUSCollectionView. The adapter keeps its own reference to the same list it hands to
 * the base class, so a position indexes the same entry in both.
 */
package com.sylavel.theaustralian.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.PublicationCollection;
import com.sylavel.newskit.ui.article.CollectionView;
import com.sylavel.newskit.ui.collection.CollectionActivity;
import com.sylavel.newskit.ui.collection.CollectionPagerAdapter;
import com.sylavel.newskit.ui.collection.PublicationHandler;
import com.sylavel.theaustralian.ui.collection.view.PrintedEditionCollectionView;
import com.sylavel.theaustralian.ui.collection.view.TAUSCollectionView;

import java.util.List;

import rx.functions.Action1;

/**
 * This class overrides the default collection page adapter in order to switch between a custom Printed Edition view
 * and the default article list view depending on which collection is being laid out
 */
public class TAUSCollectionPageAdapter extends CollectionPagerAdapter {
    private Context context;
    private List<PublicationCollection> collections;

    public TAUSCollectionPageAdapter(CollectionActivity activity, List<PublicationCollection> collections, boolean loadItemsOnInit, CollectionPagerAdapter.CollectionListener listener) {
        super(activity, collections, loadItemsOnInit, listener);
        this.context = activity;
        this.collections = collections;
    }

    /**
     * Overrides the base class's factory hook and passes every argument through unchanged, so only
     * the type of view differs.
     */
    @Override
    protected CollectionView createCollectionView(Context context, String apiUrl, PublicationHandler publicationHandler, boolean loadItemsOnInit, Action1<Collection> listener) {
        return new TAUSCollectionView(context, apiUrl, publicationHandler, loadItemsOnInit, listener);

    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View rootView;


        // The key must be non-null. It is lowercased before the compare, so
        // "Digital-Print-Edition" also selects the printed edition view.
        String currentKey = collections.get(position).key;
        Log.d("TAUSCollectionPageAdapt", "instantiateItem: Key of the actual collection: " + currentKey);

        if (currentKey.toLowerCase().equals("digital-print-edition")) {

            // This branch adds the view to the container itself and returns it, because
            // super.instantiateItem is not called for this page.
            PrintedEditionCollectionView collectionView = new PrintedEditionCollectionView(context);
            collectionView.setTag(position);

            rootView = collectionView;
            container.addView(rootView);

        } else {
            rootView = super.instantiateItem(container, position);
        }

        return rootView;
    }


}
