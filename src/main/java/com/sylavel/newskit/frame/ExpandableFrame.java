/*
 * Builds a frame that shows a fixed top child frame and, beneath it, a collapsible child frame
 * that a tap or long press on the top area shows or hides. ExpandableFrame turns its params into
 * the two child frames when it is constructed and keeps the last expanded state. Factory creates
 * it for the "expandable" key, and ViewHolderFactory wraps a vertical LinearLayout in a
 * ViewHolder. On bind, the ViewHolder places the top child inside a FixedViewContainer, which
 * intercepts touches and calls back to toggle the collapsible child; that child is created on
 * first expansion and appended below.
 */
package com.sylavel.newskit.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.transform.DataTransforms;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ExpandableFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;

import java.util.Arrays;

public class ExpandableFrame extends ContainerFrame<ExpandableFrameParams> {

    /**
     * Returned by getViewType and listed by ViewHolderFactory, so frames of this class are paired
     * with ViewHolder.
     */
    private static final String VIEW_TYPE_EXPANDABLE = "ExpandableFrame.VIEW_TYPE_EXPANDABLE";
    private final Frame topFrame;
    private final Frame collapsibleFrame;
    private final Iterable<Frame<?>> childFramesIterable;

    /**
     * Empty until the collapsible child is first toggled. After that it holds the last state, so a
     * later bind of this frame restores that state instead of using isExpandedByDefault.
     */
    private Optional<Boolean> expanded = Optional.empty();

    public ExpandableFrame(Context c, ExpandableFrameParams params) {
        super(c, params);
        DataTransforms transforms = new DataTransforms(c);
        // Each child's params go through DataTransforms, and a null result for either child makes
        // construction throw a RuntimeException. Both child frames are therefore always non-null
        // afterwards.
        this.topFrame = Optional.ofNullable(transforms.paramsToFrame(params.getTopFrame()))
                .orElseThrow(() -> new RuntimeException("top frame missing for expandable frame"));
        this.collapsibleFrame = Optional.ofNullable(transforms.paramsToFrame(params.getCollapsibleFrame()))
                .orElseThrow(() -> new RuntimeException("collapsible frame missing for expandable frame"));
        // Fixed order, top frame then collapsible frame, exposed to ContainerFrame through
        // getChildFramesIterable.
        childFramesIterable = Arrays.asList(topFrame, collapsibleFrame);
    }

    @Override
    protected Iterable<Frame<?>> getChildFramesIterable() {
        return childFramesIterable;
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_EXPANDABLE;
    }

    /**
     * Wraps the top child's view and turns a gesture into a call of collapsibleAction, according
     * to the mode set by setActionType. In tap mode a quick ACTION_UP triggers it; in long-press
     * mode a delayed handler message triggers it.
     */
    private static class FixedViewContainer extends FrameLayout implements Handler.Callback {

        /**
         * In tap mode, an ACTION_UP that comes at most this long after ACTION_DOWN counts as a
         * tap.
         */
        private static final long TAP_THRESHOLD_NANOS = 500000000L; /* = 500ms */

        @IntDef({ACTION_TYPE_TAP, ACTION_TYPE_LONG_PRESS})
        public @interface ActionType {
        }

        public static final int ACTION_TYPE_TAP = 0;
        public static final int ACTION_TYPE_LONG_PRESS = 1;
        private static final int LONG_PRESS_MESSAGE = 1;

        private final Runnable collapsibleAction;
        private final Handler handler;
        private final long expandActionLongPressDelayMillis;
        private boolean skipNextTouchUpEventDispatch = false;
        private long lastActionDownNanos = 0L;

        @ActionType
        private int actionType = ACTION_TYPE_TAP;

        public FixedViewContainer(@NonNull Context context, Runnable collapsibleAction) {
            super(context);
            this.collapsibleAction = collapsibleAction;
            // The long-press delay, in milliseconds, is read from an integer resource.
            this.expandActionLongPressDelayMillis = context.getResources().getInteger(R.integer.expandable_frame_long_press_delay_millis);
            // The handler uses the main looper and this view as its callback, so the delayed
            // LONG_PRESS_MESSAGE reaches handleMessage on the UI thread.
            this.handler = new Handler(Looper.getMainLooper(), this);

        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            switch (actionType) {
                case ACTION_TYPE_TAP:
                    switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Records when the press started; the down event itself still reaches
                            // the children as usual.
                            lastActionDownNanos = System.nanoTime();
                            return super.dispatchTouchEvent(ev);
                        case MotionEvent.ACTION_UP:
                            // Example: a press at 0 ms released at 300 ms gives 300,000,000 ns,
                            // which is within the 500,000,000 threshold, so the gesture toggles. A
                            // release at 700 ms falls through, and the children receive the real
                            // ACTION_UP.
                            long singleTapDurationNano = System.nanoTime() - lastActionDownNanos;
                            if (singleTapDurationNano <= TAP_THRESHOLD_NANOS) {
                                // The children get a copy of the event changed to ACTION_CANCEL
                                // instead of the ACTION_UP, so they end their gesture without
                                // acting on the release. The copy is recycled after dispatch, and
                                // returning true consumes the event.
                                MotionEvent cancelEvent = MotionEvent.obtain(ev);
                                cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                                super.dispatchTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                                collapsibleAction.run();
                                return true;
                            }
                    }
                    return super.dispatchTouchEvent(ev);
                case ACTION_TYPE_LONG_PRESS:
                    switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                        /* Delay starting action till expandActionLongPressDelayMillis milliseconds have passed.*/
                            handler.removeMessages(LONG_PRESS_MESSAGE);
                            // Any message pending from an earlier press was removed just before
                            // this, so only one long press is ever scheduled. The skip flag is
                            // reset because this new gesture has not triggered yet.
                            handler.sendEmptyMessageDelayed(LONG_PRESS_MESSAGE, expandActionLongPressDelayMillis);
                            skipNextTouchUpEventDispatch = false;
                            break;

                        case MotionEvent.ACTION_MOVE:
                        /* Touch down action was performed and touch is moving. Cancel expand action */
                            handler.removeMessages(LONG_PRESS_MESSAGE);
                            break;

                        case MotionEvent.ACTION_UP:
                            // Releasing before the delay ends cancels the pending long press, so a
                            // short press reaches the children unchanged.
                            handler.removeMessages(LONG_PRESS_MESSAGE);

                            // handleMessage sets this flag when the long press has already
                            // toggled. The release is then sent to the children as ACTION_CANCEL,
                            // so they do not also act on it.
                            if (skipNextTouchUpEventDispatch) {
                                skipNextTouchUpEventDispatch = false;
                                MotionEvent cancelEvent = MotionEvent.obtain(ev);
                                cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                                super.dispatchTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                                return true;

                            }
                            break;

                    }
                    return super.dispatchTouchEvent(ev);

            }
            // Reached only when actionType holds a value other than the two defined constants.
            return super.dispatchTouchEvent(ev);
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Only LONG_PRESS_MESSAGE is handled here; returning false for any other code lets the
            // Handler fall back to its own handleMessage.
            switch (msg.what) {
                case LONG_PRESS_MESSAGE:
                    // The flag is set before the action runs, so the ACTION_UP that ends this same
                    // gesture is swallowed.
                    skipNextTouchUpEventDispatch = true;
                    collapsibleAction.run();
                    return true;
                default:
                    return false;
            }
        }

        public void setActionType(@ActionType int actionType) {
            this.actionType = actionType;
        }
    }

    public static class ViewHolder extends ContainerFrame.ViewHolder<ExpandableFrame> {

        private final LayoutInflater inflater;
        private final FixedViewContainer fixedViewContainer;
        private final ViewGroup container;
        /**
         * Filled through the application's component in the constructor. It maps a child's view
         * type string to an int and makes the child's view holder.
         */
        FrameViewHolderRegistry viewHolderFactory;
        private FrameViewHolderRegistry.FrameViewHolder<?> fixedViewHolder;
        private FrameViewHolderRegistry.FrameViewHolder<?> collapsibleViewHolder;

        public ViewHolder(LinearLayout container) {
            // After super, the holder injects itself through the application's component, which
            // sets viewHolderFactory before any bind uses it. If the application context does not
            // implement HasNewsKitComponent, the cast throws ClassCastException.
            super(container);

            ((HasNewsKitComponent) container.getContext().getApplicationContext())
                    .getNewsKitComponent()
                    .inject(this);

            inflater = LayoutInflater.from(container.getContext());

            // The fixed container becomes the first child of the vertical layout, and the
            // collapsible view is added after it later. Gestures call the toggle with true, so
            // each toggle from a touch also requests a layout.
            fixedViewContainer = new FixedViewContainer(container.getContext(), () -> toggleExpandCollapsibleView(true));
            LinearLayout.LayoutParams fixedViewContainerLayoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(fixedViewContainer, fixedViewContainerLayoutParams);

            this.container = container;
        }

        private FrameViewHolderRegistry.FrameViewHolder createAndBindChildFrameViewHolder(Frame frame, ViewGroup container) {
            /* Create and bind a child frame view holder. */
            final String viewType = frame.getViewType();
            if (TextUtils.isEmpty(viewType)) {
                throw new RuntimeException("child frame of expandable frame has no view type defined");
            }
            // The registry turns the string view type into the int id that its makeViewHolder
            // expects.
            final int childViewType = viewHolderFactory.getViewType(viewType);
            FrameViewHolderRegistry.FrameViewHolder childViewHolder =
                    viewHolderFactory.makeViewHolder(inflater, container, childViewType);
            // The text scale is copied from this holder before bind, so the child renders at the
            // same scale.
            childViewHolder.setTextScale(getTextScale());
            childViewHolder.bind(frame);
            return childViewHolder;
        }

        private void onCollapsibleFrameExpanded(boolean expanded) {
            // Throws if the collapsible holder does not exist yet. The callbacks are sent directly
            // here because the shouldNotify overrides below give the container's own notifications
            // only to VISIBLE children.
            Objects.requireNonNull(collapsibleViewHolder);
            if (collapsibleViewHolder.needsLifeCycle()) {
                if (expanded) {
                    collapsibleViewHolder.onAppear();
                } else {
                    collapsibleViewHolder.onDisappear();
                }
            }

            if (collapsibleViewHolder.needsVisibleObserver()) {
                collapsibleViewHolder.onVisibilityChange(expanded);
            }
        }

        /**
         * Shows the collapsible child if it is hidden and hides it if it is shown. On first use it
         * creates the child and appends it below the fixed container, then notifies it and stores
         * the new state on the frame.
         */
        private void toggleExpandCollapsibleView(boolean layoutAfterToggle) {
            final ExpandableFrame frame = getFrame();
            // With no frame bound, nothing is toggled or recorded.
            if (frame == null) {
                return;
            }

            final boolean expand;
            // With no holder yet, the result is always an expand. This also happens on the first
            // toggle after unbind, because unbind clears the holder.
            if (collapsibleViewHolder == null) {
                expand = true;
                /* Create, Bind, and set collapsible frame view holder. */
                collapsibleViewHolder = createAndBindChildFrameViewHolder(frame.collapsibleFrame, container);
                container.addView(collapsibleViewHolder.itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // Example: a holder whose view is GONE gives expand = true and becomes VISIBLE; a
                // VISIBLE one gives false and becomes GONE.
                expand = collapsibleViewHolder.itemView.getVisibility() == View.GONE;
            }

            collapsibleViewHolder.itemView.setVisibility(expand ? View.VISIBLE : View.GONE);

            onCollapsibleFrameExpanded(expand);

            // The touch path passes true so the changed height gets laid out; bind passes false.
            if (layoutAfterToggle) {
                requestLayout();
            }

            // The state is kept on the frame rather than the holder, so it survives unbind and a
            // rebind of the same frame.
            frame.expanded = Optional.of(expand);

        }

        @Override
        protected void forEachChildViewHolder(Consumer<FrameViewHolderRegistry.FrameViewHolder<?>> fn) {
            // Either child may be null: the fixed holder before bind or after unbind, and the
            // collapsible one until it is first expanded.
            if (fixedViewHolder != null) {
                fn.accept(fixedViewHolder);
            }
            if (collapsibleViewHolder != null) {
                fn.accept(collapsibleViewHolder);
            }
        }

        @Override
        protected boolean shouldNotifyOnAppear(FrameViewHolderRegistry.FrameViewHolder<?> viewHolder) {
            // This check and the three below each add a VISIBLE requirement to the parent's rule,
            // so a collapsed (GONE) collapsible child gets no notifications from the container.
            return super.shouldNotifyOnAppear(viewHolder) &&
                    viewHolder.itemView.getVisibility() == View.VISIBLE;
        }

        @Override
        protected boolean shouldNotifyOnDisappear(FrameViewHolderRegistry.FrameViewHolder<?> viewHolder) {
            return super.shouldNotifyOnDisappear(viewHolder) &&
                    viewHolder.itemView.getVisibility() == View.VISIBLE;
        }

        @Override
        protected boolean shouldNotifyPartialVisibilityChange(FrameViewHolderRegistry.FrameViewHolder<?> viewHolder) {
            return super.shouldNotifyPartialVisibilityChange(viewHolder) &&
                    viewHolder.itemView.getVisibility() == View.VISIBLE;
        }

        @Override
        protected boolean shouldNotifyVisibilityChange(FrameViewHolderRegistry.FrameViewHolder<?> viewHolder) {
            return super.shouldNotifyVisibilityChange(viewHolder) &&
                    viewHolder.itemView.getVisibility() == View.VISIBLE;
        }

        @Override
        public void unbind() {
            // Child views are detached and unbound after super.unbind, and both fields are
            // cleared. A later bind then rebuilds the top child, and the next toggle recreates the
            // collapsible one.
            super.unbind();

            fixedViewContainer.removeAllViews();

            if (fixedViewHolder != null) {
                fixedViewHolder.unbind();
                fixedViewHolder = null;
            }

            if (collapsibleViewHolder != null) {
                container.removeView(collapsibleViewHolder.itemView);
                collapsibleViewHolder.unbind();
                collapsibleViewHolder = null;
            }
        }

        @Override
        public void bind(ExpandableFrame baseFrame) {
            super.bind(baseFrame);

            /* Create, Bind, and set top frame view holder. */
            this.fixedViewHolder = createAndBindChildFrameViewHolder(baseFrame.topFrame, fixedViewContainer);
            fixedViewContainer.addView(fixedViewHolder.itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Only LONGPRESS selects long-press mode; every other expand-on type uses tap mode.
            switch (baseFrame.getParams().getExpandOn().getType()) {
                case LONGPRESS:
                    fixedViewContainer.setActionType(FixedViewContainer.ACTION_TYPE_LONG_PRESS);
                    break;
                default:
                    fixedViewContainer.setActionType(FixedViewContainer.ACTION_TYPE_TAP);
            }

            // A saved state wins over the params default. For example, a frame expanded by default
            // and then collapsed has expanded = false, so it stays collapsed on rebind.
            if (baseFrame.expanded.orElse(baseFrame.getParams().isExpandedByDefault())) {
                toggleExpandCollapsibleView(false /* layoutAfterToggle */);
            }
        }
    }

    public static class Factory implements FrameFactory<ExpandableFrameParams> {

        @Override
        public String typeKey() {
            // This key is paired with ExpandableFrameParams through paramClass, and make builds
            // the frame from those params.
            return "expandable";
        }

        @Override
        public Class<ExpandableFrameParams> paramClass() {
            return ExpandableFrameParams.class;
        }

        @Override
        public Frame make(Context c, ExpandableFrameParams params) {
            return new ExpandableFrame(c, params);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_EXPANDABLE};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // The inflater and viewType are not used. Each holder gets a new vertical
            // LinearLayout, to which the ViewHolder adds its own children.
            LinearLayout linearLayout = new LinearLayout(parent.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            return new ViewHolder(linearLayout);
        }
    }
}
