/*
 * Theater counterpart of the screen factory: it serves one theater entry and its params to
 * ViewModelProvider and rejects requested classes that the entry's type cannot satisfy.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

class TheaterViewModelFactory(
    val entry: TheaterViewModelEntry,
    val params: TheaterFragmentParams
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class must be the entry's view model type or a supertype of it, otherwise
        // IllegalStateException is thrown.
        if (modelClass.isAssignableFrom(entry.viewModelType.java)) {
            return modelClass.cast(entry.createViewModel(params))!!
        } else {
            throw IllegalStateException("Can't create ViewModel type: $modelClass")
        }
    }
}
