/*
 * A ViewPager adapter with one page per menu item. An item whose id is "saved-articles" gets a
 * BookmarkCollectionView. Every other item gets a CollectionView for that id and the adapter's
 * theater, which must then be non-null. The activity serves as both context and application
 * handler. Live pages are kept in a weak set so that willAppear, willDisappear and willDestroy
 * reach each page still held. destroyItem takes a page out of that set and destroys it.
 */
package com.sylavel.newskit.ui.collection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.annimon.stream.Stream;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.MenuItem;
import com.news.screens.ui.ApplicationHandler;
import com.sylavel.newskit.data.api.model.Collection;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public class CollectionPagerAdapter extends PagerAdapter{

    private static final String SAVED_ARTICLES_KEY = "saved-articles";
    private final CollectionActivity context;
    private final List<MenuItem> collections;
    private boolean startWithNetwork;
    private CollectionListener collectionListener;

    /**
     * Weak keys let a page that the pager has dropped be collected even if destroyItem never ran
     * for it. Lifecycle calls then reach only pages still held somewhere.
     */
    private final Set<CollectionView> collectionViews = Collections.newSetFromMap(new WeakHashMap<>());

    private String theater;

    public CollectionPagerAdapter(CollectionActivity context,
                                  List<MenuItem> collections,
                                  boolean startWithNetwork, CollectionListener collectionListener,
                                  String theater) {
        this.context = context;
        this.collections = collections;
        this.startWithNetwork = startWithNetwork;
        this.collectionListener = collectionListener;
        this.theater = theater;
    }

    protected CollectionView createCollectionView(Context context, String initialCollectionId,
                                                  ApplicationHandler applicationHandler,
                                                  boolean startWithNetwork,
                                                  Consumer<Collection> onLoaded){

        // Regular pages need a theater. The bookmark page never comes through here, so a null
        // theater fails only for other items.
        if (theater == null){
            throw new IllegalStateException("createCollectionView called with a null theater");
        }
        return new CollectionView(context, initialCollectionId, applicationHandler,
                startWithNetwork, onLoaded, theater, null);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        (new Object[1])[0] = position;
        // The page is detached and taken out of the set before willDestroy, so later fan-out calls
        // skip it.
        container.removeView((View) object);
        collectionViews.remove(object);
        ((CollectionView) object).willDestroy();
    }

    @Override
    public int getCount() {
        // One page per menu item. The list is used as passed in, so changes made to it from
        // outside alter the count.
        return collections.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return collections.get(position).getName();
    }

    @Override
    public View instantiateItem(ViewGroup parent, int position) {

        (new Object[1])[0] = position;

        CollectionView collectionView;

        // Each menu item id must be non-null, since equals is called on it.
        final String initialCollectionId = collections.get(position).getId();
        if (initialCollectionId.equals(SAVED_ARTICLES_KEY)){
            collectionView = new BookmarkCollectionView(context, context);
        } else {
            collectionView = createCollectionView(context, initialCollectionId, context,
                    startWithNetwork, (collection) -> {
                        // The listener is read when the load finishes, not when the page is made.
                        // After willDestroy clears it, late loads report nothing. A page at
                        // position 2 reports (2, collection).
                        if (collectionListener != null ){
                            collectionListener.onCollectionLoaded(position, collection);
                        }
                    });
        }
        parent.addView(collectionView);
        // The tag keeps the page's position.
        collectionView.setTag(position);

        collectionViews.add(collectionView);

        // Only pages created after setSourceInitiation get the value. Pages that already exist
        // keep what they had.
        if (sourceInitiation != null){
            collectionView.setSourceInitiation(sourceInitiation);
        }

        return collectionView;
    }

    /**
     * Null means new pages are left with their default source initiation.
     */
    private ContainerInfo.SourceInitiation sourceInitiation;

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object, since instantiateItem returns the view.
        return view == object;
    }

    /**
     * Sets the source initiation applied to collection views instantiated afterwards.
     * @param sourceInitiation source initiation or null
     */
    public void setSourceInitiation(ContainerInfo.SourceInitiation sourceInitiation) {
        this.sourceInitiation = sourceInitiation;
    }

    public void willAppear() {
        // Reaches only the pages still in the weak set.
        Stream.of(collectionViews).forEach(CollectionView::willAppear);
    }

    public void willDestroy() {
        Stream.of(collectionViews).forEach(CollectionView::willDestroy);
        // Clearing the listener stops onCollectionLoaded calls from pages that are still loading.
        this.collectionListener = null;
    }

    public void willDisappear() {
        Stream.of(collectionViews).forEach(CollectionView::willDisappear);
    }

    public interface CollectionListener {
        void onCollectionLoaded(int position, Collection collection);
    }

}
