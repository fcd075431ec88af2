/*
 * A RecyclerView that shows a container's frames. The constructor injects its dependencies, builds
 * a ContainerHelper and subscribes to the helper's container params. Each params emission sets the
 * background, builds a layout for the current orientation, configures the layout manager and
 * dividers, and then subscribes to the frames. applyFrames passes the frames to a FrameAdapter,
 * which is created on the first call and updated on later calls. The layoutManager,
 * visibilityObserver and frameAdapter fields stay null until these callbacks run, so enablePaging
 * and the text-size hookup in onAttachedToWindow only work after the params have been applied.
 */
package com.news.screens.ui.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.R;
import com.news.screens.ScreensApp;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.EventBus;
import com.news.screens.frames.AdapterPaging;
import com.news.screens.frames.DataSource;
import com.news.screens.frames.Frame;
import com.news.screens.frames.Paginator;
import com.news.screens.frames.ScreenOwner;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.Filter;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FramesDivider;
import com.news.screens.models.styles.Margin;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.layoutmanager.HorizontalDividersDecorator;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.layoutmanager.VerticalDividersDecorator;
import com.news.screens.ui.tools.EventsManager;
import com.news.screens.ui.tools.FrameLifeCycleManager;
import com.news.screens.ui.tools.ParallaxManager;
import com.news.screens.ui.tools.VisibilityObserver;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class Container extends RecyclerView {

    /**
     * Package-private so that Container_MembersInjector can assign these fields during
     * construction.
     */
    EventBus eventBus;
    SchedulersProvider schedulersProvider;
    ColorStyleHelper colorStyleHelper;

    private final ContainerHelper containerHelper;
    private final EventsManager eventsManager;
    private final ParallaxManager parallaxManager = new ParallaxManager();
    private final FrameLifeCycleManager frameLifeCycleManager = new FrameLifeCycleManager();

    /**
     * Injected, but a strategy passed to the constructor replaces it.
     */
    RecyclerViewStrategy recyclerViewStrategy;
    private LayoutManager layoutManager;

    private VisibilityObserver visibilityObserver;

    /**
     * Starts with the ids from the constructor params; updateFrames replaces them.
     */
    private final List<String> screenIds = new ArrayList<>();
    /**
     * Holds the params, frames and divider subscriptions; willDestroy clears them.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private FrameAdapter frameAdapter;

    public Container(Context context, ContainerParams containerData, List<Frame<?>> localFrames, List<BarStyle> localStyles) {
        this(context, containerData, localFrames, localStyles, com.annimon.stream.Optional.empty());
    }

    public Container(Context context, ContainerParams containerData, List<Frame<?>> localFrames, List<BarStyle> localStyles, final com.annimon.stream.Optional<RecyclerViewStrategy<?>> inRecyclerViewStrategy) {
        super(context);

        ((ScreensApp) context.getApplicationContext()).screensComponent().inject(this);

        // Runs after injection, so a supplied strategy overrides the injected one; an empty
        // Optional keeps the injected one.
        inRecyclerViewStrategy.ifPresent(this::setRecyclerViewStrategy);

        screenIds.addAll(containerData.getScreenIds());
        // Protected factory called from the constructor. It relies on schedulersProvider, which is
        // already injected at this point.
        containerHelper =
                createContainerHelper(context,
                                      containerData,
                                      localFrames,
                                      localStyles);

        // Depends on the injected eventBus, so it must stay after injection.
        eventsManager = new EventsManager(eventBus);

        disposables.add(containerHelper.getContainerObservable().
                subscribe(this::applyContainerParams));
    }

    /**
     * Uses the layout for the current orientation and falls back to the other orientation's
     * layout. Any orientation other than portrait or landscape yields null.
     */
    private ContainerLayout createLayout(ContainerParams params) {
        int orientation = getOrientation();
        ContainerLayout portraitLayout = params.getPortraitLayout();
        ContainerLayout landscapeLayout = params.getLandscapeLayout();

        ContainerLayout layout = null;
        Context context = getContext();
        if(orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (portraitLayout != null) {
                layout = new ContainerLayout(portraitLayout);
            } else if(landscapeLayout != null) {
                layout = new ContainerLayout(landscapeLayout);
            }
        } else if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if(landscapeLayout != null) {
                layout = new ContainerLayout(landscapeLayout);
            } else if(portraitLayout != null) {
                layout = new ContainerLayout(portraitLayout);
            }
        }

        if(layout  == null)
            return null;

        // Converts the margins from dp to px in place on the Margin object taken from the chosen
        // layout.
        Margin margins = layout.getMargins();
        margins.setTop(Util.dpToPx(context, margins.getTop()));
        margins.setRight(Util.dpToPx(context, margins.getRight()));
        margins.setBottom(Util.dpToPx(context, margins.getBottom()));
        margins.setLeft(Util.dpToPx(context, margins.getLeft()));

        int gutter = Util.dpToPx(context, layout.getGutter());
        // Rebuilds the layout so that the gutter is also stored in pixels.
        layout = new ContainerLayout(layout.isTuckingEnabled(),
                layout.getColumns(), gutter, margins);

        return layout;
    }

    private int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    private void applyContainerParams(final ContainerParams params) {
        Integer backgroundColor = colorStyleHelper.obtainColor(
                params.getBackgroundColor(),
                params.getBackgroundColorID(),
                containerHelper.getColorStyles()
        );

        // White is the fallback when no colour can be resolved from the value, id or styles.
        if (backgroundColor != null) {
            setBackgroundColor(backgroundColor);
        } else {
            setBackgroundColor(Color.WHITE);
        }

        ContainerLayout layout = createLayout(params);
        // Without a layout no layout manager is set and no frames subscription is made, so frames
        // are never shown for these params.
        if (layout == null) {
            timber.log.Timber.w("onContainer called with a null layout, Skipping.");
            return;
        }

        // Must run before the frames subscription below, because applyFrames skips its work while
        // layoutManager is null.
        layoutManager = recyclerViewStrategy.getLayoutManager(getContext());
        visibilityObserver = new VisibilityObserver(layoutManager, recyclerViewStrategy);
        recyclerViewStrategy.setContainerLayout(layoutManager, layout);

        FramesDivider divider = params.getFramesDivider();
        // A stroke of 0 becomes 1 dp before conversion. The px value is set on a new
        // FramesDivider, so this call does not change the divider object held by the params.
        if(divider != null) {
            Integer strokeSize = divider.getStrokeSize();
            if(strokeSize == 0) {
                strokeSize = 1;
            }
            strokeSize = Util.dpToPx(getContext(), strokeSize);
            divider = new FramesDivider(divider);
            divider.setStrokeSize(strokeSize);
        } else {
            // Without divider params a disabled default is used; its stroke of 1 is not converted
            // from dp.
            divider = new FramesDivider();
            divider.setEnable(false);
            divider.setColor("#ddd");
            divider.setStrokeSize(1);
        }

        Integer dividerColor = colorStyleHelper.obtainColor(
                divider.getColor(),
                divider.getColorID(),
                containerHelper.getColorStyles(),
                "#000000"
        );

        // The horizontal decorator is added first and the vertical one second; updateDividers
        // reads them back by index 0 and 1.
        if(divider.getEnable()) {
            ItemDecoration horizontalDividerDecorator = recyclerViewStrategy
                    .getHorizontalDivider(layout, divider, null, dividerColor);
            ItemDecoration verticalDividerDecorator = recyclerViewStrategy
                    .getVerticalDivider(layout, divider, null, dividerColor);
            addItemDecoration(horizontalDividerDecorator);
            addItemDecoration(verticalDividerDecorator);
        }

        recyclerViewStrategy.setDividerConfiguration(layoutManager, divider);

        setLayoutManager(layoutManager);

        int itemViewCacheSize = getResources().getInteger(R.integer.default_item_view_cache_size);
        setItemViewCacheSize(itemViewCacheSize);
        setHasFixedSize(true);

        // Frames are subscribed only after the layout manager exists. Errors are rethrown wrapped
        // in a RuntimeException.
        disposables.add(containerHelper.getFramesObservable()
                .subscribe(this::applyFrames, error -> {
                    throw new RuntimeException(error);
                }));
    }

    private void applyFrames(final List<Frame<?>> frames) {
        if (layoutManager == null) {
            timber.log.Timber.w("onFrames called with a null layoutManager, skipping.");
            return;
        }

        // Each call subscribes to the params again so that the divider decorators receive this
        // frame list.
        disposables.add(containerHelper
                .getContainerObservable()
                .subscribe(params -> updateDividers(frames, params),
                        error -> timber.log.Timber.w("Could not add RecyclerView Item Decorators")));

        // The first call creates the adapter and attaches it. Later calls swap the frames and
        // notify a full data change, with the strategy also given the new list.
        if (frameAdapter == null) {
            frameAdapter = new FrameAdapter(getContext(),
                            frames,
                            containerHelper.getColorStyles(),
                            parallaxManager,
                            frameLifeCycleManager,
                            visibilityObserver,
                            eventsManager);

            recyclerViewStrategy.setFrames(layoutManager, frames);
            setAdapter(frameAdapter);
        } else {
            frameAdapter.setFrames(frames);
            recyclerViewStrategy.setFrames(layoutManager, frames);
            frameAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the subset the helper returns for the filter. Like any applyFrames call, it is skipped
     * while no layout manager exists.
     */
    public void applyFilter(Filter filter) {
        List<Frame<?>> filteredFrames = containerHelper.getFilteredFrames(filter);
        applyFrames(filteredFrames);
    }

    void addScreenIds(List<String> screenIds) {
        this.screenIds.addAll(screenIds);
    }

    protected ContainerHelper createContainerHelper(
            Context context,
            ContainerParams containerData,
            List<Frame<?>> localFrames,
            List<BarStyle> localStyles) {
        return new ContainerHelper(containerData,
                localFrames,
                localStyles,
                this,
                new DataTransforms(context),
                schedulersProvider);
    }

    public void setRecyclerViewStrategy(RecyclerViewStrategy recyclerViewStrategy) {
        this.recyclerViewStrategy = recyclerViewStrategy;
    }

    /**
     * Precondition: container params must already have been applied, because layoutManager is set
     * only there.
     */
    public void enablePaging(final Paginator paginator) {
        if (layoutManager == null) {
            throw new IllegalStateException("layoutManager can not be null.");
        }

        new AdapterPaging(this, recyclerViewStrategy, layoutManager, new DataSource() {
            @Override
            public void fetchMore() {
                // Each page fetch builds a new DataTransforms and passes this DataSource to the
                // helper.
                DataTransforms dataTransforms = new DataTransforms(getContext());
                containerHelper.fetchPage(paginator, dataTransforms, this);
            }

            @Override
            public boolean hasMore() {
                return paginator.hasMore();
            }
        });
    }

    public void updateTextSize(LayoutManager layoutManager, Float aFloat) throws Exception {
        recyclerViewStrategy.setTextSizeChanged(layoutManager, aFloat);
    }


    public io.reactivex.Observable<List<Frame<?>>> getFramesObservable() {
        return containerHelper.getFramesObservable();
    }

    public List<String> getScreenIds() {
        return screenIds;
    }

    /**
     * Assumes the decorations at index 0 and 1 are the horizontal and vertical divider decorators
     * added in applyContainerParams. It does nothing when dividers are absent or disabled.
     */
    public void updateDividers(List frames, ContainerParams containerParams) throws Exception {
        if(containerParams.getFramesDivider() != null &&
                containerParams.getFramesDivider().getEnable()) {
            ((HorizontalDividersDecorator)getItemDecorationAt(0)).setFrames(frames);
            ((VerticalDividersDecorator)getItemDecorationAt(1)).setFrames(frames);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Copies the fields into locals so the null check and the lambda use the same instances.
        LayoutManager layoutManager = this.layoutManager;
        FrameAdapter frameAdapter = this.frameAdapter;

        if (frameAdapter != null && layoutManager != null) {
            frameAdapter.getTextScale().initView(containerHelper.getColorStyles());
            // The text-scale subscription is made only when both the adapter and the layout
            // manager exist; otherwise only eventsManager.create runs.
            frameAdapter.getTextScale().subscribe(
                    textSize -> updateTextSize(layoutManager, textSize));
        }

        eventsManager.create();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Passes null to super so only the layout manager state is restored. The state must be the
        // Bundle built by onSaveInstanceState.
        super.onRestoreInstanceState(null);
        if(state ==  null) {
            return;
        }
        Bundle bundle = (Bundle) state;
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null) {
            Parcelable layoutState;
            // Sets the class loader so the layout manager's parcelable can be unmarshalled from
            // the bundle.
            bundle.setClassLoader(Container.class.getClassLoader());
            layoutState = bundle.getParcelable("STATE_LAYOUT");
            layoutManager.onRestoreInstanceState(layoutState);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The base state is discarded; the bundle carries only the layout manager state under
        // "STATE_LAYOUT", which onRestoreInstanceState reads.
        super.onSaveInstanceState();

        Bundle bundle = new Bundle();
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null) {
            bundle.putParcelable("STATE_LAYOUT", layoutManager.onSaveInstanceState());
        }
        return bundle;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // The parallax manager gets the vertical delta. visibilityObserver stays null until params
        // have been applied.
        parallaxManager.onScrollChanged(dy);

        if (visibilityObserver != null) {
            visibilityObserver.onScroll();
        }
    }

    public void setContainerInfo(ContainerInfo containerInfo) {
        containerHelper.setContainerInfo(containerInfo);
    }

    /**
     * Rebuilds screenIds only from frames that implement ScreenOwner; other frames add nothing.
     */
    public void updateFrames(List<FrameParams> frames) {
        screenIds.clear();

        com.annimon.stream.Stream
                .of(frames)
                .filter(params -> params instanceof ScreenOwner)
                .map(params -> (ScreenOwner) params)
                .map(ScreenOwner::getScreenIds)
                .forEach(screenIds::addAll);

        containerHelper.updateFrames(frames);
    }

    public void updateFramesStyle(List<Frame<?>> generatedFrames) {
        containerHelper.processFrames(generatedFrames);
    }

    public void willAppear() {
        frameLifeCycleManager.willAppear();
    }

    /**
     * Notifies the frames of destruction before the managers are cleared. It then disposes every
     * subscription and clears the helper last.
     */
    public void willDestroy() {
        frameLifeCycleManager.willDestroy();
        parallaxManager.clear();
        frameLifeCycleManager.clear();
        if (visibilityObserver != null) {
            visibilityObserver.clear();
        }

        FrameAdapter frameAdapter = this.frameAdapter;
        if(frameAdapter != null) {
            frameAdapter.getTextScale().onDestroyView();
        }

        eventsManager.destroy();
        disposables.clear();
        containerHelper.clear();
    }

    public void willDisappear() {
        frameLifeCycleManager.willDisappear();
    }
}
