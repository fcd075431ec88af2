/*
 * Hosts fragments under a toolbar that serves as the action bar, whose up arrow acts like back;
 * subclasses add fragments after super.onCreate has bound the layout.
 */
package com.sylavel.garremex.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import app.garremex.ui.FragmentContainerBinding
import com.sylavel.garremex.base.BaseActivity

open class FragmentContainerActivity : BaseActivity<FragmentContainerBinding>() {

    override fun createBinding() = FragmentContainerBinding.inflate(LayoutInflater.from(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(getBinding().toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow arrives as android.R.id.home and is sent to the back dispatcher.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
