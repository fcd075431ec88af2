/*
 * Starts the web view activity for url, using the intent built by the frame's intent helper.
 */
package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry

/**
 * Action that opens url in webview
 */
open class OpenWebViewAction : Action() {
    /**
     * Url to be opened.
     */
    var url = ""

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        // An empty url is the default, so an action that was never given a url does nothing.
        if (url.isEmpty()) {
            return
        }

        val frame = frameViewHolder.frame ?: return

        val intent = frame.intentHelper.createWebViewIntent(url)

        frameViewHolder.itemView.context.startActivity(intent)
    }
}
