/*
 * Copies a stream, reporting the running byte count and returning the total.
 */
package com.news.screens.util.extensions

import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyTo(
    out: OutputStream,
    bufferSize: Int = DEFAULT_BUFFER_SIZE,
    onProgress: (Long) -> Unit = {}
): Long {
    var bytesCopied: Long = 0
    onProgress(0)
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
        // Progress sees the total after each chunk, e.g. 10 bytes with an 8-byte buffer reports 0,
        // 8, 10.
        onProgress(bytesCopied)
    }
    return bytesCopied
}
