/*
 * Talks to the comments GraphQL back end: every operation goes through request, which serializes
 * the query text and variables as JSON, sends them with apiHostConfig, and returns the answer's
 * data object or null. The comment and page helpers turn one field of that data into a Comment or
 * a CommentsPage. Callbacks built on comment fire only on success, so a caller gets no call at all
 * when a request fails. Two in-memory maps keyed by comment id are the shared state: replyCache
 * fills from every loaded page and serves loadReplies, and voteCache tracks liked comments. login
 * must run before loadCommentList, which sends the stored token as the user id.
 */
package app.comment

import app.comment2.CommentReportType
import app.comment2.CommentSortOrder
import app.comment2.CommentRequestsKt
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sylavel.coraltalk.model.ApiHostConfig
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentMetaData
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.UserCommentsStatus
import com.sylavel.coraltalk.service.CommentApiService
import sorting.CommentSortField
import sorting.SortDirection
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The comment service over the comments back end's GraphQL API. The reader's token, once
 * [login] has set it, goes with every request; a failed request is logged, page loads then
 * report no page and other calls report nothing.
 */
open class CommentsRepositoryImpl(
    private val apiHostConfig: ApiHostConfig,
    private val commentApiService: CommentApiService
) : CommentService {

    /**
     * One Gson instance both builds request bodies and maps answer fields onto model classes.
     */
    private val gson = Gson()
    /**
     * Replies keyed by comment id are filled by every page load and read by loadReplies; a later
     * page overwrites an entry that has the same id.
     */
    private val replyCache = HashMap<String, Comment>()
    /**
     * Liked comments by id: saveComment adds to it, while deleteComment and a successful unlike
     * remove from it.
     */
    private val voteCache = HashMap<String, Comment>()

    /**
     * True once login has stored a non-empty token.
     */
    fun hasAccess(): Boolean = apiHostConfig.token != null

    /** Takes the reader's token; an empty one leaves the reader logged out. */
    fun login(userId: String) {
        // An empty id is stored as null, so login("") after login("abc") makes hasAccess false
        // again.
        apiHostConfig.token = userId.ifEmpty { null }
    }

    /** Sends one operation; the answer's data, or null (logged) when the back end answers an error. */
    protected suspend fun request(query: String, variables: Map<String, Any?>): JsonObject? = try {
        val body = gson.toJson(mapOf("query" to query, "variables" to variables))
        // requestGraphQl receives this coroutine's continuation, and its answer is cast to
        // JsonObject. Any other type throws, and that is caught below as a failure.
        val answer = suspendCoroutineUninterceptedOrReturn { CommentRequestsKt.requestGraphQl(commentApiService, apiHostConfig, body, it) } as JsonObject
        // A transport-level success can still carry GraphQL errors, so any errors field turns the
        // whole answer into null.
        if (answer.has("errors")) {
            Timber.w("comments: %s", answer.get("errors"))
            null
        } else {
            // The result is null when the answer has no data object.
            answer.getAsJsonObject("data")
        }
    } catch (e: CancellationException) {
        // CancellationException is rethrown so that cancelling the caller's coroutine is not
        // logged and turned into null like a failure.
        throw e
    } catch (e: Exception) {
        Timber.w(e, "comments request failed")
        null
    }

    /**
     * onResult gets the Comment parsed from the named field. When the request fails or the field
     * is missing, it is never called.
     */
    private suspend fun comment(field: String, query: String, variables: Map<String, Any?>, onResult: (Comment) -> Unit) {
        request(query, variables)?.get(field)?.let { onResult(gson.fromJson(it, Comment::class.java)) }
    }

    /**
     * The named field is parsed into a page, and every reply in each comment's reply page is
     * stored in replyCache as a side effect. The result is null on failure.
     */
    private suspend fun page(field: String, query: String, variables: Map<String, Any?>): CommentsPage? =
        request(query, variables)?.get(field)?.let { gson.fromJson(it, CommentsPage::class.java) }
            ?.also { page -> page.comments.forEach { c -> c.replyPage?.comments?.forEach { replyCache[it.id] = it } } }

    /**
     * commentId goes to getCommentsCountForArticle, and its metadata is passed back with no error.
     * Any exception yields a count of 0 together with that exception.
     */
    override suspend fun editComment(commentId: String, link: String, block: (CommentMetaData, Exception?) -> Unit) {
        try {
            block(commentApiService.getCommentsCountForArticle(commentId), null)
        } catch (e: Exception) {
            block(CommentMetaData(0), e)
        }
    }

    /**
     * Only commentId and body are sent; articleId does not reach the mutation.
     */
    override suspend fun editComment(commentId: String, articleId: String, body: String, onResult: (Comment) -> Unit) =
        comment("editComment", EDIT, mapOf("commentId" to commentId, "body" to body), onResult)

    /**
     * Only articleId is sent, as storyId. On failure nothing is called back.
     */
    override suspend fun fetchThread(articleId: String, assetId: String, onResult: (UserCommentsStatus) -> Unit) {
        request(USER_STATUS, mapOf("storyId" to articleId))?.get("userStatus")
            ?.let { onResult(gson.fromJson(it, UserCommentsStatus::class.java)) }
    }

    /**
     * Unlike the comment-based calls, onResult always runs, with null when the page could not be
     * loaded.
     */
    override suspend fun fetchUserComments(userId: String, loggedInUserId: String, onResult: (CommentsPage?) -> Unit) =
        onResult(page("userComments", USER_COMMENTS, mapOf("userId" to userId)))

    /**
     * The live map itself is handed out, so callers share and can change its entries.
     */
    override fun getReplyCache(): HashMap<String, Comment> = replyCache

    /**
     * Fetches the first page of PAGE_SIZE (10) comments, newest first, treating commentId as the
     * story id.
     */
    override suspend fun getCommentDetails(commentId: String, onResult: (CommentsPage?) -> Unit) =
        loadComments(commentId, PAGE_SIZE, SortDirection.DESC, CommentSortField.CREATED_AT, CommentSortOrder.CREATED_AT_DESC, onResult)

    override fun getVoteCache(): HashMap<String, Comment> = voteCache

    /**
     * page is passed on as the page size with a null cursor, so this always fetches the first
     * page.
     */
    override suspend fun loadComments(
        commentId: String,
        page: Int,
        commentSortDirection: SortDirection,
        sortField: CommentSortField,
        sortOrder: CommentSortOrder,
        onResult: (CommentsPage?) -> Unit
    ) = loadMoreComments(commentId, page, null, commentSortDirection, sortField, sortOrder, onResult)

    override suspend fun loadMoreComments(
        articleId: String,
        pageSize: Int,
        cursor: String?,
        sortDirection: SortDirection,
        sortField: CommentSortField,
        sortOrder: CommentSortOrder,
        onResult: (CommentsPage?) -> Unit
    ) {
        // Only sortOrder reaches the request, by enum name such as CREATED_AT_DESC; sortDirection
        // and sortField are not sent.
        val variables = mapOf("storyId" to articleId, "first" to pageSize, "after" to cursor, "orderBy" to sortOrder.name)
        onResult(page("comments", COMMENTS, variables))
    }

    /** The replies kept from the last pages loaded, at most page of them. */
    override suspend fun loadReplies(
        page: Int,
        commentSortDirection: SortDirection,
        authToken: Any?,
        sortField: CommentSortField,
        sortOrder: CommentSortOrder,
        onResult: Function2<Any?, Any?, Any?>
    ) {
        // HashMap order is unspecified, so which replies come back is too; with 15 cached and page
        // 10, ten of them are returned.
        val replies = replyCache.values.take(page)
        // The flag is true when more are cached than returned (15 > 10 above). The ids are those
        // of the first and last returned reply, or null when none is returned, and the error is
        // always null.
        onResult.invoke(CommentsPage(replies, replyCache.size > page, replies.firstOrNull()?.id, replies.lastOrNull()?.id), null)
    }

    /**
     * parentRevisionId is not sent, and onResult runs only on success.
     */
    override suspend fun postReply(
        articleId: String,
        parentCommentId: String?,
        parentRevisionId: String?,
        body: String,
        onResult: (Comment) -> Unit
    ) = comment("createComment", CREATE, mapOf("storyId" to articleId, "parentId" to parentCommentId, "body" to body), onResult)

    /** The reader's own comments (my comments; the reader is who [login] set), newest first; no page and an error when the request fails. */
    override suspend fun loadCommentList(
        page: Int,
        commentSortDirection: SortDirection,
        sortField: CommentSortField,
        sortOrder: CommentSortOrder,
        onResult: Function2<Any?, Any?, Any?>
    ) {
        // With no token stored, userId goes to the request as null.
        val mine = this.page("userComments", USER_COMMENTS, mapOf("userId" to apiHostConfig.token))
        // A null page always comes with an error, and a page always comes without one.
        onResult.invoke(mine, if (mine == null) Exception("my comments failed") else null)
    }

    /**
     * After this call, loadReplies returns an empty list until a page is loaded again.
     */
    override fun clearCache() {
        replyCache.clear()
        voteCache.clear()
    }

    /**
     * Only the local like record is forgotten; no request is sent.
     */
    override fun deleteComment(comment: Comment) {
        voteCache.remove(comment.id)
    }

    override fun saveComment(comment: Comment) {
        voteCache[comment.id] = comment
    }

    /**
     * On success the returned comment enters voteCache before onResult runs, so the callback
     * already sees it cached.
     */
    override suspend fun saveComment(commentId: String, revisionId: String, onResult: (Comment) -> Unit) =
        comment("createReaction", LIKE, mapOf("commentId" to commentId, "revisionId" to revisionId)) {
            saveComment(it)
            onResult(it)
        }

    /** actionId is the like's id, "commentId:reader". */
    override suspend fun unlikeComment(actionId: String, revisionId: String, onResult: (Boolean) -> Unit) {
        // For example, "c42:reader" gives "c42", and an id without a colon is used whole.
        val commentId = actionId.substringBefore(':')
        // The cache entry is removed and onResult runs only when the answer has a removeReaction
        // field, which is passed on as a Boolean.
        request(UNLIKE, mapOf("commentId" to commentId, "revisionId" to revisionId))?.get("removeReaction")?.let {
            voteCache.remove(commentId)
            onResult(it.asBoolean)
        }
    }

    override suspend fun flagComment(commentId: String, onResult: Function2<Any?, Any?, Any?>) {
        // The reason sent is always COMMENT_REPORTED_DISAGREE.
        val flag = request(FLAG, mapOf("commentId" to commentId, "reason" to CommentReportType.COMMENT_REPORTED_DISAGREE.name))
        // The first argument is the flag field or null; the second is an Exception only when the
        // request failed.
        onResult.invoke(flag?.get("flag"), if (flag == null) Exception("flag failed") else null)
    }

    override suspend fun reportComment(commentId: String, type: String, message: String, commentUrl: String, onResult: Function1<Any?, Any?>) {
        // type is sent as the reason string as given; commentUrl is not sent.
        val flag = request(FLAG, mapOf("commentId" to commentId, "reason" to type, "message" to message))
        // The single argument is either the flag field or an Exception when the request failed or
        // the answer had no flag field, so the receiver must check its type.
        onResult.invoke(flag?.get("flag") ?: Exception("report failed"))
    }

    /**
     * onResult takes no arguments and runs only when the request succeeds.
     */
    suspend fun reportComment(commentId: String, revisionId: String, message: String, type: CommentReportType, onResult: () -> Unit) {
        request(FLAG, mapOf("commentId" to commentId, "revisionId" to revisionId, "reason" to type.name, "message" to message))
            ?.let { onResult() }
    }

    companion object {
        const val PAGE_SIZE = 10
        /**
         * The variable names here must match the keys loadMoreComments builds: storyId, first,
         * after and orderBy.
         */
        const val COMMENTS = "query Comments(\$storyId: ID!, \$first: Int!, \$after: Cursor, \$orderBy: COMMENT_SORT) " +
            "{ comments(storyID: \$storyId, first: \$first, after: \$after, orderBy: \$orderBy) }"
        const val USER_COMMENTS = "query UserComments(\$userId: ID!) { userComments(userID: \$userId) }"
        const val USER_STATUS = "query UserStatus(\$storyId: ID!) { userStatus(storyID: \$storyId) }"
        const val CREATE = "mutation CreateComment(\$storyId: ID!, \$parentId: ID, \$body: String!) " +
            "{ createComment(storyID: \$storyId, parentID: \$parentId, body: \$body) }"
        const val EDIT = "mutation EditComment(\$commentId: ID!, \$body: String!) { editComment(commentID: \$commentId, body: \$body) }"
        const val LIKE = "mutation CreateReaction(\$commentId: ID!) { createReaction(commentID: \$commentId) }"
        const val UNLIKE = "mutation RemoveReaction(\$commentId: ID!) { removeReaction(commentID: \$commentId) }"
        /**
         * message is nullable here, since the variable has no "!".
         */
        const val FLAG = "mutation Flag(\$commentId: ID!, \$reason: String!, \$message: String) " +
            "{ flag(commentID: \$commentId, reason: \$reason, message: \$message) }"
    }
}
