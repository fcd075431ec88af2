/*
 * Routes a tap on one feature row to the callback that matches the item's type. The item and the
 * five callbacks are fixed at construction; FeatureItemContent remembers one instance per row and
 * builds a new one when any of them changes. The three web types open the item's web URL through
 * onWebViewClick. The web view and unlock callbacks may be null and are then skipped, while the
 * others are called without a check.
 */
package app.onboarding.ui;

import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs;

import app.feature2.FeatureItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeatureItemClickHandler extends Lambda implements Function0 {
    public final Function0<Unit> $onListenToArticlesClick;
    public final Function0<Unit> $onMindGamesClick;
    public final Function0<Unit> $onTodaysPaperClick;
    public final Function0<Unit> $onUnlockBenefitsClick;
    public final Function1<? super NAWebViewArgs, Unit> $onWebViewClick;
    public final FeatureItem $item;

    public FeatureItemClickHandler(FeatureItem featureItem, Function0<Unit> onTodaysPaperClick, Function0<Unit> onMindGamesClick, Function1<? super NAWebViewArgs, Unit> onWebViewClick, Function0<Unit> onUnlockBenefitsClick, Function0<Unit> onListenToArticlesClick) {
        super(0);
        this.$item = featureItem;
        this.$onTodaysPaperClick = onTodaysPaperClick;
        this.$onMindGamesClick = onMindGamesClick;
        this.$onWebViewClick = onWebViewClick;
        this.$onUnlockBenefitsClick = onUnlockBenefitsClick;
        this.$onListenToArticlesClick = onListenToArticlesClick;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    /**
     * Each case returns straight away, and types with no case reach default and do nothing.
     */
    public final void handleClick() {
        switch (this.$item.getType()) {
            case TODAYS_PAPER:
                this.$onTodaysPaperClick.invoke();
                return;
            case MIND_GAMES:
                this.$onMindGamesClick.invoke();
                return;
            case SUBSCRIBER_NEWSLETTER:
            case AUSTRALIAN_PLUS:
            case WALL_STREET_JOURNAL:
                // This callback is null when the screen's caller omitted it, and the tap is then
                // ignored.
                Function1<? super NAWebViewArgs, Unit> webViewClick = this.$onWebViewClick;
                if (webViewClick != null) {
                    // The arguments are built around the item's web URL; every other argument is
                    // the same for all web items.
                    webViewClick.invoke(new NAWebViewArgs(null, true, true, false, null, this.$item.getWebUrl(), null, null));
                    return;
                }
                return;
            case UNLOCK_BENEFITS:
                Function0<Unit> unlockBenefitsClick = this.$onUnlockBenefitsClick;
                if (unlockBenefitsClick != null) {
                    unlockBenefitsClick.invoke();
                    return;
                }
                return;
            case LISTEN_TO_ARTICLES:
                // Called without a null check; the screen passes its podcast deeplink here, and
                // that callback is checked for null at the screen's entry.
                this.$onListenToArticlesClick.invoke();
                return;
            default:
                return;
        }
    }
}
