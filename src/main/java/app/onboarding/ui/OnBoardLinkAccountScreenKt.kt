/*
 * Builds the onboarding step that asks for an email address to link an account, in a phone layout
 * and a tablet layout chosen by isTablet. OnBoardLinkAccountScreen collects the view model's
 * uiState and passes the invalid-email flag to whichever layout it shows. After the layout it
 * reacts to the toast, loading and ready states. Each layout keeps the typed email in local state
 * and sends every edit, and every rejected Continue tap, to validateEmail. It hands the email to
 * onContinue only while the flag is false and the text is not blank. Skip calls onDismiss(false),
 * system back calls onComplete, and a tap on either underlined link passes the URL stored on that
 * span to onLinkClick.
 */
@file:JvmName("OnBoardLinkAccountScreenKt")

package app.onboarding.ui

import android.content.res.Configuration
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs
import app.ui.subscription.SubscriptionState
import com.sylavel.taus.onboarding.viewmodel.OnBoardViewModel
import design.token.DesignUtil
import androidx.compose.runtime.currentComposer
import fonts.textButtonFontFamily
import fonts.timesBold
import fonts.timesTextRegular
import kotlinx.coroutines.launch
import app.resources3.Strings as StringResources
import designsystem.AppText
import designsystem.AppButton as Button
import designsystem.AppButtonDefaults as ButtonDefaults
import scorecard.LoadingScreenKt
import theme.blueWhenDarkElse
import theme.errorTextColor
import theme.onPrimaryColor
import theme.onSurface2
import theme.primaryColor
import theme.secondaryTextColor
import theme.tooltipBackgroundColor

/**
 * Entry composable: it owns the error flag derived from uiState and picks the layout. Every
 * callback is optional, and a null callback makes its action do nothing. model defaults to the
 * instance returned by viewModel(), so a caller that passes its own instance shares that
 * instance's uiState with this screen.
 */
@Composable
fun OnBoardLinkAccountScreen(
    isTablet: Boolean = DesignUtil.INSTANCE.isTablet(currentComposer, 0),
    onContinue: ((String) -> Unit)? = null,
    onDismiss: ((Boolean) -> Unit)? = null,
    model: OnBoardViewModel = viewModel(),
    onLinkClick: ((NAWebViewArgs) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) {
    // Collection is lifecycle-aware, so while the owner is below STARTED no updates are collected,
    // and the latest value is picked up when collection resumes.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Runs on every recomposition rather than inside an effect, so the view model receives the
    // same screen name repeatedly while this screen is shown.
    model.setCurrentScreen("onboard_link_account_screen")
    var onContinueLoading by remember { mutableStateOf(false) }
    // Set only from InvalidEmailMessageState below and passed into both layouts as
    // showInvalidEmail. It is the one channel by which a validation result reaches the error text
    // and the Continue gate. Held with remember, not rememberSaveable, so it starts as false again
    // whenever this composable is recreated.
    var showInvalidEmail by remember { mutableStateOf(false) }
    // Both layouts get the same model and callbacks. They differ in sizes, widths and colors, in
    // the tablet's orientation rule, and in that only the phone layout scrolls the Continue button
    // into view when the field gains focus.
    if (isTablet) {
        OnBoardLinkAccountScreenTablet(
            isTablet = isTablet,
            onDismiss = onDismiss,
            onBoardViewModel = model,
            showInvalidEmail = showInvalidEmail,
            onContinue = onContinue,
            onLinkClick = onLinkClick,
            onComplete = onComplete
        )
    } else {
        OnBoardLinkAccountScreenPhone(
            isTablet = isTablet,
            onDismiss = onDismiss,
            onBoardViewModel = model,
            showInvalidEmail = showInvalidEmail,
            onContinue = onContinue,
            onLinkClick = onLinkClick,
            onComplete = onComplete
        )
    }
    // Handled after the layout is composed, so each branch acts in addition to it. uiState is a
    // delegated property, so the compiler cannot smart-cast it, and each branch casts explicitly.
    when (uiState) {
        is SubscriptionState.InvalidEmailMessageState -> {
            // Writing this state during composition schedules another recomposition. The layouts
            // above were already called with the previous value in this pass and receive the new
            // one on the next pass.
            showInvalidEmail = (uiState as SubscriptionState.InvalidEmailMessageState).status
            onContinueLoading = !showInvalidEmail
        }

        is SubscriptionState.ToastMessageState ->
            ShowToastMessage((uiState as SubscriptionState.ToastMessageState).message)

        SubscriptionState.ReadyState.INSTANCE -> {
            // Keyed on Unit, the effect starts once when this branch enters composition. It first
            // resets uiState to IdleState, which removes this branch on the next recomposition and
            // cancels the effect. Both statements run without suspending, so onComplete is still
            // called, once per ReadyState value rather than on every recomposition.
            LaunchedEffect(Unit) {
                model.uiState.value = SubscriptionState.IdleState.INSTANCE
                onComplete?.invoke()
            }
        }

        // ContentState, and any state not listed, adds nothing on top of the layout.
        SubscriptionState.ContentState.INSTANCE -> {}

        // Composed after the layout only while uiState is LoadingState, and dropped as soon as the
        // state moves on.
        SubscriptionState.LoadingState.INSTANCE -> LoadingScreenKt.LoadingScreen(0L, currentComposer, 0, 1)

        else -> {

        }
    }
}

/**
 * Phone layout: a scrolling column with content at 70% of the width and the typed email kept in
 * local state. It never reads uiState, so validation feedback arrives only through
 * showInvalidEmail. The modifier parameter is applied to the email TextField, not to the root
 * column.
 */
@Composable
fun OnBoardLinkAccountScreenPhone(
    modifier: Modifier = Modifier,
    isTablet: Boolean = DesignUtil.INSTANCE.isTablet(currentComposer, 0),
    onDismiss: ((Boolean) -> Unit)? = null,
    onBoardViewModel: OnBoardViewModel,
    showInvalidEmail: Boolean,
    onContinue: ((String) -> Unit)? = null,
    onLinkClick: ((NAWebViewArgs) -> Unit)?,
    onComplete: (() -> Unit)? = null
) {
    // Plain remember, so the typed email is lost on configuration change or whenever this layout
    // leaves composition.
    var email by remember { mutableStateOf("") }
    // Attached to the Continue button below; the email field's focus listener asks it to scroll
    // that button into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // bringIntoView is a suspend function, so the focus callback needs this composition-bound
    // scope to run it. Its jobs are cancelled when the layout leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Back is routed to onComplete, not onDismiss. The handler is enabled by default, so a back
    // press is consumed even when onComplete is null; in that case back does nothing on this
    // screen.
    BackHandler {
        onComplete?.invoke()
    }

    // This flow's value becomes the annotation on the subscription-terms span, so tapping that
    // span opens whatever URL the flow currently holds. The privacy-policy span uses a fixed
    // string resource instead. The getter runs on each recomposition, and collection restarts
    // whenever it returns a different flow instance.
    val termsUrl by onBoardViewModel.getLinkAccountPrivacyPolicy().collectAsStateWithLifecycle()

    // The whole layout scrolls vertically, which is what lets bringIntoView move the Continue
    // button into the visible area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.background)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top bar holding only Skip; the weighted Spacer pushes the button to the end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.weight(1f))
            TextButton(
                onClick = { onDismiss?.invoke(false) },
                modifier = Modifier
                    .background(Color.Transparent)
                    .padding(start = 5.dp, end = 5.dp)
            ) {
                // Reached through OnBoardLinkAccountScreen, this layout runs only with isTablet
                // false, so the size resolves to 14.sp. 16.sp applies only when a caller passes
                // true directly.
                Text(
                    text = stringResource(id = StringResources.skip),
                    color = onSurface2,
                    fontSize = if (isTablet) 16.sp else 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = textButtonFontFamily,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
        }
        AppText(
            text = stringResource(id = StringResources.unlock_additional_benefits_by_linking_your_account),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = timesBold,
            textAlign = TextAlign.Center,
            lineHeight = 30.sp,
            style = MaterialTheme.typography.headlineMedium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )

        AppText(
            text = stringResource(id = StringResources.enter_your_email_address_to_unlock_additional_subscriber_benefits),
            color = blueWhenDarkElse,
            fontSize = 14.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontFamily = timesTextRegular,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(0.7f)
        )

        AppText(
            text = stringResource(id = StringResources.email_address),
            color = secondaryTextColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = timesTextRegular,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(0.7f)
        )
        // Each keystroke updates the local email and asks the view model to validate it, so the
        // error text can appear or clear while typing, not only on Continue.
        TextField(
            value = email,
            onValueChange = {
                email = it
                onBoardViewModel.validateEmail(email)
            },
            modifier = modifier
                .fillMaxWidth(0.7f)
                .padding(1.dp)
                .defaultMinSize(minHeight = 40.dp)
                .background(MaterialTheme.colorScheme.background)
                .onFocusChanged {
                    // Only gaining focus triggers the scroll, typically when the soft keyboard
                    // opens; losing focus does nothing.
                    if (it.isFocused) {
                        coroutineScope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            textStyle = MaterialTheme.typography.bodySmall,
            singleLine = true,
            shape = RoundedCornerShape(4.dp),
        )
        // Shown under the field while the parent's flag is true, and hidden again once a later
        // InvalidEmailMessageState carries false.
        if (showInvalidEmail) {
            AppText(
                text = stringResource(id = StringResources.invalid_email_address),
                color = errorTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = timesTextRegular,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth(0.7f)
            )
        }
        // Shared middle section, given the same 70% width as the field so the column edges line
        // up.
        OnBoardLinkAccountMiddleContentKt.OnBoardLinkAccountMiddleContent(isTablet, Modifier.fillMaxWidth(0.7f), currentComposer, 0, 0)
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(0.7f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Toggled by the about-privacy text below; true swaps the consent text for the
            // tooltip. Plain remember, so the tooltip starts collapsed after recreation.
            var expandState by remember { mutableStateOf(false) }
            if (expandState) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AppText(
                        text = stringResource(id = StringResources.about_privacy_policy),
                        color = onPrimaryColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = timesTextRegular,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(2.dp))
                            .shadow(2.dp)
                            .background(tooltipBackgroundColor)
                            .padding(8.dp)
                    )
                    // A 16×8 dp box in the tooltip color, clipped to TriangleShape(), drawn directly
                    // under the tooltip text.
                    Box(
                        modifier = Modifier
                            .clip(TriangleShapeKt.TriangleShape(currentComposer, 0))
                            .width(16.dp)
                            .height(8.dp)
                            .background(tooltipBackgroundColor)
                    )
                }
            } else {
                AppText(
                    text = stringResource(id = StringResources.limits_and_tc_apply),
                    color = secondaryTextColor,
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Normal,
                    fontFamily = timesTextRegular,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                )
                // Consent text built from string resources. Two string annotations mark the
                // clickable ranges. Each annotation's tag is the link's own localized title, and
                // its value is the URL handed to onLinkClick. The tags and the lookups below
                // resolve the same resources in the same composition, so they match in any locale.
                val readianTermsPrivacy = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = blueWhenDarkElse,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Normal,
                            fontFamily = timesTextRegular
                        )
                    ) {
                        this.append(stringResource(id = StringResources.by_clicking_continue_you_confirm_that_you_have_read_and_agree_to_the))
                        this.append(stringResource(id = StringResources.space))
                    }
                    // Opens the privacy-policy range. Everything appended before the matching
                    // pop() belongs to it: the title, the comma and the space. With a 14-character
                    // title the range is 16 characters long, so a tap on the comma or the
                    // following space also opens the link.
                    pushStringAnnotation(
                        tag = stringResource(id = StringResources.privacy_policy),
                        annotation = stringResource(id = StringResources.privacy_policy_url)
                    )
                    withStyle(
                        SpanStyle(
                            color = blueWhenDarkElse,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Normal,
                            fontFamily = timesTextRegular,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        this.append(stringResource(id = StringResources.privacy_policy))
                        this.append(stringResource(id = StringResources.comma))
                        this.append(stringResource(id = StringResources.space))
                    }
                    // withStyle already closed its own style, so this pop() closes the
                    // privacy-policy annotation. Without it that range would stay open over the
                    // terms title, and a tap there would match both tags.
                    pop()
                    // annotation takes a String, so it holds termsUrl's value at the time this
                    // text is built; a new value rebuilds the text on recomposition.
                    pushStringAnnotation(
                        tag = stringResource(id = StringResources.subscription_terms_and_conditions),
                        annotation = termsUrl
                    )
                    withStyle(
                        SpanStyle(
                            color = blueWhenDarkElse,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Normal,
                            fontFamily = timesTextRegular,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        this.append(stringResource(id = StringResources.subscription_terms_and_conditions))
                    }
                    // Closes the terms annotation, so the trailing marketing-consent sentence is
                    // not clickable.
                    pop()
                    withStyle(
                        SpanStyle(
                            color = blueWhenDarkElse,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Normal,
                            fontFamily = timesTextRegular
                        )
                    ) {
                        this.append(stringResource(id = StringResources.space))
                        this.append(stringResource(id = StringResources.and_agree_that_news_pty_limited_and_any_of_its_related_companies_can_contact_you_with_special_offers_and_marketing))
                    }
                }
                // Same resources as the tags above, read outside the builder so the click lambda
                // compares against identical strings.
                val privacyPolicyTag = stringResource(id = StringResources.privacy_policy)
                val termsTag = stringResource(id = StringResources.subscription_terms_and_conditions)
                ClickableText(
                    modifier = Modifier.padding(top = 14.dp, bottom = 14.dp),
                    text = readianTermsPrivacy,
                    style = MaterialTheme.typography.bodySmall
                ) {
                    // it is the character offset of the tap. With start equal to end,
                    // getStringAnnotations returns only annotations whose range covers that
                    // offset, so a tap outside both ranges matches nothing and no callback fires.
                    // Both lookups run on every tap. If the two title strings were ever identical,
                    // one tap would match in both lookups and call onLinkClick twice.
                    readianTermsPrivacy.getStringAnnotations(
                        tag = privacyPolicyTag, start = it,
                        end = it
                    ).firstOrNull()?.let { annotation ->
                        onLinkClick?.invoke(NAWebViewArgs(url = annotation.item))
                    }
                    readianTermsPrivacy.getStringAnnotations(
                        tag = termsTag,
                        start = it,
                        end = it
                    ).firstOrNull()?.let { annotation ->
                        onLinkClick?.invoke(NAWebViewArgs(url = annotation.item))
                    }
                }
            }
            // Shown whether or not the tooltip is expanded, so the same text both opens and closes
            // it.
            AppText(
                text = stringResource(id = StringResources.about_our_privacy_policy),
                color = primaryColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = timesTextRegular,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.clickable { expandState = !expandState }
            )
            // The bringIntoViewRequester modifier makes this button the target of the field's
            // focus-driven scroll.
            Button(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 35.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .bringIntoViewRequester(bringIntoViewRequester),
                onClick = {
                    if (!showInvalidEmail && email.isNotBlank()) {
                        // The email is passed exactly as typed, including any leading or trailing
                        // spaces.
                        onContinue?.invoke(email)
                    } else {
                        // Blank text, or an email the flag marks invalid, goes back to validation
                        // instead of continuing. An empty email, for example, fails isNotBlank and
                        // reaches this call even while the flag is false, which lets the view
                        // model raise the error.
                        onBoardViewModel.validateEmail(email)
                    }
                },
                cornerRadius = 40,
                colors = ButtonDefaults.filledButtonColors(primaryColor, onPrimaryColor)
            ) {
                Text(text = stringResource(id = StringResources.str_continue))
            }
        }
    }
}

/**
 * Tablet layout: same structure and Continue rule as the phone layout, with 52% content width,
 * larger type, a 64 dp top bar and no focus-driven scroll. The modifier parameter again reaches
 * only the email TextField.
 */
@Composable
fun OnBoardLinkAccountScreenTablet(
    modifier: Modifier = Modifier,
    isTablet: Boolean = DesignUtil.INSTANCE.isTablet(currentComposer, 0),
    onDismiss: ((Boolean) -> Unit)? = null,
    onBoardViewModel: OnBoardViewModel,
    showInvalidEmail: Boolean,
    onContinue: ((String) -> Unit)? = null,
    onLinkClick: ((NAWebViewArgs) -> Unit)?,
    onComplete: (() -> Unit)? = null
) {
    var email by remember { mutableStateOf("") }
    val configuration = LocalConfiguration.current
    // Read from LocalConfiguration, so a rotation recomposes this layout with the new orientation
    // and switches the weight rule below.
    var screenOrientation = configuration.orientation
    val termsUrl by onBoardViewModel.getLinkAccountPrivacyPolicy().collectAsStateWithLifecycle()

    BackHandler {
        onComplete?.invoke()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.weight(1f))
            TextButton(
                onClick = { onDismiss?.invoke(false) },
                modifier = Modifier
                    .background(Color.Transparent)
                    .padding(start = 5.dp, end = 5.dp)
            ) {
                // Reached through the parent, isTablet is true here, so the Skip label is 16.sp.
                Text(
                    text = stringResource(id = StringResources.skip),
                    color = onSurface2,
                    fontSize = if (isTablet) 16.sp else 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = textButtonFontFamily,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
        }
        // Uses its own tablet string resource and, unlike the phone headline, sets no width or top
        // padding.
        AppText(
            text = stringResource(id = StringResources.unlock_additional_benefits_by_linking_your_account_tablet),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = timesBold,
            textAlign = TextAlign.Center,
            lineHeight = 40.sp,
            style = MaterialTheme.typography.headlineMedium
        )

        AppText(
            text = stringResource(id = StringResources.enter_your_email_address_to_unlock_additional_subscriber_benefits),
            color = blueWhenDarkElse,
            fontSize = 18.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal,
            fontFamily = timesTextRegular,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(0.52f)
        )
        AppText(
            text = stringResource(id = StringResources.email_address),
            color = blueWhenDarkElse,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = timesTextRegular,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(top = 25.dp)
                .fillMaxWidth(0.52f)
        )
        // Same validate-on-every-edit rule as the phone field, with a 48 dp minimum height.
        TextField(
            value = email,
            onValueChange = {
                email = it
                onBoardViewModel.validateEmail(email)
            },
            modifier = modifier
                .fillMaxWidth(0.52f)
                .padding(1.dp)
                .defaultMinSize(minHeight = 48.dp)
                .background(MaterialTheme.colorScheme.background),
            textStyle = MaterialTheme.typography.bodySmall,
            singleLine = true,
            shape = RoundedCornerShape(4.dp)
        )
        if (showInvalidEmail) {
            AppText(
                text = stringResource(id = StringResources.invalid_email_address),
                color = errorTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = timesTextRegular,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth(0.52f)
            )
        }
        OnBoardLinkAccountMiddleContentKt.OnBoardLinkAccountMiddleContent(isTablet, Modifier.fillMaxWidth(0.52f), currentComposer, 0, 0)
        // This column takes weight(1f) in the parent column only when the orientation is not
        // landscape; in landscape it keeps its natural height.
        Column(
            modifier = Modifier
                .then(if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) Modifier else Modifier.weight(1f))
                .padding(top = 32.dp)
                .fillMaxWidth(0.52f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Same expand toggle as the phone layout, driven by the about-privacy text below and
            // reset to collapsed when recreated.
            var expandState by remember { mutableStateOf(false) }
            if (expandState) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AppText(
                        text = stringResource(id = StringResources.about_privacy_policy),
                        color = onPrimaryColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = timesTextRegular,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(2.dp))
                            .shadow(2.dp)
                            .background(tooltipBackgroundColor)
                            .padding(8.dp)
                    )
                    Box(
                        modifier = Modifier
                            .clip(TriangleShapeKt.TriangleShape(currentComposer, 0))
                            .width(16.dp)
                            .height(8.dp)
                            .background(tooltipBackgroundColor)
                    )
                }
            } else {
                AppText(
                    text = stringResource(id = StringResources.limits_and_tc_apply),
                    color = secondaryTextColor,
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Normal,
                    fontFamily = timesTextRegular,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                )
                // Same spans and annotation ranges as the phone version, colored
                // secondaryTextColor instead of blueWhenDarkElse. The tag and range rules
                // described there apply unchanged.
                val readianTermsPrivacy = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = secondaryTextColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Normal,
                            fontFamily = timesTextRegular
                        )
                    ) {
                        this.append(stringResource(id = StringResources.by_clicking_continue_you_confirm_that_you_have_read_and_agree_to_the))
                        this.append(stringResource(id = StringResources.space))
                    }
                    pushStringAnnotation(
                        tag = stringResource(id = StringResources.privacy_policy),
                        annotation = stringResource(id = StringResources.privacy_policy_url)
                    )
                    withStyle(
                        SpanStyle(
                            color = secondaryTextColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Normal,
                            fontFamily = timesTextRegular,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        this.append(stringResource(id = StringResources.privacy_policy))
                        this.append(stringResource(id = StringResources.comma))
                        this.append(stringResource(id = StringResources.space))
                    }
                    pop()
                    pushStringAnnotation(
                        tag = stringResource(id = StringResources.subscription_terms_and_conditions),
                        annotation = termsUrl
                    )
                    withStyle(
                        SpanStyle(
                            color = secondaryTextColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Normal,
                            fontFamily = timesTextRegular,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        this.append(stringResource(id = StringResources.subscription_terms_and_conditions))
                    }
                    pop()
                    withStyle(
                        SpanStyle(
                            color = secondaryTextColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Normal,
                            fontFamily = timesTextRegular
                        )
                    ) {
                        this.append(stringResource(id = StringResources.space))
                        this.append(stringResource(id = StringResources.and_agree_that_news_pty_limited_and_any_of_its_related_companies_can_contact_you_with_special_offers_and_marketing))
                    }
                }
                val privacyPolicyTag = stringResource(id = StringResources.privacy_policy)
                val termsTag = stringResource(id = StringResources.subscription_terms_and_conditions)
                ClickableText(
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .fillMaxWidth(),
                    text = readianTermsPrivacy,
                    style = MaterialTheme.typography.bodySmall
                ) {
                    readianTermsPrivacy.getStringAnnotations(
                        tag = privacyPolicyTag, start = it,
                        end = it
                    ).firstOrNull()?.let { annotation ->
                        onLinkClick?.invoke(NAWebViewArgs(url = annotation.item))
                    }
                    readianTermsPrivacy.getStringAnnotations(
                        tag = termsTag,
                        start = it,
                        end = it
                    ).firstOrNull()?.let { annotation ->
                        onLinkClick?.invoke(NAWebViewArgs(url = annotation.item))
                    }
                }
            }
            // Unlike the phone version, this toggle text has top padding and only 70% of the
            // column width, so its tap area is narrower than the column.
            AppText(
                text = stringResource(id = StringResources.about_our_privacy_policy),
                color = primaryColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = timesTextRegular,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier
                    .padding(top = 14.dp)
                    .fillMaxWidth(0.7f)
                    .clickable { expandState = !expandState }
            )
            // No bringIntoViewRequester here. The onClick rule matches the phone layout: continue
            // only when the flag is false and the email is not blank, otherwise revalidate.
            Button(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 35.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                onClick = {
                    if (!showInvalidEmail && email.isNotBlank()) {
                        onContinue?.invoke(email)
                    } else {
                        onBoardViewModel.validateEmail(email)
                    }
                },
                cornerRadius = 40,
                colors = ButtonDefaults.filledButtonColors(primaryColor, onPrimaryColor)
            ) {
                Text(text = stringResource(id = StringResources.str_continue))
            }
        }
    }
}

/**
 * `message` is a string resource id, resolved against the current locale. The toast is shown once
 * each time this function enters composition with a message.
 */
@Composable
fun ShowToastMessage(message: Int) {
    val context = LocalContext.current
    val text = stringResource(id = message)
    // Keyed on message, so a different resource id starts again with shown false. The saved flag
    // survives activity recreation, so rotating during a toast state does not show the same toast
    // again.
    var shown by rememberSaveable(message) { mutableStateOf(false) }
    // Restarts only when the message id changes; text is the value resolved in the composition
    // that launched the effect.
    LaunchedEffect(message) {
        if (!shown) {
            // Set before showing, so the saved flag already marks this message even if the effect
            // is relaunched for the same id.
            shown = true
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
