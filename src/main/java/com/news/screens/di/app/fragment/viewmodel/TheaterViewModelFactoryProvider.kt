package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.theater.fragment.TheaterFragmentParams

/**
 * Gives the view-model factory for a theater fragment's params.
 */
interface TheaterViewModelFactoryProvider : ViewModelFactoryProvider<TheaterFragmentParams>
