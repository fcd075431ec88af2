/*
 * Shows a list of saved stories under a centred title bar with a back button, driven by the state
 * stream of SavedStoriesViewModel. When the screen first enters composition it sends a start event
 * to the view model. It then renders a loading, story list, error or empty view, chosen by the
 * flags in the collected state. The window width class sets both the title size and the layout of
 * each list row: SavedValsaRa for compact widths and TabSavedValsaRa with side padding for wider
 * ones. Each row's relative date comes from parseDate, which reads the first present timestamp
 * field of a story as a UTC instant in milliseconds.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import designtoken.color.dividerColor
import designtoken.color.DesignTokenColors.fireOpalWhenDarkElsesalmon
import designtoken.color.DesignTokenColors.platinumWhenDarkElseGraniteGray
import designtoken.color.DesignTokenColors.quickSliverWhenDarkElsegraniteGray
import designtoken.color.DesignTokenColors.whiteWhenDarkElseRaisinBlack
import com.sylavel.api.content.model.savedstories.SavedStory
import com.sylavel.taus.common.data.settings.DateTimeUtil
import com.sylavel.taus.settings.SavedStoriesViewModel
import scorecard.LoadingScreenKt
import designsystem.AppText as TausText
import app.settings.ui2.NavigationEvent
import app.resources.ids.DimenResources
import app.resources.ids.DrawableResources
import app.resources.ids.StringResources
import app.theme3.TausTheme
import com.sylavel.taus.common.util.extentions.findActivity
import app.typography2.Typography.timesDisplayFamily
import app.typography2.Typography.timesRegularFamily
import app.ui.AppBarBackButtonKt
import app.ui.ErrorScreenKt
import app.compose.bridge.ComposeBridge
import androidx.compose.runtime.currentComposer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The three callbacks are only forwarded. onNavigationUpClicked goes to the back button, and
 * onSavedArticlesClicked receives a story id from either row layout. onImageGalleryClicked reaches
 * only the compact row.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun SavedStoriesScreen(
    model: SavedStoriesViewModel = hiltViewModel(),
    onNavigationUpClicked: () -> Unit,
    onSavedArticlesClicked: (String) -> Unit,
    onImageGalleryClicked: (String) -> Unit,
) {
    // collectAsStateWithLifecycle gathers values only while the lifecycle is at least started, and
    // each new state recomposes the branches below.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val activity = LocalContext.current.findActivity()
    // The size class is worked out from the activity's window metrics, not from this composable's
    // own bounds.
    val windowSizeClass = calculateWindowSizeClass(activity)

    // Because it is keyed on Unit, the effect runs once when the screen enters composition and
    // does not repeat on recomposition. It runs again only if the screen leaves composition and
    // comes back.
    LaunchedEffect(Unit) {
        model.setEvent(NavigationEvent.StartEvent.INSTANCE)
    }

    Scaffold(
        topBar = {
            Column {
                TopAppBar(
                    title = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Only the Medium class gets the smaller 18 sp title; Compact and
                            // Expanded both use the 24 sp branch below.
                            if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Medium) {
                                TausText(
                                    text = "Saved Stories",
                                    modifier = Modifier.fillMaxWidth(),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 18.sp,
                                    fontStyle = FontStyle.Normal,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = timesDisplayFamily,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1,
                                )
                            } else {
                                TausText(
                                    text = "Saved Stories",
                                    modifier = Modifier.fillMaxWidth(),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 24.sp,
                                    fontStyle = FontStyle.Normal,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = timesDisplayFamily,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1,
                                )
                            }
                        }
                    },
                    navigationIcon = {
                        AppBarBackButtonKt.AppBarBackButton(
                            "Saved Stories",
                            Modifier
                                .clickable { onNavigationUpClicked() }
                                .padding(8.dp),
                            (if (isSystemInDarkTheme()) Color.White else MaterialTheme.colorScheme.primary).value.toLong(),
                            0, null, null, ComposeBridge.textUnitPacked(18.sp), currentComposer, 0, 0x38
                        )
                    }
                )
                // A full-width rule separates the app bar from the content.
                Divider()
            }
        }
    ) { innerPadding ->
        Surface(modifier = Modifier.padding(top = innerPadding.calculateTopPadding())) {
            TausTheme {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The branch order sets precedence. Loading hides everything else, and a
                    // non-empty list is shown even when isError is set. The empty message needs an
                    // empty list, no loading and no error. If no flag matches, the column stays
                    // blank.
                    if (uiState.isLoading) {
                        LoadingScreenKt.LoadingScreen(0L, currentComposer, 0, 1)
                    } else if (uiState.storiesList.isNotEmpty()) {
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // Rows are looked up by index with no stable key, so if the list is
                            // reordered, rows are rebound by position.
                            items(uiState.storiesList.size) { value ->
                                // Compact widths show the full block; wider ones show the tablet block with side padding
                                when (windowSizeClass.widthSizeClass) {
                                    // Only compact widths use the full story block, and only this
                                    // path receives onImageGalleryClicked.
                                    WindowWidthSizeClass.Compact -> SavedValsaRa(
                                        story = uiState.storiesList[value],
                                        onSavedArticlesClicked = onSavedArticlesClicked,
                                        onImageGalleryClicked = onImageGalleryClicked
                                    )
                                    // Medium widths inset the tablet block by 8 dp at the start
                                    // and top and 16 dp at the end.
                                    WindowWidthSizeClass.Medium -> Box(
                                        modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 16.dp)
                                    ) {
                                        // The tablet layout receives the story and the open
                                        // callback, but not onImageGalleryClicked.
                                        TabSavedValsaRaKt.TabSavedValsaRa(
                                            Modifier, uiState.storiesList[value], onSavedArticlesClicked,
                                            null, currentComposer, 0, 9
                                        )
                                    }
                                    else -> Box(
                                        modifier = Modifier.padding(start = 128.dp, end = 112.dp)
                                    ) {
                                        // Expanded and any other width class land here, with 128
                                        // dp start and 112 dp end padding narrowing the content
                                        // column.
                                        TabSavedValsaRaKt.TabSavedValsaRa(
                                            Modifier, uiState.storiesList[value], onSavedArticlesClicked,
                                            null, currentComposer, 0, 9
                                        )
                                    }
                                }
                            }
                        }
                    } else if (uiState.isError) {
                        // Shows the generic error text; the action lambda it receives sends
                        // StopEvent to the view model.
                        ErrorScreenKt.ErrorScreen(
                            Modifier, stringResource(id = SettingsStringIds.generic_error_message),
                            {
                                model.setEvent(NavigationEvent.StopEvent.INSTANCE)
                            }, currentComposer, 0, 0
                        )
                    } else if (uiState.isSavedEmpty) {
                        // Shown only when loading has finished, the list is empty, no error is
                        // flagged and isSavedEmpty is true.
                        NoStoryView(stringResource(id = SettingsStringIds.no_story_message))
                    }
                }
            }
        }
    }
}

/**
 * Entry point for navigation that leaves the view model to the default hiltViewModel() lookup.
 */
@Composable
fun SavedStoriesScreenRoute(
    onNavigationUpClicked: () -> Unit,
    onSavedArticlesClicked: (String) -> Unit,
    onImageGalleryClicked: (String) -> Unit,
) {
    // Passes the callbacks through unchanged and lets the model parameter take its default value.
    SavedStoriesScreen(
        onNavigationUpClicked = onNavigationUpClicked,
        onSavedArticlesClicked = onSavedArticlesClicked,
        onImageGalleryClicked = onImageGalleryClicked,
    )
}

/**
 * Draws one saved story as a row of three weighted columns. The first holds the headline,
 * standfirst, byline, date and optional image; the second holds a vertical rule, and the third
 * holds the save button. Tapping the text column passes the story id to onSavedArticlesClicked.
 * The save button calls saveStory on the model parameter, which falls back to the viewModel()
 * instance because the screen does not pass one in.
 */
@Composable
fun SavedValsaRa(
    modifier: Modifier = Modifier,
    model: SavedStoriesViewModel = viewModel(),
    story: SavedStory,
    onSavedArticlesClicked: (String) -> Unit,
    onImageGalleryClicked: (String) -> Unit,
) {
    val byline = story.byline
    // This is null when none of the story's timestamp fields is set or the chosen one fails to
    // parse; the date label is then left out.
    val timestamp = story.parseDate()
    // Turns the epoch milliseconds into relative text using the current context.
    val relativeDate = timestamp?.let { DateTimeUtil.getRelativeIssueDateForStory(it,LocalContext.current) }
    // Keyed on whether the image is blank, so the height is recomputed only when that changes: 404
    // dp with an image and 154 dp without.
    val imageVisible by remember(story.image.isNullOrBlank()) {
        derivedStateOf { if (story.image.isNullOrBlank()) 154.dp else 404.dp }
    }
    Column(modifier = modifier) {
        Row {
            // The horizontal rule at the top of each story is padded 16 dp on every side, which
            // insets it from the edges and spaces it from the story.
            Divider(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(1.dp),
                color = dividerColor)
        }
        // Start and bottom padding of 24 dp indent the story and separate it from the next row's
        // top rule.
        Row(modifier = modifier.padding(start = 24.dp, bottom = 24.dp)) {
            // The weights 0.8, 0.1 and 0.1 add up to 1.0, so this column gets 80% of the row width
            // after padding. For example, a 360 dp row minus 24 dp of start padding leaves 336 dp,
            // giving about 269 dp here and about 34 dp to each of the other two columns.
            Column(
                modifier = Modifier
                    .weight(0.8f)
                    .clickable { story.id!!.let { onSavedArticlesClicked(it) } }) {
                // A null headline is shown as empty text rather than removing the line.
                TausText(
                    text = story.headline ?: "",
                    color = whiteWhenDarkElseRaisinBlack(),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = timesDisplayFamily,
                    modifier = Modifier.padding(top = 12.dp, end = 16.dp)
                )
                // The standfirst sits one section-spacing dimension below the headline; a null
                // standfirst is shown as empty text.
                TausText(
                    text = story.standfirst ?: "",
                    color = quickSliverWhenDarkElsegraniteGray(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = timesRegularFamily,
                    modifier = Modifier.padding(
                        top = dimensionResource(id = DimenResources.news_more_section_spacing)
                    )
                )
                Row(
                    modifier = Modifier.padding(
                        top = dimensionResource(id = DimenResources.news_more_section_spacing)
                    )
                ) {
                    // Adds the localized "by" string in front of the upper-cased byline, so a
                    // byline of "staff" is shown as that prefix followed by "STAFF". A null or
                    // empty byline is shown as a single space.
                    TausText(
                        text =  if (!byline.isNullOrEmpty()) {
                            stringResource(StringResources.by) + byline.uppercase()
                        } else {
                            " "
                        } ,
                        color = whiteWhenDarkElseRaisinBlack(),
                        fontSize= 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = timesRegularFamily)
                    // The date label is drawn only when parsing succeeded, 8 dp after the byline,
                    // in the accent colour.
                    relativeDate?.let {
                        TausText(
                            modifier = Modifier.padding(start = 8.dp),
                            text = relativeDate,
                            color = fireOpalWhenDarkElsesalmon(),
                            fontSize= 12.sp,
                            fontFamily = timesRegularFamily
                        ) }
                }
                // Uses the same blank test as imageVisible, so the rule's height and the image's
                // presence stay in step.
                if (!story.image.isNullOrBlank()) {
                    // The image loads asynchronously. The same placeholder drawable is shown while
                    // it loads and if it fails, and FillWidth scales it to the column width while
                    // keeping its aspect ratio.
                    AsyncImage(
                        model = story.image,
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(top = 5.dp),
                        placeholder = painterResource(id = DrawableResources.ic_placeholder_temp),
                        error = painterResource(id = DrawableResources.ic_placeholder_temp),
                        contentScale = ContentScale.FillWidth
                    )

                }
            }
            Column(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 24.dp)
                    .fillMaxHeight()
                    .weight(0.1f)) {
                // The rule is 1 dp wide, centred in its 10% column, and takes its height from
                // imageVisible.
                Divider(
                    modifier = Modifier
                        .height(imageVisible)
                        .align(Alignment.CenterHorizontally)
                        .width(1.dp),
                    color = platinumWhenDarkElseGraniteGray())
            }
            Column(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .weight(0.1f)) {
                // Each tap calls saveStory on this composable's model with the story's id.
                IconButton(
                    onClick = {
                        model.saveStory(story.id)
                    },
                ) {
                    // The icon is always the filled save drawable, whatever the story's state, and
                    // it has an empty content description.
                    Image(
                        painterResource(DrawableResources.ic_save_full_sharp_filled),
                        "",
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.Start)
                    )
                }

            }
        }
    }
}

/**
 * Centres the given message both ways inside all the space it is given, in the theme's medium body
 * style.
 */
@Composable
fun NoStoryView(errorMessage: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        TausText(
            text = errorMessage,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Returns the story's timestamp in epoch milliseconds, or null if no timestamp field is set or
 * parsing fails.
 */
fun SavedStory.parseDate(): Long? {
    // The trailing 'Z' is quoted, so it is matched as a plain character and not read as a zone.
    // The formatter's time zone is therefore set to UTC explicitly. A new formatter is
    // built on every call, so callers share no formatter state.
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("UTC")
    // Declared outside the try block so the let block can assign it and the value survives an
    // exception.
    var dateInMillis: Long? = null

    try {
        // Only the first non-null of custom, updated and live is tried. If custom is present but
        // malformed, parsing throws and updated and live are never consulted.
        val date = custom  ?: updated ?: live
        date?.let {
            // The start of the string must match the pattern: date, a literal T, hours, minutes,
            // seconds, three fraction digits and a literal Z. If it does not, a ParseException is
            // thrown.
            val parsedDate = format.parse(it)
            dateInMillis = parsedDate?.time
        }
    } catch (e: Exception) {
        // Every exception is printed and swallowed, so the method returns null instead of failing
        // the composition.
        e.printStackTrace()
    }

    return dateInMillis
}
