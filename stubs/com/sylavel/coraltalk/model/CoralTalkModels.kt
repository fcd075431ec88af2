/*
 * Stand-in for the models of the comments client library (com.sylavel.coraltalk.model, a separate
 * library module of the app that no registry serves): a comment with its author, reactions and a
 * page of replies (and, in the reader's own list, the story it is on, its moderation status, the
 * comment it answers and its edit window), a page of comments, the reader's commenting status, an article's comment count
 * and where the comments service is. Gson reads them from the service's answers.
 */
package com.sylavel.coraltalk.model

class Comment(
    val id: String,
    val user: User,
    var body: String,
    val createdAt: String? = null,
    var replyPage: CommentsPage? = null,
    var actionSummaries: List<ActionSummary>? = null,
    val replyCount: Int = 0,
    val depth: Int = 0,
    val commentRevisionId: String = "",
    val status: String? = null,
    val asset: Asset = Asset(),
    val myCommentParent: Comment? = null,
    val myCommentParentId: String? = null,
    val editing: Editing? = null
) {
    fun copy(
        body: String = this.body,
        actionSummaries: List<ActionSummary>? = this.actionSummaries,
        myCommentParent: Comment? = this.myCommentParent,
        replyPage: CommentsPage? = this.replyPage
    ) = Comment(id, user, body, createdAt, replyPage, actionSummaries, replyCount, depth, commentRevisionId, status, asset, myCommentParent, myCommentParentId, editing)
}

/** The story a comment is on. */
data class Asset(val id: String? = null, val title: String? = null, val url: String? = null)

/** Until when the author may still edit a comment (ISO time). */
data class Editing(val editableUntil: String? = null)

data class CommentsPage(
    val comments: List<Comment>,
    val hasNextPage: Boolean,
    val startCursor: String?,
    val endCursor: String?
)

/** A reaction count on a comment ("LikeActionSummary", "FlagActionSummary"); currentUser is the reader's own action. */
data class ActionSummary(val typename: String, var count: Int, var currentUser: CurrentUser?)

/** The reader's own action on a comment: who acted, and the action's id. */
data class CurrentUser(val user: User, val id: String)

data class User(val id: String, val username: String, val displayName: String)

/** Whether the reader may comment: suspended (until a time) or banned. */
data class UserCommentsStatus(
    val isSuspended: Boolean? = null,
    val isBanned: Boolean? = null,
    val suspendedUntil: String? = null
)

data class CommentMetaData(val commentsCount: Int)

/** Where the comments service is, the product it is asked for, and the reader's token once logged in. */
class ApiHostConfig(val baseUrl: String, productId: String, token: String? = null) {
    @get:JvmName("getProductId\$android_coral_talk_release")
    val productId: String = productId

    @get:JvmName("getToken\$android_coral_talk_release")
    @set:JvmName("setToken\$android_coral_talk_release")
    var token: String? = token
}
