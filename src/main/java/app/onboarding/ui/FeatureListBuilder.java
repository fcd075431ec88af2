/*
 * Builds the LazyColumn content for the feature list: one leading spacer item, then one row per
 * FeatureItem. The list and the callbacks are captured at construction and passed unchanged to
 * FeatureItemContent, which draws each row, while FeatureItemTypeMapper with NullKeySelector
 * supplies the content type.
 */
package app.onboarding.ui;

import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs;

import app.feature2.FeatureItem;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeatureListBuilder extends Lambda implements Function1 {
    public final List<FeatureItem> $features;
    public final Function0<Unit> $onListenToArticlesClick;
    public final Function0<Unit> $onMindGamesClick;
    public final Function0<Unit> $onTodaysPaperClick;
    public final Function0<Unit> $onUnlockBenefitsClick;
    public final Function1<? super NAWebViewArgs, Unit> $onWebViewClick;

    public FeatureListBuilder(List<FeatureItem> features, Function0<Unit> onTodaysPaperClick, Function0<Unit> onMindGamesClick, Function1<? super NAWebViewArgs, Unit> onWebViewClick, Function0<Unit> onUnlockBenefitsClick, Function0<Unit> onListenToArticlesClick) {
        super(1);
        this.$features = features;
        this.$onTodaysPaperClick = onTodaysPaperClick;
        this.$onMindGamesClick = onMindGamesClick;
        this.$onWebViewClick = onWebViewClick;
        this.$onUnlockBenefitsClick = onUnlockBenefitsClick;
        this.$onListenToArticlesClick = onListenToArticlesClick;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LazyListScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The spacer comes first, so feature i sits at list position i + 1; an empty feature list
        // shows only the spacer.
        lazyListScope.item(null, null, ExploreFeaturesComposables.INSTANCE.getSpacerLambda());
        List<FeatureItem> list = this.$features;
        Function0<Unit> onTodaysPaperClick = this.$onTodaysPaperClick;
        Function0<Unit> onMindGamesClick = this.$onMindGamesClick;
        Function1<? super NAWebViewArgs, Unit> onWebViewClick = this.$onWebViewClick;
        Function0<Unit> onUnlockBenefitsClick = this.$onUnlockBenefitsClick;
        Function0<Unit> onListenToArticlesClick = this.$onListenToArticlesClick;
        // No item keys are given, so rows are identified by position. The count is the list's size
        // when this builder runs, and the row lambda is created under the same key
        // FeatureItemContent uses for tracing.
        lazyListScope.items(list.size(), null, new FeatureItemTypeMapper(NullKeySelector.INSTANCE, list), (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FeatureItemContent(list, onTodaysPaperClick, onMindGamesClick, onWebViewClick, onUnlockBenefitsClick, onListenToArticlesClick)));
    }
}
