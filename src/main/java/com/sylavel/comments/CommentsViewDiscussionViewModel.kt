/*
 * Drives a comment discussion screen. UI events arrive in handleEvent, which dispatches to private
 * operations that call a CommentService created in configure. Server results are then mirrored
 * into an in-memory tree of Comment objects and reported through setState and setEffect. Root
 * comments live in comments and are exposed through commentsState; replies hang off each comment's
 * replyPage, so like, flag, edit and reply updates walk that tree recursively and persist the
 * touched node with saveComment. configure must run before any event that reaches the repository,
 * and trackViewDiscussion supplies the metadata used by tracking and by edits.
 */
package com.sylavel.comments

import android.app.Application
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.comments.models.CoralUpgradeData
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.CurrentUser
import com.sylavel.coraltalk.model.User
import tr.CommentsAction
import tr.CommentsEvent
import tr.CommentsViewState
import commentstyle.CommentsConfig as CommentDesignToken
import app.comment2.CommentSortOrder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.comment.report.ReportReasonMapper.toCommentReportType
import operations.FlagMutation.Flag
import okhttp3.internal.toImmutableList
import state.FloatStateHolder
import sorting.CommentSortField
import schema.ReportTarget as ReportTargetType
import sorting.SortDirection
import report.ReportKind as ReportReason
import report.ReportReason as ReportType
import repository.ApolloCommentsRepository as ApolloCommentRepository
import app.comments.ViewEvent
import app.comments.ViewState
import app.comment.CommentService
import app.comment.CommentsRepositoryImpl
import app.comment.RepositoryFactory
import app.comments2.CommentTrackingListener
import app.comments2.CommentsAuth
import app.comments2.CommentsLoader
import app.comments2.TrackingEvent

/**
 * ViewModel for managing comments and discussions.
 * This class handles the logic for fetching, displaying, and interacting with comments.
 *
 * @property commentDesignToken The design tokens for customizing comment UI elements.
 * @property authenticationRepository The repository for authentication-related operations.
 * @property application The application context.
 * @property receiptService The optional receipt service notified after a successful login.
 * @property renderPreferenceManager The manager for rendering preferences.
 * @property trackingContext The listener for tracking comment events.
 * @property repositoryFactory The factory for creating comment service repositories.
 * @property comments The list of comments.
 * @property repository The comment service repository.
 * @property coralUpgradeEnabled Whether Coral upgrade is enabled.
 * @property sortOrder The current sort order for comments.
 * @property sortField The current sort field for comments.
 */
class CommentsViewDiscussionViewModel(
        val commentDesignToken: CommentDesignToken,
        private val authenticationRepository: CommentsAuth,
        internal val application: Application,
        private val receiptService: CommentsLoader?,
        private val renderPreferenceManager: FloatStateHolder,
        private val trackingContext: CommentTrackingListener,
        private val repositoryFactory: RepositoryFactory,
) : BaseViewModel2() {

    /**
     * Root comments of the discussion. reloadComments and highlightComment replace this with a new
     * list, paging appends to it, and the recursive helpers mutate its nodes in place.
     */
    private var comments = mutableStateListOf<Comment>()
    /**
     * Handed to the view state as likeState. Because comments can be reassigned, every path that
     * replaces or changes the list sets this flow's value back to the current comments.
     */
    internal val commentsState = MutableStateFlow(comments)
    /**
     * Assigned only in configure, so any load, like, edit, reply or report before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: CommentService
    /**
     * Decides both which repository backend configure creates and which report path handleEvent
     * takes.
     */
    var coralUpgradeEnabled: Boolean = false
        private set
    /**
     * Set by trackViewDiscussion and sent with every tracking event. It stays null until then, and
     * editComment falls back to an empty article id.
     */
    private var trackingMetaData: CommentTrackingMetaData? = null
    /**
     * sortOrder, sortField and sortOption are changed together by the Sort event and passed as a
     * set to every page request. The defaults match the Sort fallback, newest first.
     */
    var sortOrder: SortDirection = SortDirection.DESC
        private set
    private var sortField: CommentSortField = CommentSortField.CREATED_AT

    /**
     * Holds the terms and guideline URLs and the upgrade flag, starting with placeholder values
     * until configure fills them.
     */
    private val argsState = MutableStateFlow(
            CommentsArgs(
                    null, null,
                    "", "",
                    false, false, null
            )
    )
    /**
     * Read-only view of argsState, read when the Terms and Guidelines effects need their URLs.
     */
    private val argsFlow: StateFlow<CommentsArgs> = argsState.asStateFlow()
    /**
     * Most recent page from a full reload, a highlight or a next-page load. Its hasNextPage and
     * endCursor gate and drive loadNextPage.
     */
    private var topPage: CommentsPage? = null
    private var sortOption: CommentSortOrder = CommentSortOrder.CREATED_AT_DESC

    /**
     * Exposes the holder's float flow as a StateFlow collected eagerly in viewModelScope, reading
     * 1.0f until the holder emits.
     */
    val renderState = renderPreferenceManager.flow.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            1.0f
    )

    /**
     * Configures the ViewModel with the provided settings.
     *
     * @param termsAndCondition The URL for the terms and conditions.
     * @param guidelines The URL for the comment guidelines.
     * @param coralUpgrade Whether Coral upgrade is enabled.
     */
    fun configure(termsAndCondition: String?, guidelines: String?, coralUpgrade: Boolean) {
        // Null URLs are stored as empty strings, so argsState always holds non-null text.
        argsState.value = argsState.value.copy(termsConditionUrl = termsAndCondition ?: "", guidelineUrl = guidelines ?: "",
                coralUpgradeData = CoralUpgradeData(coralUpgrade))
        coralUpgradeEnabled = coralUpgrade
        // The Coral upgrade uses the Retrofit backend, otherwise Apollo
        val repositoryType = if (coralUpgrade) RepositoryFactory.RepositoryType.RETROFIT else RepositoryFactory.RepositoryType.APOLLO
        // Replaces the repository on each call, so calling configure again switches the backend.
        // The non-upgrade report paths cast this to ApolloCommentRepository and the upgrade path
        // casts it to CommentsRepositoryImpl, so the factory must return those types for APOLLO
        // and RETROFIT respectively.
        repository = repositoryFactory.createRepository(
                repositoryType
        )
    }

    /**
     * Tracks a view discussion event.
     *
     * @param articleId The ID of the article.
     * @param articleTitle The title of the article.
     * @param articleUrl The URL of the article.
     * @param contentType The type of content.
     * @param route The route of the screen.
     */
    fun trackViewDiscussion(
            articleId: String,
            articleTitle: String,
            articleUrl: String,
            contentType: String,
            route: String,
    ) {
        // Stored so later events can reuse it; its isMediaCommenting flag decides which tracking
        // events Submit, Reply and Like send.
        trackingMetaData = CommentTrackingMetaData(
                articleId = articleId,
                link = articleUrl,
                headline = articleTitle,
                contentType = contentType,
                route = route
        )
        trackingContext.onCommentTracked(TrackingEvent.COMMENT_VIEW_DISCUSSION, trackingMetaData)
    }

    /**
     * The ViewState.copy helper below casts every state to CommentsViewState, so this must be the
     * type setState holds.
     */
    override fun createInitialState(): CommentsViewState {
        return CommentsViewState()
    }

    override fun handleEvent(event: ViewEvent) {
        when (event) {
            is CommentsEvent.Submit -> {
                // A null comment id and position -1 mark a top-level post, for which submitComment
                // raises reset instead of inserting into the tree.
                submitComment(null, event.body, -1, event.parentId, null)
                // Tracking fires right after the request is started, whatever the login state or
                // result; the media flag only chooses the event.
                if (trackingMetaData?.isMediaCommenting == true) {
                    trackingContext.onCommentTracked(
                            TrackingEvent.MEDIA_COMMENTING,
                            trackingMetaData
                    )
                } else {
                    trackingContext.onCommentTracked(TrackingEvent.COMMENT_SUBMIT, trackingMetaData)
                }
            }

            is CommentsEvent.Reply -> {
                // position names the root comment whose subtree receives the new reply once the
                // server returns it.
                submitComment(event.commentId, event.body, event.position, event.parentId, event.previousRevisionId)
                if (trackingMetaData?.isMediaCommenting == true) {
                    trackingContext.onCommentTracked(
                            TrackingEvent.MEDIA_COMMENTING_REPLY,
                            trackingMetaData
                    )
                } else {
                    trackingContext.onCommentTracked(TrackingEvent.COMMENT_REPLY, trackingMetaData)
                }
            }

            is CommentsEvent.LoadComments -> {
                // Reloads from the first page with the current sort settings.
                reloadComments(event.articleId)
            }

            is CommentsEvent.Login -> {
                // If the reference yields no activity, the login is skipped. The activity is cast
                // to AppCompatActivity, so any other type throws ClassCastException.
                event.activityRef.get()?.let {
                    login(it as AppCompatActivity)
                }
            }

            is CommentsEvent.LoginForced -> {
                event.activityRef.get()?.let {
                    // Same as Login, but passes forceLogin = true to the auth repository.
                    login(it as AppCompatActivity, forceLogin = true)
                }
            }

            is CommentsEvent.Like -> {
                likeComment(event.comment)
                if (trackingMetaData?.isMediaCommenting == true) {
                    trackingContext.onCommentTracked(
                            TrackingEvent.MEDIA_COMMENTING_LIKES,
                            trackingMetaData
                    )
                } else {
                    trackingContext.onCommentTracked(TrackingEvent.COMMENT_LIKE, trackingMetaData)
                }
            }

            is CommentsEvent.Unlike -> {
                // The local like summary is located by event.id, while the server call uses the
                // user id and revision id.
                unlikeComment(event.id, event.userId, event.revisionId)
                trackingContext.onCommentTracked(
                        TrackingEvent.MEDIA_COMMENTING_UNLIKES,
                        trackingMetaData
                )
            }

            is CommentsEvent.Edit -> {
                editComment(event.id, event.revisionId, event.position, event.body)
                trackingContext.onCommentTracked(TrackingEvent.COMMENT_EDIT, trackingMetaData)
            }

            is CommentsEvent.Guidelines -> {
                showGuidelines()
            }

            is CommentsEvent.Terms -> {
                setEffect { CommentsAction.TermsAndConditions(argsFlow.value.termsConditionUrl) }
            }

            is CommentsEvent.Report -> {
                // Without the upgrade, do-not-agree goes through flagComment and other reports go
                // through reportComment on the Apollo repository. With the upgrade, every report
                // goes through reportCommentAsync and event.reason is not passed.
                if (!coralUpgradeEnabled) {
                    if (event.type == ReportType.COMMENT_DO_NOT_AGREE) {
                        doNotAgree(event.id, event.userId)
                    } else {
                        reportComment(
                                event.id,
                                event.userName,
                                event.userId,
                                event.type,
                                event.reason
                        )
                    }
                } else {
                    reportCommentAsync(event.id, event.revisionId ?: "", event.type, event.userId)
                }
            }

            is CommentsEvent.Toast -> {
                // Uses the application context, so the toast does not depend on a live activity.
                Toast.makeText(application, event.message, Toast.LENGTH_LONG).show()
            }

            is CommentsEvent.Reset -> {
                // Clears the reset flag that submitComment raises after a successful top-level
                // post.
                setState { copy(reset = false) }
            }

            is CommentsEvent.LoadMore -> {
                // A null cursor is sent as an empty string; the value becomes loadNextPage's first
                // argument, not the page cursor.
                loadNextPage(event.cursor ?: "")
            }

            is CommentsEvent.Highlight -> {
                highlightComment(event.id)
            }

            is CommentsEvent.Sort -> {
                // Example: option 1 gives CREATED_AT ascending; option 2 gives LIKES descending
                // with REACTION_DESC; 0, 3 or any other number falls back to CREATED_AT
                // descending.
                when (event.option) {
                    1 -> {
                        sortField = CommentSortField.CREATED_AT
                        sortOrder = SortDirection.ASC
                        sortOption = CommentSortOrder.CREATED_AT_ASC
                    }

                    2 -> {
                        sortField = CommentSortField.LIKES
                        sortOrder = SortDirection.DESC
                        sortOption = CommentSortOrder.REACTION_DESC
                    }

                    else -> {
                        sortField = CommentSortField.CREATED_AT
                        sortOrder = SortDirection.DESC
                        sortOption = CommentSortOrder.CREATED_AT_DESC
                    }
                }
               // event.cursor is passed as the article id, so the list restarts at the first page
               // under the new sort.
               reloadComments(event.cursor)
            }
        }
    }

    /**
     * Checks whether the given user is the logged in user.
     *
     * @param userId The ID of the user.
     */
    fun isCurrentUser(userId: String): Boolean {
        // Delegates entirely to the auth repository's access check for that id.
        return authenticationRepository.hasAccess(userId)
    }

    fun showLoginPrompt() {
        // Lets callers outside the event flow ask the UI to show login.
        setEffect { CommentsAction.LoginRequired }
    }

    /**
     * commentId is forwarded as the first argument of loadMoreComments, along with a page size of
     * 10 and the stored endCursor.
     */
    private fun loadNextPage(commentId: String) {
        viewModelScope.launch {
            // Nothing is requested before a first page exists or once the server reports no next
            // page. A null endCursor is sent as an empty string.
            topPage?.let {
                if (it.hasNextPage) {
                    repository.loadMoreComments(
                            commentId,
                            10,
                            it.endCursor ?: "",
                            sortOrder,
                            sortField,
                            sortOption,
                            { result ->
                                if (result is CommentsPage) {
                                    topPage = result
                                    // Appends to the existing root list rather than replacing it,
                                    // so earlier pages stay in place; a page without comments
                                    // updates only topPage.
                                    result.comments?.let { page -> comments.addAll(page) }
                                    commentsState.value = comments
                                }
                            }
                    )
                }
            }
        }
    }

    private fun highlightComment(id: String?) {
        viewModelScope.launch {
            // The cache is cleared even when id is null.
            repository.clearCache()
            // With an id, the detail page replaces the whole root list; with a null id, only
            // likeState is republished.
            id?.let {
                setState { copy(loading = true) }
                repository.getCommentDetails(
                        it,
                        { result ->
                            if (result is CommentsPage) {
                                topPage = result
                                // A page with null comments yields an empty list. This new list
                                // instance is what later appends and tree updates operate on.
                                comments = result.comments.orEmpty().toMutableStateList()
                                commentsState.value = comments
                                setState { copy(loading = false, likeState = commentsState) }
                            }
                        }
                )
            } ?: run {
                setState { copy(likeState = commentsState) }
            }
        }
    }

    private fun isLoggedIn(): Boolean {
        // A user counts as logged in whenever the auth repository reports a non-empty user id;
        // like, unlike, edit and submit check this first.
        return authenticationRepository.getUserId().isNotEmpty()
    }

    private fun showGuidelines() {
        setEffect { CommentsAction.Guidelines(argsFlow.value.guidelineUrl) }
    }

    private fun reportComment(
            id: String,
            userName: String,
            userId: String,
            type: ReportType,
            reason: ReportReason
    ) {
        // Example: for REPORT_USER_NAME, the user name is reported with target type USERS; for any
        // other reason, the comment id is reported with type COMMENTS.
        val target = when {
            reason == ReportReason.REPORT_USER_NAME -> {
                userName
            }

            else -> {
                id
            }
        }

        val targetType = when {
            reason == ReportReason.REPORT_USER_NAME -> {
                ReportTargetType.USERS
            }

            else -> {
                ReportTargetType.COMMENTS
            }
        }
        // The cast that follows relies on this path running only with the upgrade off, where
        // configure requests the APOLLO repository. The user id is sent as the message and
        // type.value as the reason.
        setState { copy(loading = true) }
        (repository as ApolloCommentRepository).reportComment(
                id = target,
                message = userId,
                reason = type.value,
                type = targetType,
                onResult = { result ->
                    if (result is Flag) {
                        // On a Flag result, every root subtree is searched by the original comment
                        // id, even when the target was a user name, and the matching comment gets
                        // a flag summary.
                        comments.forEachIndexed { _, comment ->
                            updateFlagSummary(id, result, comment)
                        }
                        setState { copy(likeState = commentsState) }
                        setEffect { CommentsAction.ReportSuccess }
                    } else if (result is Exception) {
                        setEffect { CommentsAction.ReportFailure }
                    }
                }
        )
        setState { copy(loading = false) }
    }

    private fun doNotAgree(id: String, userId: String) {
        // The target type here is always COMMENTS, and any result that is not an Exception counts
        // as success.
        setState { copy(inProgress = true) }
        (repository as ApolloCommentRepository).flagComment(id, userId, ReportTargetType.COMMENTS) { result ->
            if (result is Exception) {
                setEffect { CommentsAction.ReportFailure }
            } else {
                setEffect { CommentsAction.ReportSuccess }
            }
        }
        setState { copy(inProgress = false) }
    }

    private fun reportCommentAsync(
            id: String,
            revisionId: String,
            type: ReportType,
            userId: String
    ) {
        viewModelScope.launch {
            setState { copy(loading = true) }
            // Maps the report reason to the type the upgrade repository expects before the call.
            val commentType = toCommentReportType(type)
            (repository as CommentsRepositoryImpl).reportComment(
                    id,
                    revisionId,
                    userId,
                    commentType
            ) {
                // Only the success effect is set, inside this callback.
                setEffect { CommentsAction.ReportSuccess }
            }
            setState { copy(loading = false) }
        }
    }

    private fun addReplyToComment(
            rootComment: Comment,
            targetCommentId: String?,
            replyComment: Comment
    ) {
        // Depth-first search from one root: the first matching node receives the reply, and its
        // own children are not searched further.
        if (rootComment.id == targetCommentId) {
            val currentPage = rootComment.replyPage
            val currentComments = currentPage?.comments
                    ?.toMutableList() ?: mutableListOf()
            // Index 0 puts the newest reply first; a node without a reply page gets a new one
            // holding just this reply.
            currentComments.add(0, replyComment)

            val updatedComments = currentComments.toImmutableList()
            // Paging info of the old reply page is carried over, defaulting to no next page and
            // empty cursors when there was none.
            val hasNext = currentPage?.hasNextPage ?: false
            val start = currentPage?.startCursor ?: ""
            val end = currentPage?.endCursor ?: ""

            rootComment.replyPage = CommentsPage(
                    comments = updatedComments,
                    hasNextPage = hasNext,
                    startCursor = start,
                    endCursor = end
            )

            // Persists the updated node and tells the UI a reply was posted.
            repository.saveComment(rootComment)
            setState { copy(likeState = commentsState, showPostCommentEvent = true) }
        } else {
            // When this node does not match, the search recurses into each reply; a target that is
            // never found leaves the tree and state untouched.
            rootComment.replyPage?.comments?.forEach { child ->
                addReplyToComment(child, targetCommentId, replyComment)
            }
        }
    }


    private fun likeComment(comment: Comment) {
        // Logged-out users get a login prompt, and no request is sent.
        if (!isLoggedIn()) {
            setEffect { CommentsAction.LoginRequired }
        } else {
            viewModelScope.launch {
                // saveComment with the id and revision id is the like request; an Exception result
                // leaves the local tree unchanged.
                repository.saveComment(
                        comment.id, comment.commentRevisionId
                ) { result ->
                    if (result !is Exception) {
                        // Every root is walked, so the liked comment is found at any reply depth.
                        comments.forEach { root -> updateLikeSummary(root, comment) }
                    }
                }
            }
        }
    }

    private fun reloadComments(articleId: String) {
        viewModelScope.launch {
            setState { copy(loading = true) }
            // An empty cursor requests the first page of 10 with the current sort settings.
            repository.loadMoreComments(
                    articleId,
                    10,
                    "",
                    sortOrder,
                    sortField,
                    sortOption,
                    { result ->
                        if (result is CommentsPage) {
                            topPage = result
                            // The reloaded page replaces all earlier pages.
                            comments = result.comments.orEmpty().toMutableStateList()
                            commentsState.value = comments
                            setState { copy(loading = false, likeState = commentsState) }
                        } else {
                            // Any result that is not a page just ends loading, and the old list
                            // stays.
                            setState { copy(loading = false) }
                        }
                    }
            )
        }
    }

    private fun unlikeComment(id: String, userId: String, userRevisionId: String) {
        if (!isLoggedIn()) {
            setEffect { CommentsAction.LoginRequired }
        } else {
            viewModelScope.launch {
                // Unless the result is an Exception, the like summary of the comment with this id
                // is decremented locally.
                repository.unlikeComment(
                        userId,
                        userRevisionId
                ) { result ->
                    if (result !is Exception) {
                        comments.forEach { root -> removeLikeSummary(root, id) }
                    }
                }
            }
        }
    }

    private fun editComment(
            id: String,
            previousRevisionId: String,
            position: Int,
            body: String
    ) {
        if (!isLoggedIn()) {
            setEffect { CommentsAction.LoginRequired }
        } else {
            viewModelScope.launch {
                // The article id comes from trackingMetaData, so it is empty unless
                // trackViewDiscussion ran first.
                repository.editComment(
                        id, trackingMetaData?.articleId ?: "", body
                ) { result ->
                    if (result is Comment) {
                        // Only a Comment result updates the tree; position picks the root subtree
                        // that is searched for id.
                        updateReplyBody(result, position, id)
                    }
                }
            }
        }
    }

    private fun login(activity: AppCompatActivity, receipt: String? = null, forceLogin: Boolean = false): Job =
            viewModelScope.launch {
                // Comparing with true treats a null or false result as failure. A null receipt is
                // sent as an empty string.
                val loginResult = authenticationRepository.login(activity, receipt ?: "", forceLogin) == true
                if (loginResult) {
                    setState { copy(likeState = commentsState) }
                    setEffect { CommentsAction.LoginDone }
                    // The optional loader is notified only after a successful login: onSelect gets
                    // the raw receipt, and loadComments gets an empty fallback.
                    receiptService?.let {
                        it.onSelect(receipt)
                        it.loadComments(receipt ?: "")
                    }
                } else {
                    setEffect { CommentsAction.LoginError }
                }
            }

    private fun submitComment(
            commentId: String? = null,
            body: String,
            position: Int,
            parentId: String,
            previousRevisionId: String? = null
    ) {
        if (!isLoggedIn()) {
            setEffect { CommentsAction.LoginRequired }
        } else {
            viewModelScope.launch {
                repository.postReply(
                        parentId, commentId, previousRevisionId, body
                ) { result ->
                    if (result is Comment) {
                        // Position -1 is the top-level case: the reply is not inserted locally,
                        // and the reset flag is raised instead.
                        if (position == -1) {
                            setState { copy(reset = true) }
                        } else {
                            // Otherwise the reply is inserted under commentId within
                            // comments[position].
                            addReplyAt(commentId, result, position)
                        }
                    }
                }
            }
        }
    }

    private fun addReplyAt(id: String?, reply: Comment, position: Int) {
        // position must be a valid index into the root list, otherwise IndexOutOfBoundsException
        // is thrown.
        addReplyToComment(comments[position], id, reply)
    }

    private fun updateReplyBody(body: Comment, position: Int, id: String) {
        // Searches only the subtree of comments[position]; an invalid position throws
        // IndexOutOfBoundsException.
        updateBodyRecursive(comments[position], body, id, position)
    }

    private fun updateBodyRecursive(
            comment: Comment,
            body: Comment,
            id: String,
            position: Int
    ) {
        if (comment.id == id) {
            // Only the text is taken from the server's comment; the node keeps its id, replies and
            // summaries.
            comment.body = body.body
            repository.saveComment(comment)
            setState { copy(inProgress = false) }
        } else {
            // Recurses into replies until the id matches; no match leaves the tree unchanged.
            comment.replyPage?.comments?.forEach { innerComment ->
                updateBodyRecursive(innerComment, body, id, position)
            }
        }
    }

    private fun removeLikeSummary(comment: Comment, commentId: String) {
        if (comment.id == commentId) {
            // Summaries are rebuilt from copy() of each entry, edited, then assigned back to the
            // comment before saving.
            val summaries = comment.actionSummaries
                    ?.map { it.copy() }
                    ?.toMutableList()
                    ?: mutableListOf()

            val likeAction = summaries.find { it.typename == "LikeActionSummary" }
            likeAction?.apply {
                // Example: a like count of 4 becomes 3 and currentUser is cleared. Without a
                // LikeActionSummary, the list is saved unchanged.
                count = count - 1
                currentUser = null
            }

            comment.actionSummaries = summaries
            repository.saveComment(comment)
        } else {
            comment.replyPage?.comments?.forEach { reply ->
                removeLikeSummary(reply, commentId)
            }
        }

        // Runs at every level of the recursion, not only at the match, so the list and state are
        // republished once per visited node.
        commentsState.value = comments
        setState { copy(likeState = commentsState) }
    }


    private fun updateFlagSummary(commentId: String, flag: Flag, comment: Comment) {
        if (comment.id == commentId) {
            val summaries = comment.actionSummaries
                    ?.map { it.copy() }
                    ?.toMutableList()
                    ?: mutableListOf()

            // Find existing FlagActionSummary
            val likeAction = summaries.find { it.typename == "FlagActionSummary" }

            // A new FlagActionSummary with count 1 is added only when the flag has an author. With
            // a null author nothing is added, but the list is still assigned and saved.
            if (likeAction == null) {
                val userInfo = flag.author
                if (userInfo != null) {
                    val currentUser = CurrentUser(
                            User(id = "", username = userInfo.username, displayName = userInfo.displayName),
                            id = flag.id,
                    )
                    val action = ActionSummary(
                            typename = "FlagActionSummary",
                            count = 1,
                            currentUser = currentUser
                    )
                    summaries.add(action)
                }
            } else {
                // An existing flag summary keeps its count; only its currentUser is replaced,
                // built from the flag's author and id.
                val userInfo = flag.author
                if (userInfo != null) {
                    val currentUser = CurrentUser(
                            User(id = "", username = userInfo.username, displayName = userInfo.displayName),
                            id = flag.id,
                    )
                    likeAction.currentUser = currentUser
                }
            }

            // Update comment with new actionSummaries
            comment.actionSummaries = summaries
            repository.saveComment(comment)
        } else {
            // Traverse child replies
            comment.replyPage?.comments?.forEach { reply ->
                updateFlagSummary(commentId, flag, reply)
            }
        }
    }


    private fun updateLikeSummary(comment: Comment, likeState: Comment) {
        if (comment.id == likeState.id) {
            val summaries = comment.actionSummaries
                    ?.map { it.copy() }
                    ?.toMutableList()
                    ?: mutableListOf()

            // Find existing LikeActionSummary
            val likeAction = summaries.find { it.typename == "LikeActionSummary" }

            // Example: with no LikeActionSummary yet, one is added with count 1; an existing count
            // of 3 becomes 4. Either way, currentUser is built from the liked comment's user and
            // id.
            if (likeAction == null) {
                val currentUser = CurrentUser(
                        likeState.user,
                        id = likeState.id,
                )
                val action = ActionSummary(
                        typename = "LikeActionSummary",
                        count = 1,
                        currentUser = currentUser
                )
                summaries.add(action)
            } else {
                // Increment count
                likeAction.count = likeAction.count + 1
                // Update current user
                likeAction.currentUser = CurrentUser(
                        likeState.user,
                        id = likeState.id,
                )
            }

            // Update comment with new actionSummaries
            comment.actionSummaries = summaries
            // Saves the matched node; non-matching nodes only recurse into their replies.
            repository.saveComment(comment)
        } else {
            comment.replyPage?.comments?.forEach { reply ->
                updateLikeSummary(reply, likeState)
            }
        }

        // As in removeLikeSummary, this republishes the list and state at every visited node.
        commentsState.value = comments
        setState { copy(likeState = commentsState) }
    }

    // The state's copy, for setState's ViewState receiver.
    private fun ViewState.copy(
        loading: Boolean = (this as CommentsViewState).isLoading,
        likeState: kotlinx.coroutines.flow.StateFlow<List<Comment>> = (this as CommentsViewState).commentsList,
        showPostCommentEvent: Boolean = (this as CommentsViewState).showPostCommentEvent,
        reset: Boolean = (this as CommentsViewState).reset,
        inProgress: Boolean = (this as CommentsViewState).inProgress
    ): ViewState = (this as CommentsViewState).copy(loading, likeState, showPostCommentEvent, reset, inProgress)
}
