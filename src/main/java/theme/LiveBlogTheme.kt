package theme

/**
 * The look of a live blog (SelriTiaUiState.theme). A blog names one of the [Preset] looks; a name
 * that is not known reads as [Preset.DEFAULT] (au.ThemeMapper).
 */
sealed interface LiveBlogTheme {
    enum class Preset : LiveBlogTheme {
        DEFAULT,
    }
}
