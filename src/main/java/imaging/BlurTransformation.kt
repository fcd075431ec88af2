package imaging

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Blurs a loaded image: it is scaled down by the radius and back up with filtering, which
 * softens detail over about radius pixels.
 */
class BlurTransformation(private val context: Context, private val radius: Float) : Transformation {

    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val factor = radius.coerceAtLeast(1f)
        val width = (input.width / factor).toInt().coerceAtLeast(1)
        val height = (input.height / factor).toInt().coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(input, width, height, true)
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }
}
