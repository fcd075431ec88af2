/*
 * ViewPager adapter that builds one page per screen id by calling the subclass's getPageView, and
 * keeps the pages that are BaseContainerViews in a list. Each page's load result or failure
 * reaches the ScreenLoadListener through a callback bound to that page's position. saveState
 * stores each live page's instance state under its screen id, restoreState keeps that bundle, and
 * instantiateItem hands the matching entry back to getPageView. When startWithNetwork is true,
 * pages are created with forceNetwork, except for a screen whose id was recorded when its page was
 * destroyed.
 */
package com.news.screens.ui.theater;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Screen;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TheaterAdapter<T extends Screen<?>> extends PagerAdapter {

    /**
     * Only read in checkInstantiateItemForcingNetwork; false means no page is ever told to force
     * the network.
     */
    private final Boolean startWithNetwork;
    private final String theaterId;
    private final List<String> screenIds;
    /**
     * Live BaseContainerView pages; added in instantiateItem, removed in destroyItem, emptied by
     * willDestroy, and read by saveState.
     */
    private final List<BaseContainerView<?>> screens = new ArrayList<>();
    private final App<?> app;
    private final ContainerInfo.SourceInitiation sourceInitiation;
    private final ScreenLoadListener<T> screenLoadListener;
    private final Context context;
    private final ApplicationHandler applicationHandler;
    /**
     * Ids of screens whose loaded page was destroyed; entries are never removed, so such a screen
     * skips the forced network load for the adapter's lifetime.
     */
    private final Set<String> previouslyDestroyedScreens = new HashSet<>();
    /**
     * Last bundle passed to restoreState. It is never cleared, so a page recreated much later
     * still gets its saved entry.
     */
    private Bundle theaterAdapterState;

    public TheaterAdapter(
            final Context context,
            final String theaterId,
            final List<String> screenIds,
            final App<?> app,
            final boolean startWithNetwork,
            final ContainerInfo.SourceInitiation sourceInitiation,
            final ScreenLoadListener<T> screenLoadListener,
            final ApplicationHandler applicationHandler
    ) {
        this.context = context;
        this.startWithNetwork = startWithNetwork;
        this.theaterId = theaterId;
        this.screenIds = screenIds;
        this.app = app;
        this.sourceInitiation = sourceInitiation;
        this.screenLoadListener = screenLoadListener;
        this.applicationHandler = applicationHandler;
    }

    /**
     * Returns null when nothing was restored, or when the entry for this id is missing or isn't a
     * Bundle.
     */
    private Bundle getSavedScreenState(final String screenId) {
        if (theaterAdapterState != null) {
            Parcelable screenState = theaterAdapterState.getParcelable(screenId);
            if (screenState instanceof Bundle) {
                return (Bundle) screenState;
            }
        }
        return null;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        timber.log.Timber.i("destroyed collection %s", position);
        container.removeView((View) object);

        if (object instanceof BaseContainerView) {
            BaseContainerView<?> screenView = (BaseContainerView<?>) object;

            // remove returns true only for a tracked page, so willDestroy runs once per page and
            // not again after the adapter's own willDestroy has cleared the list.
            if (this.screens.remove(screenView)) {
                screenView.willDestroy();

                // A page still loading has a null screen and is not recorded, so if it is
                // recreated it still forces the network when startWithNetwork is true.
                com.annimon.stream.Optional.ofNullable(screenView.getScreen())
                        .map(item -> (Screen) item)
                        .ifPresent(screen -> rememberDestroyedScreen(screen));
            }
        }
    }

    /**
     * Subclasses build the page for one screen id. The two callbacks report back through
     * notifyScreenLoaded and notifyScreenFailed for this position, and pageState is null when
     * nothing was saved for the id.
     */
    public abstract View getPageView(
            final Context context,
            final String theaterId,
            final String screenId,
            final int position,
            final App<?> app,
            final ContainerInfo.SourceInitiation sourceInitiation,
            final boolean forceNetwork,
            final io.reactivex.functions.Consumer<T> loadCallback,
            final io.reactivex.functions.Consumer<Throwable> errorCallback,
            final ApplicationHandler applicationHandler,
            final Bundle pageState
    );

    @Override
    public int getCount() {
        return screenIds.size();
    }

    public List<BaseContainerView<?>> getScreens() {
        return screens;
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        String screenId = screenIds.get(position);
        // Decided per screen id just before building, so it reflects every page destroyed so far.
        boolean forceNetwork = checkInstantiateItemForcingNetwork(screenId);
        View view = getPageView(
                context,
                theaterId,
                screenId,
                position,
                app,
                sourceInitiation,
                forceNetwork,
                buildLoadCallbackForPosition(position),
                buildErrorCallbackForPosition(position),
                this.applicationHandler,
                getSavedScreenState(screenId)
        );
        timber.log.Timber.d("Instantiated screen %s", screenId);
        container.addView(view);
        view.setTag(position);

        if (view instanceof BaseContainerView) {
            BaseContainerView<?> screenView = (BaseContainerView<?>) view;

            this.screens.add(screenView);
            screenView.setSourceInitiation(sourceInitiation);
        }

        return view;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    /**
     * Both notify methods do nothing without a listener. They declare Exception to match
     * io.reactivex Consumer.accept, which the position callbacks call them from.
     */
    public void notifyScreenFailed(
            final int position,
            final Throwable throwable
    ) throws Exception {
        if (screenLoadListener != null) {
            screenLoadListener.onScreenFailed(position, throwable);
        }
    }

    public void notifyScreenLoaded(
            final int position,
            final Screen screen
    ) throws Exception {
        // noinspection unchecked
        if (screenLoadListener != null) {
            screenLoadListener.onScreenLoaded(position, (T) screen);
        }
    }

    public void rememberDestroyedScreen(final Screen screen) {
        this.previouslyDestroyedScreens.add(screen.id);
    }

    /**
     * Only a Bundle is kept; any other state is ignored and leaves the earlier bundle in place.
     */
    @Override
    public void restoreState(final Parcelable state, final ClassLoader loader) {
        if (state instanceof Bundle)
            theaterAdapterState = (Bundle) state;
    }

    /**
     * Only pages whose getScreen() is a Screen are saved. For example, three live pages with one
     * still loading yield a bundle of two entries.
     */
    @Override
    public Parcelable saveState() {
        Bundle state = new Bundle();
        for (BaseContainerView<?> screen : this.screens) {
            if (screen.getScreen() instanceof Screen)
                state.putParcelable(((Screen) screen.getScreen()).getId(), screen.onSaveInstanceState());
        }
        return state;
    }

    /**
     * After this the list is empty, so saveState returns an empty bundle and later destroyItem
     * calls skip willDestroy.
     */
    public void willDestroy() {
        com.annimon.stream.Stream.of(this.screens).forEach(screen -> ((BaseContainerView<?>) screen).willDestroy());
        this.screens.clear();
    }


    /**
     * Example: with startWithNetwork true, screen "a" never destroyed gives true. After a page
     * showing loaded screen "a" is destroyed, it gives false.
     */
    protected boolean checkInstantiateItemForcingNetwork(final String screenId) {
        return startWithNetwork && !previouslyDestroyedScreens.contains(screenId);
    }

    /**
     * Binds the position at build time so results are reported against the page index; protected
     * so subclasses can override it.
     */
    protected io.reactivex.functions.Consumer<T> buildLoadCallbackForPosition(final int position) {
        return screen -> notifyScreenLoaded(position, screen);
    }

    protected io.reactivex.functions.Consumer<Throwable> buildErrorCallbackForPosition(final int position) {
        return throwable -> notifyScreenFailed(position, throwable);
    }

    /**
     * Receives load results and failures per page position; called from the adapter's notify
     * methods.
     */
    public interface ScreenLoadListener<T extends Screen<?>> {
        void onScreenFailed(final int position, final Throwable throwable);

        void onScreenLoaded(final int position, final T screen);
    }
}
