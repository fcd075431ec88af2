/*
 * Holds an optional body text and bullet text for a list element frame; the copy constructor
 * passes the source to the FrameParams copy and makes a new Text for each one that is set.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class ListElementFrameParams : FrameParams {
    var body: Text? = null

    var bullet: Text? = null

    constructor()

    constructor(from: ListElementFrameParams) : super(from) {
        this.body = from.body?.let { Text(it) }
        this.bullet = from.bullet?.let { Text(it) }
    }



}
