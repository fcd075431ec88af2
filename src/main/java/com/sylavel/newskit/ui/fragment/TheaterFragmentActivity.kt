/*
 * Hosts theater screens as fragments inside this activity instead of launching separate theater
 * activities. startActivity intercepts intents aimed at TheaterActivity subclasses, builds params
 * and a fragment through buildParams and buildTheaterFragment, and swaps the fragment in with
 * replaceFragment. currentSection is saved and restored across recreation, names the active
 * section, and is the back-stack name that back navigation pops to.
 */
package com.sylavel.newskit.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.withArguments

abstract class TheaterFragmentActivity : AppCompatActivity {

    companion object {
        const val EXTRA_CURRENT_SECTION = "CURRENT_SECTION"
    }

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    abstract val fragmentContainerViewId: Int

    /**
     * Null until replaceFragment sets a section.
     */
    protected var currentSection: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currentSection = savedInstanceState?.getString(EXTRA_CURRENT_SECTION)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(EXTRA_CURRENT_SECTION, currentSection)
        super.onSaveInstanceState(outState)
    }

    /**
     * Flag 0 pops every entry above the one named currentSection but keeps that entry; with a null
     * name only the top entry is popped. False means nothing was popped, so the activity closes.
     */
    override fun onBackPressed() {
        // Try pop fragment
        val popped = supportFragmentManager.popBackStackImmediate(currentSection, 0)
        if (!popped) {
            // Nothing to pop, exit
            finish()
        }
    }

    /**
     * Loading the named class catches every TheaterActivity subclass; other intents start
     * normally.
     */
    @Suppress("UNCHECKED_CAST")
    override fun startActivity(intent: Intent?, options: Bundle?) {
        // Check if we are opening a theater too
        if (intent?.component != null
            && TheaterActivity::class.java.isAssignableFrom(classLoader.loadClass(intent.component?.className))
        ) {
            // Pull out extras from intent
            val extras: Bundle? = intent.extras
            if (extras != null) {
                val theaterId = extras.getString(TheaterActivity.THEATER_ID)
                val screenIds = extras.getStringArrayList(TheaterActivity.SCREEN_IDS)
                val targetScreenId = extras.getString(TheaterActivity.TARGET_SCREEN_ID)
                val colorStyles =
                    extras.getSerializable(TheaterActivity.COLOR_STYLES) as? HashMap<String, ColorStyle>

                // Create new fragment and swap to it
                val params = buildParams(theaterId, screenIds, targetScreenId, colorStyles ?: emptyMap())
                // Nothing is shown while currentSection is null. The tag joins theaterId with the
                // list's text, e.g. "t1" and [a, b] give "t1[a, b]", so the same theater and
                // screen set reuses its fragment.
                currentSection?.let { replaceFragment(it,
                    FragmentBuilder { buildTheaterFragment().withArguments(params) }, theaterId + screenIds) }
            } else {
                throw IllegalArgumentException()
            }
        } else {
            // Defer to super
            super.startActivity(intent, options)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Up acts like back; the item still reaches super, whose result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Use this method when navigation between pages with the bottom navigation should be supported
     */
    protected open fun  replaceFragment(section: String, fragmentBuilder: FragmentBuilder,
                                        tag: String? = section, addToBackStack: Boolean = false) {
        // Store current section
        if (section != currentSection) {
            currentSection = section
        }

        // Restore from local fragment manager
        val fragment = supportFragmentManager.findFragmentByTag(tag)
            ?: fragmentBuilder.build()

        // Ensure executed
        supportFragmentManager.executePendingTransactions()

        // Replace fragment, adding to back stack if requested
        val transaction = supportFragmentManager.beginTransaction()
        // A fragment already tagged is reused rather than rebuilt, and pending transactions were
        // flushed first so this replace sees the settled state.
        transaction.replace(fragmentContainerViewId, fragment, tag)
        // commitNow cannot be combined with addToBackStack, so back-stack swaps commit
        // asynchronously and plain swaps commit at once; allowing state loss lets calls made after
        // state is saved still go through.
        if (addToBackStack) {
            transaction.addToBackStack(tag)
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commitNowAllowingStateLoss()
        }
    }

    protected open fun buildParams(theaterId: String?, screenIds: ArrayList<String>?,
                                   targetScreenId: String?,
                                   colorStyles: Map<String, ColorStyle>): TheaterFragmentParams {
        return NewskitTheaterFragmentSimple(theaterId, screenIds, targetScreenId, colorStyles)
    }

    protected open fun buildTheaterFragment(): BaseTheaterFragment {
        return TheaterFragment()
    }
}
