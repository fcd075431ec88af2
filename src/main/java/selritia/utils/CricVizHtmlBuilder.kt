package selritia.utils

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** HTML pages and share intents for live-blog posts. */
object CricVizHtmlBuilder {
    /** A page with the given head elements around the post body (a null body gives an empty one). */
    fun buildHtml(head: String, body: String?): String =
        "<!DOCTYPE html><html><head>$head</head><body>${body.orEmpty()}</body></html>"

    /** Opens the share chooser for text (a post link) through the launcher. */
    fun share(text: String, launcher: ActivityResultLauncher<Intent>, title: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
            .putExtra(Intent.EXTRA_SUBJECT, title)
        launcher.launch(Intent.createChooser(send, title))
    }
}
