/*
 * Renders one home-page section as a vertical column. It starts with a header built from the
 * section title, then shows each non-null web-view block followed by a divider. After that it
 * draws every story in the list with the first block style whose predicate matches: promo, vaafca,
 * audio, commentary keywords, featured, or else related articles. A divider goes between stories.
 * Promo taps open the story link through the ambient UriHandler, while the other kinds pass taps
 * to the optional story click handler through a remembered lambda. A restart scope is registered
 * at the end so that Compose can call the function again with the same arguments.
 */
package app.home.ui;

import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.home.WebViewBlock;
import app.home.storyblocks.NewsStoryBlocks;
import app.home.ui2.DimensKt;

import androidx.compose.material3.DividerKt;

import kotlin.collections.CollectionsKt;

import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;
import com.sylavel.taus.podcast.player.PlayerViewModel;

import designtoken.color.DesignTokenColors;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class GroupGeneralForMobileKt {
    /**
     * The changed argument packs three change bits per parameter, and defaults marks the
     * parameters the caller left at their default value. sectionName, sectionTitle, style and
     * webViewBlocks are not null-checked, and for sectionTitle and webViewBlocks a null value is
     * handled below.
     */
    public static final void GroupGeneralForMobile(final List<NewsStory> items, final String sectionName, final String sectionTitle, Function1<? super NewsStory, Unit> onStoryClick, final ExoPlayer style, final Function1 handleEvent, final PlayerViewModel playerViewModel, final Function1<? super String, Unit> onWebViewPreferenceClicked, final List<WebViewBlock> webViewBlocks, Composer composer, final int changed, final int defaults) {
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(handleEvent, "handleEvent");
    Intrinsics.checkNotNullParameter(playerViewModel, "playerViewModel");
    Intrinsics.checkNotNullParameter(onWebViewPreferenceClicked, "onWebViewPreferenceClicked");
    Composer startedComposer = composer.startRestartGroup(-1726699857);
    // Bit 8 of defaults marks onStoryClick, the fourth parameter, as defaulted, so the handler
    // becomes null and taps on non-promo stories do nothing.
    final Function1<? super NewsStory, Unit> clickHandler = (defaults & 8) != 0 ? null : onStoryClick;
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1726699857, changed, -1, "com.example.reader.home.ui.GroupGeneralForMobile (GroupGeneralForMobile.kt:44)");
    }
    // The handler is read once from composition locals and is used only by the promo click lambda.
    final UriHandler uriHandler = (UriHandler) startedComposer.consume(CompositionLocalsKt.getLocalUriHandler());
    // The container gets a theme-dependent background colour from the design tokens and 16dp as
    // its last padding value; the other padding values are zero.
    Modifier containerModifier = ComposeBridge.paddingDefault(ComposeBridge.backgroundDefault(Modifier.Companion, DesignTokenColors.skyBlueWhenLightModeElseBlack(startedComposer, 0), null, 2, (Object) null), 0.0f, 0.0f, 0.0f, ComposeBridge.dp(16), 7, (Object) null);
    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
    int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
    CompositionLocalMap density = startedComposer.getCurrentCompositionLocalMap();
    Modifier composed = ComposedModifierKt.materializeModifier(startedComposer, containerModifier);
    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    Function0<ComposeUiNode> nodeFactory = companion.getConstructor();
    if (!(startedComposer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
    }
    // On first composition a new layout node is built from the factory, and on recomposition the
    // existing node at this position is reused.
    startedComposer.startReusableNode();
    if (startedComposer.getInserting()) {
        startedComposer.createNode(nodeFactory);
    } else {
        startedComposer.useNode();
    }
    Composer $this$restartGroup$iv = ComposeBridge.updaterConstructor(startedComposer);
    ComposeBridge.updaterSet($this$restartGroup$iv, columnMeasurePolicy, companion.getSetMeasurePolicy());
    ComposeBridge.updaterSet($this$restartGroup$iv, density, companion.getSetResolvedCompositionLocals());
    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
    // The composite key hash is written to the node only on insertion or when it differs from the
    // remembered value, so unchanged recompositions skip the write.
    if ($this$restartGroup$iv.getInserting() || !Intrinsics.areEqual($this$restartGroup$iv.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
        $this$restartGroup$iv.updateRememberedValue(Integer.valueOf(compoundKeyHash));
        $this$restartGroup$iv.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
    }
    ComposeBridge.updaterSet($this$restartGroup$iv, composed, companion.getSetModifier());
    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
    // A null title turns into an empty string, so the header always receives a non-null value.
    String str2 = sectionTitle == null ? "" : sectionTitle;
    GroupGeneralHeaderKt.GroupGeneralHeader(str2, 0.0f, startedComposer, 0, 2);
    startedComposer.startReplaceGroup(-273851672);
    // A null list shows no web views. Each entry still opens and closes its own replace group even
    // when it is null and skipped, which keeps the group structure the same from one pass to the
    // next.
    if (webViewBlocks != null) {
        startedComposer.startReplaceGroup(-273851031);
        for (WebViewBlock webViewBlock : webViewBlocks) {
            startedComposer.startReplaceGroup(-273849620);
            if (webViewBlock != null) {
                // The argument (changed >> 6) & 458752 moves the change bits of
                // onWebViewPreferenceClicked from its slot here, parameter 7 at bits 22 to 24, to
                // bits 16 to 18, which is slot 5, its position in the callee.
                TopStoriesWebViewScreenKt.TopStoriesWebView(webViewBlock.getUrl(), webViewBlock.getTitle(), 0.0f, webViewBlock.getPreferenceKey(), webViewBlock.isPreferenceEnabled(), onWebViewPreferenceClicked, webViewBlock.getHeight(), 0.0f, webViewBlock.getDescription(), null, startedComposer, (changed >> 6) & 458752, 644);
                ComposeBridgeKt.divider(ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp(16), ComposeBridge.dp((float) 24)), 0.0f, DesignTokenColors.getDividerColor(), startedComposer, 6, 2);
                Unit unit = Unit.INSTANCE;
            }
            startedComposer.endReplaceGroup();
        }
        startedComposer.endReplaceGroup();
        Unit unit2 = Unit.INSTANCE;
    }
    startedComposer.endReplaceGroup();
    startedComposer.startReplaceGroup(-273825930);
    // index$iv holds the zero-based position of the current story and is used only to decide
    // whether a divider follows it.
    Iterator<NewsStory> it = items.iterator();
    int index$iv = 0;
    while (it.hasNext()) {
        NewsStory newsStory = it.next();
        int index = index$iv + 1;
        if (index$iv < 0) {
            CollectionsKt.emptyList();
        }
        final NewsStory story = newsStory;
        // Only the first predicate that matches is used, so the order of these checks matters. For
        // example, a story that is both promo and audio renders as a promo.
        if (NewsStoryExtensionsKt.isPromo(story)) {
            startedComposer.startReplaceGroup(-444777804);
            Function1 clickListener = new Function1<NewsStory, Unit>() {
                public final void openLink(NewsStory it2) {
                    Intrinsics.checkNotNullParameter(it2, "it");
                    String link = it2.getLink();
                    // A story with a null link is passed on as an empty string.
                    uriHandler.a(link == null ? "" : link);
                }

                @Override
                public Unit invoke(NewsStory newsStory2) {
                    openLink(newsStory2);
                    return Unit.INSTANCE;
                }
            };
            NewsStoryBlocks.asPromo(story, clickListener, null, startedComposer, 8, 2);
            startedComposer.endReplaceGroup();
        } else if (NewsStoryExtensionsKt.isVaafca(story)) {
            startedComposer.startReplaceGroup(-444773264);
            startedComposer.startReplaceGroup(-444771143);
            // The lambda is rebuilt when the caller's bits for onStoryClick (mask 7168) equal
            // 2048, meaning the value differs. It is also rebuilt when those bits do not settle
            // the question and composer.changed reports a new handler. Otherwise the remembered
            // lambda is reused.
            boolean invalid$iv = (((changed & 7168) ^ 3072) > 2048 && startedComposer.changed(clickHandler)) || (changed & 3072) == 2048;
            Object it$iv = startedComposer.rememberedValue();
            // The Empty sentinel means nothing has been remembered at this slot yet, which is the
            // case on first composition.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Function1 function18 = new Function1<NewsStory, Unit>() {
                    public final void forwardNews(NewsStory it2) {
                        Intrinsics.checkNotNullParameter(it2, "news");
                        // When no handler was supplied, the tap is dropped without any effect.
                        if (clickHandler != null) {
                            clickHandler.invoke(it2);
                        }
                    }

                    @Override
                    public Unit invoke(NewsStory newsStory2) {
                        forwardNews(newsStory2);
                        return Unit.INSTANCE;
                    }
                };
                startedComposer.updateRememberedValue(function18);
                it$iv = function18;
            }
            Function1 onClick = (Function1) it$iv;
            startedComposer.endReplaceGroup();
            // (changed & 112) passes the change bits of sectionName through unchanged, because
            // sectionName sits in slot 1 both here and in the callee.
            NewsStoryBlocks.asVaafca(story, sectionName, onClick, null, 0L, startedComposer, (changed & 112) | 8, 12);
            startedComposer.endReplaceGroup();
        } else if (NewsStoryExtensionsKt.isAudio(story)) {
            startedComposer.startReplaceGroup(-444765012);
            Modifier padding = ComposeBridge.paddingDefault(Modifier.Companion, DimensKt.getDefaultHorizontalPaddingForHome(startedComposer, 0), 0.0f, 2, (Object) null);
            // (changed >> 12) & 896 moves the bits of playerViewModel from slot 6 (bits 19 to 21)
            // to slot 2 (bits 7 to 9), which matches its third position in showPodcastItem.
            ValsaRaPodcastItem.showPodcastItem(padding, story.getAudio(), playerViewModel, ComposeBridge.dp(16), TextUnitKt.getSp(18), 0.0f, startedComposer, PlayerViewModel.DEFAULT_SIZE << 6 | 27712 | ((changed >> 12) & 896), 32);
            startedComposer.endReplaceGroup();
        } else if (NewsStoryExtensionsKt.isCommentaryEligibleKeywordsPresent(story)) {
            startedComposer.startReplaceGroup(-444752927);
            startedComposer.startReplaceGroup(-444751271);
            boolean invalid$iv2 = (((changed & 7168) ^ 3072) > 2048 && startedComposer.changed(clickHandler)) || (changed & 3072) == 2048;
            Object it$iv2 = startedComposer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                Function1 function110 = new Function1<NewsStory, Unit>() {
                    public final void forwardNews(NewsStory it2) {
                        Intrinsics.checkNotNullParameter(it2, "news");
                        if (clickHandler != null) {
                            clickHandler.invoke(it2);
                        }
                    }

                    @Override
                    public Unit invoke(NewsStory newsStory2) {
                        forwardNews(newsStory2);
                        return Unit.INSTANCE;
                    }
                };
                startedComposer.updateRememberedValue(function110);
                it$iv2 = function110;
            }
            Function1 onClick2 = (Function1) it$iv2;
            startedComposer.endReplaceGroup();
            NewsStoryBlocks.asCommentaryValsaRa(story, onClick2, null, startedComposer, 8, 2);
            startedComposer.endReplaceGroup();
        } else if (NewsStoryExtensionsKt.isFeaturedStory(story)) {
            startedComposer.startReplaceGroup(-902182694);
            String it2 = story.getId();
            // A null id is passed on as an empty string, so the block always receives a non-null
            // story id.
            String storyId = it2 == null ? "" : it2;
            startedComposer.startReplaceGroup(-444743239);
            boolean invalid$iv3 = (((changed & 7168) ^ 3072) > 2048 && startedComposer.changed(clickHandler)) || (changed & 3072) == 2048;
            Object it$iv3 = startedComposer.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                Function1 function111 = new Function1<NewsStory, Unit>() {
                    public final void forwardNews(NewsStory it3) {
                        Intrinsics.checkNotNullParameter(it3, "news");
                        if (clickHandler != null) {
                            clickHandler.invoke(it3);
                        }
                    }

                    @Override
                    public Unit invoke(NewsStory newsStory2) {
                        forwardNews(newsStory2);
                        return Unit.INSTANCE;
                    }
                };
                startedComposer.updateRememberedValue(function111);
                it$iv3 = function111;
            }
            Function1 onFeatureStoryClick = (Function1) it$iv3;
            startedComposer.endReplaceGroup();
            // (changed >> 9) & 896 moves the bits of handleEvent from slot 5 (bits 16 to 18) to
            // slot 2, which is its position in asFeatureValsaRa.
            NewsStoryBlocks.asFeatureValsaRa(story, onFeatureStoryClick, handleEvent, style, storyId, startedComposer, ((changed >> 9) & 896) | 4104, 0);
            startedComposer.endReplaceGroup();
        } else {
            startedComposer.startReplaceGroup(-901814724);
            String it3 = story.getId();
            // A null id falls back to an empty string, the same as in the featured branch.
            String storyId2 = it3 == null ? "" : it3;
            startedComposer.startReplaceGroup(-444730439);
            boolean invalid$iv4 = (((changed & 7168) ^ 3072) > 2048 && startedComposer.changed(clickHandler)) || (changed & 3072) == 2048;
            Object it$iv4 = startedComposer.rememberedValue();
            if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                Function1 function113 = new Function1<NewsStory, Unit>() {
                    public final void forwardNews(NewsStory it4) {
                        Intrinsics.checkNotNullParameter(it4, "news");
                        if (clickHandler != null) {
                            clickHandler.invoke(it4);
                        }
                    }

                    @Override
                    public Unit invoke(NewsStory newsStory2) {
                        forwardNews(newsStory2);
                        return Unit.INSTANCE;
                    }
                };
                startedComposer.updateRememberedValue(function113);
                it$iv4 = function113;
            }
            Function1 onRelatedClick = (Function1) it$iv4;
            startedComposer.endReplaceGroup();
            // The flags pass on two slots. handleEvent moves from slot 5 to slot 1 through >> 12 &
            // 112, and sectionName moves from slot 1 to slot 2 through << 3 & 896, matching their
            // positions in asRelatedArticles.
            NewsStoryBlocks.asRelatedArticles(story, handleEvent, sectionName, onRelatedClick, 0L, storyId2, style, null, startedComposer, ((changed >> 12) & 112) | 2097160 | ((changed << 3) & 896), 72);
            startedComposer.endReplaceGroup();
        }
        // Divider between stories, left out after the last one.
        startedComposer.startReplaceGroup(-273767474);
        // getLastIndex is the list size minus one. With three stories, dividers follow index 0 and
        // index 1 only.
        if (index$iv != CollectionsKt.getLastIndex(items)) {
            ComposeBridgeKt.divider(ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp(16), ComposeBridge.dp((float) 24)), 0.0f, DesignTokenColors.getDividerColor(), startedComposer, 6, 2);
        }
        startedComposer.endReplaceGroup();
        index$iv = index;
    }
    startedComposer.endReplaceGroup();
    // This closes the column node opened by startReusableNode above, and must come after all
    // children have been emitted.
    startedComposer.endNode();
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
    }
    // A scope is returned only when Compose needs to be able to restart this call, so a null
    // result means no restart lambda is registered.
    ScopeUpdateScope scope = startedComposer.endRestartGroup();
    if (scope != null) {
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i5) {
                // This reruns the function with the captured arguments. clickHandler is already
                // null when defaults marked it, and defaults is passed on unchanged. Bit 0 is set
                // on the flags before updateChangedFlags processes them.
                GroupGeneralForMobileKt.GroupGeneralForMobile(items, sectionName, sectionTitle, clickHandler, style, handleEvent, playerViewModel, onWebViewPreferenceClicked, webViewBlocks, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        });
    }
}
}
