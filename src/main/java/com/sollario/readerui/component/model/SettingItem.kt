package com.sollario.readerui.component.model

/**
 * One row of the reader's settings: its id, icon, title and description (resource ids, 0 for
 * none), and whether it shows a next arrow, an on/off switch (with its state and the action a
 * change runs) or a value text from its getter.
 */
open class SettingItem {
    open var mId: Int = 0
    open var mIcon: Int = 0
    open var mTitle: Int = 0
    open var mDescription: Int = 0
    open var showNextArrow: Boolean = true
    open var toggleSwitch: Boolean = false
    open var toggled: Boolean = false
    open var toggleSwitchAction: ((Boolean) -> Unit)? = null
    open var customText: Boolean = false
    open var customTextGetter: (() -> String)? = null
}
