/*
 * Static bridges for the material3 NavigationBar, its item colors and Badge, taking colors as
 * packed Long bits and elevation as a Float of dp; a null windowInsets gives
 * NavigationBarDefaults.windowInsets.
 */
@file:JvmName("NavigationBarBridge")

package app.compose.bridge

// Stands for the material3 calls Java cannot write by name (NavigationBar, Badge and
// NavigationBarItemDefaults.colors take Color/Dp value classes, so their JVM names are mangled):
// static bridges for the decompiled bottom navigation bar (scorecard.BottomNavigationBarKt).

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Badge
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun navigationBar(modifier: Modifier, containerColor: Long, contentColor: Long, tonalElevation: Float,
                  windowInsets: WindowInsets?, content: @Composable RowScope.() -> Unit) =
    NavigationBar(modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), Dp(tonalElevation),
        windowInsets ?: NavigationBarDefaults.windowInsets, content)

@Composable
fun navigationBarItemColors(selectedIconColor: Long, selectedTextColor: Long, indicatorColor: Long,
                            unselectedIconColor: Long, unselectedTextColor: Long): NavigationBarItemColors =
    NavigationBarItemDefaults.colors(
        selectedIconColor = Color(selectedIconColor.toULong()),
        selectedTextColor = Color(selectedTextColor.toULong()),
        indicatorColor = Color(indicatorColor.toULong()),
        unselectedIconColor = Color(unselectedIconColor.toULong()),
        unselectedTextColor = Color(unselectedTextColor.toULong())
    )

@Composable
fun badge(containerColor: Long) = Badge(containerColor = Color(containerColor.toULong()))
