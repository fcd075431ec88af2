/*
 * Stand-in for com.hershb4a.msg.MyDialog, a message dialog from outside the project that no
 * registry serves and whose message stands nowhere in the tree: the section screen shows it when
 * it starts; it shows nothing.
 */
package com.hershb4a.msg

import android.content.Context

object MyDialog {

    @JvmStatic
    fun ShowMyMsg(context: Context) {
    }
}
