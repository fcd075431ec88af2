/*
 * Supplies IdentifierProvider, a Kotlin object, so every call returns the same instance.
 */
package com.sylavel.newskit.di.app

import com.sylavel.newskit.util.identifier.IdentifierProvider

class UtilsModule {

    fun providesIdentifierProvider(): IdentifierProvider {
        return IdentifierProvider
    }
}
