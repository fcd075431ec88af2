package com.sylavel.newskit.ui

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import com.sylavel.newskit.R

/**
 * The share item of an article screen's menu: shown while the current article has something to
 * share, and starts that share when tapped.
 */
open class ArticleShareIcon(protected val activity: Activity) {

    private var target: ArticleShareContent? = null
    private var menuItem: MenuItem? = null

    fun onCreateOptionsMenu(menu: Menu) {
        menuItem = menu.findItem(R.id.menu_item_share)
        updateVisibility()
    }

    fun setTarget(shareContent: ArticleShareContent) {
        target?.clear()
        target = shareContent
        updateVisibility()
    }

    fun hide() {
        target?.clear()
        target = null
        updateVisibility()
    }

    fun startShareActivity() {
        target?.startShare()
    }

    private fun updateVisibility() {
        menuItem?.isVisible = target != null
    }
}
