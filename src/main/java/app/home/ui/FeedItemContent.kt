/*
 * Renders one entry of a tablet home feed inside a lazy list. invoke takes items[index], casts it
 * to HomeItem and branches on its concrete type to a matching composable, wrapping each branch in
 * its own keyed replace group. The constructor supplies what all entries share: itemWidth sizes
 * most blocks, the view models provide video player state, ad views and tap handling, and the
 * callbacks carry link, section and event clicks outward. Several branches build Row, Column and
 * Box layout nodes directly through the composer. In those branches every start call must be
 * closed by its end call in reverse order, or the composition's group structure breaks.
 */
package app.home.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.defcon.DefconCoverageValsaRa
import app.home.AudioEpisodeItem
import app.home.CarouselItem
import app.home.DefconCoverageItem
import app.home.FeaturedCarousalBlock
import app.home.GroupGeneralBlock
import app.home.HomeItem
import app.home.LeadValsaRa
import app.home.NewsBlock
import app.home.PlacementRouteItem
import app.home.RelatedArticlesRow
import app.home.SectionGridItem
import app.home.SectionListBlock
import app.home.SectionListItem
import app.home.SectionNewsBlock
import app.home.SectionNewsSummaryBlock
import app.home.ValsaRa
import app.home.StoryCarouselItem
import app.home.StoryHeroItem
import app.home.StoryItem
import app.home.StoryListBlock
import app.home.StoryListItem
import app.home.StoryPromoItem
import app.home.StoryTickerBlock
import app.home.TopicsCarouselBlock
import app.home.TwoValsaRa
import app.home.WebViewBlock
import app.home.storyblocks.asSectionHeader
import app.home.storyblocks.asTabCommentaryValsaRa
import app.home.storyblocks.asTabFeatureValsaRa
import app.home.storyblocks.asTabLargeImageValsaRa
import app.home.storyblocks.asTabPromo
import app.home.storyblocks.asTabRelatedArticles
import app.home.storyblocks.asTabVerticalStandardStoryItem
import app.home.storyblocks.asTabVerticalTitleMaxWStandardStoryItem
import app.home.storyblocks.asVaafca
import app.home.storyblocks.asVerticalValsaRa
import app.home.storyblocks.asVerticalValsaRaImageTop
import app.home.storyblocks.asVerticalValsaRaWithoutImageTop
import app.home.storyblocks.toDefconStoryModel
import advertise.MrecAdvertiserView
import com.google.android.gms.ads.AdSize
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.common.ArticleMrecAdsViewModel
import com.sylavel.taus.common.models.config.ConfigSection
import com.sylavel.taus.home.viewmodel.HomeSectionViewModel
import com.sylavel.taus.home.viewmodel.IndexVideoPlayerViewModel
import com.sylavel.taus.podcast.player.PlayerViewModel
import design.token.WindowSizeClass
import designtoken.color.DesignTokenColors
import home.ui.TabCarousal
import home.ui.TopicsBlockItem
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import app.compose.bridge.ColorSchemeBridge

/**
 * Item content lambda of arity four, called by the lazy list with the item scope, the item's
 * position, the composer and a change bitmask. itemWidth is passed to fillMaxWidth as a fraction,
 * so 0.9f fills 90 percent of the available width. adsLoaded is read with route plus placement as
 * its key, and the same map is handed to the ad view's first-load callback. onEvent,
 * adsLoadedState and the view models are captured once and reused for every index. windowSizeClass
 * drives the Defcon layout choice, while layoutConfig goes only to the grouped tablet block.
 */
class FeedItemContent(
    val items: List<*>,
    val itemWidth: Float,
    val onLinkClick: (String) -> Unit,
    val videoPlayerViewModel: IndexVideoPlayerViewModel,
    val homeSectionViewModel: HomeSectionViewModel,
    val mrecAdsViewModel: ArticleMrecAdsViewModel,
    val activity: Activity,
    val adsLoaded: MutableMap<String, Boolean>,
    val commentaryRoute: String?,
    val onSectionClick: (String) -> Unit,
    val playerViewModel: PlayerViewModel,
    val windowSizeClass: WindowSizeClass,
    val onEvent: kotlin.jvm.functions.Function6,
    val adsLoadedState: androidx.compose.runtime.State,
    val layoutConfig: androidx.compose.material3.windowsizeclass.WindowSizeClass,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * changed holds the caller's change bits. Bit 0 forces execution, and each parameter owns
     * three bits starting at bit 1, so itemsIndexed sits in bits 1–3 and index in bits 4–6. dirty
     * merges those bits with what the composer itself reports, and the whole body is skipped when
     * the merged bits say nothing relevant changed.
     */
    override fun invoke(itemsIndexed: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        // When both bits 1 and 2 are clear, the caller did not know whether the scope changed, so
        // the composer is asked. A changed scope ORs in 4 and an unchanged one ORs in 2. Example:
        // changed = 0 with an unchanged scope gives dirty = 2.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(itemsIndexed)) {
                4
            } else {
                2
            }
        } else {
            // When the caller already gave a definite answer for the scope, its bits are kept as
            // they are.
            dirty = changed
        }
        // Applies the same test to index in bits 4–5: a new index ORs in 32 and the same index ORs
        // in 16. When the caller already set these bits, dirty keeps them from the assignment
        // above. Example: dirty = 2 with a changed index becomes 34.
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) {
                32
            } else {
                16
            }
        }
        // The body is skipped only when dirty and 147 equals 146, meaning bits 1, 4 and 7 are set
        // and the force bit 0 is clear. Example: dirty = 18 from two "same" answers gives 18 and
        // 147 = 18, which is not 146, so the body runs. On a skip, skipToGroupEnd at the bottom
        // keeps the previous output in place.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // Trace markers are written only while a system trace is recording. This start marker
            // must pair with the traceEventEnd call after the outer group closes.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // Reads the entry by its position in the captured list. An index outside items throws
            // IndexOutOfBoundsException, and an entry that is not a HomeItem makes the cast below
            // throw ClassCastException.
            val item = this.items[index]
            // Keeps only the scope and index bits. Infix and and or bind left to right, so this
            // equals (dirty and 14) or (dirty and 112), which is dirty and 126. Example: dirty =
            // 164 becomes 36, dropping bit 7.
            val itemDirty = dirty and 14 or (dirty and 112)
            val contentItem = item as HomeItem
            // Outer group for the whole type switch. Each branch opens a nested group with its own
            // key, so when the entry at this position changes type the composer discards the old
            // branch's slots instead of matching them against the new layout.
            composer.startReplaceGroup(-439711693)
            // Web view blocks draw the tablet divider and then an embedded page. The page gets the
            // block's URL, id, tablet HTML, banner flag, open-in mode, fallback URL and child
            // items, along with the shared link callback and itemWidth.
            if (contentItem is WebViewBlock) {
                composer.startReplaceGroup(-440960188)

                // (itemDirty shr 3) and 14 moves the index bits from positions 4–6 down to 1–3,
                // where showDefaultDividerForTab reads its first parameter's change state.
                // Example: itemDirty = 32 (index changed) gives 4, and itemDirty = 16 gives 2.
                showDefaultDividerForTab(index, itemWidth, composer, (itemDirty shr 3) and 14, 0)

                TopStoriesWebView(
                    contentItem.url,
                    contentItem.capiId,
                    0.0f,
                    contentItem.htmlTablet,
                    contentItem.isShowBanner,
                    this.onLinkClick,
                    contentItem.openIn,
                    this.itemWidth,
                    contentItem.fallbackUrl,
                    contentItem.items,
                    composer,
                    1073741824,
                    4
                )
                composer.endReplaceGroup()
            } else if (contentItem is StoryTickerBlock) {
                // Ticker blocks show a promo story with a video player. Their tap callback is
                // remembered, unlike most other branches, which build their handlers anew on every
                // recomposition.
                composer.startReplaceGroup(-438542870)

                // Collects the players state with null as its initial value, so this entry
                // recomposes whenever the flow emits. Every video-capable branch below repeats
                // this collection inside its own group.
                val videoPlayerViewModelState by this.videoPlayerViewModel.playersState.collectAsState(
                    null,
                    composer,
                    8,
                    1
                )

                // The player is chosen by the entry's itemId, not by its position in the list.
                val player = videoPlayerViewModelState.get(contentItem.itemId)
                showDefaultDividerForTab(index, itemWidth, composer, (itemDirty shr 3) and 14, 0)
                val story = contentItem.story
                // A ticker block without a story draws only the divider. The group still closes
                // normally below.
                if (story != null) {
                    val itemId = contentItem.itemId
                    val videoView = VideoEventForwarder(this.videoPlayerViewModel)
                    // This group holds only the remembered tap callback, so its slot position
                    // stays stable whether or not the callback is rebuilt.
                    composer.startReplaceGroup(262964431)
                    val onLinkClick = this.onLinkClick
                    // itemDirty keeps only bits 1–6, so itemDirty and 896 is 0, and 0 xor 384 =
                    // 384 exceeds 256. The contentItem comparison therefore runs on every pass.
                    // Using or instead of || makes every changed call execute, and the composer
                    // needs that because each call reads and records its own slot.
                    val invalid = composer.changed(onLinkClick) or
                        (((itemDirty and 896) xor 384) > 256 && composer.changed(contentItem) || (itemDirty and 384) == 256)
                    var rememberedValue = composer.rememberedValue()
                    // Composer.Empty marks a slot that was never written, so the first composition
                    // always creates the navigator even when no input reports a change.
                    if (invalid || rememberedValue === Composer.Empty) {
                        rememberedValue = WebViewNavigator(onLinkClick, contentItem)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The stored navigator is used as a function from NewsStory to Unit. When
                    // nothing changed, the same instance reaches asTabPromo, so that argument
                    // compares as unchanged.
                    val onStoryTap = rememberedValue as Function1<NewsStory, Unit>
                    composer.endReplaceGroup()
                    // Besides the story and the remembered callback, asTabPromo receives the video
                    // event forwarder, the looked-up player, itemId and the width fraction.
                    asTabPromo(story, videoView, player, itemId, onStoryTap, this.itemWidth, composer, 520, 0)
                }
                composer.endReplaceGroup()
            } else if (contentItem is CarouselItem) {
                // Carousel entries render through asVaafca with the block's title. The tap handler
                // StoryTapCallback wraps the section view model and the whole item, and a new one
                // is built on each recomposition rather than remembered.
                composer.startReplaceGroup(-437439363)

                val videoPlayerViewModelState by this.videoPlayerViewModel.playersState.collectAsState(
                    null,
                    composer,
                    8,
                    1
                )

                val player = videoPlayerViewModelState.get(contentItem.itemId)
                showDefaultDividerForTab(index, itemWidth, composer, (itemDirty shr 3) and 14, 0)

                // A CarouselItem must also be a NewsBlock, because the story is read through this
                // cast. If it is not, ClassCastException is thrown after the divider has already
                // been emitted.
                val story = (contentItem as NewsBlock).story
                if (story != null) {
                    val title = contentItem.title
                    val itemId = contentItem.itemId
                    asVaafca(
                        story,
                        title,
                        VideoEventSink(this.videoPlayerViewModel),
                        player,
                        itemId,
                        StoryTapCallback(this.homeSectionViewModel, contentItem),
                        this.itemWidth,
                        composer,
                        4104,
                        0
                    )
                }
                composer.endReplaceGroup()
            } else if (contentItem is StoryPromoItem) {
                // Promo items have no divider and no player. The composable spans itemWidth, is
                // filled with the theme's background colour and sits 24 dp below the previous
                // entry.
                composer.startReplaceGroup(-436234393)

                val modifier = Modifier
                    .fillMaxWidth(this.itemWidth)
                    .background(ColorSchemeBridge.background(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`)))
                    .padding(top = 24.dp)
                // A missing title, subtitle, label or link is passed as an empty string, so
                // TopicsBlockItem always receives non-null text.
                val title = contentItem.title ?: ""
                val subtitle = contentItem.subtitle ?: ""
                val label = contentItem.label ?: ""
                val link = contentItem.link ?: ""
                TopicsBlockItem(this.onLinkClick, modifier, label, title, subtitle, link, composer, 0, 0)
                composer.endReplaceGroup()
            } else if (contentItem is StoryHeroItem) {
                // Hero items render through asTabVerticalTitleMaxWStandardStoryItem. The tap
                // handler receives the section view model and the whole item, and video events are
                // routed through a dispatcher over the video view model.
                composer.startReplaceGroup(-435469375)

                val videoPlayerViewModelState by this.videoPlayerViewModel.playersState.collectAsState(
                    null,
                    composer,
                    8,
                    1
                )

                val player = videoPlayerViewModelState.get(contentItem.itemId)
                showDefaultDividerForTab(index, itemWidth, composer, (itemDirty shr 3) and 14, 0)

                // As with carousels, a StoryHeroItem must also be a NewsBlock for this cast to
                // succeed.
                val story = (contentItem as NewsBlock).story
                if (story != null) {
                    val itemId = contentItem.itemId
                    asTabVerticalTitleMaxWStandardStoryItem(
                        story,
                        contentItem.title,
                        FeaturedStoryEventHandler(this.homeSectionViewModel, contentItem),
                        VideoEventDispatcher(this.videoPlayerViewModel),
                        player,
                        itemId,
                        this.itemWidth,
                        composer,
                        32776,
                        0
                    )
                }
                composer.endReplaceGroup()
            } else if (contentItem is GroupGeneralBlock) {
                // Grouped blocks draw no divider here. They pass layoutConfig, the podcast player
                // view model, the link callback and the block's web view items to
                // GroupGeneralForTablet, together with one player looked up for the whole group.
                composer.startReplaceGroup(-434212232)

                val videoPlayerViewModelState by this.videoPlayerViewModel.playersState.collectAsState(
                    null,
                    composer,
                    8,
                    1
                )

                val player = videoPlayerViewModelState.get(contentItem.itemId)
                val items = contentItem.items
                // A group with null items renders nothing. The players state is still collected
                // above, so player emissions still recompose this entry.
                if (items != null) {
                    GroupGeneralForTablet(
                        items,
                        contentItem.sectionRoute,
                        contentItem.title,
                        SectionStoryEventPublisher(this.homeSectionViewModel, contentItem),
                        player,
                        VideoEventBridge(this.videoPlayerViewModel),
                        this.layoutConfig,
                        this.playerViewModel,
                        this.onLinkClick,
                        contentItem.webViewItems,
                        composer,
                        0x40008008 or (PlayerViewModel.`$stable` shl 21),
                        0
                    )
                }
                composer.endReplaceGroup()
            } else if (contentItem is PlacementRouteItem) {
                // Ad slots use ShowDefaultDivider instead of the tablet divider and then request a
                // medium rectangle ad view from the ads view model for the captured activity,
                // placement and route.
                composer.startReplaceGroup(-432655536)

                ShowDefaultDivider(index, false, null, null, composer, (itemDirty shr 3) and 14, 14)
                // Logs the feed position of the ad slot at debug level on every composition of
                // this branch.
                timber.log.Timber.d("Google Ads %d", index)
                val placement = contentItem.placement
                // A null route is replaced by an empty string for the section title argument,
                // while the raw route, which may be null, is passed as the route argument.
                val sectionTitle = contentItem.route ?: ""
                val route = contentItem.route
                val adSize = AdSize.MEDIUM_RECTANGLE
                val adView = mrecAdsViewModel.getOrCreateAdView(activity, placement, route, sectionTitle, adSize)
                val adModifier = Modifier.padding(bottom = 32.dp)
                val mrecName = contentItem.route ?: ""
                val adPlacement = contentItem.placement
                // The key concatenates route and placement. Kotlin's nullable String plus turns a
                // null route into the text "null". Example: route "news" and placement "top" give
                // key "newstop". A key with no entry counts as true.
                val openFullMrec = adsLoaded[contentItem.route + contentItem.placement] ?: true
                // Shows the ad with the route as its name, 32 dp of bottom padding, the theme's
                // onSurface colour and the open flag read above. AdsFirstLoadedReference receives
                // the same adsLoaded map, so this read and that callback share one map.
                MrecAdvertiserView(
                    mrecName,
                    adModifier,
                    adPlacement,
                    adView,
                    null,
                    0L,
                    ColorSchemeBridge.onSurface(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`)),
                    false,
                    openFullMrec,
                    AdsFirstLoadedReference(adsLoaded),
                    composer,
                    4144,
                    176
                )

                composer.endReplaceGroup()
            } else if (contentItem is StoryListItem) {
                // List items render through asTabVerticalStandardStoryItem. In this call the video
                // forwarder, player and itemId come before the title and the tap handler, so keep
                // that order when editing.
                composer.startReplaceGroup(-431541334)

                val videoPlayerViewModelState by this.videoPlayerViewModel.playersState.collectAsState(
                    null,
                    composer,
                    8,
                    1
                )

                val player = videoPlayerViewModelState.get(contentItem.itemId)
                showDefaultDividerForTab(index, itemWidth, composer, (itemDirty shr 3) and 14, 0)

                // A StoryListItem must be a NewsBlock here, or the cast throws.
                val story = (contentItem as NewsBlock).story
                if (story != null) {
                    val title = contentItem.title
                    val itemId = contentItem.itemId
                    asTabVerticalStandardStoryItem(
                        story,
                        VideoPlayerEventForwarder(this.videoPlayerViewModel),
                        player,
                        itemId,
                        title,
                        StoryListTapHandler(this.homeSectionViewModel, contentItem),
                        this.itemWidth,
                        composer,
                        520,
                        0
                    )
                }
                composer.endReplaceGroup()
            } else if (contentItem is StoryItem) {
                // Commentary stories use no video player. asTabCommentaryValsaRa receives the
                // story, a handler wrapping the section view model and the item, the width, and
                // commentaryRoute, which may be null.
                composer.startReplaceGroup(-430325359)
                showDefaultDividerForTab(index, itemWidth, composer, (itemDirty shr 3) and 14, 0)
                val story = contentItem.story

                // Without a story, only the divider is emitted for this entry.
                if (story != null) {
                    asTabCommentaryValsaRa(
                        story,
                        StoryEventHandler(this.homeSectionViewModel, contentItem),
                        this.itemWidth,
                        this.commentaryRoute,
                        composer,
                        8,
                        0
                    )
                }
                composer.endReplaceGroup()
            } else if (contentItem is ValsaRa) {
                // Feature stories use the same itemId-keyed player lookup and render through
                // asTabFeatureValsaRa. In that call itemId is passed before the player.
                composer.startReplaceGroup(-429556652)
                val videoPlayerViewModelState2 by this.videoPlayerViewModel.playersState.collectAsState(
                    null,
                    composer,
                    8,
                    1
                )
                val player2 = videoPlayerViewModelState2.get(contentItem.itemId)

                showDefaultDividerForTab(index, itemWidth, composer, (itemDirty shr 3) and 14, 0)
                val story2 = contentItem.story
                if (story2 != null) {
                    val itemId = contentItem.itemId
                    asTabFeatureValsaRa(
                        story2,
                        ValsaRaVideoEventForwarder(this.videoPlayerViewModel),
                        itemId,
                        player2,
                        ValsaRaClickForwarder(this.homeSectionViewModel, contentItem),
                        this.itemWidth,
                        composer,
                        4104,
                        0
                    )
                }
                composer.endReplaceGroup()
            } else if (contentItem is StoryListBlock) {
                // Large-image entries render through asTabLargeImageValsaRa with the block's
                // title. Click and video events go through dedicated forwarders over the section
                // and video view models.
                composer.startReplaceGroup(-428384945)
                val videoPlayerViewModelState3 by this.videoPlayerViewModel.playersState.collectAsState(
                    null,
                    composer,
                    8,
                    1
                )
                val player3 = videoPlayerViewModelState3.get(contentItem.itemId)

                showDefaultDividerForTab(index, itemWidth, composer, (itemDirty shr 3) and 14, 0)
                // A StoryListBlock must also be a NewsBlock for the story to be read here.
                val story3 = (contentItem as NewsBlock).story
                if (story3 != null) {
                    val itemId = contentItem.itemId
                    asTabLargeImageValsaRa(
                        story3,
                        contentItem.title,
                        StoryListBlockClickForwarder(this.homeSectionViewModel, contentItem),
                        StoryListBlockVideoEventForwarder(this.videoPlayerViewModel),
                        player3,
                        itemId,
                        this.itemWidth,
                        composer,
                        32776,
                        0
                    )
                }
                composer.endReplaceGroup()
            } else if (contentItem is SectionNewsBlock) {
                // Section news blocks open with a 4 dp section divider padded 24 dp above and
                // below, followed by the section header, a 16 dp gap and a carousel of the
                // section's stories.
                composer.startReplaceGroup(-427128825)
                val dividerModifier = Modifier.padding(vertical = 24.dp).fillMaxWidth(this.itemWidth)
                val dividerColor = DesignTokenColors.sectionDivider()
                HorizontalDivider(dividerModifier, 4.dp, dividerColor, composer, 48, 0)

                // The header receives the section, the section click callback, the show-more flag,
                // zero horizontal padding, the width fraction and the block's items.
                asSectionHeader(
                    contentItem.section,
                    this.onSectionClick,
                    contentItem.showMore,
                    PaddingValues(horizontal = 0.dp),
                    this.itemWidth,
                    contentItem.items,
                    composer,
                    ConfigSection.`$stable` or 0x40c00,
                    0
                )

                Spacer(Modifier.height(16.dp), composer, 6)

                // A null news list becomes an empty list, so TabCarousal always receives a list.
                // The carousel title falls back to an empty string when the section has none.
                val stories = contentItem.news.news ?: emptyList()
                // The tap forwarder captures the block and the section view model. It is built
                // anew on each recomposition.
                val onStoryTap = SectionNewsBlockStoryForwarder(contentItem, this.homeSectionViewModel)
                val sectionTitle = contentItem.news.section.title ?: ""
                TabCarousal(stories, onStoryTap, sectionTitle, this.itemWidth, composer, 8, 0)
                composer.endReplaceGroup()
            } else if (contentItem is AudioEpisodeItem) {
                // Podcast episodes pass the story's audio to showPodcastItem, or null when either
                // the story or its audio is missing, together with the player view model, a 32 dp
                // size, 24 sp text and the width fraction.
                composer.startReplaceGroup(-425320037)
                showDefaultDividerForTab(index, itemWidth, composer, (itemDirty shr 3) and 14, 0)
                val story = contentItem.story
                showPodcastItem(
                    null,
                    story?.audio,
                    this.playerViewModel,
                    32.dp,
                    24.sp,
                    this.itemWidth,
                    composer,
                    (PlayerViewModel.`$stable` shl 6) or 0x6c40,
                    1
                )
                composer.endReplaceGroup()
            } else if (contentItem is RelatedArticlesRow) {
                // Related articles draw a light divider with 24 dp of vertical padding, then a
                // single row with one equal-width column per story.
                composer.startReplaceGroup(-423695575)
                val dividerColor = DesignTokenColors.lightDivider()
                HorizontalDivider(Modifier.padding(vertical = 24.dp), 0.dp, dividerColor, composer, 6, 2)

                // Row holding the related articles side by side
                val rowModifier = Modifier.height(IntrinsicSize.Min)
                // IntrinsicSize.Min on the row makes its height the children's minimum intrinsic
                // height. Each VerticalDivider's fillMaxHeight then stretches to the tallest story
                // rather than to the whole list.
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                // To emit a layout node here, the key hash, the current composition locals and the
                // materialized modifier are captured before the node starts, so they describe this
                // node's place in the tree.
                val rowKeyHash = composer.compositeKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                val rowFactory = ComposeUiNode.Constructor
                // invalidApplier is reached only when the composer's applier is not an Applier,
                // and no node is emitted in that case.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // startReusableNode opens the node. While inserting, a new node is created from
                // ComposeUiNode.Constructor; on recomposition the existing node is reused through
                // useNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                // The updater writes the measure policy, composition locals and modifier onto the
                // node. Updater.set applies a value only while inserting or when it differs from
                // the one recorded.
                val rowUpdater = Updater<ComposeUiNode>(composer)
                rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                rowUpdater.set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is pushed to the node only on insertion or when it
                // differs from the remembered value, so the node carries the hash of its current
                // position.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, rowSetKeyHash)
                }
                rowUpdater.set(rowMaterialized, ComposeUiNode.SetModifier)
                val rowScope = RowScopeInstance
                // news may be null. In that case the row node is still emitted but has no
                // children.
                val stories = contentItem.news

                // Holds the per-story boxes and separators, so a change in the story count is
                // confined to this group.
                composer.startReplaceGroup(208169450)
                if (stories != null) {
                    // Each story gets a Box of weight 1, so n stories split the row's width
                    // equally. index2 is the story's position within this row, not its position in
                    // the feed.
                    stories.forEachIndexed { index2, newsStory ->
                        val boxModifier = with(rowScope) { Modifier.weight(1f) }
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val boxKeyHash = composer.compositeKeyHash
                        val boxLocalMap = composer.currentCompositionLocalMap
                        val boxMaterialized = composer.materializeModifier(boxModifier)
                        val boxFactory = ComposeUiNode.Constructor
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        val boxUpdater = Updater<ComposeUiNode>(composer)
                        boxUpdater.set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                        boxUpdater.set(boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val boxSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            composer.updateRememberedValue(boxKeyHash)
                            composer.apply(boxKeyHash, boxSetKeyHash)
                        }
                        boxUpdater.set(boxMaterialized, ComposeUiNode.SetModifier)
                        // The tap forwarder captures index2, the story's slot within this row.
                        asTabRelatedArticles(
                            newsStory,
                            SectionStoryIndexForwarder(this.homeSectionViewModel, index2),
                            composer,
                            8,
                            0
                        )
                        // Closes the story's box before its separator, so each divider is a
                        // sibling of the boxes inside the row.
                        composer.endNode()

                        composer.startReplaceGroup(208193693)
                        // Separators follow every story except the last. Example: three stories
                        // give boxes 0, 1 and 2 with dividers after 0 and 1, two dividers in all.
                        // A single story gets none.
                        if (index2 != stories.lastIndex) {
                            val separatorColor = DesignTokenColors.lightDivider()
                            VerticalDivider(
                                Modifier.padding(horizontal = 16.dp).fillMaxHeight().width(0.5.dp),
                                0.dp,
                                separatorColor,
                                composer,
                                6,
                                2
                            )
                        }
                        composer.endReplaceGroup()
                    }
                }
                // Closes the children group, then the row node, then this branch's group, in the
                // reverse of the order they were opened.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
            } else if (contentItem is TopicsCarouselBlock) {
                // Topic carousels pass the block's items, the section click callback, the width
                // and the section title to TopicsBlockRow. The title is empty when the section has
                // none.
                composer.startReplaceGroup(-422075949)
                showDefaultDividerForTab(index, itemWidth, composer, (itemDirty shr 3) and 14, 0)
                val sectionTitle = contentItem.section.title ?: ""
                TopicsBlockRow(
                    contentItem.items,
                    this.onSectionClick,
                    this.itemWidth,
                    sectionTitle,
                    composer,
                    8,
                    0
                )
                composer.endReplaceGroup()
            } else if (contentItem is FeaturedCarousalBlock) {
                // Featured carousels draw a carousel-coloured divider across itemWidth, then a
                // section header that uses the index-navigation flag and label configurations,
                // then a spacer whose height comes from the block.
                composer.startReplaceGroup(-421379658)
                HorizontalDivider(
                    Modifier.padding(vertical = 24.dp).fillMaxWidth(this.itemWidth),
                    0.dp,
                    DesignTokenColors.carouselDivider(),
                    composer,
                    0,
                    2
                )
                asSectionHeader(
                    contentItem.section,
                    this.onSectionClick,
                    contentItem.showIndexNavigation,
                    PaddingValues(horizontal = 0.dp),
                    this.itemWidth,
                    contentItem.labelConfigurations,
                    composer,
                    ConfigSection.`$stable` or 0x40c00,
                    0
                )
                Spacer(Modifier.height(contentItem.spacerHeight), composer, 0)
                // The click forwarder captures the feed index as well as the section view model
                // and the block. The video view model itself is passed down instead of a player
                // being looked up here.
                FeaturedCarousal(
                    contentItem.items,
                    SectionItemClickForwarder(this.homeSectionViewModel, contentItem, index),
                    this.videoPlayerViewModel,
                    this.itemWidth,
                    composer,
                    520,
                    0
                )
                composer.endReplaceGroup()
            } else if (contentItem is DefconCoverageItem) {
                // Defcon coverage entries turn the story into a Defcon model for the layout name
                // chosen from windowSizeClass. With no story they pass null, so
                // DefconCoverageValsaRa is still composed.
                composer.startReplaceGroup(-419725095)
                // A DefconCoverageItem must also be a NewsBlock for this cast to succeed.
                val newsBlock = contentItem as NewsBlock
                val sectionTitle = newsBlock.title
                // The block's own index field is used for the tap forwarder. It is separate from
                // the list position index used by the divider.
                val currentIndex = newsBlock.index
                val businessModelName = LayoutConfigMapper.layoutFor(windowSizeClass)
                val story4 = newsBlock.story
                val defconModel =
                    if (story4 != null) {
                        toDefconStoryModel(story4, businessModelName)
                    } else {
                        null
                    }
                // Like ad slots, this branch uses ShowDefaultDivider instead of the tablet
                // divider.
                ShowDefaultDivider(index, false, null, null, composer, (itemDirty shr 3) and 14, 14)
                DefconCoverageValsaRa(
                    defconModel,
                    false,
                    false,
                    SectionStoryRouteForwarder(this.homeSectionViewModel, sectionTitle, currentIndex),
                    composer,
                    8,
                    6
                )
                composer.endReplaceGroup()
            } else if (contentItem is SectionNewsSummaryBlock) {
                composer.startReplaceGroup(-418570903)
                // Summary blocks use the Material 2 Divider with the section colour, 4 dp
                // thickness, 24 dp of vertical padding and itemWidth as their span.
                Divider(
                    Modifier.padding(vertical = 24.dp).fillMaxWidth(this.itemWidth),
                    DesignTokenColors.sectionDivider(),
                    4.dp,
                    0.dp,
                    composer,
                    384,
                    8
                )

                // This header gets no section click callback, no padding values and no items, so
                // the summary header takes no section taps from this entry.
                asSectionHeader(
                    contentItem.section,
                    null,
                    false,
                    null,
                    this.itemWidth,
                    null,
                    composer,
                    ConfigSection.`$stable`,
                    23
                )

                // The carousel receives the section's stories, or an empty list when they are
                // null, plus a forwarder over the section view model and the block.
                carousel(
                    contentItem.sectionNews.news ?: emptyList(),
                    SectionTitledStoryForwarder(this.homeSectionViewModel, contentItem),
                    this.itemWidth,
                    composer,
                    8,
                    0
                )
                composer.endReplaceGroup()
            } else if (contentItem is SectionGridItem) {
                composer.startReplaceGroup(-417319154)
                // Grid items draw the tablet divider and a three-column grid of the section's
                // stories. A null news list becomes an empty grid.
                showDefaultDividerForTab(index, itemWidth, composer, (itemDirty shr 3) and 14, 0)
                verticalBlockThreeColumnGrid(
                    contentItem.sectionNews.news ?: emptyList(),
                    SectionListItemStoryForwarder(contentItem, this.homeSectionViewModel),
                    null,
                    null,
                    0.0f,
                    this.itemWidth,
                    composer,
                    8,
                    28
                )
                composer.endReplaceGroup()
            } else if (contentItem is SectionListItem) {
                composer.startReplaceGroup(-416166512)
                // List items draw the tablet divider and a two-column grid of the section's
                // stories, using the same empty-list fallback.
                showDefaultDividerForTab(index, itemWidth, composer, (itemDirty shr 3) and 14, 0)
                verticalBlockTwoColumnGrid(
                    contentItem.sectionNews.news ?: emptyList(),
                    SectionGridItemStoryForwarder(contentItem, this.homeSectionViewModel),
                    null,
                    null,
                    this.itemWidth,
                    composer,
                    8,
                    12
                )
                composer.endReplaceGroup()
            } else if (contentItem is SectionListBlock) {
                // Sponsored list blocks draw a 4 dp section divider with 12 dp of vertical
                // padding, then a header whose show-more flag is the block's showTitle.
                composer.startReplaceGroup(-414946259)
                val dividerModifier = Modifier.padding(vertical = 12.dp).fillMaxWidth(this.itemWidth)
                val dividerColor = DesignTokenColors.sectionDivider()
                HorizontalDivider(dividerModifier, 4.dp, dividerColor, composer, 48, 0)

                val section = contentItem.section
                val button = contentItem.showTitle
                val items = contentItem.items

                asSectionHeader(
                    section,
                    onSectionClick,
                    button,
                    PaddingValues(horizontal = 0.dp),
                    itemWidth,
                    items,
                    composer,
                    ConfigSection.`$stable` or 0x40c00,
                    0
                )
                // Vertical padding of 10 dp on each side gives this otherwise empty spacer 20 dp
                // of height across itemWidth.
                Spacer(Modifier.padding(vertical = 10.dp).fillMaxWidth(this.itemWidth), composer, 0)

                // A null ticker list skips this loop. showDivider selects the layout of every
                // entry: true gives the vertical sponsored item and false the horizontal one. The
                // two layouts use different group keys, so flipping the flag rebuilds each entry.
                contentItem.tickers?.forEachIndexed { index3, newsStory2 ->
                    if (contentItem.showDivider) {
                        composer.startReplaceGroup(-2127242295)
                        // The whole entry is clickable across itemWidth. Its handler captures the
                        // section view model, this story and the block.
                        val itemModifier = Modifier
                            .clickable(
                                onClick = SponsoredStoryClickHandler(homeSectionViewModel, newsStory2, contentItem)
                            )
                            .fillMaxWidth(this.itemWidth)
                        // A missing headline, section route or primary image link falls back to an
                        // empty string before reaching the item.
                        val headline = newsStory2.headline ?: ""
                        val route = contentItem.sectionRoute ?: ""
                        val link = newsStory2.images?.primary?.link ?: ""
                        // The boolean near the end of the call is true only for the last ticker.
                        // Example: with three tickers, only index 2 passes true.
                        VerticalSponsoredStoryItem(
                            itemModifier,
                            headline,
                            route,
                            link,
                            false,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            index3 == contentItem.tickers.size - 1,
                            composer,
                            0,
                            0,
                            4080
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2126020213)
                        val itemModifier = Modifier
                            .clickable(
                                onClick = SponsoredListStoryClickHandler(homeSectionViewModel, newsStory2, contentItem)
                            )
                            .fillMaxWidth(this.itemWidth)
                        // Same fallbacks as in the vertical variant. A different click handler
                        // class is wired here.
                        val headline = newsStory2.headline ?: ""
                        val route = contentItem.sectionRoute ?: ""
                        val link = newsStory2.images?.primary?.link ?: ""
                        HorizontalSponsoredStoryItem(
                            itemModifier,
                            headline,
                            route,
                            link,
                            null,
                            false,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            index3 == contentItem.tickers.size - 1,
                            composer,
                            0,
                            0,
                            8176
                        )
                        composer.endReplaceGroup()
                    }
                    composer.startReplaceGroup(263819179)
                    // divider between consecutive items
                    if (index3 != contentItem.tickers.size - 1) {
                        // A 1 dp list-coloured line with 8 dp above and below, so n tickers
                        // produce n minus 1 dividers.
                        HorizontalDivider(
                            Modifier.padding(vertical = 8.dp).fillMaxWidth(this.itemWidth),
                            1.dp,
                            DesignTokenColors.listDivider(),
                            composer,
                            48,
                            0
                        )
                    }
                    composer.endReplaceGroup()
                }

                // Closes this branch's group after every ticker entry and divider group has
                // closed.
                composer.endReplaceGroup()
            } else if (contentItem is TwoValsaRa) {
                // Paired stories: story fills the left side and leadStory the right. A
                // tertiary-colour 1 dp divider comes first, with 32 dp start, 8 dp top and 16 dp
                // end padding.
                composer.startReplaceGroup(-410790337)
                val newsBlock = contentItem as NewsBlock

                val leftStory = newsBlock.story
                val rightStory = newsBlock.leadStory
                val spacerModifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 16.dp)
                HorizontalDivider(
                    spacerModifier,
                    1.dp,
                    ColorSchemeBridge.tertiary(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`)),
                    composer,
                    48,
                    0
                )

                // Without a right story, the block falls back to a single story. If the left story
                // is also null, only the divider is drawn.
                if (rightStory == null) {
                    composer.startReplaceGroup(-410542771)
                    if (leftStory != null) {
                        val title = newsBlock.title
                        // The video event mapper is built anew on each recomposition, while the
                        // tap callback below is remembered.
                        val mapper = SectionStoryCallback(videoPlayerViewModel)
                        composer.startReplaceGroup(263861945)
                        // The callback is rebuilt when onEvent, the item or adsLoadedState reports
                        // a change. Because or is used, all three changed calls always run and
                        // each keeps its slot.
                        val invalid = composer.changed(onEvent) or
                            (((itemDirty and 896) xor 384) > 256 && composer.changed(contentItem) || (itemDirty and 384) == 256) or
                            composer.changed(adsLoadedState)
                        var callback = composer.rememberedValue()
                        if (invalid || callback === Composer.Empty) {
                            callback = StoryTapCallbackPrimary(onEvent, contentItem, adsLoadedState)
                            composer.updateRememberedValue(callback)
                        }
                        composer.endReplaceGroup()
                        // The trailing composable lambda is remembered with a fixed key and wraps
                        // the item, so its content can refresh without a new lambda instance.
                        asVerticalValsaRaWithoutImageTop(
                            leftStory,
                            mapper,
                            title,
                            callback as Function1<NewsStory, Unit>,
                            0L,
                            rememberComposableLambda(1904467617, true, TwoStorySingleContent(contentItem), composer, 54),
                            composer,
                            196616,
                            8
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    // With both stories present, the row's 16 dp spacing sits between its three
                    // children (left box, divider, right box), giving 32 dp of gaps in all.
                    composer.startReplaceGroup(-409420633)
                    // Row laying out the two stories side by side
                    val rowModifier = Modifier.fillMaxWidth().padding(start = 16.dp)
                    val rowArrangement = Arrangement.spacedBy(16.dp)
                    val rowPolicy = rowMeasurePolicy(rowArrangement, Alignment.Top, composer, 6)
                    val rowKeyHash = composer.compositeKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    val rowFactory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<ComposeUiNode>(composer)
                    rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    rowUpdater.set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, rowSetKeyHash)
                    }
                    rowUpdater.set(rowMaterialized, ComposeUiNode.SetModifier)
                    val rowScope = RowScopeInstance

                    // Left box of weight 1. It shares the width left after the divider and spacing
                    // equally with the right box.
                    val leftBoxModifier = with(rowScope) { Modifier.weight(1f) }
                    val leftBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val leftBoxKeyHash = composer.compositeKeyHash
                    val leftBoxLocalMap = composer.currentCompositionLocalMap
                    val leftBoxMaterialized = composer.materializeModifier(leftBoxModifier)
                    val leftBoxFactory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(leftBoxFactory)
                    } else {
                        composer.useNode()
                    }
                    val leftBoxUpdater = Updater<ComposeUiNode>(composer)
                    leftBoxUpdater.set(leftBoxPolicy, ComposeUiNode.SetMeasurePolicy)
                    leftBoxUpdater.set(leftBoxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val leftBoxSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != leftBoxKeyHash) {
                        composer.updateRememberedValue(leftBoxKeyHash)
                        composer.apply(leftBoxKeyHash, leftBoxSetKeyHash)
                    }
                    leftBoxUpdater.set(leftBoxMaterialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-1951406208)
                    // A null left story still leaves its weighted box in place, so the right story
                    // keeps only half of the width.
                    if (leftStory != null) {
                        val title2 = newsBlock.title
                        val mapper2 = VideoEventRelay(videoPlayerViewModel)
                        composer.startReplaceGroup(-1951397974)
                        val invalid2 = composer.changed(onEvent) or
                            (((itemDirty and 896) xor 384) > 256 && composer.changed(contentItem) || (itemDirty and 384) == 256) or
                            composer.changed(adsLoadedState)
                        var callback3 = composer.rememberedValue()
                        if (invalid2 || callback3 === Composer.Empty) {
                            callback3 = StoryTapCallbackSecondary(onEvent, contentItem, adsLoadedState)
                            composer.updateRememberedValue(callback3)
                        }
                        composer.endReplaceGroup()
                        asVerticalValsaRaWithoutImageTop(
                            leftStory,
                            mapper2,
                            title2,
                            callback3 as Function1<NewsStory, Unit>,
                            0L,
                            rememberComposableLambda(-314671276, true, TwoStoryLeftContent(contentItem), composer, 54),
                            composer,
                            196616,
                            8
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the left box before the divider, so the divider is the row's second
                    // child.
                    composer.endNode()

                    // The divider is fixed at 220 dp with 16 dp padding at top and bottom, leaving
                    // a visible line of 188 dp.
                    VerticalDivider(
                        Modifier.height(220.dp).padding(top = 16.dp, bottom = 16.dp),
                        1.dp,
                        ColorSchemeBridge.tertiary(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`)),
                        composer,
                        54,
                        0
                    )

                    val rightBoxModifier = with(rowScope) { Modifier.weight(1f) }
                    val rightBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val rightBoxKeyHash = composer.compositeKeyHash
                    val rightBoxLocalMap = composer.currentCompositionLocalMap
                    val rightBoxMaterialized = composer.materializeModifier(rightBoxModifier)
                    val rightBoxFactory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rightBoxFactory)
                    } else {
                        composer.useNode()
                    }
                    val rightBoxUpdater = Updater<ComposeUiNode>(composer)
                    rightBoxUpdater.set(rightBoxPolicy, ComposeUiNode.SetMeasurePolicy)
                    rightBoxUpdater.set(rightBoxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val rightBoxSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rightBoxKeyHash) {
                        composer.updateRememberedValue(rightBoxKeyHash)
                        composer.apply(rightBoxKeyHash, rightBoxSetKeyHash)
                    }
                    rightBoxUpdater.set(rightBoxMaterialized, ComposeUiNode.SetModifier)
                    // rightStory is non-null on this path, so the right box always renders a
                    // story.
                    val title3 = newsBlock.title
                    val mapper3 = VideoEventNotifier(videoPlayerViewModel)
                    composer.startReplaceGroup(-1951350034)
                    val invalid3 = composer.changed(onEvent) or
                        (((itemDirty and 896) xor 384) > 256 && composer.changed(contentItem) || (itemDirty and 384) == 256) or
                        composer.changed(adsLoadedState)
                    var callback5 = composer.rememberedValue()
                    if (invalid3 || callback5 === Composer.Empty) {
                        // Each side has its own callback class and remembered slot, so the left
                        // and right taps can be told apart.
                        callback5 = StoryTapCallbackIndexed(onEvent, contentItem, adsLoadedState)
                        composer.updateRememberedValue(callback5)
                    }
                    composer.endReplaceGroup()
                    asVerticalValsaRaWithoutImageTop(
                        rightStory,
                        mapper3,
                        title3,
                        callback5 as Function1<NewsStory, Unit>,
                        0L,
                        rememberComposableLambda(-750945334, true, TwoStoryRightContent(contentItem), composer, 54),
                        composer,
                        196616,
                        8
                    )
                    // The first endNode closes the right box and the second closes the row.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else if (contentItem is StoryCarouselItem) {
                composer.startReplaceGroup(-406158658)
                val newsBlock = contentItem as NewsBlock

                val leftStory = newsBlock.story
                val rightStory = newsBlock.leadStory

                // Same single-versus-pair rule as TwoValsaRa, except that this layout uses
                // asVerticalValsaRa and has no divider above it.
                if (rightStory == null) {
                    composer.startReplaceGroup(-406082243)
                    if (leftStory != null) {
                        val title = newsBlock.title
                        // As with the paired layout above, the mapper is fresh on each pass and
                        // only the tap callback is remembered.
                        val mapper = VideoPlayerEventHandler(videoPlayerViewModel)
                        composer.startReplaceGroup(264006329)
                        val invalid = composer.changed(onEvent) or
                            (((itemDirty and 896) xor 384) > 256 && composer.changed(contentItem) || (itemDirty and 384) == 256) or
                            composer.changed(adsLoadedState)
                        var callback6 = composer.rememberedValue()
                        if (invalid || callback6 === Composer.Empty) {
                            callback6 = NewsStoryClickHandler(onEvent, contentItem, adsLoadedState)
                            composer.updateRememberedValue(callback6)
                        }
                        composer.endReplaceGroup()
                        // asVerticalValsaRa takes no timestamp argument before its composable
                        // lambda, unlike the WithoutImageTop variant used above.
                        asVerticalValsaRa(
                            leftStory,
                            mapper,
                            title,
                            callback6 as Function1<NewsStory, Unit>,
                            rememberComposableLambda(496682853, true, ItemsSectionContent(contentItem), composer, 54),
                            composer,
                            24584,
                            0
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-404955207)
                    // Row laying out the two stories side by side
                    val rowModifier = Modifier.fillMaxWidth().padding(start = 16.dp)
                    // Unlike TwoValsaRa, there is no spacing or divider between the boxes. The
                    // two halves touch.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKeyHash = composer.compositeKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    val rowFactory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<ComposeUiNode>(composer)
                    rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    rowUpdater.set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, rowSetKeyHash)
                    }
                    rowUpdater.set(rowMaterialized, ComposeUiNode.SetModifier)
                    val rowScope = RowScopeInstance

                    // Left half, weight 1. With no spacing, the two weighted boxes split the row
                    // width exactly in half.
                    val leftBoxModifier = with(rowScope) { Modifier.weight(1f) }
                    val leftBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val leftBoxKeyHash = composer.compositeKeyHash
                    val leftBoxLocalMap = composer.currentCompositionLocalMap
                    val leftBoxMaterialized = composer.materializeModifier(leftBoxModifier)
                    val leftBoxFactory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(leftBoxFactory)
                    } else {
                        composer.useNode()
                    }
                    val leftBoxUpdater = Updater<ComposeUiNode>(composer)
                    leftBoxUpdater.set(leftBoxPolicy, ComposeUiNode.SetMeasurePolicy)
                    leftBoxUpdater.set(leftBoxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val leftBoxSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != leftBoxKeyHash) {
                        composer.updateRememberedValue(leftBoxKeyHash)
                        composer.apply(leftBoxKeyHash, leftBoxSetKeyHash)
                    }
                    leftBoxUpdater.set(leftBoxMaterialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-1951264279)
                    // A null left story leaves its half empty while the right story still renders.
                    if (leftStory != null) {
                        val title2 = newsBlock.title
                        val mapper2 = TwoStoryListFirstVideoEventForwarder(videoPlayerViewModel)
                        composer.startReplaceGroup(-1951255766)
                        val invalid2 = composer.changed(onEvent) or
                            (((itemDirty and 896) xor 384) > 256 && composer.changed(contentItem) || (itemDirty and 384) == 256) or
                            composer.changed(adsLoadedState)
                        var callback7 = composer.rememberedValue()
                        if (invalid2 || callback7 === Composer.Empty) {
                            callback7 = TwoStoryListFirstStoryOpener(onEvent, contentItem, adsLoadedState)
                            composer.updateRememberedValue(callback7)
                        }
                        composer.endReplaceGroup()
                        asVerticalValsaRa(
                            leftStory,
                            mapper2,
                            title2,
                            callback7 as Function1<NewsStory, Unit>,
                            rememberComposableLambda(-160935336, true, SectionContentComposable1(contentItem), composer, 54),
                            composer,
                            24584,
                            0
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the left box so that the right box becomes the row's second child.
                    composer.endNode()

                    val rightBoxModifier = with(rowScope) { Modifier.weight(1f) }
                    val rightBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val rightBoxKeyHash = composer.compositeKeyHash
                    val rightBoxLocalMap = composer.currentCompositionLocalMap
                    val rightBoxMaterialized = composer.materializeModifier(rightBoxModifier)
                    val rightBoxFactory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rightBoxFactory)
                    } else {
                        composer.useNode()
                    }
                    val rightBoxUpdater = Updater<ComposeUiNode>(composer)
                    rightBoxUpdater.set(rightBoxPolicy, ComposeUiNode.SetMeasurePolicy)
                    rightBoxUpdater.set(rightBoxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val rightBoxSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rightBoxKeyHash) {
                        composer.updateRememberedValue(rightBoxKeyHash)
                        composer.apply(rightBoxKeyHash, rightBoxSetKeyHash)
                    }
                    rightBoxUpdater.set(rightBoxMaterialized, ComposeUiNode.SetModifier)
                    val title3 = newsBlock.title
                    val mapper3 = TwoStoryListSecondVideoEventForwarder(videoPlayerViewModel)
                    composer.startReplaceGroup(-1951216466)
                    val invalid3 = composer.changed(onEvent) or
                        (((itemDirty and 896) xor 384) > 256 && composer.changed(contentItem) || (itemDirty and 384) == 256) or
                        composer.changed(adsLoadedState)
                    var callback5 = composer.rememberedValue()
                    if (invalid3 || callback5 === Composer.Empty) {
                        callback5 = TwoStoryListSecondStoryOpener(onEvent, contentItem, adsLoadedState)
                        composer.updateRememberedValue(callback5)
                    }
                    composer.endReplaceGroup()
                    // Renders the right story with its own forwarder, remembered opener and slot
                    // lambda.
                    asVerticalValsaRa(
                        rightStory,
                        mapper3,
                        title3,
                        callback5 as Function1<NewsStory, Unit>,
                        rememberComposableLambda(-1948712498, true, SectionContentComposable2(contentItem), composer, 54),
                        composer,
                        24584,
                        0
                    )
                    // Closes the right box and then the row.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else if (contentItem is LeadValsaRa) {
                composer.startReplaceGroup(-402032403)
                // Row: lead story on the left, two stacked stories on the right
                val rowModifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(start = 16.dp)
                // IntrinsicSize.Min gives the row a height derived from its children, and the
                // right column's weighted boxes split that height.
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val rowKeyHash = composer.compositeKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                val rowFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                val rowUpdater = Updater<ComposeUiNode>(composer)
                rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                rowUpdater.set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, rowSetKeyHash)
                }
                rowUpdater.set(rowMaterialized, ComposeUiNode.SetModifier)
                val rowScope = RowScopeInstance

                // Only the lead story on the left receives a player. The two stacked stories on
                // the right are drawn without one.
                val videoPlayerViewModelState by this.videoPlayerViewModel.playersState.collectAsState(
                    null,
                    composer,
                    8,
                    1
                )
                val player = videoPlayerViewModelState.get(contentItem.itemId)

                val leftBoxModifier = with(rowScope) { Modifier.weight(1f) }
                val leftBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val leftBoxKeyHash = composer.compositeKeyHash
                val leftBoxLocalMap = composer.currentCompositionLocalMap
                val leftBoxMaterialized = composer.materializeModifier(leftBoxModifier)
                val leftBoxFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(leftBoxFactory)
                } else {
                    composer.useNode()
                }
                val leftBoxUpdater = Updater<ComposeUiNode>(composer)
                leftBoxUpdater.set(leftBoxPolicy, ComposeUiNode.SetMeasurePolicy)
                leftBoxUpdater.set(leftBoxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val leftBoxSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != leftBoxKeyHash) {
                    composer.updateRememberedValue(leftBoxKeyHash)
                    composer.apply(leftBoxKeyHash, leftBoxSetKeyHash)
                }
                leftBoxUpdater.set(leftBoxMaterialized, ComposeUiNode.SetModifier)
                // Same requirement: a LeadValsaRa must be a NewsBlock.
                val newsBlock = contentItem as NewsBlock

                val leftStory = newsBlock.story
                composer.startReplaceGroup(-1951161726)
                if (leftStory != null) {
                    val title = newsBlock.title
                    val itemId = contentItem.itemId
                    val mapper = LeadValsaRaFirstVideoEventForwarder(videoPlayerViewModel)
                    composer.startReplaceGroup(-1951148293)
                    val invalid = composer.changed(onEvent) or
                        (((itemDirty and 896) xor 384) > 256 && composer.changed(contentItem) || (itemDirty and 384) == 256) or
                        composer.changed(adsLoadedState)
                    var callback2 = composer.rememberedValue()
                    if (invalid || callback2 === Composer.Empty) {
                        callback2 = LeadValsaRaFirstStoryOpener(onEvent, contentItem, adsLoadedState)
                        composer.updateRememberedValue(callback2)
                    }
                    composer.endReplaceGroup()
                    // The lead story uses the image-on-top layout with its itemId, the looked-up
                    // player and a remembered slot lambda built from the item.
                    asVerticalValsaRaImageTop(
                        leftStory,
                        mapper,
                        title,
                        callback2 as Function1<NewsStory, Unit>,
                        0L,
                        itemId,
                        player,
                        rememberComposableLambda(-1048480588, true, SectionContentComposable3(contentItem), composer, 54),
                        composer,
                        14680072,
                        8
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()

                // Right half: a Column of weight 1. Its two children each take weight 1 of its
                // height, so each stacked story gets half the row height.
                val columnModifier = with(rowScope) { Modifier.weight(1f) }
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compositeKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(columnModifier)
                val columnFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater<ComposeUiNode>(composer)
                columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                columnUpdater.set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val columnSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, columnSetKeyHash)
                }
                columnUpdater.set(columnMaterialized, ComposeUiNode.SetModifier)
                val columnScope = ColumnScopeInstance

                val topBoxModifier = with(columnScope) { Modifier.weight(1f) }
                val topBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val topBoxKeyHash = composer.compositeKeyHash
                val topBoxLocalMap = composer.currentCompositionLocalMap
                val topBoxMaterialized = composer.materializeModifier(topBoxModifier)
                val topBoxFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(topBoxFactory)
                } else {
                    composer.useNode()
                }
                val topBoxUpdater = Updater<ComposeUiNode>(composer)
                topBoxUpdater.set(topBoxPolicy, ComposeUiNode.SetMeasurePolicy)
                topBoxUpdater.set(topBoxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val topBoxSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != topBoxKeyHash) {
                    composer.updateRememberedValue(topBoxKeyHash)
                    composer.apply(topBoxKeyHash, topBoxSetKeyHash)
                }
                topBoxUpdater.set(topBoxMaterialized, ComposeUiNode.SetModifier)
                // The top slot shows leadStory and the bottom slot shows secondStory. Either may
                // be null, which leaves its half empty.
                val leftStory2 = newsBlock.leadStory
                composer.startReplaceGroup(104224010)
                if (leftStory2 != null) {
                    val title4 = newsBlock.title
                    val mapper3 = LeadValsaRaSecondVideoEventForwarder(videoPlayerViewModel)
                    composer.startReplaceGroup(104232466)
                    val invalid4 = composer.changed(onEvent) or
                        (((itemDirty and 896) xor 384) > 256 && composer.changed(contentItem) || (itemDirty and 384) == 256) or
                        composer.changed(adsLoadedState)
                    var callback5 = composer.rememberedValue()
                    if (invalid4 || callback5 === Composer.Empty) {
                        callback5 = LeadValsaRaSecondStoryOpener(onEvent, contentItem, adsLoadedState)
                        composer.updateRememberedValue(callback5)
                    }
                    composer.endReplaceGroup()
                    // The stacked stories pass null for the slot content, so nothing extra is
                    // drawn beneath them.
                    asVerticalValsaRaWithoutImageTop(
                        leftStory2,
                        mapper3,
                        title4,
                        callback5 as Function1<NewsStory, Unit>,
                        0L,
                        null,
                        composer,
                        8,
                        24
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()

                val bottomBoxModifier = with(columnScope) { Modifier.weight(1f) }
                val bottomBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val bottomBoxKeyHash = composer.compositeKeyHash
                val bottomBoxLocalMap = composer.currentCompositionLocalMap
                val bottomBoxMaterialized = composer.materializeModifier(bottomBoxModifier)
                val bottomBoxFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(bottomBoxFactory)
                } else {
                    composer.useNode()
                }
                val bottomBoxUpdater = Updater<ComposeUiNode>(composer)
                bottomBoxUpdater.set(bottomBoxPolicy, ComposeUiNode.SetMeasurePolicy)
                bottomBoxUpdater.set(bottomBoxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val bottomBoxSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != bottomBoxKeyHash) {
                    composer.updateRememberedValue(bottomBoxKeyHash)
                    composer.apply(bottomBoxKeyHash, bottomBoxSetKeyHash)
                }
                bottomBoxUpdater.set(bottomBoxMaterialized, ComposeUiNode.SetModifier)
                val leftStory3 = newsBlock.secondStory
                composer.startReplaceGroup(104248170)
                if (leftStory3 != null) {
                    val title5 = newsBlock.title
                    val mapper4 = LeadValsaRaThirdVideoEventForwarder(videoPlayerViewModel)
                    composer.startReplaceGroup(104256626)
                    val invalid5 = composer.changed(onEvent) or
                        (((itemDirty and 896) xor 384) > 256 && composer.changed(contentItem) || (itemDirty and 384) == 256) or
                        composer.changed(adsLoadedState)
                    var callback9 = composer.rememberedValue()
                    if (invalid5 || callback9 === Composer.Empty) {
                        callback9 = LeadValsaRaThirdStoryOpener(onEvent, contentItem, adsLoadedState)
                        composer.updateRememberedValue(callback9)
                    }
                    composer.endReplaceGroup()
                    asVerticalValsaRaWithoutImageTop(
                        leftStory3,
                        mapper4,
                        title5,
                        callback9 as Function1<NewsStory, Unit>,
                        0L,
                        null,
                        composer,
                        8,
                        24
                    )
                }
                composer.endReplaceGroup()
                // Three closes in order: the bottom box, the column and the row.
                composer.endNode()
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                // Any other HomeItem type renders nothing. It still opens and closes a group, so
                // the outer group structure stays the same for every type.
                composer.startReplaceGroup(-398399823)
                composer.endReplaceGroup()
            }
            // Closes the outer type-switch group opened before the branches.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping, the composer keeps this entry's previous content and moves past its
            // groups without running the body.
            composer.skipToGroupEnd()
        }
    }
}
