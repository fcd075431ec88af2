/*
 * Inflates ps_item_setting for every row and binds each SettingItem onto it: zero resource ids
 * hide the icon and description, customText shows the getter's value, and flags choose the arrow
 * and switch. Because holders are recycled, each bind resets every view's visibility and text and
 * detaches the old switch listener before setting the checked state.
 */
package com.sollario.readerui.component.adapter

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollario.reader_sdk.adapter.BaseRecyclerViewAdapter
import com.sollario.readerui.R
import com.sollario.readerui.component.model.SettingItem

/**
 * The reader's settings rows. A row's tap goes to the click listener with the row's position
 * under tag_metaPosition; a switch row's change runs its item's action and keeps the new state.
 */
open class SettingsAdapter(clickListener: View.OnClickListener) :
    BaseRecyclerViewAdapter<SettingItem, SettingsAdapter.SettingViewHolder>(clickListener) {

    /**
     * Each view is looked up once with !!, so a layout lacking any of these ids throws when the
     * holder is created.
     */
    open class SettingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mIcon: ImageView = view.findViewById<ImageView>(R.id.ps_settingItem_icon)!!
        val mTitle: TextView = view.findViewById<TextView>(R.id.ps_settingItem_title)!!
        val mDescription: TextView = view.findViewById<TextView>(R.id.ps_settingItem_description)!!
        val mValue: TextView = view.findViewById<TextView>(R.id.ps_settingItem_value)!!
        val mSwitch: CompoundButton = view.findViewById<CompoundButton>(R.id.ps_settingItem_switch)!!
        val mArrow: View = view.findViewById<View>(R.id.ps_settingItem_arrow)!!
    }

    override fun getLayout(viewType: Int): Int = R.layout.ps_item_setting

    override fun getViewHolder(view: View, viewType: Int): SettingViewHolder = SettingViewHolder(view)

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        val item = mList[position]
        // The shared click listener reads this tag to learn which row was tapped.
        holder.itemView.setTag(R.id.tag_metaPosition, position)
        holder.itemView.setOnClickListener(mItemClickListener)
        holder.mIcon.visibility = if (item.mIcon != 0) View.VISIBLE else View.GONE
        if (item.mIcon != 0) holder.mIcon.setImageResource(item.mIcon)
        // Title text is cleared when there is none, since a recycled holder still shows the
        // previous row's title.
        if (item.mTitle != 0) holder.mTitle.setText(item.mTitle) else holder.mTitle.text = null
        holder.mDescription.visibility = if (item.mDescription != 0) View.VISIBLE else View.GONE
        // Only the visibility needs resetting for a missing description, because the view is then
        // hidden.
        if (item.mDescription != 0) holder.mDescription.setText(item.mDescription)
        holder.mValue.visibility = if (item.customText) View.VISIBLE else View.GONE
        // A null getter leaves the value text empty.
        holder.mValue.text = if (item.customText) item.customTextGetter?.invoke() else null
        holder.mArrow.visibility = if (item.showNextArrow) View.VISIBLE else View.GONE
        // Detached first so that setting isChecked on a recycled holder does not fire the previous
        // row's action.
        holder.mSwitch.setOnCheckedChangeListener(null)
        holder.mSwitch.visibility = if (item.toggleSwitch) View.VISIBLE else View.GONE
        holder.mSwitch.isChecked = item.toggled
        // The new listener captures this bind's item, so a toggle affects only the row now shown.
        holder.mSwitch.setOnCheckedChangeListener { _, checked ->
            item.toggled = checked
            item.toggleSwitchAction?.invoke(checked)
        }
    }
}
