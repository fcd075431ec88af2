package au

import com.sylavel.selritia.models.pojo.Meta

/**
 * A live blog as the live blog API returns it: the article it belongs to, its entries (posts, as
 * Gson reads them) and the meta block.
 */
data class NavItem(
    val article: Article? = null,
    val entries: List<Any>? = null,
    val meta: Meta? = null,
) {
    data class Article(
        val theme: SelriTiaTheme? = null,
    )
}
