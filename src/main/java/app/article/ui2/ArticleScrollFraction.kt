/*
 * Reads fractionState on each call, so callers get its latest Float instead of a value captured
 * earlier.
 */
package app.article.ui2

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

class ArticleScrollFraction(private val fractionState: State<Float>) : Lambda<Float>(0), () -> Float {

    override fun invoke(): Float {
        return fractionState.value
    }
}
