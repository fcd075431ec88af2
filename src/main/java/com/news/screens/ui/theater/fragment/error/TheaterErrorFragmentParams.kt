package com.news.screens.ui.theater.fragment.error

import java.io.Serializable

/**
 * Serializable so it can travel in the fragment arguments Bundle.
 */
sealed class TheaterErrorFragmentParams : Serializable {

    /**
     * Params, used to supply an error message.
     */
    open class Simple(
            val message: String
    ) : TheaterErrorFragmentParams()

    /**
     * This carries no data; the default dialog builder throws for it.
     */
    open class Custom : TheaterErrorFragmentParams()
}
