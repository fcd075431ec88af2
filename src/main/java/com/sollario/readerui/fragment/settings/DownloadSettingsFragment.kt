/*
 * Supplies the download section of a settings screen: two on/off switches and one plain entry, in
 * that order. Each switch's starting state comes from getEnabled with a string key. Its onToggle
 * lambda forwards the new state to toggleAllowCellularDownload or toggleAllowAutoDownload, both
 * inherited from SettingsFragment. Errors are wrapped in a ContentException and reported through
 * CydenexManager rather than thrown.
 */
package com.sollario.readerui.fragment.settings

import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager
import com.sollario.readerui.component.model.SettingItem
import com.sollario.readerui.fragment.SettingsFragment

open class DownloadSettingsFragment : SettingsFragment() {

    companion object {
        val TAG: String = DownloadSettingsFragment::class.java.simpleName
    }

    /**
     * Null results from createSettingItem are skipped. A failure while building keeps the items
     * already added and returns them; null comes back only if the outer block fails.
     */
    override fun getSettingsItems(): List<SettingItem>? {
        try {
            val items = ArrayList<SettingItem>()
            try {
                //Allow Cellular Download Toggle
                createSettingItem(id = R.id.ps_settings_allowDownloadOnCellular,
                    resDrawable = R.drawable.ps_ic_settings_cellular,
                    resTitle = R.string.ps_settings_allowCellular,
                    switchItem = true,
                    toggleOn = getEnabled("allowDownloadsOnCellular"),
                    onToggle = { onOff -> toggleAllowCellularDownload(onOff) })?.let { items.add(it) }

                //Allow AutoDownload Toggle
                createSettingItem(id = R.id.ps_settings_autoDownload,
                        resDrawable = R.drawable.ps_ic_settings_autodownload,
                        resTitle = R.string.ps_settings_enableAutoDownload,
                        switchItem = true,
                        toggleOn = getEnabled("allowAutoDownload"),
                        onToggle = { onOff -> toggleAllowAutoDownload(onOff) })?.let { items.add(it) }


                //Download Cleanup
                createSettingItem(id = R.id.ps_settings_downloadCleanup,
                    resDrawable = R.drawable.ic_delete_sweep,
                    resTitle = R.string.ps_settings_downloadCleanup)?.let { items.add(it) }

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

}
