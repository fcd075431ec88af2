/*
 * Builds an upper-case back label: it reads the back string resource, picks a light or dark
 * design-token colour from the system theme, and passes these with fixed styling (14 sp, medium
 * weight, one line) to r_2.a. Clicks are wrapped in BackClickHandler, which sends onClick through
 * the shared Debouncer instead of calling it directly.
 */
package podcast.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.E
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.typography2.Typography
import app.util.Debouncer
import designtoken.color.DesignTokenColors
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.TextUnitKt
import podcast.R
import scorecard.r_2
import app.compose.bridge.ComposeBridge

/**
 * Upper-case back label whose click is debounced through [BackClickHandler].
 */
private class BackButtonContent(
    private val debouncer: Debouncer,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val label = stringResource(R.string.back_label).uppercase()
        // The light colour is the default and is replaced only when the system is in dark theme,
        // so buttonColor always holds one of the two token colours.
        var buttonColor = DesignTokenColors.labelColorLight()
        if (isSystemInDarkTheme()) {
            buttonColor = DesignTokenColors.labelColorDark()
        }
        val typeface = Typography.timesRegularFamily
        // A new BackClickHandler is created on each composition, but every click still reaches
        // onClick only through debouncer.debounce, so the Debouncer decides whether and when it
        // runs.
        r_2.a(
            text = label,
            modifier = Modifier
                .E()
                .clickable(onClick = BackClickHandler(debouncer = debouncer, onClick = onClick)),
            color = buttonColor,
            fontSize = TextUnitKt.getSp(14),
            fontStyle = ComposeBridge.fontStyleNormal(),
            fontWeight = FontWeight.Companion.getMedium(),
            fontFamily = typeface,
            maxLines = 1,
        )
    }
}
