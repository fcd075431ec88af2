@file:JvmName("Helpers")

package app.analytics

import android.content.Context
import android.util.DisplayMetrics
import support.search.Dimensions
import java.util.UUID

// Helpers for the analytics payloads (AnalyticsMapper) and the tracking fields of the view models.

private val SESSION_ID: String = UUID.randomUUID().toString()

/** Drops surrounding blanks and slashes, so "/news/world/" gives "news/world". */
fun normalizePath(path: String): String = path.trim().trim('/')

fun timestamp(): Long = System.currentTimeMillis()

/** One id for the life of the process. */
fun sessionId(): String = SESSION_ID

fun screenSize(context: Context): DisplayMetrics = context.resources.displayMetrics

fun toDimensions(metrics: DisplayMetrics): Dimensions =
    Dimensions(metrics.widthPixels, metrics.heightPixels, metrics.density, metrics.scaledDensity)

fun appVersion(context: Context): String? =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName

/** The signed-in user's tracking id from the session's base event; null while nobody is signed in. */
fun trackingId(): String? = AnalyticsState.INSTANCE.baseEvent.thinkId

/** The session's user type once known, else the given default. */
fun userType(default: String): String = AnalyticsState.INSTANCE.baseEvent.userType ?: default

/** The section and page ids as one hierarchy, blanks left out: ("news", "world") gives "news:world". */
fun resolveType(sectionId: String?, pageId: String?): String =
    listOfNotNull(sectionId, pageId).filter { it.isNotBlank() }.joinToString(":")
