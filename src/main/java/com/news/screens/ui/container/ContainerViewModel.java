/*
 * Keeps a container's frames and parameters and resolves the style, text-style and layout maps
 * from the parameters once, in the constructor. Every frame, whether passed in at construction,
 * appended by pagination or supplied by updateFrames, is configured with views of those maps, the
 * shared actions map, the container and the current container info before it is published. Frames
 * and parameters are exposed as observables, and after each change the same list instance is
 * emitted again. Pagination subscriptions are collected in one composite that is handled in
 * onDestroy. The constructor applies the parameters before it processes frames, so the first
 * frames already see filled maps.
 */
package com.news.screens.ui.container;

import com.a.a.f;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.frames.DataSource;
import com.news.screens.frames.Frame;
import com.news.screens.frames.Paginator;
import com.news.screens.frames.ScreenOwner;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.Filter;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FrameStyle;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Style;
import com.news.screens.ui.common.ObservableValue;
import com.news.screens.ui.common.ViewModel;
import com.news.screens.ui.transform.DataTransforms;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContainerViewModel implements ViewModel {

    /**
     * The caller's list is stored by reference and changed in place by appendFrames and
     * updateFrames, so it must be mutable.
     */
    private final List<Frame> frames;
    private final CompositeDisposable disposables;
    private final ObservableValue<ContainerParams> params;
    private final ObservableValue<List<Frame>> framesValue;

    /**
     * Keyed by layout id and filled in applyParams; frames receive read-only views of this map and
     * the two style maps.
     */
    private final Map<String, FrameLayout> frameLayouts;
    private final Map<String, FrameStyle> frameStyles;
    private final Map<String, FrameTextStyle> frameTextStyles;
    /**
     * Passed to frames as this same mutable map, not wrapped like the other three maps.
     */
    private final Map<String, Action> actions;

    private final DataTransforms transforms;
    /**
     * Stays null until setContainerInfo is called, so frames configured earlier get null until
     * then.
     */
    private ContainerInfo containerInfo;
    private final Container container;

    public ContainerViewModel(
            ContainerParams params,
            List<Frame> frames,
            Container container,
            DataTransforms transforms) {

        frameLayouts = new HashMap<>();
        disposables = new CompositeDisposable();

        frameStyles = new HashMap<>();
        frameTextStyles = new HashMap<>();
        actions = new HashMap<>();
        this.transforms = transforms;

        // The rest of the constructor uses the result of withDefaultLayouts, not the argument it
        // was given.
        params = withDefaultLayouts(params);

        this.params = new ObservableValue<>(params);
        this.frames = frames;
        this.container = container;

        applyParams(params);
        actions.putAll(params.getActions());
        processFrames(frames);

        framesValue = new ObservableValue<>(frames);
    }

    private ContainerParams withDefaultLayouts(ContainerParams params) {
        // Null params give an empty ContainerParams. Each orientation without a layout gets its
        // own default instance, so portrait and landscape never share one object.
        ContainerParams copy = params != null ? new ContainerParams(params) : new ContainerParams();
        if (copy.getPortraitLayout() == null) {
            copy.setPortraitLayout(defaultLayout());
        }
        if (copy.getLandscapeLayout() == null) {
            copy.setLandscapeLayout(defaultLayout());
        }
        return copy;
    }

    private static ContainerLayout defaultLayout() {
        return new ContainerLayout(false, 1, 0, new Margin(0, 0, 0, 0));
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        disposables.a();
    }

    public Observable<List<Frame>> getFramesObservable() {
        return framesValue.getObservable();
    }

    public Observable<ContainerParams> getContainerObservable() {
        return params.getObservable();
    }

    /**
     * Each frame is tested with frameMatches, so the result holds frames whose own filter equals
     * the given one, plus those without a filter.
     */
    public List<Frame> getFilteredFrames(Filter filter) {
        return f.a(frames)
                .a(frame -> filterMatches(filter, frame))
                .d();
    }

    private boolean filterMatches(Filter filter, Frame frame) {
        return frameMatches(frame, filter);
    }

    /**
     * Passes appendFrames and onFetchError as the two handlers for paginator.fetchMore() and keeps
     * the returned handle in disposables, tying the request to this view model's lifetime.
     */
    public void fetchPage(Paginator paginator, DataTransforms transforms, DataSource dataSource) {
        disposables.a(
                paginator
                        .fetchMore()
                        .a(frameParams -> appendFrames(transforms, dataSource, frameParams),
                                cause -> onFetchError(dataSource, cause)
                        )
        );
    }

    private static void onFetchError(DataSource dataSource, Throwable cause) throws Exception {
        dataSource.error();
    }

    /**
     * Uses the transforms argument, not the field. For example, a page of three params that turns
     * into no frames still registers any screen ids and re-emits the list, then calls done(false).
     */
    private void appendFrames(DataTransforms transforms, DataSource dataSource, List<FrameParams> frameParams)
            throws Exception {

        List<Frame> newFrames = transforms.paramsToFrames(frameParams);
        processFrames(newFrames);
        List<String> screens = new ArrayList<>();
        for (FrameParams params : frameParams) {
            // Params that are not ScreenOwner, or that report null ids, add nothing.
            if (params instanceof ScreenOwner && ((ScreenOwner) params).getScreenIds() != null) {
                screens.addAll(((ScreenOwner) params).getScreenIds());
            }
        }
        container.addScreenIds(screens);
        frames.addAll(newFrames);
        // Emits the same list object again, now longer, instead of a new list.
        framesValue.setNewValue(frames);

        dataSource.done(!newFrames.isEmpty());
    }

    /**
     * When two frame styles share an identifier, the later one in the list wins.
     */
    private HashMap<String, FrameStyle> frameStylesById(Style style) {
        HashMap<String, FrameStyle> s = new HashMap<>();
        List<FrameStyle> frameStyles = style.getFrameStyles();
        if (frameStyles != null) {
            for (FrameStyle fs : frameStyles) {
                s.put(fs.getIdentifier(), fs);
            }
        }
        return s;
    }

    // A frame without a filter matches every filter.
    private boolean frameMatches(Frame frame, Filter filter) {
        return frame.getParams().getFilter()
                .a(other -> filtersEqual(filter, other))
                .c(true);
    }

    /**
     * The frame's own filter decides equality, so a null requested filter is passed to equals
     * rather than dereferenced.
     */
    private static Boolean filtersEqual(Filter a, Filter b) {
        return b.equals(a);
    }

    private HashMap<String, FrameTextStyle> frameTextStylesById(Style style) {
        HashMap<String, FrameTextStyle> frameTextStyles = new HashMap<>();
        List<FrameTextStyle> textStyles = style.getTextStyles();
        if (textStyles != null) {
            for (FrameTextStyle fts : textStyles) {
                frameTextStyles.put(fts.getIdentifier(), fts);
            }
        }
        return frameTextStyles;
    }

    private void configureFrame(Map<String, FrameLayout> layouts, Map<String, FrameStyle> styles, Map<String, FrameTextStyle> textStyles, Frame frame) {
        frame.setLayouts(layouts);
        frame.setStyle(styles);
        frame.setTextStyles(textStyles);
        frame.setActions(actions);
        frame.setFrameTextStyle();
        frame.setContainer(container);
        frame.setContainerInfo(containerInfo);
    }

    /**
     * Stored for frames configured later, and also pushed to every frame already in the list.
     */
    public void setContainerInfo(ContainerInfo containerInfo) {
        this.containerInfo = containerInfo;

        f.a(frames)
                .a(frame -> setFrameContainerInfo(containerInfo, frame));
    }

    private static void setFrameContainerInfo(ContainerInfo containerInfo, Frame frame) {
        frame.setContainerInfo(containerInfo);
    }

    public void processFrames(List<Frame> frames) {
        // These read-only views wrap the live maps, so frames see later changes to them but cannot
        // make any.
        final Map<String, FrameLayout> layouts = Collections.unmodifiableMap(frameLayouts);
        final Map<String, FrameStyle> styles = Collections.unmodifiableMap(frameStyles);
        final Map<String, FrameTextStyle> textStyles = Collections.unmodifiableMap(frameTextStyles);
        f.a(frames)
                .a(frame -> configureFrame(layouts, styles, textStyles, frame));
    }


    /**
     * Uses the transforms field. New frames are configured before the list is cleared, and the
     * same list instance is emitted. Unlike appendFrames, it neither registers screen ids with the
     * container nor signals a data source.
     */
    public void updateFrames(List<FrameParams> frameParams) {
        List<Frame> newFrames = transforms.paramsToFrames(frameParams);
        processFrames(newFrames);
        frames.clear();

        frames.addAll(newFrames);
        framesValue.setNewValue(frames);
    }

    private void applyParams(ContainerParams params) {
        final Style style = params.getStyle();
        final List<FrameLayout> layouts = params.getFrameLayouts();

        if (style != null) {
            // Style maps are cleared before refilling so that entries missing from the new style
            // do not survive. Layouts are not cleared: one with an existing id overwrites it, and
            // the others stay.
            frameStyles.clear();
            frameStyles.putAll(frameStylesById(style));

            frameTextStyles.clear();
            frameTextStyles.putAll(frameTextStylesById(style));
        }

        if (layouts != null) {
            for (FrameLayout layout : layouts) {
                this.frameLayouts.put(layout.getId(), layout);
            }
        }
    }

}
