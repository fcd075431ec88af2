/*
 * Gives each string view-type id an integer RecyclerView view type and builds the matching frame
 * view holders. FrameViewHolder is the base for every holder. Construction converts the item
 * view's layout params to FrameLayoutParams and injects style helpers. bind stores the Frame,
 * wires its "tap" triggers to actions and applies the orientation's layout. Image requests, Rx
 * disposables and coroutines started while bound are all released by clear, which both unbind and
 * onDestroyView call.
 */
package com.news.screens.frames

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.R
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.Event
import com.news.screens.models.base.Action
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.layoutmanager.FrameLayoutParams
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.ImageLoader.ImageRequest
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

interface FrameViewHolderRegistry {

    fun getViewType(viewTypeId: String): Int

    fun getViewTypeId(viewType: Int): String?

    fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): FrameViewHolder<*>

    fun register(factory: FrameViewHolderFactory<*>)

    abstract class FrameViewHolder<out F : Frame<*>> (itemView: View)
        : RecyclerView.ViewHolder(itemView), CoroutineScope {

        // Open so subclasses can replace the dispatchers; coroutineContext reads mainDispatcher on
        // each access, so an override takes effect.
        protected open val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
        protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default
        // A SupervisorJob stops one failing child coroutine from cancelling its siblings. clear
        // cancels only the children, so the scope stays usable for the next bind.
        private val job = SupervisorJob()
        override val coroutineContext: CoroutineContext
            get() = mainDispatcher + job
        // Collects the frame's actions for "tap" triggers and runs each on click, passing this
        // holder.
        protected inner class TriggerHandler : View.OnClickListener {

            val tapActions = mutableSetOf<Action>()

            fun setup(itemView: View) {
                itemView.setOnClickListener(this)
            }

            /**
             * Triggers with no matching action id, or with an event other than "tap", are skipped.
             * The set holds an equal action only once.
             */
            fun bind(frame: Frame<*>) {
                frame.params.triggers?.forEach {
                    frame.actions[it.identifier]?.let { action ->
                        when (it.event) {
                            "tap" -> tapActions.add(action)
                        }
                    }
                }
            }

            /**
             * bind adds to the set without emptying it, so unbind must run between binds or the
             * previous frame's actions fire too.
             */
            fun unbind() {
                tapActions.clear()
            }

            override fun onClick(v: View) {
                tapActions.forEach { action -> action.execute(this@FrameViewHolder) }
            }

        }

        // Requests added through addImageRequest, in order; clear cancels and empties them.
        private val imageRequests = mutableListOf<ImageRequest>()

        open val parallaxView: View? = null

        // When set and the TextView is an AsyncTextView, bindTextView applies text through this
        // executor.
        var asyncTextExecutor: Executor? = null

        var textScale: TextScale? = null

        // clear only clears it, so it keeps accepting disposables after each unbind.
        val disposable = CompositeDisposable()

        protected val triggerHandler = TriggerHandler()

        // Set only by bind; unbind does not reset it.
        var frame: @UnsafeVariance F? = null
            private set

        // Construction needs the application context to implement HasScreenKitComponent, or the
        // cast throws ClassCastException.
        private val injected: FrameViewHolderInjected =
            FrameViewHolderInjected().also {
                (itemView.context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(it)
            }

        // Valid only after bind; before that it throws UnsupportedOperationException, as does
        // colorStyles.
        val barStyles: List<BarStyle>
            get() = frame?.barStyles ?: throw UnsupportedOperationException("Getting BarStyles before Frame binding")

        val colorStyles: Map<String, ColorStyle>
            get() = frame?.colorStyles ?: throw UnsupportedOperationException("Getting ColorStyles before Frame binding")

        protected val colorStyleHelper: ColorStyleHelper
                get() = injected.colorStyleHelper

        protected val textStyleHelper: TextStyleHelper
            get() = injected.textStyleHelper

        init {
            ensureFrameLayoutParams()
            itemView.setTag(R.id.frame_view_tag, true)
        }

        // Exact class checks mean subclasses of the three generic types, and an existing
        // FrameLayoutParams, are left as they are. Missing params get a fresh FrameLayoutParams.
        private fun ensureFrameLayoutParams() {
            var layoutParams: ViewGroup.LayoutParams? = itemView.layoutParams

            if (layoutParams == null) {
                layoutParams = FrameLayoutParams()
                itemView.layoutParams = layoutParams
                return
            }

            if (RecyclerView.LayoutParams::class.java == layoutParams.javaClass
                    || ViewGroup.MarginLayoutParams::class.java == layoutParams.javaClass
                    || ViewGroup.LayoutParams::class.java == layoutParams.javaClass) {
                layoutParams = FrameLayoutParams(layoutParams)
                itemView.layoutParams = layoutParams
            }
        }

        fun addImageRequest(request: ImageRequest?) {
            request?.let(imageRequests::add)
        }

        @CallSuper
        open fun bind(frame: @UnsafeVariance F) {
            timber.log.Timber.i("bind")
            this.frame = frame

            // setup installs the click listener, which also makes the view clickable. Without
            // triggers, every click kind is turned off.
            if (!frame.params.triggers.isNullOrEmpty()) {
                triggerHandler.setup(itemView)
                triggerHandler.bind(frame)
            } else {
                itemView.isClickable = false
                itemView.isLongClickable = false
                if (injected.versionChecker.isMarshmallowOrNewer()) itemView.isContextClickable = false
            }

            // Only FrameLayoutParams receive the frame's layout for the current orientation.
            val layoutParams: ViewGroup.LayoutParams? = itemView.layoutParams
            if (layoutParams is FrameLayoutParams) {
                layoutParams.bind(frame.getLayoutByOrientation(itemView.resources.configuration.orientation))
            }

        }

        open fun onEvent(event: Event) {
            timber.log.Timber.d("Event received")
        }

        // The font scale falls back to 1.0. A TextScale subscription keeps the text following
        // scale changes; without one, the style is applied once at the current scale.
        protected open fun bindTextView(textView: TextView, text: Text) = run {
            val fontScale = textScale?.currentTextScale ?: 1.0f
            if (textView is AsyncTextView && asyncTextExecutor != null) {
                textScale
                        ?.subscribe(textView, text, asyncTextExecutor!!, colorStyles)
                        ?: textView.setTextAsync(text, textStyleHelper, fontScale, asyncTextExecutor, colorStyles)
            } else {
                textView.text = text.text
                textScale
                        ?.subscribe(textView, text, colorStyles)
                        ?: textStyleHelper.applyToTextView(textView, text, fontScale, colorStyles)
            }
        }

        // The index is the order in which requests were added; an index outside the list throws
        // IndexOutOfBoundsException.
        fun cancelImageRequest(position: Int) {
            imageRequests[position].cancel()
        }

        // Has an effect only when the item view holds FrameLayoutParams; the layout is then
        // re-requested.
        open fun forceIgnoreStickyBehaviorTop(ignore: Boolean) {
            val layoutParams: ViewGroup.LayoutParams? = itemView.layoutParams
            if (layoutParams is FrameLayoutParams){
                layoutParams.ignoreStickyBehaviorTop(ignore)
                itemView.requestLayout()
            }
        }

        // Most Frames will not need the lifecycle, override this to return true if they do
        open fun needsLifeCycle(): Boolean {
            return false
        }

        open fun onAppear() {}

        open fun onDisappear() {}

        // Most Frames will not need the visible observer, override this to return true if they do
        open fun needsVisibleObserver(): Boolean {
            return false
        }

        // Most Frames will not need the event bus, override this to return true if they do
        open fun needsEvents(): Boolean {
            return false
        }

        // The callback runs before the field changes, so inside it the property still reads the
        // old value. Setting false to true calls onPartiallyVisibilityChange(true) while
        // isPartiallyVisible is still false. Setting the same value again calls nothing.
        open var isPartiallyVisible = false
            set(value) {
                if (isPartiallyVisible != value) {
                    onPartiallyVisibilityChange(value)
                }
                field = value
            }
        // Same rule as isPartiallyVisible: onVisibilityChange runs only on a change and before the
        // new value is stored.
        open var isVisible = false
            set(value) {
                if (isVisible != value) {
                    onVisibilityChange(value)
                }
                field = value
            }

        open fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {}

        open fun onVisibilityChange(visible: Boolean) {}

        // Does nothing when no frame has been bound.
        fun requestLayout() {
            frame?.requestLayout()
        }

        @CallSuper
        open fun unbind() {
            timber.log.Timber.i("unbind")
            triggerHandler.unbind()
            // Removing the listener and turning off every click kind undoes what bind's trigger
            // setup did.
            itemView.setOnClickListener(null)

            itemView.isClickable = false
            itemView.isLongClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                itemView.isContextClickable = false
            }

            clear()
        }

        // Subclasses that override must call super, or image requests, subscriptions and
        // coroutines outlive the binding.
        @CallSuper
        protected open fun clear() {
            imageRequests.forEach { it.cancel() }
            imageRequests.clear()

            disposable.clear()
            coroutineContext.cancelChildren()
        }

        // Releases resources only; unlike unbind it leaves the click listener and tap actions in
        // place.
        open fun onDestroyView() {
            clear()
        }

    }

}
