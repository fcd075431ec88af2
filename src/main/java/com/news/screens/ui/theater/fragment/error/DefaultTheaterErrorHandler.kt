package com.news.screens.ui.theater.fragment.error

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

/**
 * Default implementation of the [TheaterErrorHandler].
 */
open class DefaultTheaterErrorHandler : TheaterErrorHandler {

    /**
     * Errors appear as a short snackbar by default. The dialog path runs only if a subclass calls
     * showAsAlertDialog.
     */
    override fun show(fragment: Fragment, message: String) {
        showAsSnackbar(fragment, message)
    }

    /**
     * Create the error fragment to be shown using the "simple" display
     * params.
     */
    open fun createErrorFragment(message: String): DialogFragment {
        return DefaultTheaterErrorFragment().withArguments(TheaterErrorFragmentParams.Simple(message))
    }

    /**
     * Show the error message in an alert dialog fragment.
     */
    protected open fun showAsAlertDialog(fragment: Fragment, message: String) {
        // showNow commits synchronously, so the dialog is attached before this returns. It uses
        // the child manager, so it belongs to the host fragment.
        createErrorFragment(message = message).showNow(
            fragment.childFragmentManager,
            DefaultTheaterErrorHandler.TAG_THEATER_ERROR_DIALOG_FRAGMENT
        )
    }

    /**
     * Create the snackbar for the fragment's view.
     */
    open fun createSnackbar(
        fragment: Fragment,
        message: String,
        length: Int = Snackbar.LENGTH_SHORT
    ): Snackbar {
        // requireView throws when the fragment has no view, so call this only while its view
        // exists.
        return Snackbar.make(fragment.requireView(), message, length)
    }

    /**
     * Show the error message in a snackbar.
     */
    open fun showAsSnackbar(
        fragment: Fragment,
        message: String,
        length: Int = Snackbar.LENGTH_SHORT
    ) = createSnackbar(fragment, message, length).show()

    companion object {
        const val TAG_THEATER_ERROR_DIALOG_FRAGMENT = "TAG_THEATER_ERROR_DIALOG_FRAGMENT"
    }
}
