package com.sylavel.theaustralian.frames.params

import com.news.screens.models.base.Addition
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * A button frame: its text, the action it runs ("link", "next" or "load", by the action's type),
 * the article a "load" button opens, its gravity and its background style.
 */
class ButtonFrameParam : FrameParams() {
    var button: Text? = null
    var action: Addition? = null
    var articleId: String? = null
    var gravity: String? = null
    var buttonStyle: ButtonStyle? = null
}
