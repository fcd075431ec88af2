/*
 * Dialog button handler that just dismisses its dialog, used for PdfManager's load-error alert.
 */
package com.sylavel.theaustralian.di.helper

import android.content.DialogInterface

internal object ErrorDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
