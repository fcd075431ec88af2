/*
 * Holds three shared composable lambdas: a back chevron whose color follows the system theme, and
 * two list-item headers that both show bold 18sp text from the all_episodes_label resource over
 * title-medium typography. Each static field wraps its singleton through composableLambdaInstance
 * once, at class load, under the same key that lambda passes to traceEventStart, so a key changed
 * in one place must change in the other. Callers read the fields through the getters on instance.
 * Each generic invoke casts and unboxes its arguments and forwards to the typed invoke, which
 * either skips or draws and brackets the drawing with trace calls while tracing runs.
 */
package podcast.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.resources.ids.DrawableResources;

import app.typography2.Typography;

import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import podcast.resources.PodcastDimens;
import podcast.resources.PodcastStrings;

import scorecard.AppTextKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public final class PodcastShowPageLambdas {
    public static final PodcastShowPageLambdas instance = new PodcastShowPageLambdas();

    /**
     * Key 1427588812 pairs with ShowPageBackIconLambda; the two header fields below use -984399084
     * and 422054301.
     */
    public static Function2 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1427588812, false, ShowPageBackIconLambda.INSTANCE);
    public static Function3 lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-984399084, false, AllEpisodesHeaderLambda.INSTANCE);
    public static Function3 lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(422054301, false, AllEpisodesLabelLambda.INSTANCE);


    /**
     * Each getter returns its static field, so every caller shares the same three objects.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }


    public final Function3 getLambda2() {
        return lambda2;
    }


    public final Function3 getLambda3() {
        return lambda3;
    }


    public final static class ShowPageBackIconLambda extends Lambda implements Function2 {

        public static final ShowPageBackIconLambda INSTANCE = new ShowPageBackIconLambda();

        public ShowPageBackIconLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object o1, Object o2) {
            // Casts and unboxes both arguments; wrong types throw ClassCastException, and
            // otherwise the result is always Unit.
            invoke((Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // 11 keeps bits 0, 1 and 3. Only the value 2 (for example changed = 2 or changed = 6)
            // with getSkipping() true skips the icon.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(1427588812, changed, -1,
                            "com.example.reader.podcast.ui.ComposableSingletons$PodcastShowPageKt.lambda-1.<anonymous> (PodcastShowPage.kt:370)");
                // The color argument is chosen on every draw: isSystemInDarkTheme true gives
                // raisinBlack() and false gives tealBlue(), so the token flips with the system
                // theme; 56 and 4 are passed as flags.
                ComposeBridgeKt.icon(
                        androidx.compose.ui.res.PainterResources_androidKt.painterResource(
                                DrawableResources.ic_chevron_left_sharp_filled,
                                composer,
                                0
                        ),
                        "backIcon",
                        null,
                        DarkThemeKt.isSystemInDarkTheme(composer, 0) ? DesignTokenColors.raisinBlack() : DesignTokenColors.tealBlue(),
                        composer, 56, 4);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            }
        }
    }

    public final static class AllEpisodesHeaderLambda extends Lambda implements Function3 {

        public static final AllEpisodesHeaderLambda INSTANCE = new AllEpisodesHeaderLambda();

        public AllEpisodesHeaderLambda() {
            super(3);
        }

        public final void invoke(androidx.compose.foundation.lazy.LazyItemScope $this$item, Composer composer, int changed) {
            // A null LazyItemScope throws before any Composer call.
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            // 81 keeps bits 0, 4 and 6. Only the value 16 with getSkipping() true skips, for
            // example changed = 16 or changed = 20.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(-984399084, changed, -1,
                            "com.example.reader.podcast.ui.ComposableSingletons$PodcastShowPageKt.lambda-2.<anonymous> (PodcastShowPage.kt:584)");
                String all_episodes_label = androidx.compose.ui.res.StringResources_androidKt.stringResource(PodcastStrings.all_episodes_label, composer, 0);
                long color = DesignTokenColors.raisinBlack();
                androidx.compose.ui.text.font.FontFamily fontFamily = Typography.getTimesRegularFamily();
                int fontStyle = ComposeBridge.fontStyleNormal();
                FontWeight fontWeight = FontWeight.Companion.getBold();
                // Title-medium typography is the base style, and bold weight, 18sp size, the
                // getTimesRegularFamily() family and raisinBlack() are passed explicitly beside
                // it.
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                long fontSize = TextUnitKt.getSp(18);
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                // Top padding is resolved from content_vertical_spacing; the call below resolves
                // episode_content_spacing twice, once per side.
                float topPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(PodcastDimens.content_vertical_spacing, composer, 0);
                // start and end use the episode spacing, bottom stays 0
                androidx.compose.ui.Modifier paddedModifier = ComposeBridge.paddingDefault(modifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(PodcastDimens.episode_content_spacing, composer, 0), topPadding,
                        androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(PodcastDimens.episode_content_spacing, composer, 0), 0.0f, 8, null);
                // Matches the AppText call in AllEpisodesLabelLambda except for the modifier and
                // the first flag, which is 199680 here and 199728 there.
                AppTextKt.AppText(all_episodes_label, paddedModifier, color, fontSize,
                        ComposeBridge.fontStyleBox(fontStyle), fontWeight, fontFamily,
                        0L, null, null, 0L,
                        0, false, 0, 0, null, textStyle,
                        composer, 199680, 0, 65408);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            }
        }


        @Override
        public Object invoke(Object o1, Object o2, Object o3) {
            // Casts the receiver to LazyItemScope and the flags to Number; wrong types throw
            // ClassCastException, and Unit is returned otherwise.
            this.invoke((androidx.compose.foundation.lazy.LazyItemScope) o1, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    public final static class AllEpisodesLabelLambda extends Lambda implements Function3 {

        public static final AllEpisodesLabelLambda INSTANCE = new AllEpisodesLabelLambda();

        public AllEpisodesLabelLambda() {
            super(3);
        }

        public final void invoke(androidx.compose.foundation.lazy.LazyItemScope $this$item, Composer composer, int changed) {
            // Same guard as the header above: a null scope throws, and only bits 0, 4 and 6
            // reading 16 with getSkipping() true skip the text.
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(422054301, changed, -1,
                            "com.example.reader.podcast.ui.ComposableSingletons$PodcastShowPageKt.lambda-3.<anonymous> (PodcastShowPage.kt:630)");
                String all_episodes_label = androidx.compose.ui.res.StringResources_androidKt.stringResource(PodcastStrings.all_episodes_label, composer, 0);
                long color = DesignTokenColors.raisinBlack();
                androidx.compose.ui.text.font.FontFamily fontFamily = Typography.getTimesRegularFamily();
                int fontStyle = ComposeBridge.fontStyleNormal();
                FontWeight fontWeight = FontWeight.Companion.getBold();
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                long fontSize = TextUnitKt.getSp(18);
                // 16dp horizontal padding
                final androidx.compose.ui.Modifier paddedModifier = ComposeBridge.paddingDefault(androidx.compose.ui.Modifier.Companion, ComposeBridge.dp(16), 0.0f, 2, null);
                // Padding here is a fixed dp value rather than dimension resources, so it does not
                // vary with them; the first flag is 199728, not 199680 as in the header above.
                AppTextKt.AppText(all_episodes_label, paddedModifier,
                        color, fontSize,
                        ComposeBridge.fontStyleBox(fontStyle), fontWeight, fontFamily,
                        0L, null, null, 0L,
                        0, false, 0, 0, null, textStyle,
                        composer, 199728, 0, 65408);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object o1, Object o2, Object o3) {
            // Forwards with the same casts as the other generic invoke overloads.
            this.invoke((androidx.compose.foundation.lazy.LazyItemScope) o1, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }
}
