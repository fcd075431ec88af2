package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

/**
 * Makes the view model of a theater fragment for one type of [TheaterFragmentParams].
 */
interface TheaterViewModelEntry : ViewModelEntry<TheaterFragmentParams, TheaterViewModel>
