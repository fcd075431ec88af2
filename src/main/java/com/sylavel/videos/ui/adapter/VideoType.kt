/*
 * Integer codes for video kinds, with minus one for unknown.
 */
package com.sylavel.videos.ui.adapter

public object VideoType {
    public const val VERTICAL_VIDEO: Int = 1
    public const val NORMAL_VIDEO: Int = 2
    public const val UNKNOWN : Int = - 1
}
