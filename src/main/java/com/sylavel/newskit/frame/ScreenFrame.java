/*
 * Shows a nested screen as one frame whose child frames sit in an inner RecyclerView. The
 * constructor turns the screen's frame params into child frames and indexes the screen's own
 * layouts, frame styles and text styles by id. The three setXForChildFrames overrides lay those
 * maps over whatever the parent passes down. The ViewHolder gives the live child list to a
 * FrameAdapter and to a non-scrolling layout manager, picking the container layout by device
 * orientation. setChildFrames swaps the children in place and refreshes the adapter only after
 * bind has attached one.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.events.EventBus;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Screen;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FrameStyle;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Layouts;
import com.news.screens.models.styles.Margin;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.layoutmanager.FramesLayoutManager;
import com.news.screens.ui.tools.EventsManager;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ScreenFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ScreenFrame extends ContainerFrame<ScreenFrameParams> {

    private static final String VIEW_TYPE_SCREEN = "ScreenFrame.VIEW_TYPE_SCREEN";

    /**
     * Child frames in display order. bind and setChildFrames hand this same list to the adapter
     * and the layout manager, so it is cleared and refilled rather than replaced.
     */
    private final List<Frame<?>> frames = new ArrayList<>();

    /**
     * Screen-level frame styles keyed by identifier. They are laid over inherited styles in
     * setStyleForChildFrames.
     */
    private final Map<String, FrameStyle> frameStylesMap;

    /**
     * Screen-level text styles keyed by identifier. They are laid over inherited ones in
     * setTextStylesForChildFrames.
     */
    private final Map<String, FrameTextStyle> textStylesMap;

    /**
     * Screen-level layouts keyed by id. They are laid over inherited ones in
     * setLayoutsForChildFrames.
     */
    private final Map<String, FrameLayout> frameLayoutsMap;

    protected final DataTransforms dataTransforms;

    public ScreenFrame(
        Context context,
        ScreenFrameParams params) {
        super(context, params);
        this.dataTransforms = new DataTransforms(context);
        Screen<?> screen = params.getScreen();

        // A null or empty frame list leaves the screen with no children instead of failing.
        if (screen.getFrames() != null && !screen.getFrames().isEmpty()) {
            frames.addAll(dataTransforms.paramsToFrames(screen.getFrames()));
        }

        // A null layouts object gives an empty list, so frameLayoutsMap stays empty. Otherwise
        // DummyDataMapper.mapper produces the list.
        List<FrameLayout> frameLayouts =
            com.annimon.stream.Optional.ofNullable(screen.getLayouts())
                .map(DummyDataMapper.mapper)
                .orElse(Collections.emptyList());

        frameLayoutsMap = new HashMap<>();
        // When two layouts share an id, the later one replaces the earlier in the map.
        for (FrameLayout frameLayout : frameLayouts) {
            frameLayoutsMap.put(frameLayout.getId(), frameLayout);
        }

        // Frame styles and text styles both come from the same getStyles value through two
        // different filters. A null value leaves both maps empty.
        List<FrameStyle> frameStyles =
            com.annimon.stream.Optional.ofNullable(screen.getStyles())
                .map(StyleFilter.INSTANCE)
                .orElse(Collections.emptyList());
        frameStylesMap = new HashMap<>();
        for (FrameStyle frameStyle : frameStyles) {
            frameStylesMap.put(frameStyle.getIdentifier(), frameStyle);
        }

        List<FrameTextStyle> textStyles =
            com.annimon.stream.Optional.ofNullable(screen.getStyles())
                .map(TextStyleFilter.INSTANCE)
                .orElse(Collections.emptyList());
        textStylesMap = new HashMap<>();
        for (FrameTextStyle textStyle : textStyles) {
            textStylesMap.put(textStyle.getIdentifier(), textStyle);
        }

    }

    /**
     * Refills the child list in place, then requires an attached container and asks it to update
     * styles for this frame alone. The update runs after the refill, so it works on the new
     * children. It throws if the frame has no container.
     */
    @SuppressWarnings("NullAway")
    private void replaceChildFrames(
        List<FrameParams> params) {
        frames.clear();
        frames.addAll(dataTransforms.paramsToFrames(params));

        Container container = getContainer();
        com.annimon.stream.Objects.requireNonNull(container);
        container.updateFramesStyle(Collections.singletonList(this));
    }

    /**
     * Returns the live list, not a copy, so callers see later replacements.
     */
    @Override
    protected Iterable<Frame<?>> getChildFramesIterable() {
        return frames;
    }

    /**
     * The inherited map, when not null, is handed to MapEntryCopier with the new map. The screen's
     * own layouts are put afterwards, so on a shared id the screen's entry wins. For example, if
     * the inherited map held b: L2 and the screen has b: L3, the result holds L3.
     */
    @Override
    protected void setLayoutsForChildFrames(
        Map<String, ? extends FrameLayout> layouts) {
        Map<String, FrameLayout> overriddenLayoutMap = new HashMap<>();
        com.annimon.stream.Optional.ofNullable(layouts).ifPresent(new MapEntryCopier(overriddenLayoutMap));
        overriddenLayoutMap.putAll(frameLayoutsMap);
        super.setLayoutsForChildFrames(overriddenLayoutMap);
    }

    /**
     * Uses the same merge order as for layouts: a screen-level frame style overrides an inherited
     * one with the same identifier.
     */
    @Override
    protected void setStyleForChildFrames(
        Map<String, ? extends FrameStyle> styles) {
        Map<String, FrameStyle> overriddenStyleMap = new HashMap<>();
        com.annimon.stream.Optional.ofNullable(styles).ifPresent(new MapEntryCopier(overriddenStyleMap));
        overriddenStyleMap.putAll(frameStylesMap);
        super.setStyleForChildFrames(overriddenStyleMap);
    }

    /**
     * Uses the same merge order again: a screen-level text style overrides an inherited one with
     * the same identifier.
     */
    @Override
    protected void setTextStylesForChildFrames(
        Map<String, ? extends FrameTextStyle> styles) {
        Map<String, FrameTextStyle> overriddenTextStyleMap = new HashMap<>();
        com.annimon.stream.Optional.ofNullable(styles).ifPresent(new MapEntryCopier(overriddenTextStyleMap));
        overriddenTextStyleMap.putAll(textStylesMap);
        super.setTextStylesForChildFrames(overriddenTextStyleMap);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_SCREEN;
    }

    public static class ViewHolder extends ContainerFrame.ViewHolder<ScreenFrame> {

        private final RecyclerView recyclerView;

        /**
         * Package-visible so the members injector in this package can write it. It must be set
         * before the constructor builds eventsManager.
         */
        @Inject EventBus eventBus;

        private final EventsManager eventsManager;

        public ViewHolder(
            View itemView) {
            super(itemView);
            // The inflated layout must contain child_frames_list, because every later method of
            // this holder uses it.
            recyclerView = itemView.findViewById(R.id.child_frames_list);
            ((HasNewsKitComponent)itemView.getContext().getApplicationContext()).getNewsKitComponent().inject(this);
            // The inject call on the line above must run first, or the EventsManager would be
            // built with a null bus.
            eventsManager = new EventsManager(eventBus);
        }

        /**
         * Builds a new vertical layout with zero margins on every call.
         */
        private static ContainerLayout defaultContainerLayout() {
            return new ContainerLayout(
                false,
                LinearLayout.VERTICAL,
                0,
                new Margin(
                    0,
                    0,
                    0,
                    0
                )
            );
        }

        /**
         * Visits only the child views the RecyclerView currently holds, not every child frame.
         * Views whose holder is not a FrameViewHolder are skipped.
         */
        @Override
        protected void forEachChildViewHolder(androidx.core.util.Consumer<FrameViewHolderRegistry.FrameViewHolder<?>> action) {
            for (int c = 0; c < recyclerView.getChildCount(); c++) {
                View view = recyclerView.getChildAt(c);
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                if (viewHolder instanceof FrameViewHolderRegistry.FrameViewHolder) {
                    action.accept(((FrameViewHolderRegistry.FrameViewHolder) viewHolder));
                }
            }
        }

        /**
         * Falls back to a fresh vertical, zero-margin layout when the screen has no Layouts, when
         * the layout for the current orientation is missing, or when the orientation is undefined.
         * The frame's top and bottom margins are then added to a copy.
         */
        @SuppressWarnings("NullAway")
        protected ContainerLayout getOrientationLayout(
            ScreenFrame frame) {
            Layouts layouts = frame.getParams().getScreen().getLayouts();
            if (layouts == null) {
                return defaultContainerLayout();
            }

            ContainerLayout portraitLayout = layouts.getPortraitLayout();
            ContainerLayout landscapeLayout = layouts.getLandscapeLayout();

            ContainerLayout layout;

            switch (itemView.getContext().getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    if (landscapeLayout == null) {
                        landscapeLayout = defaultContainerLayout();
                    }
                    layout = landscapeLayout;
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    if (portraitLayout == null){
                        portraitLayout = defaultContainerLayout();
                    }
                    layout = portraitLayout;
                    break;
                case Configuration.ORIENTATION_UNDEFINED:
                default:
                    layout = defaultContainerLayout();
            }

            // Adds the frame's top and bottom margins, given in dp and converted to pixels, to the
            // margins of a copy, so the screen's own layout keeps its margins across binds. For
            // example, a top of 10 px plus 4 dp at density 2.0 gives 18 px.
            layout = new ContainerLayout(layout);
            Margin margins = layout.getMargins();
            margins.setTop(
                margins.getTop() +
                Util.dpToPx(
                    itemView.getContext(),
                    frame.getTopMargin()
                )
            );
            margins.setBottom(
                margins.getBottom() +
                Util.dpToPx(
                    itemView.getContext(),
                    frame.getBottomMargin()
                )
            );

            return layout;
        }

        /**
         * Requires a bound frame and throws otherwise. The frame's list is replaced first. If an
         * adapter is attached, it and the layout manager get the list again and everything is
         * redrawn. With no adapter, only the frame's data changes and the next bind picks it up.
         */
        protected void setChildFrames(
            List<FrameParams> params) {
            final ScreenFrame frame = com.annimon.stream.Objects.requireNonNull(getFrame());
            frame.replaceChildFrames(params);
            FrameAdapter adapter = ((FrameAdapter) recyclerView.getAdapter());
            if (adapter != null) {
                adapter.setFrames(frame.frames);
                // bind sets the adapter and the layout manager together, so with an adapter
                // present a layout manager is expected; requireNonNull throws if it is missing.
                com.annimon.stream.Objects.requireNonNull(((FramesLayoutManager) recyclerView.getLayoutManager())).setFrames(frame.frames);
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * The EventsManager is destroyed only when an adapter was attached, which pairs it with
         * the create call in bind. Adapter and layout manager are then detached, so the next bind
         * starts from scratch.
         */
        @SuppressWarnings("NullAway")
        @Override
        public void unbind() {
            super.unbind();

            FrameAdapter adapter = (FrameAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                adapter.getTextScale().onDestroyView();
                eventsManager.destroy();
            }

            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
        }

        /**
         * Order matters here: the EventsManager is created before the adapter that receives it,
         * and the adapter is attached before the layout manager. The layout manager gets the same
         * child list and the orientation layout from getOrientationLayout.
         */
        @SuppressWarnings("NullAway")
        @Override
        public void bind(ScreenFrame frame) {
            super.bind(frame);

            eventsManager.create();

            FrameAdapter adapter = new com.news.screens.ui.container.FrameAdapter(
                recyclerView.getContext(),
                frame.frames,
                frame.getColorStyles(),
                null,
                null,
                null,
                eventsManager
            );
            // The text scale starts with this holder's colour styles, while the adapter was given
            // the frame's. unbind ends it through onDestroyView.
            adapter.getTextScale().initView(getColorStyles());

            recyclerView.setAdapter(adapter);

            FramesLayoutManager layoutManager =
                new ContainerFrameLayoutManager(recyclerView.getContext());
            layoutManager.setFrames(frame.frames);
            layoutManager.setContainerLayout(getOrientationLayout(frame));
            recyclerView.setLayoutManager(layoutManager);
        }

        /**
         * Auto measure lets the RecyclerView size itself from its laid-out children. The reported
         * height is Integer.MAX_VALUE instead of the view's own, and scrolling is off in both
         * directions, so this inner list does not scroll by itself.
         */
        private static class ContainerFrameLayoutManager extends FramesLayoutManager {
            private ContainerFrameLayoutManager(Context context) {
                super(context);
            }

            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }

            @Override
            public int getHeight() {
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }



        }
    }

    /**
     * Serves only VIEW_TYPE_SCREEN. The row is inflated from frame_screen without attaching it to
     * the parent, because the RecyclerView attaches it later.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ScreenFrame.ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_SCREEN};
        }

        @Override
        public ViewHolder makeViewHolder(
            LayoutInflater inflater,
            ViewGroup parent,
            String viewType) {
            return new ViewHolder(
                inflater.inflate(
                    R.layout.frame_screen,
                    parent,
                    false
                )
            );
        }
    }

    /**
     * Registers ScreenFrame under the type key "screen" for ScreenFrameParams. Each make call
     * builds a new frame.
     */
    public static class Factory implements FrameFactory<ScreenFrameParams> {

        @Override
        public Class<ScreenFrameParams> paramClass() {
            return ScreenFrameParams.class;
        }

        @Override
        public Frame make(
            Context context,
            ScreenFrameParams params) {
            return new ScreenFrame(
                context,
                params
            );
        }

        @Override
        public String typeKey() {
            return "screen";
        }
    }
}
