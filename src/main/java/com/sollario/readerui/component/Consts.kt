/*
 * Holds the DISPLAY_TYPE enum with the multi-publication, single-publication and grouped display
 * modes.
 */
package com.sollario.readerui.component

open class Consts {
    companion object{
        enum class DISPLAY_TYPE{
            MULTI_PUBLICATION,
            SINGLE_PUBLICATION,
            GROUPED
        }
    }
}
