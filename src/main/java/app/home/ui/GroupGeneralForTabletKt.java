package app.home.ui;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import app.home.storyblocks.NewsStoryBlocks;

import kotlin.collections.CollectionsKt;

import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;
import com.sylavel.taus.podcast.player.PlayerViewModel;

import androidx.compose.foundation.layout.ColumnKt;

import app.home.WebViewBlock;

import java.util.List;

import designtoken.color.DesignTokenColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import app.compose.bridge.ComposeBridge;

public abstract class GroupGeneralForTabletKt {
    /**
     * Renders a tablet story group: a header, the optional web view blocks, then one block per
     * story chosen by its type, all at the same width fraction. items, handleEvent,
     * windowSizeClass, playerViewModel and onWebViewPreferenceClicked must be non-null. title,
     * navController, onStoryClick and webViewBlocks may be null.
     */
    public static final void GroupGeneralForTablet(final List<NewsStory> items, final String sectionName, final String title, Function1<? super NewsStory, Unit> onStoryClick, final androidx.media3.exoplayer.ExoPlayer navController, final Function1 handleEvent, final androidx.compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, final PlayerViewModel playerViewModel, final Function1 onWebViewPreferenceClicked, final List<WebViewBlock> webViewBlocks, androidx.compose.runtime.Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(handleEvent, "handleEvent");
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(playerViewModel, "playerViewModel");
        Intrinsics.checkNotNullParameter(onWebViewPreferenceClicked, "onWebViewPreferenceClicked");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1713541822);
        // Bit 8 of defaults marks onStoryClick as omitted. In that case storyClick is null
        // whatever was passed, and every click wrapper below does nothing.
        final Function1<? super NewsStory, Unit> storyClick = (defaults & 8) != 0 ? null : onStoryClick;
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1713541822, changed, -1, "com.sylavel.taus.home.ui.GroupGeneralForTablet (GroupGeneralForTablet.kt:49)");
        }
        final UriHandler uriHandler = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
        // Content width fraction depends on the window width class
        float widthFraction = ComposeBridge.widthEquals(ComposeBridge.widthSizeClass(windowSizeClass), ComposeBridge.widthExpanded()) ? 0.6875f : 0.918f;
        androidx.compose.ui.Modifier modifier = ComposeBridge.paddingDefault(ComposeBridge.backgroundDefault(androidx.compose.ui.Modifier.Companion, DesignTokenColors.backgroundColor(composer, 0), null, 2, null), 0.0f, 0.0f, 0.0f, ComposeBridge.dp(16), 7, null);
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 factory = node.getConstructor();
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(composer);
        ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
        ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        ComposeBridge.updaterSet(updater, materializedModifier, node.getSetModifier());
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // A null title is shown as an empty header rather than failing.
        GroupGeneralHeaderKt.GroupGeneralHeader(title == null ? "" : title, widthFraction, composer, 0, 0);
        // Every W call in this method is matched by exactly one Q on the same path. Any new branch
        // must keep them paired, or the nesting below shifts.
        composer.startReplaceGroup(279242551);
        // A null webViewBlocks list renders no web views. An empty items list then leaves only the
        // header and any web views.
        if (webViewBlocks != null) {
            composer.startReplaceGroup(279243192);
            for (WebViewBlock webViewBlock : webViewBlocks) {
                composer.startReplaceGroup(279244603);
                // Null entries in webViewBlocks are skipped, but the W/Q pair around them still
                // runs.
                if (webViewBlock != null) {
                    // (changed >> 9) & 458752 moves onWebViewPreferenceClicked's bits from 25–27
                    // down to 16–18, the slot of its position in TopStoriesWebView. If either
                    // parameter list is reordered, this shift must change too.
                    TopStoriesWebViewScreenKt.TopStoriesWebView(webViewBlock.getUrl(), webViewBlock.getCapiId(), 0.0f, webViewBlock.getHtml(), webViewBlock.isShowBanner(), onWebViewPreferenceClicked, webViewBlock.getOpenIn(), widthFraction, webViewBlock.getFallbackUrl(), null, composer, (changed >> 9) & 458752, 516);
                    // This divider follows every web view block, including the last, so the first
                    // story is always separated from them.
                    ComposeBridge.divider(ComposeBridge.fillMaxWidth(ComposeBridge.paddingDefault(androidx.compose.ui.Modifier.Companion, 0.0f, ComposeBridge.dp(24), 1, null), widthFraction), 0.0f, DesignTokenColors.dividerColor(), composer, 0, 2);
                    Unit unit = Unit.INSTANCE;
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            Unit result = Unit.INSTANCE;
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(279273916);
        int index = 0;
        for (NewsStory newsStory : items) {
            int nextIndex = index + 1;
            // index only goes negative after passing Integer.MAX_VALUE, so this check fires on
            // overflow rather than on real data.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The tests run in a fixed order, and a story matching several takes the first branch.
            // A promo is never shown as audio or featured, so reordering these branches changes
            // what renders.
            if (NewsStoryExtensionsKt.isPromo(newsStory)) {
                composer.startReplaceGroup(-980578884);
                String id = newsStory.getId();
                String storyId = id == null ? "" : id;
                // A promo does not use storyClick. It hands its own link to uriHandler, and a null
                // link is passed as an empty string.
                final class OpenStoryLink extends Lambda implements Function1 {
                    OpenStoryLink() {
                        super(1);
                    }

                    public final void onStoryClick(NewsStory it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        String link = it.getLink();
                        uriHandler.a(link == null ? "" : link);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onStoryClick((NewsStory) obj);
                        return Unit.INSTANCE;
                    }
                }
                // (changed >> 12) & 112 moves handleEvent's bits 16–18 down to 4–6, its position
                // in asTabPromo.
                NewsStoryBlocks.asTabPromo(newsStory, handleEvent, navController, storyId, new OpenStoryLink(), widthFraction, composer, ((changed >> 12) & 112) | 520, 0);
                composer.endReplaceGroup();
            } else if (NewsStoryExtensionsKt.isVaafca(newsStory)) {
                composer.startReplaceGroup(-980141598);
                String id = newsStory.getId();
                String storyId = id == null ? "" : id;
                composer.startReplaceGroup(-1139994115);
                // The click wrapper is rebuilt only when storyClick may have changed. Bits 7168 of
                // changed hold storyClick's state. A value of 2048 forces a rebuild. A value of
                // 1024 gives 1024 ^ 3072 = 2048, which is not above 2048, so the stored wrapper is
                // reused. A value of 0 gives 3072, so composer.V decides. The four later copies of
                // this test must stay identical.
                boolean clickChanged = (((changed & 7168) ^ 3072) > 2048 && composer.changed(storyClick)) || (changed & 3072) == 2048;
                Object remembered = composer.rememberedValue();
                // A stored wrapper keeps the storyClick it captured, so skipping the rebuild after
                // storyClick changes would route clicks to the old callback. A new wrapper is also
                // made when C() returns the l_2.a.a() value.
                if (clickChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    final class VaafcaStoryClick extends Lambda implements Function1 {
                        VaafcaStoryClick() {
                            super(1);
                        }

                        public final void onStoryClick(NewsStory news) {
                            Intrinsics.checkNotNullParameter(news, "news");
                            // With no callback supplied, taps on this block are silently dropped.
                            if (storyClick != null) {
                                storyClick.invoke(news);
                            }
                        }

                        @Override
                        public Object invoke(Object obj) {
                            onStoryClick((NewsStory) obj);
                            return Unit.INSTANCE;
                        }
                    }
                    remembered = new VaafcaStoryClick();
                    composer.updateRememberedValue(remembered);
                }
                Function1 clickHandler = (Function1) remembered;
                composer.endReplaceGroup();
                // (changed & 112) passes sectionName's bits through unshifted. (changed >> 9) &
                // 896 moves handleEvent's bits 16–18 down to 7–9.
                NewsStoryBlocks.asTabVaafca(newsStory, sectionName, handleEvent, navController, storyId, clickHandler, widthFraction, composer, (changed & 112) | 4104 | ((changed >> 9) & 896), 0);
                composer.endReplaceGroup();
            } else if (NewsStoryExtensionsKt.isAudio(newsStory)) {
                composer.startReplaceGroup(-979688905);
                // (changed >> 15) & 896 moves playerViewModel's bits 22–24 down to 7–9.
                ValsaRaPodcastItem.showPodcastItem(null, newsStory.getAudio(), playerViewModel, ComposeBridge.dp(32), TextUnitKt.getSp(24), widthFraction, composer, PlayerViewModel.DEFAULT_SIZE << 6 | 27712 | ((changed >> 15) & 896), 1);
                composer.endReplaceGroup();
            } else if (NewsStoryExtensionsKt.isCommentaryEligibleKeywordsPresent(newsStory)) {
                composer.startReplaceGroup(-1139968537);
                composer.startReplaceGroup(-1139966851);
                boolean clickChanged = (((changed & 7168) ^ 3072) > 2048 && composer.changed(storyClick)) || (changed & 3072) == 2048;
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    final class CommentaryStoryClick extends Lambda implements Function1 {
                        CommentaryStoryClick() {
                            super(1);
                        }

                        public final void onStoryClick(NewsStory news) {
                            Intrinsics.checkNotNullParameter(news, "news");
                            if (storyClick != null) {
                                storyClick.invoke(news);
                            }
                        }

                        @Override
                        public Object invoke(Object obj) {
                            onStoryClick((NewsStory) obj);
                            return Unit.INSTANCE;
                        }
                    }
                    remembered = new CommentaryStoryClick();
                    composer.updateRememberedValue(remembered);
                }
                Function1 clickHandler = (Function1) remembered;
                composer.endReplaceGroup();
                NewsStoryBlocks.asTabCommentaryValsaRa(newsStory, clickHandler, widthFraction, null, composer, 8, 4);
                composer.endReplaceGroup();
            } else if (NewsStoryExtensionsKt.isFeaturedStory(newsStory)) {
                composer.startReplaceGroup(-978964652);
                String id = newsStory.getId();
                String storyId = id == null ? "" : id;
                composer.startReplaceGroup(-1139956707);
                boolean clickChanged = (((changed & 7168) ^ 3072) > 2048 && composer.changed(storyClick)) || (changed & 3072) == 2048;
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    final class FeaturedStoryClick extends Lambda implements Function1 {
                        FeaturedStoryClick() {
                            super(1);
                        }

                        public final void onStoryClick(NewsStory news) {
                            Intrinsics.checkNotNullParameter(news, "news");
                            if (storyClick != null) {
                                storyClick.invoke(news);
                            }
                        }

                        @Override
                        public Object invoke(Object obj) {
                            onStoryClick((NewsStory) obj);
                            return Unit.INSTANCE;
                        }
                    }
                    remembered = new FeaturedStoryClick();
                    composer.updateRememberedValue(remembered);
                }
                Function1 clickHandler = (Function1) remembered;
                composer.endReplaceGroup();
                NewsStoryBlocks.asTabFeatureValsaRa(newsStory, handleEvent, storyId, navController, clickHandler, widthFraction, composer, ((changed >> 12) & 112) | 4104, 0);
                composer.endReplaceGroup();
            } else if (NewsStoryExtensionsKt.isKeywordHalfPresent(newsStory)) {
                composer.startReplaceGroup(-978507340);
                String id = newsStory.getId();
                String storyId = id == null ? "" : id;
                composer.startReplaceGroup(-1139940963);
                boolean clickChanged = (((changed & 7168) ^ 3072) > 2048 && composer.changed(storyClick)) || (changed & 3072) == 2048;
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    final class LargeImageStoryClick extends Lambda implements Function1 {
                        LargeImageStoryClick() {
                            super(1);
                        }

                        public final void onStoryClick(NewsStory news) {
                            Intrinsics.checkNotNullParameter(news, "news");
                            if (storyClick != null) {
                                storyClick.invoke(news);
                            }
                        }

                        @Override
                        public Object invoke(Object obj) {
                            onStoryClick((NewsStory) obj);
                            return Unit.INSTANCE;
                        }
                    }
                    remembered = new LargeImageStoryClick();
                    composer.updateRememberedValue(remembered);
                }
                Function1 clickHandler = (Function1) remembered;
                composer.endReplaceGroup();
                // (changed >> 6) & 7168 moves handleEvent's bits 16–18 up to 10–12, its fourth
                // position in asTabLargeImageValsaRa.
                NewsStoryBlocks.asTabLargeImageValsaRa(newsStory, sectionName, clickHandler, handleEvent, navController, storyId, widthFraction, composer, (changed & 112) | 32776 | ((changed >> 6) & 7168), 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-978042309);
                String id = newsStory.getId();
                String storyId = id == null ? "" : id;
                composer.startReplaceGroup(-1139925187);
                boolean clickChanged = (((changed & 7168) ^ 3072) > 2048 && composer.changed(storyClick)) || (changed & 3072) == 2048;
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    final class StandardStoryClick extends Lambda implements Function1 {
                        StandardStoryClick() {
                            super(1);
                        }

                        public final void onStoryClick(NewsStory news) {
                            Intrinsics.checkNotNullParameter(news, "news");
                            if (storyClick != null) {
                                storyClick.invoke(news);
                            }
                        }

                        @Override
                        public Object invoke(Object obj) {
                            onStoryClick((NewsStory) obj);
                            return Unit.INSTANCE;
                        }
                    }
                    remembered = new StandardStoryClick();
                    composer.updateRememberedValue(remembered);
                }
                Function1 clickHandler = (Function1) remembered;
                composer.endReplaceGroup();
                // 57344 & (changed << 9) lifts sectionName's bits 4–6 to 13–15, its fifth position
                // here.
                NewsStoryBlocks.asTabVerticalStandardStoryItem(newsStory, handleEvent, navController, storyId, sectionName, clickHandler, widthFraction, composer, ((changed >> 12) & 112) | 520 | (57344 & (changed << 9)), 0);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(279371122);
            // Dividers go between stories only, never after the last one. Web view blocks, by
            // contrast, always get a trailing divider.
            if (index != CollectionsKt.getLastIndex(items)) {
                ComposeBridge.divider(ComposeBridge.fillMaxWidth(ComposeBridge.paddingDefault(androidx.compose.ui.Modifier.Companion, 0.0f, ComposeBridge.dp(24), 1, null), widthFraction), 0.0f, DesignTokenColors.dividerColor(), composer, 0, 2);
            }
            composer.endReplaceGroup();
            index = nextIndex;
        }
        composer.endReplaceGroup();
        composer.endNode();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When l() returns null, no restart lambda is registered.
        if (scope != null) {
            final class RecomposeGroup extends Lambda implements Function2 {
                RecomposeGroup() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                    // The restart reuses the already resolved storyClick and the same defaults, so
                    // an omitted callback stays null after recomposition.
                    GroupGeneralForTabletKt.GroupGeneralForTablet(items, sectionName, title, storyClick, navController, handleEvent, windowSizeClass, playerViewModel, onWebViewPreferenceClicked, webViewBlocks, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RecomposeGroup());
        }
    }
}
