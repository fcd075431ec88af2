package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 *
 * Represents an event in the model that needs to be connected to a feed
 */
open class Trigger : Serializable , Verifiable {

    /**
     * the identifier of the `Collection Definition` from the trigger should be parsed
     */
    lateinit var identifier: String
    /**
     * The kind of event, such as onClick, onLoad, etc.
     */
    lateinit var event: String

    /**
     * Leaves identifier and event unset; reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    constructor()

    /**
     * @param identifier the identifier of the `Collection Definition` from the trigger should be parsed
     * @param event The kind of event, such as onClick, onLoad, etc.
     */
    constructor(identifier: String, event: String) {
        this.identifier = identifier
        this.event = event
    }

    /**
     * Throws if either field is still unset on the source, because lateinit reads are checked.
     */
    constructor(from: Trigger) {
        this.identifier = from.identifier
        this.event = from.event
    }
}
