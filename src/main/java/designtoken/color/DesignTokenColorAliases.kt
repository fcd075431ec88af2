/*
 * Returns fixed colours built from ARGB literals: in 0xFF202223 the top byte FF is full opacity
 * and the other three bytes are red, green and blue. Each call builds a new Color from its
 * literal. None of them reads the theme or dark mode, so a token gives the same colour on light
 * and dark pages, and any dark variant has to be chosen by the caller.
 */
package designtoken.color

import androidx.compose.ui.graphics.Color

/**
 * The colour aliases of the design tokens (token1 to token32) that the live-blog theme is built
 * from. Each is a function with a plain JVM name, so the Java app module reads it as a packed
 * colour (long).
 */
object DesignTokenColorAliases {
    /**
     * Token numbers carry no order or meaning in the code; a token is found only by its getter's
     * name. Renaming a getter breaks Java callers that use that name.
     */
    @JvmName("getToken1") fun getToken1(): Color = Color(0xFF202223)
    @JvmName("getToken2") fun getToken2(): Color = Color(0xFFFFFFFF)
    @JvmName("getToken3") fun getToken3(): Color = Color(0xFF0059BF)
    @JvmName("getToken4") fun getToken4(): Color = Color(0xFF00397A)
    @JvmName("getToken5") fun getToken5(): Color = Color(0xFFCA0A00)
    @JvmName("getToken6") fun getToken6(): Color = Color(0xFF810700)
    @JvmName("getToken7") fun getToken7(): Color = Color(0xFF606669)
    @JvmName("getToken8") fun getToken8(): Color = Color(0xFFEAEBEC)
    @JvmName("getToken9") fun getToken9(): Color = Color(0xFFE0E1E2)
    @JvmName("getToken10") fun getToken10(): Color = Color(0xFFF5F5F5)
    @JvmName("getToken11") fun getToken11(): Color = Color(0xFF18529F)
    @JvmName("getToken12") fun getToken12(): Color = Color(0xFF1691DB)
    @JvmName("getToken13") fun getToken13(): Color = Color(0xFFA1A6A9)
    @JvmName("getToken14") fun getToken14(): Color = Color(0xFF000000)
    @JvmName("getToken15") fun getToken15(): Color = Color(0xFFC90000)
    @JvmName("getToken16") fun getToken16(): Color = Color(0xFFE1A9AB)
    @JvmName("getToken17") fun getToken17(): Color = Color(0xFF121212)
    /**
     * token17 to token24 hold the same literals as DesignTokenColors' black, darkGrey, grey,
     * lightGrey, offWhite, lightBlue, blue and navy. The two objects do not share these values, so
     * a change in one does not reach the other.
     */
    @JvmName("getToken18") fun getToken18(): Color = Color(0xFF2B2B2B)
    @JvmName("getToken19") fun getToken19(): Color = Color(0xFF6B6B6B)
    @JvmName("getToken20") fun getToken20(): Color = Color(0xFFD9D9D9)
    @JvmName("getToken21") fun getToken21(): Color = Color(0xFFF5F5F2)
    @JvmName("getToken22") fun getToken22(): Color = Color(0xFFD6E4F5)
    @JvmName("getToken23") fun getToken23(): Color = Color(0xFF1F4E8C)
    @JvmName("getToken24") fun getToken24(): Color = Color(0xFF0A1F3C)
    @JvmName("getToken25") fun getToken25(): Color = Color(0xFF3A3D40)
    @JvmName("getToken26") fun getToken26(): Color = Color(0xFF8A8F93)
    @JvmName("getToken27") fun getToken27(): Color = Color(0xFFC4C7CA)
    @JvmName("getToken28") fun getToken28(): Color = Color(0xFF4D7CC2)
    @JvmName("getToken29") fun getToken29(): Color = Color(0xFFFF5A4F)
    @JvmName("getToken30") fun getToken30(): Color = Color(0xFF7A0A05)
    @JvmName("getToken31") fun getToken31(): Color = Color(0xFF9BC3F0)
    /**
     * token32 is the last alias; adding a token means adding a getter here with a matching
     * JvmName.
     */
    @JvmName("getToken32") fun getToken32(): Color = Color(0xFF33363A)
}
