package au

import theme.LiveBlogTheme

/**
 * The theme named by a live blog's API response (NavItem.article.theme): the preset looks of
 * [LiveBlogTheme] under the name the view model gives them.
 */
typealias SelriTiaTheme = LiveBlogTheme.Preset
