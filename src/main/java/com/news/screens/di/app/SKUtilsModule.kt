/*
 * Supplies the color parser and time provider as the ColorParserImpl and TimeProviderImpl
 * singletons, so every call returns the same instance.
 */
package com.news.screens.di.app

import com.news.screens.util.color.ColorParser
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.time.TimeProvider
import com.news.screens.util.time.TimeProviderImpl

class SKUtilsModule {
    fun providesColorParser(): ColorParser = ColorParserImpl
    
    fun providesTimeProvider(): TimeProvider = TimeProviderImpl
}
