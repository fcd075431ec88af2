package comments.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.comments.StringRes

/** The fixed contents of the log-in sheet (AuthScreenKt): its back icon and the sign-up button's label. */
object ComposableSingletons {
    val lambda1: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(StringRes.back)) }
    val lambda2: @Composable RowScope.() -> Unit = { Text(stringResource(StringRes.text_signup)) }
}
