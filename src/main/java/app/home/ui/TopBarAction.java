/*
 * Draws the app bar's back control: an AppBarBackButton that shows the section title. A remembered
 * ClickAction makes it clickable and calls onNavigationUpClicked, and its color follows the system
 * dark theme.
 */
package app.home.ui;

import app.ui.AppBarBackButtonKt;

import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.material3.MaterialTheme;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ColorSchemeBridge;

public final class TopBarAction extends Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onNavigationUpClicked;
    public final String $sectionTitle;

    public TopBarAction(kotlin.jvm.functions.Function0 onNavigationUpClicked, String sectionTitle) {
        super(2);
        this.$onNavigationUpClicked = onNavigationUpClicked;
        this.$sectionTitle = sectionTitle;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Same skip rule as the other lambdas: masked flags of 2 plus a skipping composer keep the
        // previous button.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-45966675, changed, -1, "com.sylavel.taus.home.ui.HealthIndexScreen.<anonymous>.<anonymous>.<anonymous> (HealthIndexScreen.kt:60)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            composer.startReplaceGroup(-957465360);
            boolean callbackChanged = composer.changed(this.$onNavigationUpClicked);
            kotlin.jvm.functions.Function0 onNavigationUpClicked = this.$onNavigationUpClicked;
            // Remembered click handler, recreated only when the callback changes
            Object remembered = composer.rememberedValue();
            // The first composition finds the empty marker and creates the handler. Later
            // compositions reuse it as long as changed() reports the same callback, so the
            // clickable modifier is not handed a new lambda each time.
            if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ClickAction(onNavigationUpClicked);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            // The clickable modifier keeps its default settings and is then given 8 dp of padding,
            // both applied to the empty modifier.
            androidx.compose.ui.Modifier clickableModifier = ComposeBridge.padding(ComposeBridge.clickableDefault(modifier,
                    false, null, null, onClick, 7, null), ComposeBridge.dp(8));
            composer.startReplaceGroup(-957461758);
            // The theme's color scheme is read only when the system is not in dark mode: dark
            // theme gives white, and otherwise the scheme's primary color is used.
            long color = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ComposeBridge.colorWhite() : ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            composer.endReplaceGroup();
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            // The title is drawn at 18 sp with the computed color, and the 0 and the nulls fill
            // the button's remaining slots.
            AppBarBackButtonKt.AppBarBackButton(this.$sectionTitle, clickableModifier, color, 0, null, null, fontSize, composer, 1572864, 56);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
