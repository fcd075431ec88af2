package com.news.screens.repository.persistence.disklru

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * A cache of entries on disk, each a fixed number of values kept as files `<key>.<index>` in
 * [directory]. An edit writes its values beside the entry and [Editor.commit] puts them in place
 * together; when the files pass [maxSize] bytes the least recently used entries are removed.
 */
class DiskLruCache private constructor(
    val directory: File,
    private val valueCount: Int,
    private val maxSize: Long
) {
    companion object {
        private const val TMP = ".tmp"

        /** Opens (creating it if needed) the cache in this directory. */
        @Throws(IOException::class)
        @JvmStatic
        fun open(directory: File, appVersion: Int, valueCount: Int, maxSize: Long): DiskLruCache {
            require(valueCount > 0) { "valueCount <= 0" }
            require(maxSize > 0) { "maxSize <= 0" }
            if (!directory.isDirectory && !directory.mkdirs()) {
                throw IOException("Cannot create cache directory $directory")
            }
            // Half-written edits of an earlier run are dropped.
            directory.listFiles()?.filter { it.name.endsWith(TMP) }?.forEach { it.delete() }
            return DiskLruCache(directory, valueCount, maxSize)
        }
    }

    /** The keys of the entries whose values are all written. */
    val entryIds: Set<String>
        @Synchronized get() = directory.listFiles().orEmpty()
            .map { it.name }
            .filter { !it.endsWith(TMP) }
            .mapNotNull { name -> name.lastIndexOf('.').takeIf { it > 0 }?.let { name.substring(0, it) } }
            .toSet()
            .filter { isComplete(it) }
            .toSet()

    val entryCount: Int
        get() = entryIds.size

    private fun valueFile(key: String, index: Int) = File(directory, "$key.$index")

    private fun isComplete(key: String) = (0 until valueCount).all { valueFile(key, it).isFile }

    /** The entry's values, or null when it has none; reading marks the entry as recently used. */
    @Synchronized
    fun get(key: String): Snapshot? {
        if (!isComplete(key)) return null
        val now = System.currentTimeMillis()
        (0 until valueCount).forEach { valueFile(key, it).setLastModified(now) }
        return Snapshot(key)
    }

    /** An editor of the entry; its values replace the entry's once committed. */
    @Synchronized
    fun edit(key: String): Editor = Editor(key)

    /** Removes the entry; false when there was none. */
    @Synchronized
    @Throws(IOException::class)
    fun remove(key: String): Boolean {
        var removed = false
        (0 until valueCount).forEach {
            val file = valueFile(key, it)
            if (file.exists()) {
                if (!file.delete()) throw IOException("Cannot delete $file")
                removed = true
            }
        }
        return removed
    }

    @Synchronized
    private fun trimToSize() {
        val entries = entryIds.map { key -> key to (0 until valueCount).map { valueFile(key, it) } }
        var size = entries.sumOf { (_, files) -> files.sumOf { it.length() } }
        for ((key, files) in entries.sortedBy { (_, files) -> files.maxOf { it.lastModified() } }) {
            if (size <= maxSize) break
            size -= files.sumOf { it.length() }
            remove(key)
        }
    }

    inner class Snapshot internal constructor(val key: String) {
        @Throws(IOException::class)
        fun getInputStream(index: Int): InputStream = FileInputStream(valueFile(key, index))

        @Throws(IOException::class)
        fun getString(index: Int): String = valueFile(key, index).readText(Charsets.UTF_8)
    }

    inner class Editor internal constructor(val key: String) {
        private fun tmpFile(index: Int) = File(directory, "$key.$index$TMP")

        @Throws(IOException::class)
        fun newOutputStream(index: Int): OutputStream = FileOutputStream(tmpFile(index))

        @Throws(IOException::class)
        fun set(index: Int, value: String) = tmpFile(index).writeText(value, Charsets.UTF_8)

        /** Puts the written values in place; values not written keep the entry's earlier ones. */
        @Throws(IOException::class)
        fun commit() {
            synchronized(this@DiskLruCache) {
                (0 until valueCount).forEach {
                    val tmp = tmpFile(it)
                    if (tmp.exists() && !tmp.renameTo(valueFile(key, it))) {
                        throw IOException("Cannot write ${valueFile(key, it)}")
                    }
                }
                if (!isComplete(key)) {
                    throw IOException("Entry $key was committed without all its values")
                }
                trimToSize()
            }
        }

        fun abort() {
            (0 until valueCount).forEach { tmpFile(it).delete() }
        }
    }
}
