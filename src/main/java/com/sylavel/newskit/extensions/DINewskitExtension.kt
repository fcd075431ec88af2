/*
 * An extension that also exposes a subcomponent, set up from NewsKitComponent by initSubcomponent.
 */
package com.sylavel.newskit.extensions

import com.sylavel.newskit.di.app.NewsKitComponent

interface DINewskitExtension<Subcomponent> : NewskitExtension {
    val subcomponent: Subcomponent

    fun initSubcomponent(component: NewsKitComponent)
}
