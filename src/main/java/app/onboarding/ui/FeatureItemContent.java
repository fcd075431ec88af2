/*
 * Draws one row of the feature list for a given index, as the item content that LazyColumn's
 * items() calls. It works out change flags for its item scope and index, looks up the FeatureItem,
 * and resolves its icon, its title and an optional description. It then passes these to
 * featureListItem with a remembered FeatureItemClickHandler. The list and callbacks are fixed at
 * construction by FeatureListBuilder and shared by all rows.
 */
package app.onboarding.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs;

import app.feature2.FeatureItem;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;

public final class FeatureItemContent extends Lambda implements Function4 {
    public final List<FeatureItem> $features;
    public final Function0<Unit> $onListenToArticlesClick;
    public final Function0<Unit> $onMindGamesClick;
    public final Function0<Unit> $onTodaysPaperClick;
    public final Function0<Unit> $onUnlockBenefitsClick;
    public final Function1<? super NAWebViewArgs, Unit> $onWebViewClick;

    public FeatureItemContent(List<FeatureItem> features, Function0<Unit> onTodaysPaperClick, Function0<Unit> onMindGamesClick, Function1<? super NAWebViewArgs, Unit> onWebViewClick, Function0<Unit> onUnlockBenefitsClick, Function0<Unit> onListenToArticlesClick) {
        super(4);
        this.$features = features;
        this.$onTodaysPaperClick = onTodaysPaperClick;
        this.$onMindGamesClick = onMindGamesClick;
        this.$onWebViewClick = onWebViewClick;
        this.$onUnlockBenefitsClick = onUnlockBenefitsClick;
        this.$onListenToArticlesClick = onListenToArticlesClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // The item scope and index are compared only if the caller left their bits unset: 4 or 2
        // for the scope, 32 or 16 for the index, meaning changed or same.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the flags show nothing changed; otherwise skipToGroupEnd at the
        // bottom keeps the row from the previous composition.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // An index outside the list makes List.get throw; FeatureListBuilder sets the item
            // count to the list's size, which keeps index in range.
            FeatureItem featureItem = this.$features.get(index);
            composer.startReplaceGroup(-2020202846);
            androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(featureItem.getIconResId(), composer, 0);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(featureItem.getTitleResId(), composer, 0);
            Number descriptionResId = featureItem.getDescriptionResId();
            // The description gets a group of its own because stringResource is called only when a
            // description id exists, so rows with and without one keep separate slot layouts.
            composer.startReplaceGroup(-1312088431);
            String description = descriptionResId == null ? null : androidx.compose.ui.res.StringResources_androidKt.stringResource(descriptionResId.intValue(), composer, 0);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1312085041);
            // The non-short-circuit | makes every changed() call run on each pass, which keeps the
            // order of the composer's slot reads the same.
            boolean argsChanged = composer.changed(featureItem) | composer.changed(this.$onTodaysPaperClick) | composer.changed(this.$onMindGamesClick) | composer.changed(this.$onWebViewClick) | composer.changed(this.$onUnlockBenefitsClick) | composer.changed(this.$onListenToArticlesClick);
            Object remembered = composer.rememberedValue();
            // A new handler is made on first composition or when the item or any callback changes;
            // otherwise the stored one is reused, so featureListItem keeps getting the same click
            // object.
            if (argsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new FeatureItemClickHandler(featureItem, this.$onTodaysPaperClick, this.$onMindGamesClick, this.$onWebViewClick, this.$onUnlockBenefitsClick, this.$onListenToArticlesClick);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // description is null when the item has no description id.
            FeatureListItem.featureListItem(icon, title, description, onClick, false, false, composer, 8, 48);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
