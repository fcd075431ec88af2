package scorecard;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.model.ScoreCardUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public final class PageDividerContent extends Lambda implements Function2 {
    public final List val$scoreUiModels;
    public final int val$page;
    public final TextStyle val$dividerStyle;

    public PageDividerContent(List scoreUiModels, int page, TextStyle dividerStyle) {
        super(2);
        this.val$scoreUiModels = scoreUiModels;
        this.val$page = page;
        this.val$dividerStyle = dividerStyle;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Shows the divider below the score card when the page's model asks for one.
    public final void invoke(Composer composer, int changed) {
        // 11 is 0b1011. Only a result of 2 lets this call be passed over, in which case nothing
        // new is emitted.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1185355265, changed, -1, "com.sylavel.designsystem.core.components.ScoreCardHorizontalPager.<anonymous>.<anonymous>.<anonymous> (ScoreCardHorizontalPager.kt:45)");
            }

            // The model is fetched again on every run, so changing isLive on the element
            // at val$page adds or removes the divider on the next recomposition. A list shorter
            // than val$page + 1 throws here.
            if (((ScoreCardUiModel) this.val$scoreUiModels.get(this.val$page)).isLive()) {
                // Padding mask 13 (0b1101) leaves every argument except the second, the top, at
                // its default, so only a 12 dp top gap is set.
                ScoreCardKt.scoreCardKicker(ComposeBridge.paddingDefault(Modifier.Companion, 0.0F, ComposeBridge.dp(12), 0.0F, 0.0F, 13, null), null, this.val$dividerStyle, 0L, 0.0F, composer, 6, 26);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }
}
