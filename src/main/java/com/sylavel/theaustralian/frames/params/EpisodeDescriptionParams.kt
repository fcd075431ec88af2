package com.sylavel.theaustralian.frames.params

import com.news.screens.models.styles.Text
import java.io.Serializable

/**
 * The texts of an episode's details sheet; the episode frames style them and the sheet shows them.
 */
class EpisodeDescriptionParams : Serializable {
    var title: Text? = null
    var episodeTitle: Text? = null
    var duration: Text? = null
    var publishDate: Text? = null
    var longDesc: Text? = null
}
