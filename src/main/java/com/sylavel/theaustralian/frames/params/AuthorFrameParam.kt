package com.sylavel.theaustralian.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.io.Serializable

/**
 * An article's author card: name, title, location, Twitter name and picture (the author tile's
 * params as a frame's).
 */
class AuthorFrameParam : FrameParams() {
    var name: Text? = null
    var title: Text? = null
    var location: Text? = null
    var twitter: Twitter? = null
    var image: Image? = null

    /** The Twitter name is nested one object deeper than the other texts. */
    class Twitter : Serializable {
        var name: Text? = null
    }
}
