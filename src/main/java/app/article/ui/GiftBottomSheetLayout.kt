/*
 * Draws the body of a modal bottom sheet for gifting an article. It shows a header row with a
 * close button and a divider, then content chosen by the current ScreenState of a
 * GiftingViewModel. GiftingBottomSheet gets the view model and the horizontal padding, and passes
 * them with the story data to ShareButtonStatus. ShareButtonStatus collects three view-model flows
 * and renders one of five layouts. Taps go back as GiftEvent values through setEvent, and the next
 * state the view model emits recomposes the sheet into another branch.
 */
package app.article.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import app.player.ui.GiftEvent
import app.player.ui.ScreenState
import article.StringRes
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.article.GiftingViewModel
import com.sylavel.taus.common.data.settings.DateFormat
import com.sylavel.taus.common.util.ContentUtil
import design.token.DesignUtil
import designtoken.color.DesignTokenColors
import app.typography2.Typography
import scorecard.ScorecardButton
import scorecard.ScorecardText
import kotlinx.coroutines.launch

/**
 * Builds the header and hands the rest of the sheet to ShareButtonStatus. newsShareLink may be
 * null and is passed on unchanged until it reaches the LoadGiftDetails event.
 */
@Composable
fun GiftingBottomSheet(
    modalSheetState: ModalBottomSheetState,
    windowSize: WindowSizeClass,
    newsShareLink:String?,
    title:String,
    sectionTitle:String,
    newsStory: NewsStory
) {
    // hiltViewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so gifting state
    // outlives this composable. The same instance is handed to ShareButtonStatus.
    val viewModel:GiftingViewModel = hiltViewModel()
    // This scope is tied to this composable's time in composition, and its coroutines are
    // cancelled when the composable leaves. It is needed because ModalBottomSheetState.hide is a
    // suspend function and cannot be called directly from a click lambda.
    val coroutine = rememberCoroutineScope()

    // One horizontal inset is shared by the header and the body. It is 32.dp when
    // DesignUtil.INSTANCE.isSet(windowSize) returns true and 16.dp otherwise. The same Dp is
    // passed into ShareButtonStatus so that the title, message, button and footer line up.
    val padding = if (DesignUtil.INSTANCE.isSet(windowSize)) 32.dp else 16.dp

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The Box stacks the title and the close button in one full-width row. The title is
        // aligned to the centre and the button to the end, so the button does not push the title
        // off-centre.
        Box (modifier = Modifier.fillMaxWidth()) {
            ScorecardText(
                text = stringResource(id = StringRes.gift_header),
                modifier = Modifier.padding(start = padding, top = 20.dp, bottom = 17.dp).align(Alignment.Center),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Typography.sfProDisplayFamily
            )

            IconButton(
                onClick = {
                    coroutine.launch {
                        // The reset event is sent before hide() is awaited. The view model is
                        // therefore reset even if the coroutine is cancelled during the hide
                        // animation. Branches A and D below do the opposite: they hide first and
                        // send the event afterwards.
                        viewModel.setEvent(GiftEvent.EmptyGiftEventC.instance)
                        modalSheetState.hide()
                    }
                },
                modifier = Modifier.align(Alignment.CenterEnd),
                content = {
                    Icon(
                        painter = painterResource(id = Assets.close_black_ic),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                }
            )
        }

        Divider(color = MaterialTheme.colorScheme.outlineVariant, thickness = 1.dp)

        // Passing this same viewModel instance keeps the header and body on one shared state. The
        // close button's event then changes what the body renders.
        ShareButtonStatus(viewModel,modalSheetState,padding, newsShareLink,title,sectionTitle,newsStory)
    }
}


/**
 * Renders the sheet body from uiState. If the state matches none of the five branches, nothing is
 * drawn below the divider.
 */
@Composable
fun ShareButtonStatus(giftingViewModel: GiftingViewModel,
                      modalSheetState: ModalBottomSheetState,
                      padding: Dp,
                      newsShareLink:String?,
                      title:String,
                      sectionTitle: String,
                      newsStory: NewsStory) {

    // The Activity Result launcher is created during composition because
    // rememberLauncherForActivityResult is itself composable. It is only used in branch B, where
    // it is handed to ContentUtil.shareUrl.
    val startForResult = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {

    }
    // This requires the hosting context to be an AppCompatActivity. Any other context makes the
    // cast throw ClassCastException on the first composition.
    val activity = LocalContext.current as AppCompatActivity
    // uiState selects the branch, giftCountFlow supplies the count shown in branches C and E, and
    // state supplies the loaded details used by A, B and D. By default collectAsStateWithLifecycle
    // only collects while the lifecycle is at least STARTED, so values received in the background
    // appear only on return.
    val infoState = giftingViewModel.uiState.collectAsStateWithLifecycle()
    val giftCount = giftingViewModel.giftCountFlow.collectAsStateWithLifecycle().value
    val giftDetails = giftingViewModel.state.collectAsStateWithLifecycle().value
    val coroutine = rememberCoroutineScope()
    // The state is read once into a local value so the when below matches against a single
    // snapshot during this composition.
    val buttonModel = infoState.value
    // A null details object and a null expiry both become an empty string. That empty string is
    // still passed to DateFormat.giftDateFormatString in branches A, B and D.
    val nextCycleExpiry = giftDetails?.nextCycleExpiry ?: ""

    // All five branches use the same layout: a 24sp message, a full-width button with corner
    // radius 40, and an access_link footer. They differ only in text arguments, button icon and
    // click action. Branch D drops the footer and adds bottom padding to its button instead.
    when (buttonModel) {

        is ScreenState.ScreenStateC -> {
            // Text message remaining share
            ScorecardText(
                text = stringResource(
                    id = StringRes.gift_free_article, giftCount ?: ""
                ),
                modifier = Modifier.padding(
                    start = padding, top = 32.dp,
                    end = padding, bottom = 24.dp
                ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.sfProDisplayFamily
            )
            // This sends LoadGiftDetails with the share link, section title, title and story. The
            // button does not change its own look; the next branch is chosen only when uiState
            // changes. If giftCount is still null, the message above is formatted with an empty
            // string in place of the number.
            ScorecardButton(
                modifier = Modifier.padding(
                    start = padding, end = padding
                ).fillMaxWidth(),
                onClick = {
                    giftingViewModel.setEvent(
                        GiftEvent.LoadGiftDetails(newsShareLink,sectionTitle,title,newsStory)
                    )
                },
                cornerRadius = 40,
                colors = ButtonDefaults.buttonColors(DesignTokenColors.buttonBackgroundColor()),
                content = {
                    Icon(
                        painter = painterResource(id = Assets.article_gift_ic),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                })

            // This footer is repeated in branches C, E, A and B. It uses
            // Typography.getSfProBoldBody24() as its font family, while the message text uses
            // sfProDisplayFamily.
            ScorecardText(
                text = stringResource(id = StringRes.access_link),
                modifier = Modifier.padding(
                    start = padding, top = 32.dp,
                    end = padding, bottom = 46.dp
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.getSfProBoldBody24()
            )
        }

        is ScreenState.ScreenStateE -> {
            // Text message remaining share
            ScorecardText(
                text = stringResource(
                    id = StringRes.gift_free_article, giftCount ?: ""
                ),
                modifier = Modifier.padding(
                    start = padding, top = 32.dp,
                    end = padding, bottom = 24.dp
                ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.sfProDisplayFamily
            )
            // The message is the same as in branch C, with the same empty-string fallback for
            // giftCount. The button keeps its size and colour but shows a 16.dp spinner instead of
            // an icon, and a tap runs no action while this state lasts.
            ScorecardButton(
                modifier = Modifier.padding(
                    start = padding, end = padding
                ).fillMaxWidth(),
                onClick = {

                },
                cornerRadius = 40,
                colors = ButtonDefaults.buttonColors(DesignTokenColors.buttonBackgroundColor()),
                content = {
                    CircularProgressIndicator(
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 4.dp,
                        modifier = Modifier.size(16.dp)
                    )
                })

            ScorecardText(
                text = stringResource(id = StringRes.access_link),
                modifier = Modifier.padding(
                    start = padding, top = 32.dp,
                    end = padding, bottom = 46.dp
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.getSfProBoldBody24()
            )
        }


        is ScreenState.ScreenStateA -> {
            // Text message remaining share
            ScorecardText(
                text = stringResource(
                    id = StringRes.you_have_free_article,
                    giftDetails?.remainingAllowance ?: "",
                    DateFormat.giftDateFormatString(nextCycleExpiry)
                ),
                modifier = Modifier.padding(
                    start = padding, top = 32.dp,
                    end = padding, bottom = 24.dp
                ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.sfProDisplayFamily
            )
            // The message is formatted with remainingAllowance, falling back to an empty string
            // when details are null, and with the formatted expiry. The button closes the sheet:
            // it awaits hide() first and then sends EmptyGiftEventC. If the coroutine is cancelled
            // mid-animation, the reset event is not sent.
            ScorecardButton(
                modifier = Modifier.padding(
                    start = padding, end = padding
                ).fillMaxWidth(),
                onClick = {
                    coroutine.launch {
                        modalSheetState.hide()
                        giftingViewModel.setEvent(GiftEvent.EmptyGiftEventC.instance)
                    }
                },
                cornerRadius = 40,
                colors = ButtonDefaults.buttonColors(DesignTokenColors.buttonBackgroundColor()),
                content = {
                    Icon(
                        painter = painterResource(id = Assets.article_gift_ic),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                })

            ScorecardText(
                text = stringResource(id = StringRes.access_link),
                modifier = Modifier.padding(
                    start = padding, top = 32.dp,
                    end = padding, bottom = 46.dp
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.getSfProBoldBody24()
            )
        }

        is ScreenState.ScreenStateB -> {
            // Text message remaining share
            ScorecardText(
                text = stringResource(
                    id = StringRes.you_have_free_article,
                    giftDetails?.remainingAllowance ?: "",
                    DateFormat.giftDateFormatString(nextCycleExpiry)
                ),
                modifier = Modifier.padding(
                    start = padding, top = 32.dp,
                    end = padding, bottom = 24.dp
                ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.sfProDisplayFamily
            )
            // The click runs three steps in order on the main thread. First it tracks
            // "gifting_copylink" with the section, title and story. Then it shares pathWithToken
            // through ContentUtil.shareUrl using the activity and the launcher. Finally it sends
            // EmptyGiftEventA. With no details loaded, the URL passed to shareUrl is an empty
            // string. This branch does not hide the sheet.
            ScorecardButton(
                modifier = Modifier.padding(
                    start = padding, end = padding
                ).fillMaxWidth(),
                onClick = {
                    giftingViewModel.trackGiftLinkEvent(
                        sectionTitle,
                        title,
                        "gifting_copylink",
                        newsStory
                    )
                    val url = giftDetails?.pathWithToken ?: ""
                    ContentUtil.shareUrl(url, activity, startForResult, title)
                    giftingViewModel.setEvent(GiftEvent.EmptyGiftEventA.instance)
                },
                cornerRadius = 40,
                colors = ButtonDefaults.buttonColors(DesignTokenColors.buttonBackgroundColor()),
                content = {
                    Icon(
                        painter = painterResource(id = Assets.copy_ic),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                })

            // The footer is identical to the one in branches C, E and A. Only the message and the
            // button action separate this branch from A.
            ScorecardText(
                text = stringResource(id = StringRes.access_link),
                modifier = Modifier.padding(
                    start = padding, top = 32.dp,
                    end = padding, bottom = 46.dp
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.getSfProBoldBody24()
            )
        }

        is ScreenState.ScreenStateD -> {
            // Text message remaining share
            ScorecardText(
                text = stringResource(
                    id = StringRes.you_have_free_article, stringResource(id = StringRes.no),
                    DateFormat.giftDateFormatString(nextCycleExpiry)
                ),
                modifier = Modifier.padding(
                    start = padding, top = 32.dp,
                    end = padding, bottom = 24.dp
                ),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.sfProDisplayFamily
            )
            // The message passes the localised StringRes.no string as the allowance argument
            // instead of remainingAllowance. That way the same you_have_free_article template
            // reads as no remaining gifts alongside the expiry date. The bottom padding on this
            // button replaces the spacing the missing footer gives in the other branches.
            ScorecardButton(
                modifier = Modifier.padding(
                    start = padding, end = padding, bottom = 24.dp
                ).fillMaxWidth(),
                onClick = {
                    coroutine.launch {
                        // The order is the same as in branch A: the sheet is hidden first, then
                        // EmptyGiftEventC is sent. A cancellation during the hide animation
                        // therefore skips the reset event here too.
                        modalSheetState.hide()
                        giftingViewModel.setEvent(GiftEvent.EmptyGiftEventC.instance)
                    }
                },
                cornerRadius = 40,
                colors = ButtonDefaults.buttonColors(DesignTokenColors.buttonBackgroundColor()),
                content = {
                    Icon(
                        painter = painterResource(id = Assets.article_gift_ic),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                })
        }
    }
}
