/*
 * Builds a bar with Material 3's CenterAlignedTopAppBar, which is experimental and needs the
 * opt-in. The bar has a styled title and one navigation icon button that calls
 * onNavigationUpClicked, and no action icons are set.
 */
package scorecard

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Centred top bar of a full-screen page: the title, and a navigation icon that leads back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun centralAlignTopAppBarWithText(
    title: String,
    titleTextStyle: TextStyle,
    titleFontWeight: FontWeight,
    showIconResOne: Int,
    navigationIconContentDescription: String,
    titleTextColor: Color,
    subtitleTextColor: Color,
    onNavigationUpClicked: () -> Unit,
) {
    CenterAlignedTopAppBar(
        title = { Text(text = title, style = titleTextStyle, fontWeight = titleFontWeight, color = titleTextColor) },
        navigationIcon = {
            IconButton(onClick = onNavigationUpClicked) {
                // showIconResOne must be a drawable resource id that painterResource can load; the
                // content description is what accessibility services read out.
                Icon(painter = painterResource(showIconResOne), contentDescription = navigationIconContentDescription)
            }
        },
    )
}
