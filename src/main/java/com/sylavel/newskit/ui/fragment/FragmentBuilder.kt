/*
 * Wraps a fragment factory; each build() returns whatever create returns.
 */
package com.sylavel.newskit.ui.fragment

import androidx.fragment.app.Fragment

open class FragmentBuilder(val create : () -> Fragment) {
    open fun build() = create()
}
