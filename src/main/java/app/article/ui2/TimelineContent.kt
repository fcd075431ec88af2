package app.article.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.article.body.ContentModel
import app.article.body.CalviNexPostTextUiModel
import app.ui.renderTextRow
import androidx.compose.ui.unit.Dp
import app.compose.bridge.ComposeBridge

internal class TimelineContent(
        private val content: ContentModel,
        private val linkHandler: (Any?, CalviNexPostTextUiModel) -> Unit,
        private val fallbackHandler: (CalviNexPostTextUiModel) -> Unit,
) {
  @Composable
  fun renderTimeline(
          scope: ColumnScope,
          composer: Composer?,
          changed: Int,
  ) {
    // content must be a CalviNexPostTextUiModel, or the cast throws during composition. The
    // changed and mask values are fixed, so the caller's changed flags and scope are not passed
    // on.
    renderTextRow(
            text = (content as CalviNexPostTextUiModel).text,
            title = null,
            attributes = ComposeBridge.dpBox(ComposeBridge.dp(0)),
            linkHandler = linkHandler,
            fallbackHandler = fallbackHandler,
            modifier = null,
            smallText = false,
            composer = composer,
            changed = 384,
            mask = 98,
    )
  }
}
