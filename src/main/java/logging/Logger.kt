package logging

import timber.log.Timber

/**
 * The app's log: hands each message to Timber, under a tag when one is set first with [tag].
 */
object Logger {
    @JvmField
    val instance: Logger = this

    /** Sets the tag of the next message only. */
    fun tag(tag: String): Logger {
        Timber.tag(tag)
        return this
    }

    fun withTag(tag: String): Logger = tag(tag)

    fun log(message: String) = Timber.d(message)

    fun log(message: String, detail: Any?) = Timber.d("%s %s", message, detail)

    fun debug(message: String) = Timber.d(message)

    fun debug(tag: String, message: Any?) = Timber.tag(tag).d(message.toString())

    fun i(message: String) = Timber.i(message)

    fun i(tag: String, message: String?) = Timber.tag(tag).i(message)

    fun info(message: String) = Timber.i(message)

    fun warn(message: String) = Timber.w(message)

    fun warn(tag: String, message: String?) = Timber.tag(tag).w(message)

    fun error(message: String) = Timber.e(message)

    fun error(tag: String, message: String?) = Timber.tag(tag).e(message)

    fun logError(throwable: Throwable) = Timber.e(throwable)
}
