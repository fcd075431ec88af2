/*
 * Fills the three slots of a material TopAppBar from plain parameters: a styled title, a tappable
 * navigation icon and an optional actions row. Nothing is remembered between compositions; every
 * value comes from the caller on each call.
 */
package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * A screen's top bar: the navigation icon (which calls [onNavClick]), the title, and the actions
 * when [showActions] is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewsTopBar(
    title: String,
    titleStyle: TextStyle,
    titleFontWeight: FontWeight,
    @DrawableRes navigationIcon: Int,
    navigationContentDescription: String,
    navigationIconColor: Color,
    titleColor: Color,
    showActions: Boolean,
    actions: @Composable RowScope.() -> Unit,
    onNavClick: () -> Unit,
) {
    // titleFontWeight and titleColor are passed apart from titleStyle, and as explicit Text
    // arguments they override that style's own weight and colour.
    TopAppBar(
        title = { Text(text = title, style = titleStyle, fontWeight = titleFontWeight, color = titleColor) },
        navigationIcon = {
            IconButton(onClick = onNavClick) {
                // The icon is loaded from a drawable id and tinted with navigationIconColor. The
                // content description is the text that accessibility services announce for the tap
                // target.
                Icon(painterResource(navigationIcon), contentDescription = navigationContentDescription, tint = navigationIconColor)
            }
        },
        actions = { if (showActions) actions() },
    )
}
