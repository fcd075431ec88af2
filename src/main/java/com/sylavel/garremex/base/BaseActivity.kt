/*
 * Keeps an activity's view binding: onCreate builds it via createBinding and shows its root, and
 * onDestroy clears it.
 */
package com.sylavel.garremex.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<out T: ViewBinding> : AppCompatActivity() {
    private var binding: T? = null

    /**
     * Throws IllegalStateException if called before onCreate assigns the binding or after
     * onDestroy clears it.
     */
    fun getBinding() = checkNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()

        setContentView(getBinding().root)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Called once per onCreate; each call must return a new binding for this activity.
     */
    abstract fun createBinding(): T
}
