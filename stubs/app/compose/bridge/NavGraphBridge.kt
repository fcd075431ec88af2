// Stands for: the navigation-compose 2.x destination builder with a (NavBackStackEntry) content
// lambda, NavGraphBuilder.composable(route, arguments, deepLinks, content), which decompiled Java
// calls as composable$default(builder, route, arguments, deepLinks, content, mask, null). In the
// pinned navigation-compose 2.8.5 that form is hidden from Java; this bridge hands on to the
// current composable(...) with the same route, arguments, deep links and content.
package app.compose.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object NavGraphBridge {
    @JvmStatic
    fun composable(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        deepLinks: List<NavDeepLink>?,
        content: Function3<in NavBackStackEntry, in Composer, in Int, *>
    ) {
        builder.composable(route, arguments ?: emptyList(), deepLinks ?: emptyList()) { entry ->
            content.invoke(entry, currentComposer, 0)
        }
    }
}
