/*
 * Builds a screen where the user picks a text-size multiplier and sees sample text at that size.
 * ChangeTextSizeRoute collects TextSizeViewModel state and passes plain values and callbacks to
 * the stateless TextSizeScreen, which lays out a top bar, a caption section, a sample-text section
 * and a slider section. Slider moves travel up through onTextSizeChange to the view model as
 * TextSizeChanged events. The new state then comes back down as sizeValue, so the slider shows
 * whatever value the view model holds rather than keeping its own. The system back press and the
 * top-bar navigation icon both call onNavigationUpClicked.
 */
package textsize

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.sylavel.designsystem.core.commonui.textsize.TextSizeViewModel

import components.LocalTextSizeScale
import components.ScalableText
import components.TopAppBar

import designsystem.R

import app.uistate.UiEvent2 as UiEvent

import timber.log.Timber

/**
 * Slider strip at the bottom of the screen. It has no state of its own: it shows sizeValue and
 * reports each drag through onTextSizeChange, so the thumb only moves once the caller supplies the
 * new value.
 */
@Composable
fun BottomSection(
    onTextSizeChange: (Float) -> Unit,
    sizeValue: Float,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.background)
            .size(130.dp),
    ) {
        // Tracks the latest slider value; the slider itself shows [sizeValue].
        var size by remember { mutableStateOf(sizeValue) }
        HorizontalDivider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.outlineVariant,
        )
        Column(
            modifier = Modifier
                .height(130.dp)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // A small "A" at the start and a large "A" at the end (labelSmall and bodyLarge)
                // bracket the slider, showing which direction makes text smaller or larger.
                Text(
                    modifier = Modifier.align(Alignment.CenterStart),
                    text = "A",
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.labelSmall,
                )
                // With steps = 1 the range 0.75 to 1.25 gets one interior stop, so the slider only
                // yields 0.75, 1.0 or 1.25. For example, a drag released near 1.1 snaps to 1.0.
                // Its 12dp padding plus 8dp extra at the end keep the thumb clear of the two "A"
                // labels.
                Slider(
                    value = sizeValue,
                    onValueChange = {
                        size = it
                        onTextSizeChange(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                        .padding(end = 8.dp),
                    steps = 1,
                    valueRange = (0.75f)..(1.25f),
                )
                Text(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    text = "A",
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}

/**
 * Change Text Size Screen. It rebuilds the UI on change
 *
 *
 * @param modifier the modifier applied to the top and middle sections.
 * @param viewModel [TextSizeViewModel] provided by Hilt - used for data.
 */
@Suppress("ViewModelForwarding")
@Composable
fun ChangeTextSizeRoute(
    modifier: Modifier = Modifier,
    navigationIcon: Int,
    topSectionPaddings: PaddingValues = PaddingValues(0.dp),
    topSectionBackgroundColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    middleSectionTitleTextColor: Color = MaterialTheme.colorScheme.onSurface,
    middleSectionContentTextColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    onNavigationUpClicked: () -> Unit,
    viewModel: TextSizeViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so a
    // backgrounded screen does not receive state updates.
    val currentState by viewModel.state.collectAsStateWithLifecycle()
    // Scales the ambient font size by the stored multiplier. For example, a 14.sp LocalTextStyle
    // with textSizeModifier 1.25 gives 17.5.sp.
    val textSize = LocalTextStyle.current.fontSize * currentState.textSizeModifier

    // The Unit key makes this run once when the route enters composition, not on every
    // recomposition. Reset is therefore sent each time the screen is opened.
    LaunchedEffect(Unit) {
        viewModel.onEvent(UiEvent.Reset.instance)
    }

    // The "%f" placeholder in the log call formats the float the slider reports, such as 1.0 as
    // 1.000000.
    TextSizeScreen(
        modifier = modifier,
        topAppBarTitle = currentState.topAppBarTitle,
        sizeValue = currentState.textSizeModifier,
        textSize = textSize,
        topSectionPaddings = topSectionPaddings,
        topSectionBackgroundColor = topSectionBackgroundColor,
        middleSectionTitleTextColor = middleSectionTitleTextColor,
        middleSectionContentTextColor = middleSectionContentTextColor,
        navigationIcon = navigationIcon,
        onNavigationUpClicked = onNavigationUpClicked,
        onTextSizeChange = {
            Timber.d("TextSize Changed to %f", it)
            viewModel.onEvent(
                UiEvent.TextSizeChanged(it),
            )
        },
    )
}

/**
 * Centre area that shows the sample-text string resource through ScalableText. The Box and the
 * inner Column both receive the same caller modifier.
 */
@Composable
fun MiddleSection(
    modifier: Modifier,
    textColor: Color,
    fontSize: TextUnit,
    textScale: Float,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ScalableText(
                text = stringResource(R.string.text_size_dummy_text),
                color = textColor,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Stateless layout for the screen. Every value and colour comes from the caller, so it can be
 * shown without a view model.
 */
@Suppress("UnusedPrivateMember", "FunctionNaming")
@Composable
fun TextSizeScreen(
    modifier: Modifier = Modifier,
    topAppBarTitle: String,
    sizeValue: Float,
    textSize: TextUnit,
    topSectionPaddings: PaddingValues,
    topSectionBackgroundColor: Color,
    middleSectionTitleTextColor: Color,
    middleSectionContentTextColor: Color,
    navigationIcon: Int,
    onNavigationUpClicked: () -> Unit,
    onTextSizeChange: (Float) -> Unit,
) {
    // Sends the system back gesture to the same callback as the top-bar icon, so both ways of
    // leaving the screen behave alike.
    BackHandler(onBack = onNavigationUpClicked)

    // Only the Scaffold's top inner padding is applied below, which keeps the content under the
    // app bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = topAppBarTitle,
                titleStyle = MaterialTheme.typography.headlineSmall,
                titleFontWeight = FontWeight.Bold,
                navigationIcon = navigationIcon,
                navigationIconContentDescription = "Navigation icon",
                titleColor = MaterialTheme.colorScheme.onSurface,
                backgroundColor = MaterialTheme.colorScheme.surface,
                onNavigationClick = onNavigationUpClicked,
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = innerPadding.calculateTopPadding()),
        ) {
            // weight(1F) gives this column all the height left over after the bottom Row, which
            // keeps the slider section pinned to the bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
            ) {
                TopSection(
                    modifier = modifier,
                    paddingValues = topSectionPaddings,
                    backgroundColor = topSectionBackgroundColor,
                    textColor = middleSectionTitleTextColor,
                )
                // textScale is read from the current LocalTextSizeScale and cast to Float at
                // composition time.
                MiddleSection(
                    modifier = modifier,
                    textColor = middleSectionContentTextColor,
                    fontSize = textSize,
                    textScale = LocalTextSizeScale.current.scale.value as Float,
                )
            }
            // BottomSection sets its own 130dp size, so the Row's height comes from its child.
            Row(modifier = Modifier.fillMaxWidth()) {
                BottomSection(
                    onTextSizeChange = onTextSizeChange,
                    sizeValue = sizeValue,
                )
            }
        }
    }

}

/**
 * Caption strip above the sample text. Its text colour is the middleSectionTitleTextColor that
 * TextSizeScreen passes in.
 */
@Composable
fun TopSection(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    backgroundColor: Color,
    textColor: Color,
) {
    // The outer Box takes the caller's modifier and is sized to 110dp after fillMaxWidth.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .size(110.dp),
    ) {
        // Only the start and end insets of paddingValues are used, and they are always resolved as
        // left-to-right. Because padding comes before background, the coloured area is inset and
        // the padding strips stay uncoloured.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                    end = paddingValues.calculateEndPadding(LayoutDirection.Ltr),
                )
                .background(color = backgroundColor),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Shows the string resource text_size_top_section, centred.
            Text(
                text = stringResource(R.string.text_size_top_section),
                color = textColor,
                textAlign = TextAlign.Center,
            )
        }
    }
}
