package app.home.ui;

import a40.Unit;

import a7.n_2;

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

import b1.DividerKt;

import b40.CollectionsKt;

import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;
import com.sylavel.taus.podcast.player.PlayerViewModel;

import designtoken.color.DesignTokenColors;

import h0.Arrangement;
import h0.ColumnKt;
import h0.ColumnScopeInstance;

import java.util.Iterator;
import java.util.List;

import o40.Function0;
import o40.Function1;
import o40.Function2;

import p2.MeasurePolicy;

import p3.Dp;
import p3.TextUnitKt;

import p40.Intrinsics;

import r2.ComposeUiNode;

import s1.Alignment;

import s2.CompositionLocalsKt;
import s2.UriHandler;

public abstract class GroupGeneralForMobileKt {
    /**
     * Draws one column: a header from sectionTitle, then each non-null web view block with a
     * divider after it, then every story in items in its own block, separated by dividers. items,
     * handleEvent, playerViewModel and onWebViewPreferenceClicked must not be null. sectionTitle,
     * webViewBlocks and onStoryClick may be null.
     */
    public static final void GroupGeneralForMobile(final List<NewsStory> items, final String sectionName, final String sectionTitle, Function1<? super NewsStory, Unit> onStoryClick, final n_2 style, final Function1 handleEvent, final PlayerViewModel playerViewModel, final Function1<? super String, Unit> onWebViewPreferenceClicked, final List<WebViewBlock> webViewBlocks, Composer composer, final int changed, final int defaults) {
    Intrinsics.h(items, "items");
    Intrinsics.h(handleEvent, "handleEvent");
    Intrinsics.h(playerViewModel, "playerViewModel");
    Intrinsics.h(onWebViewPreferenceClicked, "onWebViewPreferenceClicked");
    Composer startedComposer = composer.i(-1726699857);
    // Bit 3 of defaults drops onStoryClick to null, and every forwarding lambda below then ignores
    // clicks.
    final Function1<? super NewsStory, Unit> clickHandler = (defaults & 8) != 0 ? null : onStoryClick;
    if (ComposerKt.H()) {
        ComposerKt.P(-1726699857, changed, -1, "com.example.reader.home.ui.GroupGeneralForMobile (GroupGeneralForMobile.kt:44)");
    }
    final UriHandler uriHandler = (UriHandler) startedComposer.o(CompositionLocalsKt.r());
    // Only the bottom is padded: mask 7 marks the first three values as defaulted, which leaves
    // 16dp on the fourth.
    Modifier containerModifier = PaddingKt.m(BackgroundKt.d(Modifier.a_5, DesignTokenColors.skyBlueWhenLightModeElseBlack(startedComposer, 0), null, 2, (Object) null), 0.0f, 0.0f, 0.0f, Dp.i(16), 7, (Object) null);
    MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), startedComposer, 0);
    int compoundKeyHash = ComposablesKt.a(startedComposer, 0);
    CompositionLocalMap density = startedComposer.s();
    Modifier composed = ComposedModifierKt.f(startedComposer, containerModifier);
    ComposeUiNode.Companion companion = ComposeUiNode.j3;
    Function0<ComposeUiNode> nodeFactory = companion.a();
    if (!(startedComposer.k() instanceof Applier)) {
        ComposablesKt.c();
    }
    startedComposer.I();
    if (startedComposer.g()) {
        startedComposer.m(nodeFactory);
    } else {
        startedComposer.t();
    }
    Composer $this$restartGroup$iv = Updater.a(startedComposer);
    Updater.c($this$restartGroup$iv, columnMeasurePolicy, companion.e());
    Updater.c($this$restartGroup$iv, density, companion.g());
    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.b();
    if ($this$restartGroup$iv.g() || !Intrinsics.c($this$restartGroup$auth.session.C(), Integer.valueOf(compoundKeyHash))) {
        $this$restartGroup$iv.u(Integer.valueOf(compoundKeyHash));
        $this$restartGroup$iv.q(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
    }
    Updater.c($this$restartGroup$iv, composed, companion.f());
    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
    // A null title still draws the header, with an empty string.
    String str2 = sectionTitle == null ? "" : sectionTitle;
    GroupGeneralHeaderKt.GroupGeneralHeader(str2, 0.0f, startedComposer, 0, 2);
    startedComposer.W(-273851672);
    // A null list skips the web views, and null entries are skipped. Unlike stories, each drawn
    // block gets a divider, including the last one.
    if (webViewBlocks != null) {
        startedComposer.W(-273851031);
        for (WebViewBlock webViewBlock : webViewBlocks) {
            startedComposer.W(-273849620);
            if (webViewBlock != null) {
                // (changed >> 6) & 458752 moves the onWebViewPreferenceClicked slot from bits
                // 22-24 onto bits 16-18, the slot of the sixth argument.
                TopStoriesWebViewScreenKt.TopStoriesWebView(webViewBlock.getUrl(), webViewBlock.getTitle(), 0.0f, webViewBlock.getPreferenceKey(), webViewBlock.isPreferenceEnabled(), onWebViewPreferenceClicked, webViewBlock.getHeight(), 0.0f, webViewBlock.getDescription(), null, startedComposer, (changed >> 6) & 458752, 644);
                DividerKt.a(PaddingKt.j(Modifier.a_5, Dp.i(16), Dp.i((float) 24)), 0.0f, DesignTokenColors.getDividerColor(), startedComposer, 6, 2);
                Unit unit = Unit.INSTANCE;
            }
            startedComposer.Q();
        }
        startedComposer.Q();
        Unit unit2 = Unit.INSTANCE;
    }
    startedComposer.Q();
    startedComposer.W(-273825930);
    Iterator<NewsStory> it = items.iterator();
    int index$iv = 0;
    while (it.hasNext()) {
        NewsStory newsStory = it.next();
        int index = index$iv + 1;
        if (index$iv < 0) {
            CollectionsKt.w();
        }
        final NewsStory story = newsStory;
        // The checks run in this order and the first match wins, so a story that is both a promo
        // and audio is drawn as a promo. Promos open their link through uriHandler, with "" for a
        // null link, and never reach onStoryClick.
        if (NewsStoryExtensionsKt.isPromo(story)) {
            startedComposer.W(-444777804);
            Function1 clickListener = new Function1<NewsStory, Unit>() {
                public final void openLink(NewsStory it2) {
                    Intrinsics.h(it2, "it");
                    String link = it2.getLink();
                    uriHandler.a(link == null ? "" : link);
                }

                @Override
                public Unit invoke(NewsStory newsStory2) {
                    openLink(newsStory2);
                    return Unit.INSTANCE;
                }
            };
            NewsStoryBlocks.asPromo(story, clickListener, null, startedComposer, 8, 2);
            startedComposer.Q();
        } else if (NewsStoryExtensionsKt.isVaafca(story)) {
            startedComposer.W(-444773264);
            startedComposer.W(-444771143);
            // 7168 masks the onStoryClick slot, bits 10-12. The lambda is rebuilt when that slot
            // is 2048, or when the slot is neither 1024 nor 3072 and
            // startedComposer.V(clickHandler) is true. For example, 0 ^ 3072 = 3072 > 2048 leads
            // to the V check, while 3072 ^ 3072 = 0 does not. Otherwise the value from
            // startedComposer.C() is reused unless it equals Composer.a.a().
            boolean invalid$iv = (((changed & 7168) ^ 3072) > 2048 && startedComposer.V(clickHandler)) || (changed & 3072) == 2048;
            Object it$iv = startedComposer.C();
            if (invalid$iv || it$iv == Composer.a.a()) {
                Function1 function18 = new Function1<NewsStory, Unit>() {
                    public final void forwardNews(NewsStory it2) {
                        Intrinsics.h(it2, "news");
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
                startedComposer.u(function18);
                it$iv = function18;
            }
            Function1 onClick = (Function1) it$iv;
            startedComposer.Q();
            // changed & 112 keeps the sectionName slot in place as the second argument's slot, and
            // 8 is added to the first slot.
            NewsStoryBlocks.asVaafca(story, sectionName, onClick, null, 0L, startedComposer, (changed & 112) | 8, 12);
            startedComposer.Q();
        } else if (NewsStoryExtensionsKt.isAudio(story)) {
            startedComposer.W(-444765012);
            Modifier padding = PaddingKt.k(Modifier.a_5, DimensKt.getDefaultHorizontalPaddingForHome(startedComposer, 0), 0.0f, 2, (Object) null);
            // (changed >> 12) & 896 moves the playerViewModel slot from bits 19-21 onto bits 7-9,
            // the slot of the third argument.
            ValsaRaPodcastItem.showPodcastItem(padding, story.getAudio(), playerViewModel, Dp.i(16), TextUnitKt.h(18), 0.0f, startedComposer, PlayerViewModel.DEFAULT_SIZE << 6 | 27712 | ((changed >> 12) & 896), 32);
            startedComposer.Q();
        } else if (NewsStoryExtensionsKt.isCommentaryEligibleKeywordsPresent(story)) {
            startedComposer.W(-444752927);
            startedComposer.W(-444751271);
            // This uses the same rebuild rule as the branch above, with its own cached lambda.
            boolean invalid$iv2 = (((changed & 7168) ^ 3072) > 2048 && startedComposer.V(clickHandler)) || (changed & 3072) == 2048;
            Object it$iv2 = startedComposer.C();
            if (invalid$iv2 || it$iv2 == Composer.a.a()) {
                Function1 function110 = new Function1<NewsStory, Unit>() {
                    public final void forwardNews(NewsStory it2) {
                        Intrinsics.h(it2, "news");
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
                startedComposer.u(function110);
                it$iv2 = function110;
            }
            Function1 onClick2 = (Function1) it$iv2;
            startedComposer.Q();
            NewsStoryBlocks.asCommentaryValsaRa(story, onClick2, null, startedComposer, 8, 2);
            startedComposer.Q();
        } else if (NewsStoryExtensionsKt.isFeaturedStory(story)) {
            startedComposer.W(-902182694);
            String it2 = story.getId();
            // A null story id is passed on as "".
            String storyId = it2 == null ? "" : it2;
            startedComposer.W(-444743239);
            boolean invalid$iv3 = (((changed & 7168) ^ 3072) > 2048 && startedComposer.V(clickHandler)) || (changed & 3072) == 2048;
            Object it$iv3 = startedComposer.C();
            if (invalid$iv3 || it$iv3 == Composer.a.a()) {
                Function1 function111 = new Function1<NewsStory, Unit>() {
                    public final void forwardNews(NewsStory it3) {
                        Intrinsics.h(it3, "news");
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
                startedComposer.u(function111);
                it$iv3 = function111;
            }
            Function1 onFeatureStoryClick = (Function1) it$iv3;
            startedComposer.Q();
            // (changed >> 9) & 896 moves the handleEvent slot from bits 16-18 onto bits 7-9,
            // matching its third position here.
            NewsStoryBlocks.asFeatureValsaRa(story, onFeatureStoryClick, handleEvent, style, storyId, startedComposer, ((changed >> 9) & 896) | 4104, 0);
            startedComposer.Q();
        } else {
            startedComposer.W(-901814724);
            String it3 = story.getId();
            // A null story id is passed on as "".
            String storyId2 = it3 == null ? "" : it3;
            startedComposer.W(-444730439);
            boolean invalid$iv4 = (((changed & 7168) ^ 3072) > 2048 && startedComposer.V(clickHandler)) || (changed & 3072) == 2048;
            Object it$iv4 = startedComposer.C();
            if (invalid$iv4 || it$iv4 == Composer.a.a()) {
                Function1 function113 = new Function1<NewsStory, Unit>() {
                    public final void forwardNews(NewsStory it4) {
                        Intrinsics.h(it4, "news");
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
                startedComposer.u(function113);
                it$iv4 = function113;
            }
            Function1 onRelatedClick = (Function1) it$iv4;
            startedComposer.Q();
            // handleEvent moves from bits 16-18 to 4-6 (>> 12) and sectionName from bits 4-6 to
            // 7-9 (<< 3), matching their second and third positions.
            NewsStoryBlocks.asRelatedArticles(story, handleEvent, sectionName, onRelatedClick, 0L, storyId2, style, null, startedComposer, ((changed >> 12) & 112) | 2097160 | ((changed << 3) & 896), 72);
            startedComposer.Q();
        }
        // Divider between stories, left out after the last one.
        startedComposer.W(-273767474);
        if (index$iv != CollectionsKt.o(items)) {
            DividerKt.a(PaddingKt.j(Modifier.a_5, Dp.i(16), Dp.i((float) 24)), 0.0f, DesignTokenColors.getDividerColor(), startedComposer, 6, 2);
        }
        startedComposer.Q();
        index$iv = index;
    }
    startedComposer.Q();
    startedComposer.w();
    if (ComposerKt.H()) {
        ComposerKt.O();
    }
    ScopeUpdateScope scope = startedComposer.l();
    if (scope != null) {
        // The restart passes clickHandler, already null when defaulted, together with the same
        // defaults, so it resolves the same arguments again.
        scope.a(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i5) {
                GroupGeneralForMobileKt.GroupGeneralForMobile(items, sectionName, sectionTitle, clickHandler, style, handleEvent, playerViewModel, onWebViewPreferenceClicked, webViewBlocks, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
            }
        });
    }
}
}
