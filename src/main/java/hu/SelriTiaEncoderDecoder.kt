package hu

import android.net.Uri
import javax.inject.Inject

/**
 * The live blog's argument coding: the article page passes its SelriTiaBasicInfo JSON
 * percent-encoded (Uri.encode), and the view model decodes it the same way.
 */
class SelriTiaEncoderDecoder @Inject constructor() {
    fun encode(text: String): String = Uri.encode(text)

    fun decode(text: String): String = Uri.decode(text)
}
