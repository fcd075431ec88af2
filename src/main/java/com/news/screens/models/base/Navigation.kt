/*
 * Describes a navigation menu as a tree: a navigation has a LEFT or TOP type and optional groups,
 * and each group has an id, an optional name and optional items that point at a theater and,
 * optionally, a screen and an image. The copy constructors copy each level by calling the copy
 * constructor of the level below.
 */
package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class Navigation() : Serializable, Verifiable {

    enum class NavigationType {
        @SerializedName("LEFT") LEFT,
        @SerializedName("TOP") TOP
    }

    constructor(type: NavigationType) : this() {
        this.type = type
    }

    constructor(from: Navigation) : this() {
        this.type = from.type
        // A null groups list stays null. Otherwise each group is copied, and that copy also copies
        // its items.
        this.groups = from.groups?.map { NavigationGroup(it) }
    }

    /**
     * This is lateinit, so reading it before a constructor or deserialization sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var type: NavigationType

    var groups: List<NavigationGroup>? = null

    open class NavigationGroup() : Serializable, Verifiable {
        constructor(id: String) : this() {
            this.id = id
        }

        constructor(from: NavigationGroup) : this() {
            this.id = from.id
            this.name = from.name
            this.items = from.items?.map { NavigationItem(it) }
        }

        lateinit var id: String

        var name: Text? = null

        var items: List<NavigationItem>? = null

    }

    open class NavigationItem() : Serializable, Verifiable {
        constructor(name: Text, theaterId: String) : this() {
            this.name = name
            this.theaterId = theaterId
        }

        constructor(from: NavigationItem) : this() {
            this.name = from.name
            this.theaterId = from.theaterId
            this.screenId = from.screenId
            // The image is copied through Image's own copy constructor. The name Text is shared by
            // reference with the source item.
            this.image = from.image?.let { Image(it) }
        }

        lateinit var name: Text

        lateinit var theaterId: String

        var screenId: String? = null

        var image: Image? = null
    }
}
