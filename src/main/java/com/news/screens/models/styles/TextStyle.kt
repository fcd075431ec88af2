/*
 * Holds font, text and background colors (each as a string or an ID), underline, line spacing,
 * kerning and an exclusion Rect. android.graphics.Rect is not Serializable, so exclusion is
 * @Transient; writeObject appends it as a SerializableRect after the default fields, and
 * readObject reads it back in that same order.
 */
package com.news.screens.models.styles

import android.graphics.Rect

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.ui.misc.SerializableRect

import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

open class TextStyle : Serializable, Verifiable {

    var fontName: String? = null
    var fontSize: Int = 0

    @ColorString
    var textColor: String? = null
    var textColorID: String? = null

    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null

    /**
     * Underlines the text given.
     */
    var underline: Boolean = false
    var lineSpacing: Float = 0.0f
    var kern: Float = 0.0f

    @Transient
    var exclusion: Rect? = null

    constructor()

    constructor(from: TextStyle) {
        fontName = from.fontName
        fontSize = from.fontSize
        textColor = from.textColor
        textColorID = from.textColorID
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        underline = from.underline
        lineSpacing = from.lineSpacing
        kern = from.kern
        // Rect(it) makes a separate Rect, so changing one style's exclusion leaves the other
        // unchanged.
        exclusion = from.exclusion?.let { Rect(it) }
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(aInputStream: ObjectInputStream) {
        aInputStream.defaultReadObject()
        // With the safe cast, a null or a different object type leaves exclusion null instead of
        // throwing.
        val sRect = aInputStream.readObject() as? SerializableRect
        exclusion = sRect?.toRect()
    }

    @Throws(IOException::class)
    private fun writeObject(aOutputStream: ObjectOutputStream) {
        aOutputStream.defaultWriteObject()
        aOutputStream.writeObject(SerializableRect.from(exclusion))
    }
}
