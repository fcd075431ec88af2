package au

import theme.LiveBlogTheme

/**
 * Maps the theme name a live article carries (SelriTiaBasicInfo.liveArticleTheme) to its look;
 * case is ignored, and a null or unknown name gives [LiveBlogTheme.Preset.DEFAULT].
 */
object ThemeMapper {
    fun map(name: String?): LiveBlogTheme =
        LiveBlogTheme.Preset.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
            ?: LiveBlogTheme.Preset.DEFAULT
}
