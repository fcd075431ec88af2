/*
 * Turns a list of frames into RecyclerView rows. getItemViewType maps each frame's view-type
 * string to an int through the injected registry. onCreateViewHolder asks that registry for a
 * holder and gives it the shared text scale and async text executor. onBindViewHolder paints the
 * background, binds the frame, and registers the holder with each optional manager (parallax,
 * visibility, lifecycle, events) that was supplied and that the holder asks for. onViewRecycled
 * undoes this by unbinding and unregistering from every manager present. The injected fields are
 * filled by the constructor's first statement, before any other member runs.
 */
package com.news.screens.ui.container;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.R;
import com.news.screens.ScreensApp;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.tools.EventsManager;
import com.news.screens.ui.tools.FrameLifeCycleManager;
import com.news.screens.ui.tools.ParallaxManager;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.VisibilityObserver;
import com.news.screens.util.styles.ColorStyleHelper;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Adapter that creates {@link FrameViewHolderRegistry.FrameViewHolder}s
 * for the types Screens understands.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameViewHolderRegistry.FrameViewHolder> {

    @Inject TextScale textScale;
    @Inject FrameViewHolderRegistry viewHolderFactory;
    @Inject ColorStyleHelper colorStyleHelper;

    private final List<Frame<?>> frames;
    private final Map<String, ColorStyle> colorStyles;
    /**
     * One executor per adapter, shared by every holder this adapter creates.
     */
    private final Executor asyncTextExecutor = newAsyncTextExecutor();

    private static Executor newAsyncTextExecutor() {
        // One thread with an unbounded queue, so text tasks run one at a time in submission order.
        // allowCoreThreadTimeOut lets that thread end after one idle second, so an idle adapter
        // holds no thread.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
    private final LayoutInflater inflater;
    private final Optional<ParallaxManager> parallaxManager;
    private final Optional<VisibilityObserver> visibilityObserver;
    private final Optional<FrameLifeCycleManager> lifeCycleManager;
    private final Optional<EventsManager> eventsManager;

    public FrameAdapter(Context context,
                        List<Frame<?>> frames,
                        Map<String, ColorStyle> colorStyles,
                        ParallaxManager parallaxManager,
                        FrameLifeCycleManager lifeCycleManager,
                        VisibilityObserver visibilityObserver,
                        EventsManager eventsManager) {
        ((ScreensApp) context.getApplicationContext()).screensComponent().inject(this);
        // Copied so that setFrames can clear and refill this list without touching the caller's
        // list.
        this.frames = new ArrayList<>(frames);
        this.colorStyles = colorStyles;
        this.inflater = LayoutInflater.from(context);
        // A null manager becomes an empty Optional, and every feature that uses it is then
        // skipped.
        this.parallaxManager = Optional.ofNullable(parallaxManager);
        this.visibilityObserver = Optional.ofNullable(visibilityObserver);
        this.lifeCycleManager = Optional.ofNullable(lifeCycleManager);
        this.eventsManager = Optional.ofNullable(eventsManager);
    }

    public Frame getFrame(final int position) {
        return frames.get(position);
    }

    @Override public int getItemCount() {
        return frames.size();
    }

    /**
     * The id comes from the params hash, so two frames whose params hash equally get the same id.
     */
    @Override public long getItemId(final int position) {
        return frames.get(position).getParams().hashCode();
    }

    @Override public int getItemViewType(final int position) {
        Frame frame = getFrame(position);
        String itemViewType = frame.getViewType();
        if (itemViewType == null) {
            // A frame without a view type fails at once, with its class name in the message,
            // before the registry is asked.
            throw new RuntimeException(String.format("Frame of type %s has no " +
                    "itemViewType associated.", frame.getClass().getSimpleName()));
        }
        return viewHolderFactory.getViewType(itemViewType);
    }

    public TextScale getTextScale() {
        return textScale;
    }

    /**
     * Clear the current collection of {@link #frames} and adds all the
     * Frames in {@code frames} to the collection.
     */
    public void setFrames(final List<Frame<?>> frames) {
        // The list is replaced in place; this method itself issues no change notification to
        // observers.
        this.frames.clear();
        this.frames.addAll(frames);
    }

    @Override public void onBindViewHolder(final FrameViewHolderRegistry.FrameViewHolder holder, final int position) {
        Frame frame = frames.get(position);

        // A null entry is logged and the row is left unbound.
        if (frame == null) {
            timber.log.Timber.e("Failed to get frame at position: %d, frames: %s", position, frames);
            return;
        }

        // The position stored here is removed again in onViewRecycled.
        holder.itemView.setTag(R.id.frame_layout_manager_position, position);

        FrameParams params = frame.getParams();

        // Background color is set by the adapter.
        Optional<Integer> backgroundColor = Optional.ofNullable(colorStyleHelper.
                obtainColor(params.getBackgroundColor(), params.getBackgroundColorID(),
                        colorStyles));
        // The background is only set when obtainColor returns a color; on null the view keeps
        // whatever background it already has.
        backgroundColor.ifPresent(holder.itemView::setBackgroundColor);

        holder.bind(frame);
        // Parallax needs both a parallax view on the holder and a manager that reports this frame
        // as parallax.
        if (holder.getParallaxView() != null) {
            parallaxManager.filter(manager -> manager.isParallax(frame))
                           .ifPresent(manager -> manager.register(holder, frame));
        }
        if (holder.needsVisibleObserver()) {
            // The visibility observer is given the adapter position along with the holder.
            visibilityObserver.ifPresent(observer -> observer.register(position, holder));
        }
        if (holder.needsLifeCycle()) {
            lifeCycleManager.ifPresent(manager -> manager.register(holder));
        }
        if (holder.needsEvents()) {
            eventsManager.ifPresent(manager -> manager.subscribe(holder));
        }
    }

    @Override public FrameViewHolderRegistry.FrameViewHolder onCreateViewHolder(final ViewGroup parent,
                                                        final int viewType) {
        FrameViewHolderRegistry.FrameViewHolder viewHolder = viewHolderFactory.makeViewHolder(inflater, parent, viewType);

        // Text scale and executor are handed over once, when the holder is created, not on each
        // bind.
        viewHolder.setTextScale(textScale);
        viewHolder.setAsyncTextExecutor(asyncTextExecutor);

        return viewHolder;
    }

    @Override public void onViewRecycled(FrameViewHolderRegistry.FrameViewHolder holder) {
        super.onViewRecycled(holder);

        // Unregistration runs for every present manager, whether or not this holder registered
        // with it during bind.
        holder.unbind();
        eventsManager.ifPresent(manager -> manager.unsubscribe(holder));
        parallaxManager.ifPresent(manager -> manager.unregister(holder));
        lifeCycleManager.ifPresent(manager -> manager.unregister(holder));
        visibilityObserver.ifPresent(observer -> observer.unregister(holder));

        holder.itemView.setTag(R.id.frame_layout_manager_position, null);

    }

}
