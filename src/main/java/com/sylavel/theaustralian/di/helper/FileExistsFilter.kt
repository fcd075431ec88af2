/*
 * Rx predicate that passes a file only when it exists and is readable.
 */
package com.sylavel.theaustralian.di.helper

import io.reactivex.functions.Predicate
import java.io.File

internal object FileExistsFilter : Predicate<File> {
    override fun test(file: File): Boolean {
        return file.exists() && file.canRead()
    }
}
