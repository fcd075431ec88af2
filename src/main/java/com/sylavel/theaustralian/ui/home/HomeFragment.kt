/*
 * Inflates the home layout through view binding and, when its home text is tapped, asks the login
 * view model held by the hosting activity to start the auth activity.
 */
package com.sylavel.theaustralian.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentHomeBinding
import app.home2.Hilt_HomeFragment
import com.sylavel.theaustralian.viewmodels.LoginViewModel

class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>()  {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        // Passing false leaves attaching the returned root to the fragment framework.
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().txtHome.setOnClickListener {
            // The activity is null once the fragment is detached, so a late tap then does nothing.
            activity?.let { loginViewModel.startAuthActivity(it) }
        }
    }

    // Shared with the hosting activity
    private val loginViewModel: LoginViewModel by activityViewModels()
}
