/*
 * Stand-in for androidx.compose.ui:ui-viewbinding (AndroidViewBinding), which no registry here
 * serves: shows a view binding's root in composition, inflated once by factory, with update run
 * on each recomposition; it hands on to AndroidView of the served ui library. When it leaves
 * composition, the fragments that FragmentContainerViews of the binding hold are removed, so that
 * the layout can be inflated again later.
 */
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val holder = remember { arrayOfNulls<ViewBinding>(1) }
    AndroidView(
        factory = { context ->
            @Suppress("UNCHECKED_CAST")
            factory(LayoutInflater.from(context), FrameLayout(context), false).also { holder[0] = it }.root
        },
        modifier = modifier,
        onRelease = { removeFragments(it) },
        update = {
            @Suppress("UNCHECKED_CAST")
            (holder[0] as T).update()
        },
    )
}

private fun removeFragments(view: View) {
    if (view is FragmentContainerView) {
        val activity = view.context as? FragmentActivity ?: return
        val fragment = activity.supportFragmentManager.findFragmentById(view.id) ?: return
        if (!activity.supportFragmentManager.isStateSaved) {
            activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    } else if (view is ViewGroup) {
        for (i in 0 until view.childCount) removeFragments(view.getChildAt(i))
    }
}
