/*
 * Shows a sports pager fragment in the inherited container, configured from intent extras, with
 * the title extra in the action bar.
 */
package com.sylavel.garremex.activity

import android.os.Bundle
import app.res.ViewIds
import app.sports.SportsPagerFragment

class SportsActivity : FragmentContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing endpoint or section path ends onCreate early, leaving an empty container.
        val endPoint = intent.getStringExtra("ENDPOINT") ?: return
        val sectionPath = intent.getStringExtra("SECTION_PATH") ?: return
        supportActionBar?.setTitle(intent.getStringExtra("TITLE"))
        supportFragmentManager.beginTransaction()
                .add(ViewIds.container, SportsPagerFragment.newInstance(endPoint, sectionPath))
                .commit()
    }

    companion object
}
