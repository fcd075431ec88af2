/*
 * Writes a bitmap as JPEG through BitmapFileManager: resolve the folder, name the file, open a
 * stream, compress, then turn the file into a URI.
 */
package com.news.screens.util.bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import timber.log.Timber
import java.io.File

class BitmapSaverImpl(
     private val fileManager: BitmapFileManager
) : BitmapSaver {
    override suspend fun save(context: Context, bitmap: Bitmap, dirName: String): Uri? {
        val directory: File = fileManager.getDestinationDirectory(context, dirName)

        val file: File = fileManager.getImageFile(directory)

        fileManager.createOutputStream(file).use { out ->
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                return fileManager.getFileUri(context, file)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        // Reached only when compress or getFileUri threw; earlier failures, such as opening the
        // stream, propagate.
        return null
    }
}
