package com.sylavel.selritia.ui.uimodels

/**
 * A row of the live blog. The id keys the row in the list.
 */
interface UIModel {
    val id: String
}
