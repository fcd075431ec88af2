/*
 * Stand-in for the PDF reader SDK's ContentException (com.sollario.reader_sdk), which no registry
 * serves: an error of the reader, with its reason, the tag of the class that met it and the
 * exception underneath.
 */
package com.sollario.reader_sdk.component.`object`.content

class ContentException @JvmOverloads constructor(
    val reason: Reason,
    val tag: String?,
    internalException: Throwable? = null,
) : Exception("$tag: $reason", internalException) {
    var internalException: Throwable? = internalException
        @JvmName("putInternalException") set

    fun setInternalException(e: Throwable?) {
        internalException = e
    }

    /** The class that met the error. */
    fun getSource(): String? = tag

    fun getError(): Reason = reason

    enum class Reason { CONNECTION_ERROR, EXCEPTION, INVALID_EDITION, TIMEOUT }
}
