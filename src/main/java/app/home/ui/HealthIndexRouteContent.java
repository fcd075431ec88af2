/*
 * Holds the screen's arguments and, when composed, forwards them all in one HomeSectionContent
 * call along with a fixed route string. HealthIndexScreen's Body wraps it in a remembered
 * composable lambda and uses it as the content of its surface.
 */
package app.home.ui;

import com.sylavel.taus.home.viewmodel.HomeSectionViewModel;
import com.sylavel.taus.podcast.player.PlayerViewModel;

import kotlin.jvm.internal.Lambda;

public final class HealthIndexRouteContent extends Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Each field is set once by the constructor and read only by the typed invoke, which copies
     * them into locals in argument order.
     */
    public final String $caption;
    public final HomeSectionViewModel $homeSectionViewModel;
    public final String $label;
    public final kotlin.jvm.functions.Function1 $onItemClicked;
    public final kotlin.jvm.functions.Function1 $onSectionClicked;
    public final PlayerViewModel $playerViewModel;
    public final String $routeValue;
    public final String $sectionTitle;
    public final String $subtitle;
    public final androidx.compose.material3.windowsizeclass.WindowSizeClass $windowSize;
    public final kotlin.jvm.functions.Function1 $onWebViewPreferenceClicked;
    public final kotlin.jvm.functions.Function2 $viewImageGalleryClicked;

    public HealthIndexRouteContent(androidx.compose.material3.windowsizeclass.WindowSizeClass windowSize, PlayerViewModel playerViewModel, String sectionTitle, String routeValue, String subtitle, String label, String caption, HomeSectionViewModel homeSectionViewModel, kotlin.jvm.functions.Function1 onItemClicked, kotlin.jvm.functions.Function1 onSectionClicked, kotlin.jvm.functions.Function2 viewImageGalleryClicked, kotlin.jvm.functions.Function1 onWebViewPreferenceClicked) {
        // Arity 2 matches Function2, whose two arguments are the composer and the changed flags.
        super(2);
        this.$windowSize = windowSize;
        this.$playerViewModel = playerViewModel;
        this.$sectionTitle = sectionTitle;
        this.$routeValue = routeValue;
        this.$subtitle = subtitle;
        this.$label = label;
        this.$caption = caption;
        this.$homeSectionViewModel = homeSectionViewModel;
        this.$onItemClicked = onItemClicked;
        this.$onSectionClicked = onSectionClicked;
        this.$viewImageGalleryClicked = viewImageGalleryClicked;
        this.$onWebViewPreferenceClicked = onWebViewPreferenceClicked;
    }

    /**
     * Generic entry point: casts the boxed composer and flag number, runs the typed invoke and
     * returns Unit.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skip rule: with changed = 2 the masked value is 2, so if the composer also reports
        // skipping, the previous output is kept; any other low flags, such as 0, force the call.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // Trace start and trace end sit behind the same check, so they are only ever emitted
            // as a pair.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1990794150, changed, -1, "com.sylavel.taus.home.ui.HealthIndexScreen.<anonymous>.<anonymous> (HealthIndexScreen.kt:107)");
            }
            androidx.compose.material3.windowsizeclass.WindowSizeClass windowSize = this.$windowSize;
            PlayerViewModel playerViewModel = this.$playerViewModel;
            String sectionTitle = this.$sectionTitle;
            String routeValue = this.$routeValue;
            String subtitle = this.$subtitle;
            String label = this.$label;
            String caption = this.$caption;
            HomeSectionViewModel homeSectionViewModel = this.$homeSectionViewModel;
            kotlin.jvm.functions.Function1 onItemClicked = this.$onItemClicked;
            kotlin.jvm.functions.Function1 onSectionClicked = this.$onSectionClicked;
            kotlin.jvm.functions.Function2 viewImageGalleryClicked = this.$viewImageGalleryClicked;
            kotlin.jvm.functions.Function1 onWebViewPreferenceClicked = this.$onWebViewPreferenceClicked;
            // The two slots after the callbacks get null and "app-route/index", so this call
            // always sends that same fixed string, whatever routeValue holds.
            HomeSectionContentKtKt.HomeSectionContent(windowSize, playerViewModel, sectionTitle, routeValue, subtitle, label, caption, homeSectionViewModel, onItemClicked, onSectionClicked, viewImageGalleryClicked, onWebViewPreferenceClicked, null, "app-route/index", composer, (PlayerViewModel.$stable << 3) | 16777216, 3072, 4096);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // Even when skipping, the composer still has to move past this group so its stored
            // slots stay aligned with the calls.
            composer.skipToGroupEnd();
        }
    }
}
