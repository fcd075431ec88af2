package com.sylavel.theaustralian.model

import com.news.screens.models.styles.Text
import java.io.Serializable

/**
 * The walkthrough block of the app's configuration: its pages, their background colour and the
 * time it was last changed (the walkthrough shows again when that changes).
 */
class WalkThroughConfig : Serializable {
    var backgroundColor: String? = null
    var updatedAt: String? = null
    var items: List<Item> = emptyList()

    class Item : Serializable {
        var title: Text? = null
        var description: Text? = null
        var skipButton: WalkThroughButton? = null
        var actionButton: WalkThroughButton? = null
        var walkthroughImage: TausImage? = null
    }

    /**
     * A page's button: its text and style, its background colour and the action it runs.
     */
    class WalkThroughButton : Text() {
        var backgroundColor: String? = null
        var action: String? = null
    }
}
