/*
 * Dialog button handler that just dismisses its dialog, used for PdfManager's missing-URL alert.
 */
package com.sylavel.theaustralian.di.helper

import android.content.DialogInterface

internal object NotFoundDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
