/*
 * Frame parameters that carry a body Text; the copy constructor passes the base fields to
 * FrameParams and builds a new Text from the source body.
 */
package com.news.screens.models.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class BodyFrameParams: FrameParams {
    lateinit var body: Text

    constructor() : super() {}

    constructor(from: BodyFrameParams) : super(from) {
        this.body = Text(from.body)
    }
}
