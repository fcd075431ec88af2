/*
 * Builds the article screen's top app bar: a one-shot back button, then a right-aligned row of
 * comment, save, gift and share actions. The composable reads saved story ids from the view
 * model's flow to pick the save icon and turns user taps into callbacks, view model events or the
 * bottom sheet. It also collects the view model's effect flow. One effect opens an onboarding
 * intent whose result refreshes the token and saves the current story, and another shows a failure
 * toast.
 */
package article.ui.components

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.ActivityEffect
import app.theme3.TausTheme.findActivity
import app.player.ui.StoryEvent
import app.player.ui.ScreenEffect
import app.typography.hoeflerText
import app.ui.AppBarBackButtonKt.AppBarBackButton
import androidx.compose.runtime.currentComposer
import article.R
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.article.viewmodels.TopBarViewModel
import com.sylavel.taus.common.util.ContentUtil
import com.sylavel.taus.common.util.extentions.buildOnboardingIntent
import com.sylavel.taus.common.util.extentions.parseStingToInteger
import com.sylavel.taus.common.util.model.OnboardingTarget
import kotlinx.coroutines.launch

/**
 * AppBar Returns a compose TopBar showing back button, comments and sharing buttons
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
@JvmName("AppBar")
fun AppBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    contentColor: Color,
    iconSize: Dp = 28.dp,
    iconSpacing: Dp = 4.dp,
    articleLink: String,
    showComments: Boolean,
    newsStory: NewsStory,
    viewModel: TopBarViewModel,
    modalSheetState: ModalBottomSheetState,
    commentCount: String,
    commentsClicked: () -> Unit,
) {

    // Scope tied to this composition, used only to call the suspending show() on the bottom sheet
    // from a click handler.
    val coroutineScope = rememberCoroutineScope()
    // Recomposes whenever the saved id set changes, so the save icon stays in step with the view
    // model without extra wiring.
    val checkGiftSending by viewModel.savedIdsFlow.collectAsState()
    ActivityEffect(findActivity(LocalContext.current))


    // Share launcher whose result is ignored; it is handed to ContentUtil.shareUrl so the share
    // flow runs through an activity-result registration.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    // Null when the context is not an AppCompatActivity.
    val mActivity = LocalContext.current as? AppCompatActivity
    val context = LocalContext.current

    // Each share both opens the share flow and reports it to the view model's social-share
    // tracking.
    val shareArticle = {
        ContentUtil.shareUrl(articleLink, mActivity!!, launcher)
        viewModel.trackSocialShare(newsStory)
    }
    // Remembered across recompositions, so once set it stays true for as long as this bar is in
    // the composition.
    var isSheetClicked by remember {
        mutableStateOf(false)
    }
    // When the onboarding activity returns, whatever the result code, the view model refreshes its
    // token and then retries saving the current story.
    val launchData =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.updateToken()
            viewModel.saveCurrentStory()
        }

    // Keyed on the flow instance, so collection restarts only if the view model exposes a
    // different effect flow; collect suspends for the bar's lifetime.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is ScreenEffect.ScreenEffectA -> {
                    // Sends the user to onboarding with the ConnectAccount target through
                    // launchData, so its result callback runs afterwards.
                    val intent = buildOnboardingIntent(context, OnboardingTarget.ConnectAccount)
                    launchData.launch(intent)
                }
                is ScreenEffect.ScreenEffectB -> {
                    // Any other effect type is ignored here.
                    Toast.makeText(context, "Failed to save article. Please try again.", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    TopAppBar(title = {}, modifier = modifier,
        navigationIcon = {
            AppBarBackButton(
                "",
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = {
                        // Guards against the back action firing more than once
                        if (!isSheetClicked) {
                            // Set before calling onBackClick so a second tap during navigation
                            // does not call it again; nothing in this file resets it.
                            isSheetClicked = true
                            onBackClick()
                        }
                    })
                    .padding(8.dp)
                    .testTag("article_back_button"),
                contentColor.value.toLong(), 0, null, null, 0L, currentComposer, 0, 0x78
            )
        },
        actions = {
            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count text and comment button appear only when the caller enables comments.
                if (showComments) {
                    // A count is shown only if it parses above zero, so "5" shows "5" while "0"
                    // shows empty text.
                    val updatedCommentCount =
                        if (commentCount.parseStingToInteger() > 0) commentCount else ""
                    // The literal "-1" drops the Text entirely, unlike "0", which still places an
                    // empty Text.
                    if (commentCount != "-1")
                        Text(
                            text = updatedCommentCount,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = contentColor,
                            fontSize = 12.sp,
                            fontStyle = FontStyle.Normal,
                            fontWeight = FontWeight.Normal,
                            fontFamily = hoeflerText()
                        )
                    // Opening comments is left to the caller's callback; this bar keeps no comment
                    // state.
                    IconButton(onClick = {
                        commentsClicked()
                    }) {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_add_comment),
                            contentDescription = "Open comments",
                            modifier = Modifier
                                .size(iconSize)
                                .padding(end = iconSpacing),
                            tint = contentColor
                        )
                    }

                }
                // Tapping save only sends an OpenStory event carrying the story; the view model
                // decides what follows, including any ScreenEffect handled above.
                IconButton(onClick = {

                    viewModel.setEvent(
                        StoryEvent.OpenStory(newsStory)
                    )

                }) {
                    // Filled icon when the story id is in the saved set; a null id is looked up as
                    // an empty string.
                    Icon(
                        imageVector = if (checkGiftSending.contains(newsStory.id ?: "")) {
                            ImageVector.vectorResource(id = R.drawable.icon_fav_filled)
                        } else {
                            ImageVector.vectorResource(id = R.drawable.ic_fav)
                        },
                        contentDescription = "Save this news.",
                        modifier = Modifier
                            .size(iconSize)
                            .padding(end = iconSpacing),
                        tint = contentColor
                    )
                }

                // Checked at composition time, so the gift button appears or disappears only when
                // the bar recomposes.
                if (viewModel.isUserAuthenticated()) {
                    IconButton(onClick = {
                        coroutineScope.launch {
                            // show() suspends while the sheet animates, hence the launch in the
                            // remembered scope rather than a direct call.
                            modalSheetState.show()
                        }
                    }) {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_gift),
                            contentDescription = "Send this story as a gift",
                            modifier = Modifier
                                .size(iconSize)
                                .padding(end = iconSpacing),
                            tint = contentColor,
                        )
                    }
                }

                // Share is always shown, whatever the comment and sign-in state.
                IconButton(onClick = {
                    shareArticle()
                }) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_share_filled),
                        contentDescription = "Share this news.",
                        modifier = Modifier
                            .size(iconSize)
                            .padding(end = iconSpacing),
                        tint = contentColor
                    )
                }
            }
        })
}
