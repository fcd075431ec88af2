package embed

/** True when a custom embed's HTML holds a poll or a podcast player. */
fun containsPollOrPodcast(html: String): Boolean =
  html.contains("poll", ignoreCase = true) || html.contains("podcast", ignoreCase = true)
