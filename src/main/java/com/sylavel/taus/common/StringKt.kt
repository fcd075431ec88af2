/*
 * Email check: null or empty is false; otherwise Android's EMAIL_ADDRESS pattern must match fully.
 */
package com.sylavel.taus.common

import android.util.Patterns

fun CharSequence?.isValidEmail(): Boolean =
    !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
