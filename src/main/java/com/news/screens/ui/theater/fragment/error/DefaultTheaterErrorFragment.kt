package com.news.screens.ui.theater.fragment.error

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.news.screens.R
import com.news.screens.util.extensions.lazyNotThreadSafe

import android.widget.TextView

open class DefaultTheaterErrorFragment : DialogFragment() {

    // Resolved on first access and cached. It throws if the arguments are missing or hold another
    // type, so withArguments must run before the dialog is created.
    private val params: TheaterErrorFragmentParams by lazyNotThreadSafe {
        arguments?.getSerializable(ARG_FRAGMENT_PARAMS)?.let { it as? TheaterErrorFragmentParams }
                ?: throw IllegalArgumentException("ErrorFragment arguments must contain valid ErrorFragmentParams")
    }

    /**
     * Create the dialog for the screen if
     * using the [TheaterErrorFragmentParams.Simple] params.
     */
    protected open fun createSimpleDialog(params: TheaterErrorFragmentParams.Simple): Dialog {
        return AlertDialog.Builder(requireActivity()).apply {
            setMessage(params.message)
        }.create()
    }

    /**
     * Create the dialog for the screen if
     * using the [TheaterErrorFragmentParams.Custom] params.
     */
    protected open fun createCustomDialog(params: TheaterErrorFragmentParams.Custom): Dialog {
        // Custom params always fail here unless a subclass overrides this method.
        throw Exception("No implementation found for creating dialog for Custom Params")
    }

    /**
     * Provide the layout to inflate for this fragment instance.
     */
    protected open fun getLayout(): Int = R.layout.fragment_default_theater_error

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The explicit casts are needed because a delegated property cannot be smart cast. Because
        // the params class is sealed, this when must cover every subtype.
        return when (params) {
            is TheaterErrorFragmentParams.Simple -> createSimpleDialog(params as TheaterErrorFragmentParams.Simple)
            is TheaterErrorFragmentParams.Custom -> createCustomDialog(params as TheaterErrorFragmentParams.Custom)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayout(), container, false)
    }

    /**
     * Set up the views according to the type of the params.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the same exhaustive dispatch as in onCreateDialog. A new params subtype needs a
        // branch in both places.
        when (params) {
            is TheaterErrorFragmentParams.Simple -> setUpSimpleErrorFragment(params as TheaterErrorFragmentParams.Simple)
            is TheaterErrorFragmentParams.Custom -> setUpCustomErrorFragment(params as TheaterErrorFragmentParams.Custom)
        }
    }

    /**
     * Instantiate the [DefaultTheaterErrorFragment] views, bind to the
     * error message.
     */
    protected open fun setUpSimpleErrorFragment(params: TheaterErrorFragmentParams.Simple) {
        // An overridden getLayout must still contain a view with id message when Simple params are
        // used.
        requireView().findViewById<TextView>(R.id.message)!!.text = params.message
    }

    /**
     * Instantiate the [DefaultTheaterErrorFragment] views, bind to the
     * custom error params.
     */
    protected open fun setUpCustomErrorFragment(params: TheaterErrorFragmentParams.Custom) {
        // NO OP
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_FRAGMENT_PARAMS = "ARG_FRAGMENT_PARAMS"
    }
}
