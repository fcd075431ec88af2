/*
 * Base activity that builds the subclass's view binding in onCreate, sets its root as content, and
 * drops the binding in onDestroy.
 */
package com.sylavel.theaustralian.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    private var binding: T? = null

    /**
     * Throws NullPointerException if called before onCreate assigns the binding or after onDestroy
     * clears it.
     */
    fun getBinding() = binding!!

    abstract fun createBinding(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        // Fails fast if no binding was created.
        getBinding()
        setContentView(getBinding().root)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
