/*
 * Holds a Rect's four edges in a Serializable form and converts back; from maps null to null.
 */
package com.news.screens.ui.misc

import android.graphics.Rect
import java.io.Serializable

class SerializableRect(val left: Int, val top:Int, val right: Int, val bottom: Int) : Serializable {

    fun toRect() : Rect {
        return Rect(left, top, right, bottom)
    }

    companion object {
        fun from(frame:Rect?): SerializableRect? {
            return frame?.let { SerializableRect(it.left, it.top, it.right, it.bottom) }
        }
    }
}
