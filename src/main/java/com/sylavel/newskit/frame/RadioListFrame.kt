/*
 * A single-choice radio list frame whose chosen row index is persisted in SharedPreferences.
 * Factory turns RadioListFrameParams into a RadioListFrame, and ViewHolderFactory inflates the
 * container layout. On bind, ViewHolder builds one row per item through ItemViewHolder, taking
 * pooled rows first, and checks the row whose index matches the stored position. A row click goes
 * to onItemSelected, which moves the check mark and saves the new index. On unbind, the rows are
 * detached and pushed back into the pool so a later bind can reuse them.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.RadioListFrameParams
import com.sylavel.newskit.data.api.model.RadioListFrameParams.RadioListItem
import java.util.LinkedList
import javax.inject.Inject
import kotlin.Pair

open class RadioListFrame(context: Context, params: RadioListFrameParams) : Frame<RadioListFrameParams>(context, params) {

    /**
     * The preference key is scoped by frame id, so an id of "weather" gives
     * "RadioListFrame.SELECTED.weather". The key is null when params.id is null, and
     * setSelectedPosition then stores nothing.
     */
    open fun keySelectedPosition() = params.id?.let { "$PREF_SELECTED.$it" }

    override val viewType = VIEW_TYPE_RADIO_LIST

    override fun setFrameTextStyle() {
        params.items.forEach {
            applyTextStylesToText(it.title, textStyles)
        }
    }

    companion object {
        const val VIEW_TYPE_RADIO_LIST = "RadioListFrame.VIEW_TYPE_RADIO_LIST"
        const val PREF_SELECTED = "RadioListFrame.SELECTED"
    }

    open class Factory : FrameFactory<RadioListFrameParams> {
        override fun paramClass() = RadioListFrameParams::class.java
        override fun make(context: Context, params: RadioListFrameParams) = RadioListFrame(context, params)
        override fun typeKey() = "listRadioFrame"
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes() = arrayOf(VIEW_TYPE_RADIO_LIST)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            return ViewHolder(
                inflater.inflate(
                    layoutId(),
                    parent,
                    false
                )
            )
        }

        open fun layoutId() = R.layout.radio_list_frame
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<RadioListFrame>(itemView) {
        protected open val radioList: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.radioList)

        /**
         * This drawable is loaded from a resource, so setupDivider calls mutate() before tinting
         * it; that keeps the tint off other users of the same resource.
         */
        protected open val dividerDrawable: Drawable = ResourcesCompat.getDrawable(itemView.resources, R.drawable.divider_radio_list, null)!!

        private val injected = RadioListInjected()
        protected val sharedPreferences: SharedPreferences
            get() = injected.sharedPreferences

        /**
         * Injection has to run here, before any sharedPreferences access, because the getter reads
         * a lateinit field. The cast fails if the application is not a NewsKitApplication.
         */
        init {
            (itemView.context.applicationContext as NewsKitApplication).newsKitComponent.inject(injected)
        }

        /**
         * Returns 0 while no frame is bound. Otherwise it returns the stored index, falling back
         * to params.defaultSelectedIndex when nothing has been saved yet.
         */
        protected open fun getSelectedPosition(): Int {
            return with(frame) {
                if (this == null) 0
                else sharedPreferences.getInt(
                    keySelectedPosition(),
                    params.defaultSelectedIndex
                )
            }
        }

        /**
         * A negative value removes the key, so the next read falls back to defaultSelectedIndex
         * again. apply() writes asynchronously.
         */
        protected open fun setSelectedPosition(value: Int) {
            frame?.keySelectedPosition()?.let {
                with(sharedPreferences.edit()) {
                    if (value < 0) {
                        remove(it)
                    } else {
                        putInt(it, value)
                    }

                    apply()
                }
            }
        }

        /**
         * Holds detached rows for reuse. unbind pushes rows to the head and getItemViewHolder
         * polls from the head, so the most recently released row is reused first.
         */
        private val viewHoldersPool = LinkedList<ItemViewHolder>()

        /**
         * Pairs each bound item with its row in item order, so array indices match selection
         * indices.
         */
        protected var boundViewHolders = emptyArray<Pair<RadioListItem, ItemViewHolder>>()

        protected open fun getItemViewHolder(): ItemViewHolder {
            return viewHoldersPool.poll() ?: ItemViewHolder(
                this,
                makeItemView(),
                colorStyleHelper,
                colorStyles
            )
        }

        protected open fun addItemView(itemViewHolder: ItemViewHolder) {
            radioList?.addView(itemViewHolder.itemView)
        }

        protected open fun removeItemView(itemViewHolder: ItemViewHolder) {
            radioList?.removeView(itemViewHolder.itemView)
        }

        /**
         * The default row inflation needs the radioList container. A subclass whose layout lacks
         * it must override this method or binding throws.
         */
        protected open fun makeItemView(): View {
            return radioList?.let {
                LayoutInflater.from(itemView.context).inflate(R.layout.radio_list_item, it, false)
            } ?: throw IllegalStateException("You must override this method for custom radioList view")
        }

        /**
         * Each row is removed from the container before pooling, so it has no parent when added
         * again. Resetting the array makes a second unbind a no-op.
         */
        override fun unbind() {
            super.unbind()

            boundViewHolders.forEach { (_, item) ->
                removeItemView(item)
                viewHoldersPool.push(item)
            }

            boundViewHolders = emptyArray()
        }

        /**
         * The divider takes its colour from the first item that resolves one. For example, with
         * items [no colour, red, blue] the divider is tinted red. If no item resolves a colour,
         * the divider drawable is set to null.
         */
        protected open fun setupDivider(params: RadioListFrameParams) {
            radioList?.dividerDrawable = params.items.mapNotNull {
                colorStyleHelper.obtainColor(it.dividerColor, it.dividerColorID, colorStyles)
            }.firstOrNull()?.let {
                dividerDrawable.mutate().also { drawable ->
                    DrawableCompat.setTint(drawable, it)
                }
            }
        }

        /**
         * Overridden only to widen visibility to public, so that ItemViewHolder can bind its title
         * through the parent.
         */
        public override fun bindTextView(textView: TextView, text: Text) {
            super.bindTextView(textView, text)
        }

        override fun bind(frame: RadioListFrame) {
            super.bind(frame)

            val items = frame.params
            // For each item, the row is filled, its checked state set, its click listener attached
            // and then the row is added. Note that getSelectedPosition reads preferences once per
            // item.
            boundViewHolders = items.items.mapIndexed() { index: Int, item: RadioListItem ->

                item to getItemViewHolder().also {
                    it.bindItem(item)
                    it.setSelected(getSelectedPosition() == index)
                    it.itemView.setOnClickListener { onItemSelected(item) }
                    addItemView(it)
                }
            }.toTypedArray()

            setupDivider(items)
        }

        /**
         * Matches by reference (===), not equals, so only the exact bound instance is checked.
         */
        protected fun updateSelection(selectedItem: RadioListItem) {
            boundViewHolders.forEach { (item, viewHolder) ->
                viewHolder.setSelected(item === selectedItem)
            }
        }

        protected fun updateSelection(selectedIndex: Int) {
            boundViewHolders.forEachIndexed { index, (_, viewHolder) ->
                viewHolder.setSelected(index == selectedIndex)
            }
        }

        /**
         * The lookup is also by reference. A click for an item that is not currently bound gives
         * -1 and changes nothing.
         */
        open fun onItemSelected(selectedItem: RadioListItem) {
            val index = boundViewHolders.indexOfFirst { it.first === selectedItem }

            if (index >= 0) {
                updateSelection(index)
                setSelectedPosition(index)
            }
        }
    }

    open class ItemViewHolder(
        protected val parentViewHolder: ViewHolder,
        val itemView: View,
        val colorStyleHelper: ColorStyleHelper,
        val colorStyles: Map<String, ColorStyle>
    ) {
        /**
         * Null when the row layout has no radioListItem view; bindItem and setSelected then do
         * nothing.
         */
        protected val tvItem = itemView.findViewById<TextView>(R.id.radioListItem)

        fun bindItem(item: RadioListItem) {
            tvItem?.let {
                parentViewHolder.bindTextView(it, item.title)

                colorStyleHelper.obtainColor(
                    item.backgroundColor, item.backgroundColorID, colorStyles
                )?.let { color ->
                    it.setBackgroundColor(color)
                }

                // A check mark can only be set on a CheckedTextView; other TextViews just get the
                // title and background.
                if (it is CheckedTextView) {
                    it.checkMarkDrawable = makeCheckMarkDrawable(
                        item.radioIndicatorImage?.url,
                        colorStyleHelper.obtainColor(
                            item.radioIndicatorColor, item.radioIndicatorColorID, colorStyles
                        )
                    )
                }
            }
        }

        /**
         * The result uses the loaded image if imageUrl loads, else the default check icon. When a
         * tint is given, it is applied to a new copy from constantState, or to a mutated instance,
         * so the shared default icon keeps its colour. The state list shows the check only in the
         * checked state and a transparent drawable otherwise.
         */
        protected fun makeCheckMarkDrawable(imageUrl: String?, tint: Int?): Drawable {
            var checkDrawable: Drawable = defaultCheckDrawable

            imageUrl?.let {
                checkDrawable = parentViewHolder.frame?.imageLoader?.loadDrawableSync(itemView.context, it)
                    ?: checkDrawable
            }

            tint?.let {
                checkDrawable = DrawableCompat.wrap(
                    checkDrawable.constantState?.newDrawable(itemView.resources)?.mutate() ?: checkDrawable.mutate()
                ).also { drawable ->
                    DrawableCompat.setTint(drawable, it)
                }
            }

            return StateListDrawable().also {
                it.addState(intArrayOf(android.R.attr.state_checked), checkDrawable)
                it.addState(intArrayOf(), transparentDrawable)
            }
        }

        /**
         * These initializers run at construction, before any bindItem call can reach
         * makeCheckMarkDrawable.
         */
        protected val transparentDrawable = ColorDrawable(Color.TRANSPARENT)

        protected var defaultCheckDrawable = ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_check, null)!!

        /**
         * Only rows whose text view implements Checkable show the selection.
         */
        fun setSelected(selected: Boolean) {
            (tvItem as? Checkable)?.isChecked = selected
            tvItem?.isFocusable = false
        }
    }

    /**
     * A separate holder for field injection, filled in ViewHolder's init block.
     */
    class RadioListInjected {
        @Inject
        lateinit var sharedPreferences: SharedPreferences
    }
}
