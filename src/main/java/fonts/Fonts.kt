@file:JvmName("Fonts")

package fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.comments.FontRes
import app.typography2.Typography

/** Font families the onboarding screens name: the Times text faces and the text buttons' face. */
val timesTextRegular: FontFamily = Typography.timesRegularFamily

val timesBold: FontFamily = FontFamily(Font(FontRes.times_classic_text_bold))

val textButtonFontFamily: FontFamily = Typography.sfProDisplayFamily

/** Face of the thank-you screen's heading. */
fun headingFontFamily(): FontFamily = FontFamily(Font(FontRes.times_classic_display_bold))
