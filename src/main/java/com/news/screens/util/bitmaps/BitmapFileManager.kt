/*
 * Resolves a named destination directory, an image file inside a directory, a write stream for a
 * file and that file's Uri.
 */
package com.news.screens.util.bitmaps

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

interface BitmapFileManager {
    fun createOutputStream(file: File): FileOutputStream

    fun getDestinationDirectory(context: Context, dirName: String): File

    fun getFileUri(context: Context, file: File): Uri

    fun getImageFile(directory: File): File
}
