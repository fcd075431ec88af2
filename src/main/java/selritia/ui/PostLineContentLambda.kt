/*
 * Draws a centred, clickable "read full article" line inside a column. invoke takes the
 * ColumnScope as an ordinary parameter and forwards it to renderPostLine. Each click calls
 * PostLineJumpToItemExtensions.toggleReadMore with the captured model and viewModel. The shared
 * Boolean state only picks the text colour. This class does not write to that state.
 */
package selritia.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.selritia.R
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel

class PostLineContentLambda(
  private val model: UIModel,
  private val viewModel: SelriTiaViewModel,
  private val state: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke(postLineContainer: ColumnScope) {
    renderPostLine(postLineContainer)
  }

  @Composable
  fun renderPostLine(postLineContainer: ColumnScope) {
    // Modifier.align for horizontal alignment exists only inside ColumnScope, so the modifier is
    // built with the passed scope as receiver.
    Surface(
      onClick = { PostLineJumpToItemExtensions.toggleReadMore(model, viewModel) },
      modifier = with(postLineContainer) { Modifier.align(Alignment.CenterHorizontally) },
    ) {
      Box(modifier = Modifier.padding(16.dp)) {
        // state false gives onSurface, and true gives inverseOnSurface. The text stays on one
        // line, and any overflow ends in an ellipsis.
        Text(
          text = stringResource(R.string.read_full_article),
          color = if (!state.value) MaterialTheme.colorScheme.onSurface else MaterialTheme
            .colorScheme.inverseOnSurface,
          textAlign = TextAlign.Center,
          fontWeight = FontWeight.SemiBold,
          fontSize = 16.sp,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
        )
      }
    }
  }
}
