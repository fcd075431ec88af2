/*
 * Contract for turning a params object into a ViewModelProvider.Factory for it.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider

interface ViewModelFactoryProvider<T> {
    fun get(params: T): ViewModelProvider.Factory
}
