package com.sylavel.videos.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import app.videos.databinding.DialogVideoErrorBinding

/**
 * @param context: Context used to inflate the layout
 * @param onRetry: Called after the dialog is dismissed by the retry button
 * @param onClosButtonClicked: Called after the dialog is dismissed by the close button
 */
class VideoLoadFailureDialog(
    context: Context,
    private val onRetry: () -> Unit,
    private val onClosButtonClicked: () -> Unit
) : Dialog(context) {

    // View binding to access the views in the layout
    private val binding: DialogVideoErrorBinding = DialogVideoErrorBinding.inflate(LayoutInflater.from(context))

    init {
        // requestWindowFeature must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // Remove the dialog's background
        window?.apply {
            // The transparent, full-size window lets the layout's own root draw the whole screen.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Back press or an outside tap closes the dialog without calling either callback.
        setCancelable(true)

        // Close button action
        binding.closeButton.setOnClickListener {
            dismiss() // Dismiss the dialog when closed
            onClosButtonClicked.invoke() // Trigger the onClose callback
        }

        // Retry button action
        binding.retryButton.setOnClickListener {
            dismiss() // Dismiss the dialog to retry
            onRetry.invoke() // Trigger the onRetry callback
        }
    }
}
