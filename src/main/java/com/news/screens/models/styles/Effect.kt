package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * Represents extra behavior or simple animations that need to be added to the content
 */
open class Effect : Serializable, Verifiable {

    /**
     * Represents the type of the effect
     */
    lateinit var type: EffectType

    /**
     * Represents if the content needs to be shown with a delay.
     */
    var delay: Boolean = false
        get() = field

    /**
     * @return if the content needs to be shown with a delay.
     */
    fun hasDelay(): Boolean = delay


    /**
     * Leaves type unset, so reading it before assignment throws. delay defaults to false.
     */
    constructor()

    /**
     * @param type the type of the effect that one wants to add
     */
    constructor(type: EffectType) {
        this.type = type
    }

    /**
     * Throws if the source's type is unset. The enum value is shared rather than copied.
     */
    constructor(from: Effect) {
        this.type = from.type
        this.delay = from.delay
    }
}
