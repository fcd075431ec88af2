/*
 * Builds the two cache-clearing entries of a settings screen and routes taps on them to per-entry
 * handlers. getSettingsItems supplies the list that the base SettingsFragment shows through its
 * adapter. handleSettingClick later reads an item's position from the tapped view's tag and looks
 * the item up in that same adapter, so the list order and the adapter's contents must match. Every
 * failure is wrapped in a ContentException tagged with TAG and sent to CydenexManager.reportError
 * instead of being thrown.
 */
package com.sollario.readerui.fragment.settings

import android.view.View
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.model.SettingItem
import com.sollario.readerui.fragment.SettingsFragment

open class CacheSettingsFragment : SettingsFragment() {

    companion object {
        val TAG: String = CacheSettingsFragment::class.java.simpleName
    }

    /**
     * Items for which createSettingItem returns null are left out. If building fails partway, the
     * inner catch reports it and the items made so far are still returned. Null comes back only
     * when the outer block itself fails.
     */
    override fun getSettingsItems(): List<SettingItem>? {
        try {
            val items = ArrayList<SettingItem>()
            try {
                //Soft Delete
                createSettingItem(id = R.id.ps_settings_softDeleteCache,
                    resDrawable = R.drawable.ps_ic_downloads_delete,
                    resTitle = R.string.ps_settings_softDeleteCache)?.let { items.add(it) }

                //Hard Delete
                createSettingItem(id = R.id.ps_settings_hardDeleteCache,
                    resDrawable = R.drawable.ps_ic_downloads_delete,
                    resTitle = R.string.ps_settings_hardDeleteCache)?.let { items.add(it) }

                items.trimToSize()
            } catch (t: Throwable) {
                val pe = ContentException(reason = ContentException.Reason.EXCEPTION, tag = TAG)
                pe.internalException = t
                CydenexManager.reportError(pe)
            }
            return items;
        } catch (t: Throwable) {
            val pe = ContentException(reason = ContentException.Reason.EXCEPTION, tag = TAG)
            pe.internalException = t
            CydenexManager.reportError(pe)
        }
        return null;
    }

    override fun handleSettingClick(view: View?) {
        try {
            // The position is stored on the view as a tag under R.id.tag_metaPosition. A missing
            // tag, a non-Int tag or -1 means no item, and the tap is ignored.
            val itemPosition = view?.getTag(R.id.tag_metaPosition)
            if (itemPosition != null && itemPosition is Int) {
                if (itemPosition != -1) {
                    //Get the option obj
                    val settingItem = mAdapter?.getItems()?.get(itemPosition) as SettingItem?
                    //Handle the clicked item
                    if (settingItem != null) {
                        // Ids other than the two cache entries fall through with no action.
                        when (settingItem.mId) {
                            R.id.ps_settings_softDeleteCache -> {
                                handleSoftDeleteCache();
                            }
                            R.id.ps_settings_hardDeleteCache -> {
                                handleHardDeleteCache()
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            val pe = ContentException(reason = ContentException.Reason.EXCEPTION, tag = TAG)
            pe.internalException = t
            CydenexManager.reportError(pe)
        }
    }

    /**
     * Open, so subclasses can replace the confirmation step. promptUser receives the title and
     * message resources plus a block.
     */
    open fun handleSoftDeleteCache() {
        try {
            promptUser(R.string.ps_settings_softDelete, R.string.ps_settings_softDelete_message) {
                // Do softDelete Here
            }
        } catch (t: Throwable) {
            val pe = ContentException(reason = ContentException.Reason.EXCEPTION, tag = TAG)
            pe.internalException = t
            CydenexManager.reportError(pe)
        }
    }

    open fun handleHardDeleteCache() {
        try {
            promptUser(R.string.ps_settings_hardDelete_title, R.string.ps_settings_hardDelete_message) {
                // Do hardDelete Here
            }

        } catch (t: Throwable) {
            val pe = ContentException(reason = ContentException.Reason.EXCEPTION, tag = TAG)
            pe.internalException = t
            CydenexManager.reportError(pe)
        }
    }

}
