package com.sylavel.comments.ui

import androidx.fragment.app.Fragment

/**
 * Base of the fragments that show comments; the app's component sets their tracking listener and
 * design tokens before they are shown.
 */
abstract class BaseCommentsFragment : Fragment()
