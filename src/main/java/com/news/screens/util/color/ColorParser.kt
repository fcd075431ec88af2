package com.news.screens.util.color

interface ColorParser {
    /**
     * Gives the colour int of a colour string such as "#ddd" or "#FFE5E7E9".
     */
    fun parse(colorString: String): Int
}
