/*
 * Every method builds its dialog with AlertDialog.Builder, shows it at once and returns the shown
 * dialog, so callers can dismiss it later. Several members only forward to others: the String and
 * resource forms of showAlert end in one builder, and showAlertWithOptions and showActionDialog
 * pass their arguments on unchanged.
 */
package com.sylavel.theaustralian.utils

import android.content.Context
import android.content.DialogInterface
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * The app's alerts: a title and a message with up to two buttons, and a progress dialog.
 */
object AlertUtils {

    /**
     * The OK button has no click listener of its own, so tapping it only closes the dialog; the
     * dismiss listener runs on every kind of close, whether OK, back or an outside tap. A bare
     * null as the last argument matches both show overloads, so it needs a typed null.
     */
    fun show(context: Context, title: String, message: String, dismissListener: DialogInterface.OnDismissListener?): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener(dismissListener)
            .show()

    /** [showAlert] with the OK button's listener, as the PDF helper gives it. */
    fun show(context: Context, title: String, message: String, listener: DialogInterface.OnClickListener?): AlertDialog =
        showAlert(context, title, message, listener)

    /**
     * Not cancelable, so back and outside taps leave it open; the caller must keep the returned
     * dialog and dismiss it when the work ends.
     */
    fun showProgress(context: Context): AlertDialog =
        AlertDialog.Builder(context)
            .setView(ProgressBar(context))
            .setCancelable(false)
            .show()

    /**
     * A null listener still leaves a working OK button, because AlertDialog buttons close the
     * dialog after their click.
     */
    fun showAlert(context: Context, title: String, message: String?, listener: DialogInterface.OnClickListener?): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, listener)
            .show()

    /**
     * Both resources are read with getString before the String form runs, so an unknown id throws
     * before any dialog is built.
     */
    fun showAlert(context: Context, @StringRes title: Int, @StringRes message: Int, listener: DialogInterface.OnClickListener?): AlertDialog =
        showAlert(context, context.getString(title), context.getString(message), listener)

    fun showAlertRes(context: Context, @StringRes title: Int, @StringRes message: Int, listener: DialogInterface.OnClickListener?): AlertDialog =
        showAlert(context, title, message, listener)

    /** Two buttons: the negative one on the left, the positive one on the right. */
    fun showAlertDialog(
        context: Context, @StringRes title: Int, @StringRes message: Int, @StringRes negative: Int, @StringRes positive: Int,
        negativeListener: DialogInterface.OnClickListener?, positiveListener: DialogInterface.OnClickListener?
    ): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(negative, negativeListener)
            .setPositiveButton(positive, positiveListener)
            .show()

    fun showAlertWithOptions(
        context: Context, @StringRes title: Int, @StringRes message: Int, @StringRes negative: Int, @StringRes positive: Int,
        negativeListener: DialogInterface.OnClickListener?, positiveListener: DialogInterface.OnClickListener?
    ): AlertDialog = showAlertDialog(context, title, message, negative, positive, negativeListener, positiveListener)

    /** A message with one action (such as undo) besides OK. */
    fun showDialog(
        context: Context, @StringRes title: Int, @StringRes message: Int, @StringRes action: Int,
        positiveClickListener: DialogInterface.OnClickListener?, negativeClickListener: DialogInterface.OnClickListener?
    ): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(action, positiveClickListener)
            .setNegativeButton(android.R.string.ok, negativeClickListener)
            .show()

    /**
     * The action is the positive button and OK the negative one, so positiveListener runs on the
     * action and negativeListener on OK.
     */
    fun showActionDialog(
        context: Context, @StringRes title: Int, @StringRes message: Int, @StringRes action: Int,
        positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?
    ): AlertDialog = showDialog(context, title, message, action, positiveListener, negativeListener)
}
