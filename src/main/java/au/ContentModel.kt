package au

import com.sylavel.selritia.models.contents.ContentType

/**
 * A content model of a live blog, told apart by its type.
 */
interface ContentModel {
    val type: ContentType
}
