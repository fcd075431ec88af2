/*
 * Draws a text button with a border in the theme's primary color; a click reports the button's
 * link to onBodyButtonClicked. The method compares text, link and callback with their stored
 * values and skips its body when all are unchanged. Otherwise it builds a padded, bordered,
 * clickable modifier and remembers a click lambda, rebuilt only when link or the callback changed.
 * It then renders the text with the body-button style and registers a RecomposeLambda for
 * restarts.
 */
package article.ui.components;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import article.DimenRes;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import app.typography2.Typography;

import androidx.compose.material.TextKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class BodyStyleButtonKt {
    /**
     * link is the only argument that may be null; text and the callback are checked below.
     */
    public static final void BodyStyleButton(final String text, final String link, final kotlin.jvm.functions.Function1 onBodyButtonClicked, androidx.compose.runtime.Composer outerComposer, final int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBodyButtonClicked, "onBodyButtonClicked");
        androidx.compose.runtime.Composer composer = outerComposer.startRestartGroup(-862892621);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(link) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onBodyButtonClicked) ? 256 : 128;
        }
        // Same test as the other composables here: skipping needs bit 0 clear and the three slots
        // reading 2, 16 and 128.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-862892621, dirty, -1, "com.example.article.ui.components.BodyStyleButton (BodyStyleButton.kt:17)");
            }
            TextStyle textStyle = Typography.getBodyButtonTextStyle();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStability = MaterialTheme.$stable;
            long textColor = ColorSchemeBridge.primary(materialTheme.getColorScheme(composer, themeStability));
            // Left padding comes from the keyline spacing dimension and bottom padding is 20 dp.
            // The padding comes before the 1 dp primary-colored border with 2 dp rounded corners
            // in the chain, so the border sits inside that spacing.
            Modifier bordered = NamesBridge.border(ComposeBridge.paddingDefault(Modifier.Companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenRes.keyline_horizontal_spacing, composer, 0), 0.0f, 0.0f, ComposeBridge.dp(20), 6, null), ComposeBridge.dp(1), ColorSchemeBridge.primary(materialTheme.getColorScheme(composer, themeStability)), ComposeBridge.roundedCornerShape(ComposeBridge.dp(2)));
            composer.startReplaceGroup(-742098441);
            // 32 in the link slot or 256 in the callback slot means a check above found a change,
            // so a cached lambda would hold stale captures; it is rebuilt then, or when nothing is
            // stored yet.
            boolean invalid = (dirty & 112) == 32 || ((dirty & 896) == 256);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class ClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    public final void onClick() {
                        // A null link makes the click do nothing; the callback is only invoked
                        // with a non-null string.
                        String clickedLink = link;
                        if (clickedLink != null) {
                            onBodyButtonClicked.invoke(clickedLink);
                        }
                    }
                }
                remembered = new ClickLambda();
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            // The click area wraps the bordered box and the 10 dp padding sits inside it, so the
            // whole border area is tappable. dirty & 14 passes text's slot on unchanged, because
            // text is the first argument in both calls.
            ComposeBridgeKt.textM2(text, ComposeBridge.padding(ComposeBridge.clickableDefault(bordered, false, null, null, onClick, 7, null), ComposeBridge.dp(10)), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14, 0, 65528);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // The same captured arguments are reused, and bit 0 is set so the restarted
                    // call cannot pass the 146 skip test.
                    BodyStyleButtonKt.BodyStyleButton(text, link, onBodyButtonClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
