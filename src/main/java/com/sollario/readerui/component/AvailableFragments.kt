/*
 * Defines string keys naming the cache options, download options, auto-delete and settings
 * fragments.
 */
package com.sollario.readerui.component

open class AvailableFragments{
    companion object{
        const val FRAGMENT_CACHE_OPTIONS = "cacheOptions"
        const val FRAGMENT_DOWNLOAD_OPTIONS =  "downloadOptions"
        const val FRAGMENT_AUTO_DELETE =  "autoDelete"
        const val FRAGMENT_SETTINGS =  "settings"
    }
}
