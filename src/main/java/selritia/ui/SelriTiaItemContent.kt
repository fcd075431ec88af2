/*
 * Draws one row of a lazy list of post entries. The row index picks an entry from the shared UI
 * state, and a single `when` on the entry's model type chooses the composable for it. Everything
 * the rows need is captured once in the constructor, so the list calls the same instance for every
 * index. Plain rows go straight to components. Key-highlight rows and read-more buttons send
 * actions to the shared view model. Social and HTML embeds fetch a web view container from a
 * per-kind view model during composition and wrap it in padding; embed loads write `layoutState`,
 * and most colours switch on `flagState`.
 */
package selritia.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import com.sylavel.selritia.ui.uimodels.BasicWevViewUiModel
import com.sylavel.selritia.ui.uimodels.BylineFullDetailUiModel
import com.sylavel.selritia.ui.uimodels.CricVizWebViewUiModel
import com.sylavel.selritia.ui.uimodels.ETWebViewUiModel
import com.sylavel.selritia.ui.uimodels.FacebookViewWebViewUiModel
import com.sylavel.selritia.ui.uimodels.HeadlineUiModel
import com.sylavel.selritia.ui.uimodels.HeroAnimationUiModel
import com.sylavel.selritia.ui.uimodels.HeroCodeSportVideoUiModel
import com.sylavel.selritia.ui.uimodels.HeroImageUiModel
import com.sylavel.selritia.ui.uimodels.HeroNCAImageUiModel
import com.sylavel.selritia.ui.uimodels.HeroNCAVideoUiModel
import com.sylavel.selritia.ui.uimodels.HeroONRVideoUiModel
import com.sylavel.selritia.ui.uimodels.HeroTAUSImageUiModel
import com.sylavel.selritia.ui.uimodels.HeroTausVideoUiModel
import com.sylavel.selritia.ui.uimodels.InstagramWebViewUiModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightDateTimeUiModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightEventUiModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightHeadlineUIModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightShowMoreLessButtonUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyBasicUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyETEUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyFacebookUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyHtmlParagraphUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyImageUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyInstagramUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyTickTokUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyTwitterUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyYouTubeUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaCodSportsBodyVideoUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryTimeLineUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaGoogleAdsUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaJoinConversationUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaNCABodyVideoUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaONRBodyVideoUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaPostShareButtonUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaTausBodyVideoUiModel
import com.sylavel.selritia.ui.uimodels.CalviNexImageUiModel
import com.sylavel.selritia.ui.uimodels.CalviNexVideoUiModel
import com.sylavel.selritia.ui.uimodels.LiveKickerUiModel
import com.sylavel.selritia.ui.uimodels.RouteUiModel
import com.sylavel.selritia.ui.uimodels.SportIconsUiModel
import com.sylavel.selritia.ui.uimodels.StandFirstUiModel
import com.sylavel.selritia.ui.uimodels.TickTokWebViewUiModel
import com.sylavel.selritia.ui.uimodels.TwitterWebViewUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.selritia.ui.uimodels.YouTubeWebViewUiModel
import com.sylavel.selritia.viewmodels.BasicWebViewViewModel
import com.sylavel.selritia.viewmodels.ETembedWebViewViewModel
import com.sylavel.selritia.viewmodels.FacebookWebViewViewModel
import com.sylavel.selritia.viewmodels.InstagramWebViewViewModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import com.sylavel.selritia.viewmodels.TickTokWebViewViewModel
import com.sylavel.selritia.viewmodels.TwitterWebViewViewModel
import com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel
import com.sylavel.videos.ui.compose.InlineVideoItem
import com.sylavel.videos.ui.viewholders.InlineVideoViewHolderCompose
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import selritia.R
import selritia.ui.components.BlogEntryContainer
import selritia.ui.component.HeadlineRow
import selritia.ui.component.HeroAnimationContentRow
import selritia.ui.components.HeroCodeSportVideo
import selritia.ui.components.HeroImage
import selritia.ui.components.HeroNcaImage
import selritia.ui.component.HeroONRVideoContentRow
import selritia.ui.component.HeroTAUSImageContentRow
import selritia.ui.components.HtmlParagraph
import selritia.ui.components.JoinConversation
import selritia.ui.components.CalviNexImage
import selritia.ui.components.LiveKicker
import selritia.ui.components.NcaVideo
import selritia.ui.components.RouteRow
import selritia.ui.components.StandFirst
import selritia.ui.component.TimelineContainer
import app.selritia.SelriTiaAction
import app.selritia.SelriTiaUiState
import selritia.ui.theme.HighlightsHeadingColor
import selritia.ui.theme.LocalSelriTiaColors
import selritia.ui.theme.LocalSelriTiaComposables
import selritia.ui.theme.LocalSelriTiaTypography
import selritia.ui.theme.byline
import selritia.ui.theme.googleAd
import webview.CustomWebView
import selritia.utils.CricVizHtmlBuilder
import selritia.utils.ImageAspectRatio
import selritia.utils.TimeFormatter
import selritia.utils.contentHorizontalPadding
import app.videos.viewmodels.VideoPlaybackViewModel

/**
 * Holds the callbacks, view models, state holders and colours that every row shares. `invoke`
 * takes a LazyItemScope and an index, so it is called from inside a lazy list item builder.
 * `uiState` is read on each call, so a new entries list is picked up when the row recomposes.
 * `flagState` and `layoutState` are shared mutable flags. Reading the first during composition
 * makes a row recompose when it flips. Embed loads write the second through their `onLoad`
 * callbacks.
 */
internal class SelriTiaItemContent(
    private val uiState: State<SelriTiaUiState>,
    private val horizontalPadding: Dp,
    private val onImageClick: (String, String) -> Unit,
    private val onVideoClick: (String?, String?, String?, String?, String?, String?) -> Unit,
    private val isFirstItemHighlighted: Boolean,
    private val listState: LazyListState,
    private val lifecycleOwner: LifecycleOwner,
    private val singleVideoViewModel: SingleVideoPlayerConfigViewModel,
    private val videoEventHandler: (String?, String?, String?) -> Unit,
    private val videoPlaybackViewModel: VideoPlaybackViewModel,
    private val ncaVideoColor: Color?,
    private val twitterViewModel: TwitterWebViewViewModel,
    private val context: Context,
    private val instagramViewModel: InstagramWebViewViewModel,
    private val youTubeViewModel: YouTubeWebViewViewModel,
    private val facebookViewModel: FacebookWebViewViewModel,
    private val etembedViewModel: ETembedWebViewViewModel,
    private val tickTokViewModel: TickTokWebViewViewModel,
    private val highlightColor: Color,
    private val basicViewModel: BasicWebViewViewModel,
    private val flagState: MutableState<Boolean>,
    private val onInlineVideoEvent: (UIModel, InlineVideoViewHolderCompose) -> Unit,
    private val onPostLine: (String, String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val selriTiaViewModel: SelriTiaViewModel,
    private val layoutState: MutableState<Boolean>,
    private val shareLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val joinConversationClick: () -> Unit
) {

    // Renders the entry at `index` of `uiState.value.entries`. Because the state is read inside
    // composition, a new state value makes this row recompose. Only the matching branch emits
    // anything. A model type with no branch falls to the empty `else` at the end and takes no
    // space. Several branches return early in effect: when a web view is null or a show flag is
    // false, the row can be zero height.
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // The cast throws ClassCastException when the entry is not a UIModel, and an index at or
        // past the list's size throws before the cast is reached. Callers must pass an index that
        // is valid for the entries list as it stands during this composition.
        val uiModel = uiState.value.entries[index] as UIModel

        // The first matching `is` branch wins. A model type that is a subtype of an earlier listed
        // type would therefore take that earlier branch, so branch order matters if the model
        // classes ever share a hierarchy.
        when (uiModel) {

            is RouteUiModel -> RouteRow(
                routeSlug = uiModel.routeSlug,
            )

            is LiveKickerUiModel -> {
                // When `shouldShowLiveKicker` is false nothing is emitted, so the list item has
                // zero height rather than an empty padded strip.
                if (uiModel.shouldShowLiveKicker) {
                    // The label is the fixed text "Live", and `lastUpdateAt` is passed as is. The
                    // 24 dp start padding is wider than the 8 dp used on the other three sides.
                    LiveKicker(
                        "Live",
                        uiModel.lastUpdateAt,
                        Modifier
                            .padding(
                                start = 24.dp,
                                top = 8.dp,
                                end = 8.dp,
                                bottom = 8.dp
                            ),
                        if (flagState.value) {
                            // A true `flagState` picks the dark kicker colour and false picks the
                            // normal one. The flag is read during composition, so flipping it
                            // recomposes this row with the other colour.
                            LocalSelriTiaColors.current.liveKickerColorDark
                        } else {
                            LocalSelriTiaColors.current.liveKickerColor
                        },
                    )
                }
            }

            is HeadlineUiModel -> HeadlineRow(
                uiModel.headline,
                horizontalPadding
            )

            is StandFirstUiModel -> StandFirst(
                uiModel.standFirst
            )

            is BylineFullDetailUiModel -> {
                // The byline composable comes from a composition local, so whatever the
                // surrounding composition provides decides how it is drawn. `byline` returns a
                // composable function, which is invoked at once with no arguments.
                // `flagState.value` is passed in as read at this composition.
                LocalSelriTiaComposables.current.byline(
                    uiModel,
                    flagState.value
                ).invoke()
            }

            is HeroAnimationUiModel -> {
                // Image width and height from the model go to the row unchanged, next to the URL
                // and caption.
                HeroAnimationContentRow(
                    imageUrl = uiModel.imageUrl,
                    imageCaption = uiModel.imageCaption,
                    imageWidth = uiModel.imageWidth,
                    imageHeight = uiModel.imageHeight,
                )
            }

            is HeroImageUiModel -> {
                // The same HeroImage component is used again for body images further down. Taps go
                // to the shared `onImageClick`, which takes two strings.
                HeroImage(
                    imageUrl = uiModel.imageUrl,
                    imageCaption = uiModel.imageCaption,
                    captionCameraIconCode = uiModel.captionCameraIconCode,
                    onImageClick = onImageClick,
                )
            }

            is HeroNCAImageUiModel -> {
                // Unlike HeroImage, this component gets no camera icon code, only the URL, caption
                // and click callback.
                HeroNcaImage(
                    imageUrl = uiModel.imageUrl,
                    imageCaption = uiModel.imageCaption,
                    onImageClick = onImageClick,
                )
            }

            is HeroTAUSImageUiModel -> {
                HeroTAUSImageContentRow(
                    imageUrl = uiModel.imageUrl,
                    imageCaption = uiModel.imageCaption,
                    onImageClick = onImageClick,
                )
            }

            is HeroONRVideoUiModel -> {
                // A null `videoDuration` is formatted as 0L, so a missing duration shows whatever
                // TimeFormatter prints for zero rather than hiding the label. The caption, image
                // URL, id, title and origin are passed by position before `onVideoClick`, so their
                // order must match the component's parameter order.
                HeroONRVideoContentRow(
                    uiModel.caption,
                    TimeFormatter.formatDuration(uiModel.videoDuration ?: 0L),
                    uiModel.imageUrl,
                    uiModel.videoId,
                    uiModel.videoTitle,
                    uiModel.origin,
                    onVideoClick
                )
            }

            is HeroCodeSportVideoUiModel -> {
                // This uses the same argument order and the same zero fallback for a missing
                // duration as the row above. Play taps go through the same `onVideoClick`
                // callback.
                HeroCodeSportVideo(
                    uiModel.caption,
                    TimeFormatter.formatDuration(uiModel.videoDuration ?: 0L),
                    uiModel.imageUrl,
                    uiModel.videoId,
                    uiModel.videoTitle,
                    uiModel.origin,
                    onVideoClick
                )
            }

            is HeroTausVideoUiModel -> {
                // This video plays inline inside the list. The item's index and the shared
                // `listState` go to InlineVideoItem along with the lifecycle owner and both player
                // view models. The holder callback forwards this model together with the holder to
                // `onInlineVideoEvent`, so the host receives the entry that produced the event,
                // not just the holder.
                InlineVideoItem(
                    isFirstItemHighlighted,
                    index,
                    listState,
                    lifecycleOwner,
                    uiModel.aspectRatio,
                    singleVideoViewModel,
                    videoEventHandler,
                    true,
                    uiModel.videoId,
                    videoPlaybackViewModel
                ) { holder -> onInlineVideoEvent(uiModel, holder) }
            }

            is HeroNCAVideoUiModel -> {
                // This works like the other hero videos, but also passes `ncaVideoColor`. That
                // colour is nullable, so a null reaches NcaVideo as is.
                NcaVideo(
                    uiModel.caption,
                    TimeFormatter.formatDuration(uiModel.videoDuration ?: 0L),
                    uiModel.imageUrl,
                    uiModel.videoId,
                    uiModel.videoTitle,
                    uiModel.origin,
                    onVideoClick,
                    ncaVideoColor
                )
            }

            is SelriTiaBodyHtmlParagraphUiModel -> {
                // A null `htmlContent` emits nothing. Otherwise link taps inside the paragraph are
                // routed to `onPostLine`, the same callback the entry HTML rows use.
                uiModel.htmlContent?.let {
                    HtmlParagraph(
                        it,
                        horizontalPadding = horizontalPadding,
                        onLinkClick = onPostLine
                    )
                }
            }

            is KeyHighlightHeadlineUIModel -> {
                // The heading text "Highlights" is fixed. Its title and subtitle colours both
                // switch on `flagState`, and the start and end paddings both come from the
                // constructor's `horizontalPadding`.
                showHeading(
                    "Highlights",
                    Modifier.padding(start = 11.dp, top = 8.dp, bottom = 8.dp),
                    HighlightsHeadingColor,
                    LocalSelriTiaTypography.current.headingTextSize,
                    FontStyle.Normal,
                    FontWeight.Bold,
                    LocalSelriTiaColors.current.headingFontFamily,
                    startPadding = horizontalPadding,
                    endPadding = horizontalPadding,
                    titleColor = if (flagState.value) {
                        LocalSelriTiaColors.current.highlightsTitleColorDark
                    } else {
                        LocalSelriTiaColors.current.highlightsTitleColor
                    },
                    subTitleColor = if (flagState.value) {
                        LocalSelriTiaColors.current.highlightsSubtitleColorDark
                    } else {
                        LocalSelriTiaColors.current.highlightsSubtitleColor
                    },
                )
                // Modifier order shapes this 16 dp gap. The width is filled and the height fixed
                // first, then the horizontal padding insets the content. The background is drawn
                // only inside that inset, so a strip of `horizontalPadding` on each side stays
                // undrawn.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .padding(horizontal = horizontalPadding)
                        .background(MaterialTheme.colorScheme.background)
                )
            }

            is KeyHighlightDateTimeUiModel -> {
                // Date rows pass an empty content string, so only the date text, marker icon and
                // line are drawn. Unlike most rows here, the icon and date colours follow
                // isSystemInDarkTheme() rather than `flagState`, so they can differ from
                // neighbouring rows when the flag and the system theme disagree.
                KeyHighlightItem(
                    Modifier.fillMaxWidth(),
                    uiModel.dateTime,
                    "",
                    startPadding = horizontalPadding,
                    endPadding = horizontalPadding,
                    backgroundColor = MaterialTheme.colorScheme.background,
                    iconRes = R.drawable.remove_sharp_filled,
                    iconColor = if (isSystemInDarkTheme()) {
                        LocalSelriTiaColors.current.keyHighlightIconColorDark
                    } else {
                        LocalSelriTiaColors.current.keyHighlightIconColor
                    },
                    titleStyle = TextStyle(
                        color = if (isSystemInDarkTheme()) {
                            LocalSelriTiaColors.current.keyHighlightDateColorDark
                        } else {
                            LocalSelriTiaColors.current.keyHighlightDateColor
                        },
                        fontSize = LocalSelriTiaTypography.current.smallTextSize,
                        fontWeight = LocalSelriTiaColors.current.bodyFontWeight,
                        fontFamily = LocalSelriTiaColors.current.bodyFontFamily
                    ),
                    lineColor = LocalSelriTiaColors.current.keyHighlightLineColor
                )
            }

            is KeyHighlightEventUiModel -> {
                // A tap asks the view model for the key event's row (it loads the pages up to it)
                // and scrolls there in `coroutineScope`, not inside composition.
                KeyHighlightItem(
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = {
                                coroutineScope.launch { selriTiaViewModel.ensureKeyHighlightVisible(uiModel.id).takeIf { it != -1 }?.let { listState.animateScrollToItem(it) } }
                            }
                        ),
                    uiModel.postTime,
                    uiModel.keyEventContent,
                    uiModel.id,
                    startPadding = horizontalPadding,
                    endPadding = horizontalPadding,
                    backgroundColor = MaterialTheme.colorScheme.background,
                    iconRes = R.drawable.ic_dot_rounded_filled,
                    iconColor = if (flagState.value) {
                        // The accent dot switches on `flagState`. A tap on this row scrolls only
                        // when ensureKeyHighlightVisible returns something other than -1. A result
                        // of -1 leaves the list where it is. Any other value is used directly as
                        // the item index for animateScrollToItem.
                        LocalSelriTiaColors.current.accentColorDark
                    } else {
                        LocalSelriTiaColors.current.accentColor
                    },
                    titleStyle = TextStyle(
                        color = LocalSelriTiaColors.current.keyHighlightTimeColor,
                        fontSize = LocalSelriTiaTypography.current.smallTextSize,
                        fontWeight = LocalSelriTiaColors.current.bodyFontWeight,
                        fontFamily = LocalSelriTiaColors.current.bodyFontFamily
                    ),
                    contentStyle = TextStyle(
                        color = if (isSystemInDarkTheme()) {
                            // Event text follows the system theme, not `flagState`, and uses a
                            // fixed 14 sp normal weight rather than the typography sizes used for
                            // the time line above.
                            LocalSelriTiaColors.current.keyHighlightTextColorDark
                        } else {
                            LocalSelriTiaColors.current.keyHighlightTextColor
                        },
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = LocalSelriTiaColors.current.bodyFontFamily
                    ),
                    lineColor = LocalSelriTiaColors.current.keyHighlightLineColor
                )
            }

            is KeyHighlightShowMoreLessButtonUiModel -> {
                // When `shouldRenderButton` is false, a 16 dp spacer built like the one under the
                // heading takes the button's place.
                if (uiModel.shouldRenderButton) {
                    // The first modifier sets the button's outer padding of 18 dp horizontal and
                    // 16 dp vertical and fixes its height at 32 dp; the second modifier pads the
                    // label. Every tap sends SelriTiaAction.Stop to the view model, whatever
                    // `showMore` is. The label reads "More Highlights" when `showMore` is true and
                    // "Less Highlights" otherwise.
                    ShowMoreLessButton(
                        Modifier
                            .padding(horizontal = 18.dp, vertical = 16.dp)
                            .height(32.dp),
                        Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
                        { selriTiaViewModel.handleEvent(SelriTiaAction.Stop.INSTANCE) },
                        if (uiModel.showMore) "More Highlights" else "Less Highlights",
                        TextStyle(
                            color = if (flagState.value) {
                                LocalSelriTiaColors.current.accentColorDark
                            } else {
                                LocalSelriTiaColors.current.accentColor
                            },
                            fontSize = LocalSelriTiaTypography.current.buttonTextSize,
                            fontWeight = LocalSelriTiaColors.current.bodyFontWeight,
                            fontFamily = LocalSelriTiaColors.current.bodyFontFamily
                        ),
                        MaterialTheme.colorScheme.background,
                        horizontalPadding,
                        horizontalPadding,
                        border = BorderStroke(
                            1.dp,
                            if (flagState.value) {
                                // The 1 dp border uses the same accent colour as the label, so
                                // text and border switch together when `flagState` flips. Content
                                // padding is zeroed, so only the label modifier spaces the text.
                                LocalSelriTiaColors.current.accentColorDark
                            } else {
                                LocalSelriTiaColors.current.accentColor
                            }
                        ),
                        contentPadding = PaddingValues(0.dp),
                    )
                } else {
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .padding(horizontal = horizontalPadding)
                            .background(MaterialTheme.colorScheme.background)
                    )
                }
            }

            is CalviNexImageUiModel -> {
                // The aspect ratio is width divided by height from the `ratio` pair. For a pair of
                // 4 and 3 that gives 4f / 3f ≈ 1.3333334. Each side is converted to Float before
                // dividing; if the pair holds integers, dividing them directly would truncate, and
                // 4 / 3 would give 1.
                when (val imageAspectRatio = uiModel.imageAspectRatio) {
                    is ImageAspectRatio.Landscape -> {
                        // Landscape and portrait are drawn the same way here. Only the ratio
                        // differs, and both take the content padding on the outer modifier plus 16
                        // dp vertically.
                        CalviNexImage(
                            Modifier.padding(
                                horizontal = contentHorizontalPadding(),
                                vertical = 16.dp,
                            ),
                            uiModel.link,
                            uiModel.description,
                            onImageClick = onImageClick,
                            aspectRatio = imageAspectRatio.ratio.first.toFloat() / imageAspectRatio.ratio.second.toFloat(),
                        )
                    }
                    is ImageAspectRatio.Portrait -> {
                        // This call is identical to the landscape one. Any change to padding or
                        // arguments needs making in both places.
                        CalviNexImage(
                            Modifier.padding(
                                horizontal = contentHorizontalPadding(),
                                vertical = 16.dp,
                            ),
                            uiModel.link,
                            uiModel.description,
                            onImageClick = onImageClick,
                            aspectRatio = imageAspectRatio.ratio.first.toFloat() / imageAspectRatio.ratio.second.toFloat(),
                        )
                    }

                    is ImageAspectRatio.FullBleed -> {
                        // Full-bleed images pass the padding on to the caption instead of the outer modifier
                        CalviNexImage(
                            Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
                            uiModel.link,
                            uiModel.description,
                            getLCDefaultHorizontalPadding(),
                            onImageClick,
                            imageAspectRatio.ratio.first.toFloat() / imageAspectRatio.ratio.second.toFloat(),
                        )
                    }
                    else -> {
                        // Any other kind of ratio falls back to a fixed 1.7777778f, the value 16f
                        // / 9f gives. An unrecognised kind therefore still gets a wide box with
                        // the standard content padding.
                        CalviNexImage(
                            Modifier.padding(
                                horizontal = contentHorizontalPadding(),
                                vertical = 16.dp,
                            ),
                            uiModel.link,
                            uiModel.description,
                            onImageClick = onImageClick,
                            aspectRatio = 1.7777778f,
                        )
                    }
                }
            }

            is TwitterWebViewUiModel -> {
                // The container is fetched or built during composition from the context,
                // `uiModel.id`, the body and the current system dark mode.
                val webView = twitterViewModel.getOrCreateWebView(
                    context,
                    uiModel.id,
                    uiModel.body,
                    isSystemInDarkTheme()
                )
                // A null result skips the Box entirely, so this row takes no space, not even its
                // padding.
                if (webView != null) {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = contentHorizontalPadding(),
                            vertical = 16.dp
                        )
                    ) {
                        CustomWebView(webViewContainer = webView)
                    }
                }
            }

            is InstagramWebViewUiModel -> {
                // This is the only embed branch here that fills the width, wraps its height and
                // centres the web view. The body Instagram branch further down uses padding alone.
                // The id passed is `instagramId`, not `id`.
                val webView = instagramViewModel.getOrCreateWebView(context, uiModel.instagramId, uiModel.body, isSystemInDarkTheme())
                if (webView != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                horizontal = contentHorizontalPadding(),
                                vertical = 16.dp
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        CustomWebView(webViewContainer = webView)
                    }
                }
            }

            is YouTubeWebViewUiModel -> {
                // YouTube embeds pass `src` and `allowFullscreen` instead of a body, and no
                // dark-mode flag. As with the other social embeds, a null container leaves no
                // space.
                val webView = youTubeViewModel.getOrCreateWebView(context, uiModel.youtubeId, uiModel.src, uiModel.allowFullscreen)
                if (webView != null) {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = contentHorizontalPadding(),
                            vertical = 16.dp
                        )
                    ) {
                        CustomWebView(webViewContainer = webView)
                    }
                }
            }

            is FacebookViewWebViewUiModel -> {
                // This branch passes the model's `contentWidth` as the last argument. The body
                // Facebook branch below passes 0 in that position.
                val webView = facebookViewModel.getOrCreateWebView(context, uiModel.id, uiModel.body, uiModel.allowFullscreen, isSystemInDarkTheme(), uiModel.contentWidth)
                if (webView != null) {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = contentHorizontalPadding(),
                            vertical = 16.dp
                        ),
                    ) {
                        CustomWebView(webViewContainer = webView)
                    }
                }
            }

            is BasicWevViewUiModel -> {
                // A blank body, meaning empty or whitespace only such as "  ", falls back to
                // `src`. The same blank test sets `isOEmbedNewTab`, so the two always agree: src
                // content goes with true and body content with false.
                val bodyCdpContent =
                    if (uiModel.body.isBlank()) uiModel.src else uiModel.body
                // The title is read from string resources during composition, so it follows the
                // current configuration's locale.
                val title = stringResource(R.string.app_master_head)
                val isOEmbedNewTab = uiModel.body.isBlank()
                // remember keeps one lambda instance for this row across recompositions. It writes
                // the value it is given into the shared `layoutState`. Every call in this file
                // passes true, and no branch here sets the flag back to false.
                val onHeightChange = remember { { changed: Boolean -> layoutState.value = changed } }
                // The etembed view model is keyed by `uiModel.id`, like the other embed branches.
                // A null result draws nothing.
                val webView =
                    etembedViewModel.getOrCreateWebView(
                        uiModel.id,
                        context,
                        bodyCdpContent,
                        title,
                        isOEmbedNewTab,
                        false,
                        onLoad = { onHeightChange(true) },
                    )
                // Unlike the social branches, the padded Box is emitted even when the web view is
                // null. A missing container still leaves a gap 32 dp tall, from the 16 dp top and
                // bottom padding.
                Box(
                    modifier =
                    Modifier.padding(
                        horizontal = contentHorizontalPadding(),
                        vertical = 16.dp
                    )
                ) {
                    // `let` composes the web view only when the container is non-null. The
                    // surrounding Box is kept either way.
                    webView?.let { CustomWebView(webViewContainer = it) }
                }
            }

            is CricVizWebViewUiModel -> {
                // Head with the CricViz widget scripts and styles, wrapped around the post body
                val formattedHtmlString =
                    CricVizHtmlBuilder
                        .buildHtml(
                            "<meta charset=\"UTF-8\">\n                                                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n                                                <link rel=\"stylesheet\" type=\"text/css\" href=\"https://static.cdn.example/cs/ts2020/cdn/cricviz/style.css\">\n                                                <script type=\"module\" src=\"https://widgets.cricviz.com/lib/ellipse-data-cricket.js\"></script>\n                                                <script type=\"module\" src=\"https://static.cdn.example/cs/ts2020/cdn/cricviz/index.js\"></script>\n                                                ",
                            uiModel.body
                        ).toString()
                // The same resource title is passed as in the basic web view branch.
                val title = stringResource(R.string.app_master_head)
                // The content passed below is always the built HTML, while this flag is still
                // derived from whether the raw body is blank.
                val isOEmbedNewTab = uiModel.body.isBlank()
                val onHeightChange = remember { { changed: Boolean -> layoutState.value = changed } }
                // This uses the etembed view model with the same argument order as the basic
                // branch: id, context, content, title, the new-tab flag, `false`, then `onLoad`.
                // Loading sets `layoutState` to true through the remembered lambda.
                val webView =
                    etembedViewModel.getOrCreateWebView(
                        uiModel.id,
                        context,
                        formattedHtmlString,
                        title,
                        isOEmbedNewTab,
                        false,
                        onLoad = { onHeightChange(true) },
                    )
                // As with the basic branch, the padded Box stays even when the container is null.
                Box(
                    modifier =
                    Modifier.padding(horizontal = contentHorizontalPadding(), vertical = 16.dp)
                ) {
                    webView?.let { CustomWebView(webViewContainer = it) }
                }
            }

            is TickTokWebViewUiModel -> {
                // This follows the Twitter pattern: id, body and system dark mode go in, and a
                // null container emits nothing at all.
                val webView = tickTokViewModel.getOrCreateWebView(context, uiModel.id, uiModel.body, isSystemInDarkTheme())
                if (webView != null) {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = contentHorizontalPadding(),
                            vertical = 16.dp
                        ),
                    ) {
                        CustomWebView(webViewContainer = webView)
                    }
                }
            }

            is SportIconsUiModel -> {
                // A null `iconList` emits nothing. Otherwise the icons sit in the blog entry
                // container. The container is transparent unless the entry is a highlight event,
                // in which case it takes the constructor's `highlightColor`.
                uiModel.iconList?.let { iconList ->
                    BlogEntryContainer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = getLCDefaultHorizontalPadding()),
                        isFirstBlogEntry = uiModel.isFirstBlogEntry,
                        backgroundColor = if (!uiModel.isHighlightEvent) Color.Transparent else highlightColor,
                    ) {
                        SportIconsRow(iconList)
                    }
                }
            }

            is SelriTiaEntryTimeLineUiModel -> {
                // The first blog entry gets a 32 dp spacer above its timeline. It is emitted in
                // the same list item, so it scrolls with the entry.
                if (uiModel.isFirstBlogEntry) Spacer(modifier = Modifier.fillMaxWidth().height(32.dp))
                // The time label is formatted from the post time and System.currentTimeMillis() at
                // each composition, and nothing here refreshes it on a timer. The line height is
                // 18 dp when the entry has sport icons and 44 dp otherwise.
                TimelineContainer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = getLCDefaultHorizontalPadding()),
                    time = TimeFormatter.formatPostTime(
                        uiModel.dateTime,
                        System.currentTimeMillis()
                    ),
                    lineHeight = (if (uiModel.hasSportIcons) 18 else 44).dp,
                    iconRes = if (uiModel.isCommentaryPost) {
                        // A commentary post uses the quote icon, and every other post uses the
                        // filled dot.
                        R.drawable.ic_quote
                    } else {
                        R.drawable.ic_dot_rounded_filled
                    },
                    iconColor = if (flagState.value) {
                        // The icon and line colours switch on `flagState`. The time text below
                        // always uses the non-dark accent colour.
                        LocalSelriTiaColors.current.accentColorDark
                    } else {
                        LocalSelriTiaColors.current.accentColor
                    },
                    timeStyle = TextStyle(
                        color = LocalSelriTiaColors.current.accentColor,
                        fontSize = LocalSelriTiaTypography.current.smallTextSize,
                        fontWeight = FontWeight.Normal,
                        fontStyle = FontStyle.Normal,
                        fontFamily = LocalSelriTiaColors.current.bodyFontFamily
                    ),
                    isFirstBlogEntry = uiModel.isFirstBlogEntry,
                    pinnedText = if (uiModel.isPinnedPost) "pinned".uppercase() else "",
                    highlightText = if (uiModel.isHighlightedPost) "highlight".uppercase() else "",
                    lineColor = if (flagState.value) {
                        // Above, the pinned and highlight tags are upper-cased: "pinned" becomes
                        // "PINNED" and "highlight" becomes "HIGHLIGHT". Each tag is an empty
                        // string when its flag is false. The highlight flag also picks the
                        // background, `highlightColor` or transparent.
                        LocalSelriTiaColors.current.accentColorDark
                    } else {
                        LocalSelriTiaColors.current.accentColor
                    },
                    tagShape = RoundedCornerShape(2.dp),
                    isPinnedPost = uiModel.isPinnedPost,
                    isHighlightedPost = uiModel.isHighlightedPost,
                    tagStyle = TextStyle(
                        color = LocalSelriTiaColors.current.tagTextColor,
                        fontSize = LocalSelriTiaTypography.current.tagTextSize,
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Normal,
                        fontFamily = LocalSelriTiaColors.current.bodyFontFamily
                    ),
                    backgroundColor = if (uiModel.isHighlightedPost) highlightColor else Color.Transparent,
                    isCommentaryPost = uiModel.isCommentaryPost,
                ) {
                    // TimelineEntryContent builds the entry body. Its content lambda is called
                    // directly with this scope, the current composer and 0 for the changed flags,
                    // the same pattern used for EntryHtmlContent below.
                    TimelineEntryContent(uiModel).content(this, currentComposer, 0)
                }
            }

            is SelriTiaPostShareButtonUiModel -> {
                // The two zero-dp values are passed by position right after the modifier. The
                // share button receives `shareLauncher`, a launcher that takes an Intent and
                // yields an ActivityResult.
                BlogEntryContainer(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = getLCDefaultHorizontalPadding()),
                    0.dp,
                    0.dp,
                    backgroundColor =
                    if (uiModel.isHighlightEvent) highlightColor else Color.Transparent,
                ) {
                    PostShareButton(uiModel, shareLauncher)
                }
            }

            is CalviNexVideoUiModel -> {
                // A null `originId` becomes an empty string before it reaches the player as the
                // video id.
                InlineVideoItem(
                    isFirstItemHighlighted,
                    index,
                    listState,
                    lifecycleOwner,
                    uiModel.aspectRatio,
                    singleVideoViewModel,
                    videoEventHandler,
                    true,
                    uiModel.originId ?: "",
                    videoPlaybackViewModel
                ) { holder -> onInlineVideoEvent(uiModel, holder) }
            }

            is SelriTiaEntryHtmlUiModel -> {
                // The paragraph and the read-more button are checked on their own. An entry can
                // show the paragraph, the button, both, or neither, and both containers use the
                // same highlight-background rule.
                if (uiModel.isHtmlParagraphShow) {
                    BlogEntryContainer(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = getLCDefaultHorizontalPadding()),
                        0.dp,
                        0.dp,
                        backgroundColor =
                        if (uiModel.isHighlightEvent) highlightColor else Color.Transparent,
                    ) {
                        EntryHtmlContent(uiModel, onPostLine).content(this, currentComposer, 0)
                    }
                }
                // The button container repeats the paragraph container's padding and background,
                // so the two read as one block when both show.
                if (uiModel.isReadMoreParagraphButtonVisible) {
                    BlogEntryContainer(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = getLCDefaultHorizontalPadding()),
                        0.dp,
                        0.dp,
                        backgroundColor =
                        if (uiModel.isHighlightEvent) highlightColor else Color.Transparent,
                    ) {
                        // The label reads "Read more" while `showReadMoreParagraphButtonStatus` is
                        // true and "Read less" otherwise. A tap sends the group id together with
                        // the status as it was when this row composed, so the view model gets the
                        // state being toggled from.
                        ReadMoreButton(
                            isDark = flagState.value,
                            text = if (uiModel.showReadMoreParagraphButtonStatus) "Read more" else "Read less",
                            onClick = { selriTiaViewModel.handleEvent(SelriTiaAction.ClickShowMoreParagraphButton(uiModel.groupId, uiModel.showReadMoreParagraphButtonStatus)) }
                        )
                    }
                }
            }

            is ETWebViewUiModel -> {
                // This call passes one argument fewer than the basic embed branches: `false` comes
                // right after the title, and there is no new-tab flag.
                val title = stringResource(R.string.app_master_head)
                val onHeightChange = remember { { changed: Boolean -> layoutState.value = changed } }
                val webView = etembedViewModel.getOrCreateWebView(
                    uiModel.id,
                    context,
                    uiModel.body,
                    title,
                    false,
                    onLoad = { onHeightChange(true) }
                )
                // The padded Box is kept even when no container is returned, as in the other
                // etembed branches.
                Box(modifier = Modifier.padding(horizontal = contentHorizontalPadding(), vertical = 16.dp)) {
                    webView?.let { CustomWebView(webViewContainer = it) }
                }
            }

            is SelriTiaBodyImageUiModel -> {
                // Body images reuse the hero image component with the same fields and click
                // callback, so both look alike.
                HeroImage(
                    imageUrl = uiModel.imageUrl,
                    imageCaption = uiModel.imageCaption,
                    captionCameraIconCode = uiModel.captionCameraIconCode,
                    onImageClick = onImageClick,
                )
            }

            is SelriTiaONRBodyVideoUiModel -> {
                // This takes the same path as the hero row of this kind, including the zero
                // fallback for a missing duration.
                HeroONRVideoContentRow(
                    uiModel.caption,
                    TimeFormatter.formatDuration(uiModel.videoDuration ?: 0L),
                    uiModel.imageUrl,
                    uiModel.videoId,
                    uiModel.videoTitle,
                    uiModel.origin,
                    onVideoClick
                )
            }

            is SelriTiaCodSportsBodyVideoUiModel -> {
            }

            is SelriTiaTausBodyVideoUiModel -> {
                // This body video plays inline the same way as the hero one. The model is
                // forwarded with the holder to `onInlineVideoEvent`.
                InlineVideoItem(
                    isFirstItemHighlighted,
                    index,
                    listState,
                    lifecycleOwner,
                    uiModel.aspectRatio,
                    singleVideoViewModel,
                    videoEventHandler,
                    true,
                    uiModel.videoId,
                    videoPlaybackViewModel
                ) { holder -> onInlineVideoEvent(uiModel, holder) }
            }

            is SelriTiaNCABodyVideoUiModel -> {
                // This matches the hero NCA branch, including the nullable `ncaVideoColor`.
                NcaVideo(
                    uiModel.caption,
                    TimeFormatter.formatDuration(uiModel.videoDuration ?: 0L),
                    uiModel.imageUrl,
                    uiModel.videoId,
                    uiModel.videoTitle,
                    uiModel.origin,
                    onVideoClick,
                    ncaVideoColor
                )
            }

            is SelriTiaBodyTwitterUiModel -> {
                // This body Twitter branch repeats the top-level one: same view model, id, body
                // and dark-mode inputs, and no space when null.
                val webView = twitterViewModel.getOrCreateWebView(
                    context,
                    uiModel.id,
                    uiModel.body,
                    isSystemInDarkTheme()
                )
                if (webView != null) {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = contentHorizontalPadding(),
                            vertical = 16.dp
                        )
                    ) {
                        CustomWebView(webViewContainer = webView)
                    }
                }
            }

            is SelriTiaBodyInstagramUiModel -> {
                // Unlike the top-level Instagram branch, this Box does not fill the width or
                // centre its content.
                val webView = instagramViewModel.getOrCreateWebView(context, uiModel.instagramId, uiModel.body, isSystemInDarkTheme())
                if (webView != null) {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = contentHorizontalPadding(),
                            vertical = 16.dp
                        )
                    ) {
                        CustomWebView(webViewContainer = webView)
                    }
                }
            }

            is SelriTiaBodyYouTubeUiModel -> {
                // This is identical to the top-level YouTube branch, with `src` and
                // `allowFullscreen` and no dark-mode input.
                val webView = youTubeViewModel.getOrCreateWebView(context, uiModel.youtubeId, uiModel.src, uiModel.allowFullscreen)
                if (webView != null) {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = contentHorizontalPadding(),
                            vertical = 16.dp
                        )
                    ) {
                        CustomWebView(webViewContainer = webView)
                    }
                }
            }

            is SelriTiaGoogleAdsUiModel -> {
                // Ads, like the byline, come from the composition local. It returns a composable
                // that is invoked with no arguments.
                LocalSelriTiaComposables.current.googleAd(
                    uiModel
                ).invoke()
            }

            is SelriTiaBodyFacebookUiModel -> {
                // Content width is fixed at 0 here rather than taken from the model.
                val webView = facebookViewModel.getOrCreateWebView(context, uiModel.id, uiModel.body, uiModel.allowFullscreen, isSystemInDarkTheme(), 0)
                if (webView != null) {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = contentHorizontalPadding(),
                            vertical = 16.dp
                        )
                    ) {
                        CustomWebView(webViewContainer = webView)
                    }
                }
            }

            is SelriTiaBodyTickTokUiModel -> {
                // This is the same call and layout as the top-level TikTok branch.
                val webView = tickTokViewModel.getOrCreateWebView(context, uiModel.id, uiModel.body, isSystemInDarkTheme())
                if (webView != null) {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = contentHorizontalPadding(),
                            vertical = 16.dp
                        )
                    ) {
                        CustomWebView(webViewContainer = webView)
                    }
                }
            }

            is SelriTiaBodyBasicUiModel -> {
                // This branch has the same blank-body fallback to `src` as the basic web view
                // branch above. The container is built through `basicViewModel` rather than the
                // etembed one.
                val bodyCdpContent =
                    if (uiModel.body.isBlank()) uiModel.src else uiModel.body
                val title = stringResource(R.string.app_master_head)
                val isOEmbedNewTab = uiModel.body.isBlank()
                val onHeightChange = remember { { changed: Boolean -> layoutState.value = changed } }
                val webView =
                    basicViewModel.getOrCreateWebView(
                        uiModel.id,
                        context,
                        bodyCdpContent,
                        title,
                        isOEmbedNewTab,
                        false,
                        onLoad = { onHeightChange(true) }
                    )
                Box(
                    modifier =
                    Modifier.padding(horizontal = contentHorizontalPadding(), vertical = 16.dp)
                ) {
                    webView?.let { CustomWebView(webViewContainer = it) }
                }
            }

            is SelriTiaBodyETEUiModel -> {
                // Like the ET web view branch, the body is passed as is, with no src fallback and
                // no new-tab flag.
                val title = stringResource(R.string.app_master_head)
                val onHeightChange = remember { { changed: Boolean -> layoutState.value = changed } }
                val webView = etembedViewModel.getOrCreateWebView(
                    uiModel.id,
                    context,
                    uiModel.body,
                    title,
                    false,
                    onLoad = { onHeightChange(true) }
                )
                Box(
                    modifier = Modifier
                        .padding(horizontal = contentHorizontalPadding(), vertical = 16.dp)
                ) {
                    webView?.let { CustomWebView(webViewContainer = it) }
                }
            }

            is SelriTiaJoinConversationUiModel -> {
                // The join row uses the same padding as the embeds. Its container colour switches
                // on `flagState`, while the content colour has a single value. A tap runs
                // `joinConversationClick` with no arguments, and the label comes from string
                // resources.
                Box(
                    modifier = Modifier.padding(
                        horizontal = contentHorizontalPadding(),
                        vertical = 16.dp
                    )
                ) {
                    JoinConversation(
                        containerColor = if (flagState.value) {
                            LocalSelriTiaColors.current.joinConversationColorDark
                        } else {
                            LocalSelriTiaColors.current.joinConversationColor
                        },
                        contentColor = LocalSelriTiaColors.current.joinConversationContentColor,
                        onClick = joinConversationClick,
                        text = stringResource(R.string.join_the_conversation),
                    )
                }
            }

            else -> {
            }
        }
    }
}
