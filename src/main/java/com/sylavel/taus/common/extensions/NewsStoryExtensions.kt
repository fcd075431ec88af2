/*
 * Turns a NewsStory into one of many Compose story cards for phone and tablet layouts, and into a
 * DefconCoverageContent model. Each As... function reads fields from the story, such as the
 * headline, standfirst, author name, an image link of a chosen size, and the animation link and
 * height, and passes them with a click modifier to a shared UI item; none of them keep state.
 * Several cards put AsKickerSection in their kicker slot, and it decides on the LIVE badge, the
 * kicker styling and the split election kicker. Taps reach callers through onClick on the
 * clickable modifier and, in several cards, through handleEvent passed on as onClickCapture.
 * asDefconStoryModel builds plain data; toCalviNexTimeLine sorts posts by timestamp, newest first,
 * and keeps at most three.
 */
@file:JvmName("NewsStoryExtensionsKt")
@file:JvmMultifileClass

package com.sylavel.taus.common.extensions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.context.ItemConsumer
import app.defcon.DefconCoverageContent
import app.defcon.DefconCoverageStyle
import app.home.ui.CommentaryItem
import app.home.ui.FeatureValsaRaItem
import app.home.ui.LiveKicker
import app.home.ui.TAUSRelatedArticles
import app.home.ui.TabCommentaryItem
import app.home.ui.TabFeatureValsaRaItem
import app.home.ui.TabLargeImageValsaRa
import app.home.ui.TabRelatedArticleItem
import app.home.ui.TabVerticalStandardStoryItem
import app.home.ui.TabVerticalTitleMaxWStandardStoryItem
import app.home.ui.VerticalStandardStoryItem
import app.theme.getFireOpalWhenDarkElseSalmon
import app.theme.isDarkTheme
import app.typography2.Typography
import app.ui.getRaisinBlackWhenDarkElseWhite
import com.sylavel.api.content.model.calvinex.CalviNexPosts
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.displayImage
import com.sylavel.selritia.models.pojo.CalviNexTimeLine
import com.sylavel.taus.common.Constants
import com.sylavel.taus.common.data.settings.DateTimeUtil
import com.sylavel.taus.common.extensions.getAnimationHeight
import com.sylavel.taus.common.extensions.getAnimationLink
import com.sylavel.taus.common.extensions.getAuthorsName
import com.sylavel.taus.common.extensions.getRelativeIssueDateForStory
import com.sylavel.taus.common.extensions.getSnippetAnimation
import com.sylavel.taus.common.extensions.hasAnimation
import com.sylavel.taus.common.extensions.isCommentaryAvatharVisible
import com.sylavel.taus.common.extensions.isLiveArticle
import com.sylavel.taus.common.extensions.isPlayerVisible
import com.sylavel.taus.common.extensions.isStandardValsaRaImageVisible
import com.sylavel.taus.common.util.extentions.getHeadline
import com.sylavel.taus.common.util.extentions.getKickerText
import com.sylavel.taus.home.R
import designtoken.color.DesignTokenColors
import scorecard.KickerContent
import scorecard.SplittedKickerContent
import valsara.MobileVerticalStoryTopImageBlockItem
import valsara.StoryTopWithoutImageBlockItem
import valsara.TabletHorizontalStory
import valsara.horizontalValsaRaItemImageToRightWithoutComment
import java.util.UUID

/**
 * Phone commentary card; a tap hands this same story to onClick, and a null onClick leaves the row
 * clickable but doing nothing. The avatar URL is the first author's thumbnailUrl, then that
 * author's dinkusUrl, then "". A null or empty authors list also gives "". For example, authors =
 * [author(thumbnailUrl = null, dinkusUrl = "d")] gives "d". uiModelId defaults to "", and null
 * also becomes "" through orEmpty.
 */
@Composable
fun NewsStory.AsCommentaryValsaRa(onClick: ((NewsStory) -> Unit)? = null, uiModelId: String? = "") {
    // clickable comes before padding, so the 16dp horizontal padding is part of the touch area.
    CommentaryItem(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsCommentaryValsaRa) }
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        name = getAuthorsName().orEmpty(),
        text = headline.orEmpty(),
        imageUrl = (authors?.getOrNull(0)?.let {
            // The first non-null of the two links wins. The outer elvis covers the case where
            // there is no first author at all.
            it.thumbnailUrl ?: it.dinkusUrl ?: ""
        } ?: ""),
        showImage = this@AsCommentaryValsaRa.isCommentaryAvatharVisible(),
        kickerContent = this@AsCommentaryValsaRa.getKickerText(),
        standFirst = standFirst.orEmpty(),
        modelId = uiModelId.orEmpty()
    )
}

/**
 * Tablet commentary card. Instead of filling the width, it takes the weight fraction of the
 * parent's maximum height, and fillMaxHeight expects that fraction to be between 0 and 1. Unlike
 * the phone card, it passes getAuthorsName() on without orEmpty, so TabCommentaryItem can receive
 * null. The avatar fallback chain is the same as in AsCommentaryValsaRa.
 */
@Composable
fun NewsStory.AsTabCommentaryValsaRa(onClick: ((NewsStory) -> Unit)? = null, weight: Float, uiModelId: String? = "") {
    TabCommentaryItem(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsTabCommentaryValsaRa) }
            .fillMaxHeight(weight),
        name = getAuthorsName(),
        text = headline.orEmpty(),
        imageUrl = (authors?.getOrNull(0)?.let {
            it.thumbnailUrl ?: it.dinkusUrl ?: ""
        } ?: ""),
        kickerContent = this@AsTabCommentaryValsaRa.getKickerText(),
        standFirst = standFirst.orEmpty(),
        modelId = uiModelId.orEmpty(),
        showImage = this@AsTabCommentaryValsaRa.isCommentaryAvatharVisible()
    )
}

/**
 * Phone feature card using the large image, with 48dp of padding below it. gifUrl and gifHeight
 * are looked up only when hasAnimation() is true and are null otherwise, so the item never gets an
 * animation link for a story without one. handleEvent goes to onClickCapture and is separate from
 * onClick. itemHandler is optional, and uiModelId has no default here.
 */
@Composable
fun NewsStory.AsFeatureValsaRa(
    onClick: ((NewsStory) -> Unit)? = null,
    handleEvent: ((NewsStory) -> Unit),
    itemHandler: ItemConsumer? = null,
    uiModelId: String
) {
    // Text comes from getHeadline(), while the commentary cards read the raw headline field with
    // orEmpty.
    FeatureValsaRaItem(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsFeatureValsaRa) }
            .padding(bottom = 48.dp),
        text = getHeadline(),
        standFirst = standFirst.orEmpty(),
        author = getAuthorsName().orEmpty(),
        imageUrl = images?.large?.link.orEmpty(),
        kickerContent = this@AsFeatureValsaRa.getKickerText(),
        hasAnimation = this@AsFeatureValsaRa.hasAnimation(),
        gifUrl = if (this.hasAnimation()) this.getAnimationLink() else null,
        gifHeight = if (this.hasAnimation()) this.getAnimationHeight() else null,
        itemHandler = itemHandler,
        onClickCapture = handleEvent,
        modelId = uiModelId
    )
}

/**
 * Tablet feature card. Here padding comes before fillMaxHeight(weight), so the fraction applies to
 * the height left after 80dp of vertical padding. For example, with a 600dp maximum and weight
 * 0.5, the content gets (600 − 80) × 0.5 = 260dp, and the card is 340dp with padding. The author
 * name is passed without orEmpty, so it may be null.
 */
@Composable
fun NewsStory.AsTabFeatureValsaRa(
    handleEvent: ((NewsStory) -> Unit),
    uiModelId: String,
    itemHandler: ItemConsumer?,
    onClick: ((NewsStory) -> Unit)? = null,
    weight: Float
) {
    TabFeatureValsaRaItem(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsTabFeatureValsaRa) }
            .padding(start = 64.dp, top = 40.dp, end = 64.dp, bottom = 40.dp)
            .fillMaxHeight(weight),
        text = getHeadline(),
        standFirst = standFirst.orEmpty(),
        author = getAuthorsName(),
        imageUrl = images?.large?.link.orEmpty(),
        kickerContent = this@AsTabFeatureValsaRa.getKickerText(),
        hasAnimation = this@AsTabFeatureValsaRa.hasAnimation(),
        modelId = uiModelId,
        onClickCapture = handleEvent,
        itemHandler = itemHandler,
        gifUrl = if (this.hasAnimation()) this.getAnimationLink() else null,
        gifHeight = if (this.hasAnimation()) this.getAnimationHeight() else null
    )
}

/**
 * Related-article row for phones. It shows socialTitle rather than the headline, and the byline as
 * the author line; both become "" when null.
 */
@Composable
fun NewsStory.AsRelatedArticles(onClick: ((NewsStory) -> Unit)? = null) {
    // fillMaxWidth is applied before clickable, so the whole row width responds to taps, padding
    // included.
    TAUSRelatedArticles(
        modifier = Modifier.fillMaxWidth()
            .clickable { onClick?.invoke(this@AsRelatedArticles) }
            .padding(horizontal = 16.dp),
        title = socialTitle.orEmpty(),
        authors = byline.orEmpty()
    )
}

/**
 * Tablet related-article row. Only the click modifier is set here, so width and padding come from
 * TabRelatedArticleItem alone.
 */
@Composable
fun NewsStory.AsTabRelatedArticles(onClick: ((NewsStory) -> Unit)? = null) {
    TabRelatedArticleItem(
        modifier = Modifier.clickable { onClick?.invoke(this@AsTabRelatedArticles) },
        title = socialTitle.orEmpty(),
        authors = byline.orEmpty()
    )
}

/**
 * Draws a row with an optional LIVE badge and kicker text, then a spacer when anything may have
 * been drawn. kickerText is passed to getKickerText on each use, and the function is evaluated
 * again every time. color sets only the badge background and defaults to the live-kicker design
 * token.
 */
@Composable
fun NewsStory.AsKickerSection(kickerText: String? = null, color: Color = DesignTokenColors.liveKicker()) {
    Column {
        Row(verticalAlignment = Alignment.i()) {
            // The badge shows when calviNex.isEnabled is exactly true, with a null calviNex or
            // flag counting as off, or when the kicker text contains "LIVE". The "LIVE" match is
            // case-sensitive: "LIVE: Updates" shows the badge, but "Live updates" does not unless
            // calviNex is enabled.
            if (calviNex?.isEnabled == true || getKickerText(kickerText).contains("LIVE")) {
                // The title comes from the R.string.live resource. Its style is a base typography
                // style merged with 12sp text and the label font family.
                LiveKicker(
                    title = stringResource(R.string.live),
                    style = MaterialTheme.typography.o().merge(
                        TextStyle(fontSize = 12.sp, fontWeight = FontWeight.a(), fontFamily = Typography.label())
                    ),
                    bg = color
                )
            }
            // A kicker that is empty or only whitespace becomes null, so nothing is drawn after
            // the badge. Any other kicker is uppercased.
            val kicker = getKickerText(kickerText).takeIf { it.isNotBlank() }?.uppercase()
            kicker?.let {
                val upperKicker = it.uppercase()
                // Both election spellings are compared in upper case, so "us election" and "US
                // Election" also take the split-kicker path. Every other kicker gets the plain
                // KickerContent.
                if (upperKicker != "US ELECTION" && upperKicker != "USA ELECTION") {
                    // The same uppercased kicker is checked against Constants.RED_BOLD_KICKER for
                    // weight, font family and color, so all three switch together. A kicker that
                    // matches gets the bold kicker font and the fire-opal/salmon color; any other
                    // gets the body font and the raisin-black/white color.
                    val fontWeight =
                        if (Constants.RED_BOLD_KICKER.contains(it.uppercase())) FontWeight.a() else FontWeight.d()
                    val fontFamily =
                        if (Constants.RED_BOLD_KICKER.contains(it.uppercase())) Typography.boldKicker() else Typography.body()
                    val textColor =
                        if (Constants.RED_BOLD_KICKER.contains(it.uppercase())) getFireOpalWhenDarkElseSalmon() else getRaisinBlackWhenDarkElseWhite()

                    // The text is shown uppercased at a fixed 12sp, whatever case getKickerText
                    // returned.
                    KickerContent(
                        text = it.uppercase(),
                        color = textColor,
                        kickerFontSize = 12.sp,
                        kickerFontWeight = fontWeight,
                        fontFamily = fontFamily
                    )
                } else {
                    // Prefix and text share this single merged style. Their different colors come
                    // only from prefixColor and textColor below.
                    val electionStyle = MaterialTheme.typography.o().merge(
                        TextStyle(
                            color = Color.i(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.d(),
                            fontFamily = Typography.label()
                        )
                    )
                    // The election kicker is drawn as the fixed prefix "2024" followed by the
                    // kicker. For example, "usa election" shows "2024" in the primary election
                    // color and "USA ELECTION" in the secondary one.
                    SplittedKickerContent(
                        prefix = "2024",
                        text = upperKicker,
                        prefixStyle = electionStyle,
                        textStyle = electionStyle,
                        prefixColor = DesignTokenColors.electionPrimary(),
                        textColor = DesignTokenColors.electionSecondary()
                    )
                }
            }
        }
        // Uses the same test as the badge plus a non-blank kicker. A story with no kicker and
        // calviNex off therefore adds no gap, while a badge-only row still gets the
        // news_more_section_spacing gap.
        if (calviNex?.isEnabled == true || getKickerText(kickerText).isNotBlank()) {
            Spacer(Modifier.height(dimensionResource(R.dimen.news_more_section_spacing)))
        }
    }
}

/**
 * Phone promo card using the primary image. Byline and timestamp are passed as "" so the item
 * shows neither. The kicker comes from AsKickerSection with no override. onClickCapture is an
 * empty lambda, so only onClick reacts to a tap.
 */
@Composable
fun NewsStory.AsPromo(onClick: ((NewsStory) -> Unit)? = null, advertStyle: ((@Composable () -> Unit))? = null) {

    // The background depends on the theme: dark mode reads a member of MaterialTheme.colorScheme,
    // and light mode uses the promoBackground design token.
    val bkg = if (isDarkTheme()) MaterialTheme.colorScheme.K() else DesignTokenColors.promoBackground()

    // background comes before clickable and padding, so the colour also fills the 16dp padding
    // around the content.
    VerticalStandardStoryItem(
        modifier = Modifier
            .background(bkg)
            .clickable { onClick?.invoke(this@AsPromo) }
            .padding(16.dp),
        title = getHeadline(),
        standFirst = standFirst.orEmpty(),
        byline = "",
        timestamp = "",
        imageUrl = images?.primary?.link.orEmpty(),
        kickerContent = {
            AsKickerSection()
        },
        advertStyle = advertStyle,
        hasAnimation = this.hasAnimation(),
        id = UUID.randomUUID().toString(),
        onClickCapture = {}
    )
}

/**
 * Tablet promo card. The modifier order is wrapContentHeight, background, clickable, then 32dp
 * padding on the start, top and end only, then fillMaxHeight(weight). The background therefore
 * covers the padding, and the height fraction applies inside it. weight defaults to 1f. Author and
 * timestamp are blank, the image is the primary one, and the animation fields are null unless
 * hasAnimation() is true.
 */
@Composable
fun NewsStory.AsTabPromo(
    handleEvent: ((NewsStory) -> Unit),
    itemHandler: ItemConsumer? = null,
    uiModelId: String,
    onClick: ((NewsStory) -> Unit)? = null,
    weight: Float = 1f
) {
    TabVerticalStandardStoryItem(
        modifier = Modifier
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.W())
            .clickable { onClick?.invoke(this@AsTabPromo) }
            .padding(start = 32.dp, top = 32.dp, end = 32.dp)
            .fillMaxHeight(weight),
        ukText = getHeadline(),
        usText = standFirst.orEmpty(),
        author = "",
        timeStamp = "",
        imageUrl = images?.primary?.link.orEmpty(),
        kickerContent = { AsKickerSection() },
        hasAnimation = this@AsTabPromo.hasAnimation(),
        animationUrl = if (this@AsTabPromo.hasAnimation()) this@AsTabPromo.getAnimationLink() else null,
        gifHeight = if (this@AsTabPromo.hasAnimation()) this@AsTabPromo.getAnimationHeight() else null,
        itemHandler = itemHandler,
        onClickCapture = handleEvent,
        modelId = uiModelId
    )
}

/**
 * Standard phone story block using the wide image. The timestamp is built from the story and
 * LocalContext.current, so it has to be read during composition. kickerText is passed through to
 * AsKickerSection. standFirst is still supplied, but shouldHideStandfirst is set to true. The
 * "vertical_story_block" test tag is shared with other phone blocks in this document, so a test
 * that finds nodes by this tag can match several of them.
 */
@Composable
fun NewsStory.AsVerticalValsaRa(
    handleEvent: ((NewsStory) -> Unit),
    kickerText: String? = null,
    onClick: ((NewsStory) -> Unit)? = null,
    imageHeight: TextUnit = 24.sp,
    uiModelId: String,
    itemHandler: ItemConsumer?,
    advertStyle: ((@Composable () -> Unit))? = null
) {
    // imageLoadBlocker receives the result of isStandardValsaRaImageVisible(). imageHeight is a
    // TextUnit and defaults to 24.sp.
    VerticalStandardStoryItem(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsVerticalValsaRa) }
            .padding(horizontal = 16.dp)
            .testTag("vertical_story_block"),
        title = getHeadline(),
        standFirst = standFirst.orEmpty(),
        byline = getAuthorsName().orEmpty(),
        timestamp = getRelativeIssueDateForStory(LocalContext.current),
        imageUrl = images?.wide?.link.orEmpty(),
        imageHeight = imageHeight,
        kickerContent = { AsKickerSection(kickerText) },
        advertStyle = advertStyle,
        imageLoadBlocker = isStandardValsaRaImageVisible(),
        hasAnimation = this@AsVerticalValsaRa.hasAnimation(),
        id = uiModelId,
        onClickCapture = handleEvent,
        itemHandler = itemHandler,
        animationUrl = if (this@AsVerticalValsaRa.hasAnimation()) this@AsVerticalValsaRa.getAnimationLink() else null,
        gifHeight = if (this@AsVerticalValsaRa.hasAnimation()) this@AsVerticalValsaRa.getAnimationHeight() else null,
        shouldHideStandfirst = true
    )
}

/**
 * Phone card whose kicker slot shows the primary section caption instead of AsKickerSection. The
 * caption is uppercased at 14sp with 16dp of bottom padding, and nothing is drawn when the section
 * or its caption is null. Player visibility comes from isPlayerVisible(). The player timestamp is
 * the primary video's duration converted from milliseconds.
 */
@Composable
fun NewsStory.AsVaafca(
    kickerText: String? = null,
    onClick: ((NewsStory) -> Unit)? = null,
    advertStyle: ((@Composable () -> Unit))? = null,
    imageHeight: TextUnit = 24.sp
) {
    VerticalStandardStoryItem(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsVaafca) }
            .padding(horizontal = 16.dp)
            .testTag("vertical_story_block"),
        title = getHeadline(),
        standFirst = standFirst.orEmpty(),
        byline = getAuthorsName().orEmpty(),
        timestamp = getRelativeIssueDateForStory(LocalContext.current),
        imageUrl = images?.wide?.link.orEmpty(),
        imageHeight = imageHeight,
        kickerContent = {
            primarySection?.caption?.let {
                // Drawn only inside the let, so a story without a caption leaves the kicker slot
                // empty.
                Text(
                    text = it.uppercase(),
                    modifier = Modifier.padding(bottom = 16.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.d(),
                    fontFamily = Typography.body()
                )
            }
        },
        advertStyle = advertStyle,
        imageLoadBlocker = isStandardValsaRaImageVisible(),
        playerVisible = isPlayerVisible(),
        timeStampPlayer = primaryVideo?.let {
            // Both elvis operators give "": the inner one when the conversion returns null, the
            // outer one when there is no primaryVideo at all.
            DateTimeUtil.convertMillisToDurationString(it.duration) ?: ""
        } ?: "",
        hasAnimation = this@AsVaafca.hasAnimation(),
        id = UUID.randomUUID().toString(),
        onClickCapture = {}
    )
}

/**
 * Tablet version of AsVaafca. It has the same caption kicker and player duration, but passes
 * player visibility as playStyle and uses 4dp of top padding before the height fraction. Unlike
 * the phone version, it forwards handleEvent, itemHandler and uiModelId, and sends animation
 * fields only when hasAnimation() is true.
 */
@Composable
fun NewsStory.AsTabVaafca(
    kickerText: String? = null,
    handleEvent: ((NewsStory) -> Unit),
    itemHandler: ItemConsumer? = null,
    uiModelId: String,
    onClick: ((NewsStory) -> Unit)? = null,
    weight: Float = 1f
) {
    TabVerticalStandardStoryItem(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsTabVaafca) }
            .padding(top = 4.dp)
            .fillMaxHeight(weight),
        ukText = getHeadline(),
        usText = standFirst.orEmpty(),
        author = getAuthorsName().orEmpty(),
        timeStamp = getRelativeIssueDateForStory(LocalContext.current),
        imageUrl = images?.wide?.link.orEmpty(),
        kickerContent = {
            primarySection?.caption?.let {
                // The same caption rule as the phone card: uppercase, 14sp, 16dp below, and
                // nothing when there is no caption.
                Text(
                    text = it.uppercase(),
                    modifier = Modifier.padding(bottom = 16.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.d(),
                    fontFamily = Typography.body()
                )
            }
        },
        imageLoadBlocker = isStandardValsaRaImageVisible(),
        playStyle = isPlayerVisible(),
        timeStampPlayer = primaryVideo?.let {
            // As on the phone card, a missing video or a failed conversion gives an empty player
            // timestamp.
            DateTimeUtil.convertMillisToDurationString(it.duration) ?: ""
        } ?: "",
        hasAnimation = this@AsTabVaafca.hasAnimation(),
        animationUrl = if (this@AsTabVaafca.hasAnimation()) this@AsTabVaafca.getAnimationLink() else null,
        gifHeight = if (this@AsTabVaafca.hasAnimation()) this@AsTabVaafca.getAnimationHeight() else null,
        itemHandler = itemHandler,
        onClickCapture = handleEvent,
        modelId = uiModelId
    )
}

/**
 * Standard tablet block. Its layout matches AsTabVaafca, but the kicker comes from AsKickerSection
 * with the kickerText override, and no player fields are passed. weight defaults to 1f.
 */
@Composable
fun NewsStory.AsTabVerticalStandardStoryItem(
    handleEvent: ((NewsStory) -> Unit),
    itemHandler: ItemConsumer? = null,
    uiModelId: String,
    kickerText: String? = null,
    onClick: ((NewsStory) -> Unit)? = null,
    weight: Float = 1f
) {
    TabVerticalStandardStoryItem(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsTabVerticalStandardStoryItem) }
            .padding(top = 4.dp)
            .fillMaxHeight(weight),
        ukText = getHeadline(),
        usText = standFirst.orEmpty(),
        author = getAuthorsName().orEmpty(),
        timeStamp = getRelativeIssueDateForStory(LocalContext.current),
        imageUrl = images?.wide?.link.orEmpty(),
        kickerContent = { AsKickerSection(kickerText) },
        imageLoadBlocker = this@AsTabVerticalStandardStoryItem.isStandardValsaRaImageVisible(),
        hasAnimation = this@AsTabVerticalStandardStoryItem.hasAnimation(),
        animationUrl = if (this@AsTabVerticalStandardStoryItem.hasAnimation()) this@AsTabVerticalStandardStoryItem.getAnimationLink() else null,
        gifHeight = if (this@AsTabVerticalStandardStoryItem.hasAnimation()) this@AsTabVerticalStandardStoryItem.getAnimationHeight() else null,
        itemHandler = itemHandler,
        onClickCapture = handleEvent,
        modelId = uiModelId
    )
}

/**
 * Tablet block with a width-limited title. It has no padding; only the click target and the height
 * fraction are set here. The data wiring is the same as in AsTabVerticalStandardStoryItem,
 * including animation fields that are null when there is no animation.
 */
@Composable
fun NewsStory.AsTabVerticalTitleMaxWStandardStoryItem(
    kickerText: String? = null,
    onClick: ((NewsStory) -> Unit)? = null,
    handleEvent: ((NewsStory) -> Unit),
    itemHandler: ItemConsumer? = null,
    uiModelId: String,
    weight: Float = 1f
) {
    TabVerticalTitleMaxWStandardStoryItem(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsTabVerticalTitleMaxWStandardStoryItem) }
            .fillMaxHeight(weight),
        ukText = getHeadline(),
        usText = standFirst.orEmpty(),
        author = getAuthorsName().orEmpty(),
        timeStamp = getRelativeIssueDateForStory(LocalContext.current),
        imageUrl = images?.wide?.link.orEmpty(),
        kickerContent = { AsKickerSection(kickerText) },
        imageLoadBlocker = this@AsTabVerticalTitleMaxWStandardStoryItem.isStandardValsaRaImageVisible(),
        hasAnimation = this@AsTabVerticalTitleMaxWStandardStoryItem.hasAnimation(),
        modelId = uiModelId,
        onClickCapture = handleEvent,
        itemHandler = itemHandler,
        animationUrl = if (this@AsTabVerticalTitleMaxWStandardStoryItem.hasAnimation()) this@AsTabVerticalTitleMaxWStandardStoryItem.getAnimationLink() else null,
        gifHeight = if (this@AsTabVerticalTitleMaxWStandardStoryItem.hasAnimation()) this@AsTabVerticalTitleMaxWStandardStoryItem.getAnimationHeight() else null
    )
}

/**
 * Tablet large-image card built from images.large. Unlike the other tablet blocks, weight has no
 * default. The kicker comes from AsKickerSection, and gifUrl and gifHeight are set only when
 * hasAnimation() is true.
 */
@Composable
fun NewsStory.AsTabLargeImageValsaRa(
    kickerText: String? = null,
    onClick: ((NewsStory) -> Unit)? = null,
    handleEvent: ((NewsStory) -> Unit),
    itemHandler: ItemConsumer? = null,
    uiModelId: String,
    weight: Float
) {
    TabLargeImageValsaRa(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsTabLargeImageValsaRa) }
            .fillMaxHeight(weight),
        text = getHeadline(),
        standFirst = standFirst.orEmpty(),
        imageUrl = images?.large?.link.orEmpty(),
        authors = getAuthorsName().orEmpty(),
        timeStamp = getRelativeIssueDateForStory(LocalContext.current),
        kickerContent = { AsKickerSection(kickerText) },
        hasAnimation = this@AsTabLargeImageValsaRa.hasAnimation(),
        gifUrl = if (this@AsTabLargeImageValsaRa.hasAnimation()) this@AsTabLargeImageValsaRa.getAnimationLink() else null,
        gifHeight = if (this@AsTabLargeImageValsaRa.hasAnimation()) this@AsTabLargeImageValsaRa.getAnimationHeight() else null,
        itemHandler = itemHandler,
        onClickCapture = handleEvent,
        modelId = uiModelId
    )
}

/**
 * Phone block without a top image. Only onClick, through the modifier, reacts to taps. The byline
 * and author name are passed without orEmpty, so either may be null. The styles are fixed: an 18sp
 * headline font for the title, 12sp body text for the standfirst, 14sp for the author and 12sp for
 * the byline.
 */
@Composable
fun NewsStory.AsVerticalValsaRaWithoutImageTop(
    handleEvent: ((NewsStory) -> Unit),
    kickerText: String? = null,
    onClick: ((NewsStory) -> Unit)? = null,
    imageHeight: TextUnit = 24.sp,
    advertStyle: ((@Composable () -> Unit))? = null
) {
    StoryTopWithoutImageBlockItem(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsVerticalValsaRaWithoutImageTop) }
            .padding(horizontal = 16.dp)
            .testTag("vertical_story_block"),
        title = getHeadline(),
        titleStyle = TextStyle(
            color = DesignTokenColors.primaryText(),
            fontSize = 18.sp,
            fontFamily = Typography.headline()
        ),
        byline = this@AsVerticalValsaRaWithoutImageTop.byline,
        standFirstStyle = TextStyle(
            color = DesignTokenColors.secondaryText(),
            fontSize = 12.sp,
            fontFamily = Typography.body(),
        ),
        standFirst = standFirst.orEmpty(),
        authors = getAuthorsName(),
        authorStyle = TextStyle(
            color = DesignTokenColors.secondaryText(),
            fontSize = 14.sp,
            fontFamily = Typography.body()
        ),
        bylineStyle = TextStyle(
            color = DesignTokenColors.primaryText(),
            fontSize = 12.sp,
            fontFamily = Typography.body()
        )
    )
}

/**
 * Tablet horizontal story without an image. Here the byline fills the timeStamp slot, the headline
 * goes to ukText and the standfirst to usText. The styles match AsVerticalValsaRaWithoutImageTop,
 * with the byline style moved to timeStamptextStyle.
 */
@Composable
fun NewsStory.AsHorizontalValsaRaWithoutImageTopTablet(
    handleEvent: ((NewsStory) -> Unit),
    kickerText: String? = null,
    onClick: ((NewsStory) -> Unit)? = null,
    imageHeight: TextUnit = 24.sp,
    advertStyle: ((@Composable () -> Unit))? = null
) {
    TabletHorizontalStory(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsHorizontalValsaRaWithoutImageTopTablet) }
            .padding(horizontal = 16.dp)
            .testTag("vertical_story_block"),
        ukText = getHeadline(),
        titleStyle = TextStyle(
            color = DesignTokenColors.primaryText(),
            fontSize = 18.sp,
            fontFamily = Typography.headline()
        ),
        timeStamp = byline,
        standFirstStyle = TextStyle(
            color = DesignTokenColors.secondaryText(),
            fontSize = 12.sp,
            fontFamily = Typography.body(),
        ),
        usText = standFirst.orEmpty(),
        author = getAuthorsName(),
        authorStyle = TextStyle(
            color = DesignTokenColors.secondaryText(),
            fontSize = 14.sp,
            fontFamily = Typography.body()
        ),
        timeStamptextStyle = TextStyle(
            color = DesignTokenColors.primaryText(),
            fontSize = 12.sp,
            fontFamily = Typography.body(),
        )
    )
}

/**
 * Phone block with a top image. It passes the wide image link together with showImage = false, so
 * any image display is left to the item. The headline is 24sp, larger than the 18sp of the
 * image-less blocks. The kicker comes from AsKickerSection with the kickerText override.
 */
@Composable
fun NewsStory.AsVerticalValsaRaImageTop(
    handleEvent: ((NewsStory) -> Unit),
    kickerText: String? = null,
    onClick: ((NewsStory) -> Unit)? = null,
    imageHeight: TextUnit = 24.sp,
    uiModelId: String,
    itemHandler: ItemConsumer?,
    advertStyle: ((@Composable () -> Unit))? = null
) {
    MobileVerticalStoryTopImageBlockItem(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsVerticalValsaRaImageTop) }
            .padding(horizontal = 16.dp)
            .testTag("vertical_story_block"),
        url = images?.wide?.link.orEmpty(),
        showImage = false,
        placeholderColor = Color.a(),
        headline = getHeadline(),
        headlineStyle = TextStyle(
            color = DesignTokenColors.primaryText(),
            fontSize = 24.sp,
            fontFamily = Typography.headline()
        ),
        byline = byline,
        subTitleStyle = TextStyle(
            color = DesignTokenColors.secondaryText(),
            fontSize = 12.sp,
            fontFamily = Typography.body()
        ),
        standFirst = standFirst.orEmpty(),
        authors = getAuthorsName().orEmpty(),
        authorStyle = TextStyle(
            color = DesignTokenColors.secondaryText(),
            fontSize = 14.sp,
            fontFamily = Typography.body()
        ),
        bylineStyle = TextStyle(
            color = DesignTokenColors.primaryText(),
            fontSize = 12.sp,
            fontFamily = Typography.body()
        ),
        kickerContent = {
            AsKickerSection(kickerText)
        }
    )
}

/**
 * Horizontal phone row with the image to the right. showComment is false, imageTextRatio is 3 and
 * textScale is 1. The byline and author name are both turned into "" when null, and the author
 * style here is 12sp rather than the 14sp used by the other blocks.
 */
@Composable
fun NewsStory.AsHorizontalValsaRaItemImageToRightWithoutComment(
    handleEvent: ((NewsStory) -> Unit),
    kickerText: String? = null,
    onClick: ((NewsStory) -> Unit)? = null,
    advertStyle: ((@Composable () -> Unit))? = null
) {
    horizontalValsaRaItemImageToRightWithoutComment(
        modifier = Modifier
            .clickable { onClick?.invoke(this@AsHorizontalValsaRaItemImageToRightWithoutComment) }
            .padding(horizontal = 16.dp)
            .testTag("vertical_story_block"),
        url = images?.wide?.link.orEmpty(),
        showComment = false,
        placeholderColor = Color.a(),
        title = getHeadline(),
        byline = byline.orEmpty(),
        authors = getAuthorsName().orEmpty(),
        headlineStyle = TextStyle(
            color = DesignTokenColors.primaryText(),
            fontSize = 18.sp,
            fontFamily = Typography.headline()
        ),
        standFirstStyle = TextStyle(
            color = DesignTokenColors.secondaryText(),
            fontSize = 12.sp,
            fontFamily = Typography.body()
        ),
        authorStyle = TextStyle(
            color = DesignTokenColors.secondaryText(),
            fontSize = 12.sp,
            fontFamily = Typography.body()
        ),
        imageTextRatio = 3,
        textScale = 1
    )
}

/**
 * Builds DefconCoverageContent from positional arguments, so their order has to match that
 * constructor's parameters. The timeline is an empty list when calviNexPosts is null. Through
 * toCalviNexTimeLine it is sorted newest first with compareValues; with the arguments swapped, a
 * null timestamp counts as lowest and sorts last. The author line trims the name, treats a blank
 * result as missing and becomes "", and otherwise reads "By " plus the name in upper case. For
 * example, "  writer name " becomes "By WRITER NAME".
 */
fun NewsStory.asDefconStoryModel(defconStyle: DefconCoverageStyle): DefconCoverageContent =
    DefconCoverageContent(
        this,
        this.primarySection?.caption,
        this.headline,
        this.standFirst,
        this.images?.displayImage?.link,
        isLiveArticle(),
        this.calviNexPosts?.toCalviNexTimeLine() ?: emptyList(),
        false,
        this.commentsCount,
        null,
        false,
        this.getSnippetAnimation()?.link,
        getAuthorsName()?.trim()
            ?.ifBlank { null }
            ?.let { "By ${it.uppercase()}" }
            .orEmpty(),
        defconStyle
    )

// The three most recent posts, newest first.
fun List<CalviNexPosts>.toCalviNexTimeLine(): List<CalviNexTimeLine> =
    map { CalviNexTimeLine(it.headline, it.timestamp) }
        .sortedWith { first, second -> compareValues(second.timestamp, first.timestamp) }
        .take(3)
