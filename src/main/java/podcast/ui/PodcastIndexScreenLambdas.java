/*
 * Supplies the content of a button row: bold 16sp text from the show_more_txt resource, a spacer,
 * then a right-chevron vector icon, with the text and icon colored raisin black. The static
 * showMoreButtonLambda wraps the ShowMoreButtonLambda singleton under key -1415230140, the same
 * key the typed invoke passes to traceEventStart, so the two must change together. Callers get it
 * through getLambda() on instance and call it with a RowScope receiver, a Composer and change
 * flags.
 */
package podcast.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.typography2.Typography;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import podcast.resources.PodcastDrawables;
import podcast.resources.PodcastStrings;

import scorecard.AppTextKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public final class PodcastIndexScreenLambdas {
    public static final PodcastIndexScreenLambdas instance = new PodcastIndexScreenLambdas();
    /**
     * Created once at class load; getLambda() returns this object to every caller.
     */
    public static Function3 showMoreButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1415230140, false,
            ShowMoreButtonLambda.INSTANCE
    );

    public final Function3 getLambda() {
        return showMoreButtonLambda;
    }

    public static final class ShowMoreButtonLambda extends Lambda implements Function3 {
        public static final ShowMoreButtonLambda INSTANCE = new ShowMoreButtonLambda();

        public ShowMoreButtonLambda() {
            super(3);
        }

        public final void invoke(RowScope $this$Button, Composer composer, int changed) {
            // A null RowScope throws here, before any Composer call.
            Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
            // 81 keeps bits 0, 4 and 6. Drawing is skipped only when they read exactly 16 (for
            // example changed = 16) and getSkipping() is true.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(-1415230140, changed, -1,
                            "com.example.reader.podcast.ui.ComposableSingletons$PodcastIndexScreenKt.lambda-1.<anonymous> (PodcastIndexScreen.kt:818)");
                String show_more_text = androidx.compose.ui.res.StringResources_androidKt.stringResource(PodcastStrings.show_more_txt, composer, 0);
                // Body-medium typography from the current MaterialTheme is the base style, and
                // AppText is also given an explicit color, a 16sp size, a bold weight and the
                // getTimesRegularFamily() family.
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                long color = DesignTokenColors.raisinBlack();
                long fontSize = TextUnitKt.getSp(16);
                int fontStyle = ComposeBridge.fontStyleNormal();
                FontWeight fontWeight = FontWeight.Companion.getBold();
                androidx.compose.ui.text.font.FontFamily fontFamily = Typography.getTimesRegularFamily();
                AppTextKt.AppText(show_more_text, null, color, fontSize,
                        ComposeBridge.fontStyleBox(fontStyle), fontWeight,
                        fontFamily, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        textStyle, composer, 199680, 0, 65410
                );
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.material3.ButtonDefaults buttonDefaults = androidx.compose.material3.ButtonDefaults.INSTANCE;
                // The spacer and the icon take their sizes from ButtonDefaults' m() and l(), so
                // both follow those values.
                androidx.compose.ui.Modifier spacerModifier = ComposeBridge.size(modifier, buttonDefaults.m());
                SpacerKt.Spacer(spacerModifier, composer, 0);
                int chevron = PodcastDrawables.ic_chevron_right_sharp_filled;
                // The vector is loaded through ImageVector.Companion with an empty content
                // description; raisinBlack() fills the color argument.
                ComposeBridgeKt.icon(
                        androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, chevron, composer, 8), "",
                        ComposeBridge.size(modifier, buttonDefaults.l()),
                        DesignTokenColors.raisinBlack(),
                        composer,
                        48, 0
                );
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            }
        }


        @Override
        public Object invoke(Object o1, Object o2, Object o3) {
            // Casts each argument, unboxing the Int; wrong types throw ClassCastException, and
            // Unit is returned otherwise.
            invoke((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }
}
