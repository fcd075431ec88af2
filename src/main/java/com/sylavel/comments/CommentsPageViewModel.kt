/*
 * Drives a comments screen. It reads screen arguments stored as URL-encoded JSON in the saved
 * state, builds a comment repository from them, and turns view events into repository calls,
 * tracking calls and UI effects. Loaded comments live in a Compose snapshot list, which is wrapped
 * in a MutableStateFlow and pushed into the screen state through the private copy helper after
 * each change. Replies, likes, edits and flags walk the comment tree recursively and update the
 * matching node in place. initCommentArgs must run before any repository call, because the
 * repository is only assigned there; the init block runs it when saved arguments already exist,
 * and otherwise setInitialArgs has to be called first.
 */
package com.sylavel.comments

import android.app.Application
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.CurrentUser
import com.sylavel.coraltalk.model.User
import com.sylavel.coraltalk.model.UserCommentsStatus
import commentstyle.CommentsConfig as CommentDesignToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.comment.report.ReportReasonMapper
import mapper.SortOption
import okhttp3.internal.toImmutableList
import operations.FlagMutation
import app.comment2.CommentSortOrder
import report.ReportKind
import report.ReportReason
import repository.ApolloCommentsRepository
import app.comment.CommentService
import app.comment.CommentsRepositoryImpl
import app.comment.RepositoryFactory
import sorting.CommentSortField
import schema.ReportTarget
import sorting.SortDirection
import app.comments2.TrackingEvent as CommentTrackingEvent
import app.comments2.CommentTrackingListener
import app.comments2.CommentsAuth
import app.comments2.CommentsLoader
import tr.CommentsEffect
import tr.CommentsUiState
import app.comments.ViewEvent
import app.comments.ViewState

/**
 * receiptService is optional and is only used after a successful login. The Coral v9 flag read
 * from the arguments decides which repository type the factory builds and which reporting path
 * handleEvent takes.
 */
internal class CommentsPageViewModel(
    private val authenticationRepository: CommentsAuth,
    private val receiptService: CommentsLoader?,
    private val savedStateHandle: SavedStateHandle,
    private val trackingContext: CommentTrackingListener,
    private val commentDesignToken: CommentDesignToken,
    internal val application: Application,
    private val repositoryFactory: RepositoryFactory
) : BaseViewModel2() {

    /**
     * Assigned only in initCommentArgs, so any use before that throws
     * UninitializedPropertyAccessException. The code casts it to CommentsRepositoryImpl on the v9
     * path and to ApolloCommentsRepository otherwise, so each cast depends on the flag the
     * repository was built with.
     */
    private lateinit var repository: CommentService
    /**
     * Read from the arguments' upgrade data, and false when that data is absent. True selects the
     * RETROFIT repository and false selects APOLLO.
     */
    private var coralV9Enabled: Boolean = false

    /**
     * Holds the latest page from a load, refresh or load-more. Its hasNextPage and endCursor drive
     * loadMoreComments, and null stops further paging until a fresh load.
     */
    private var _commentsPage: CommentsPage? = null

    // Arguments for the comment screen, replaced once the saved arguments are parsed
    private val _argsState = MutableStateFlow(
        CommentsArgs(
            termsConditionUrl = "",
            guidelineUrl = "https://www.publisher.example/commenting-guidelines"
        )
    )
    /**
     * Handlers read argsFlow.value when each event arrives, so a later setInitialArgs changes the
     * article id and tracking data for all events after it.
     */
    val argsFlow: StateFlow<CommentsArgs> = _argsState.asStateFlow()
    /**
     * Holds the article ids already reported as viewed. add returns false for a repeat, so
     * trackArticleViewed fires once per id during this model's life. A null article id is stored
     * as "", so all such calls share one entry.
     */
    private var trackedArticleIds: MutableSet<String> = LinkedHashSet()

    private val _events = MutableSharedFlow<Any>()
    private val events: SharedFlow<Any> = _events.asSharedFlow()

    /**
     * Holds the top-level comments. Load and refresh replace it with a new list and load-more
     * appends to it. The reply, like, flag and edit handlers mutate its elements in place.
     */
    private var comments = mutableStateListOf<Comment>()
    /**
     * The screen state's comment flow is this object. The screen sees list replacement through its
     * value and element edits through the snapshot list.
     */
    private var commentsFlow = MutableStateFlow(comments)

    /**
     * sortField, sortDirection and sortOrder are always set together and all three are passed to
     * every load. The default is newest first.
     */
    private var sortField: CommentSortField = CommentSortField.CREATED_AT
    private var sortDirection: SortDirection = SortDirection.DESC

    /**
     * Starts at 0 and only goes up, by one for each top-level comment posted through submitReply.
     */
    private val _commentCount = MutableStateFlow(0)
    private val commentCount: StateFlow<Int> = _commentCount

    /**
     * Filled by the callback in fetchArticleStatus.
     */
    private var userCommentsStatus = mutableStateOf(UserCommentsStatus(false, false, null))

    private var sortOrder: CommentSortOrder = CommentSortOrder.CREATED_AT_DESC

    /**
     * Starts true and changes only through setLoading. It is separate from the isLoading flag in
     * the screen state.
     */
    private val _loading = MutableStateFlow(true)
    private val loadingFlow: StateFlow<Boolean> = _loading

    companion object {}

    init {
        // setInitialArgs writes this same key, so the value is present when the model is recreated
        // with saved state.
        val json = savedStateHandle.get<String>("initialCommentArgsValue")
        if (json != null) {
            // Writes the same string back and runs initCommentArgs, so the repository exists
            // before any event arrives.
            setInitialArgs(json)
        }
    }

    private fun showLogin(
        activity: AppCompatActivity,
        commentId: String? = null,
        toRegister: Boolean = false
    ): Job = viewModelScope.launch {
        // The == true comparison makes a null login result count as failure. A missing comment id
        // is passed as "".
        val loggedIn = authenticationRepository.login(activity, commentId ?: "", toRegister) == true
        if (loggedIn) {
            // Re-attaches the current comment flow to the state after login.
            setState { copy(comments = commentsFlow) }
            setEffect { CommentsEffect.LoginSuccess.INSTANCE }
            // With no loader given, only the state and the effect change.
            receiptService?.let { service ->
                service.onSelect(commentId)
                service.loadComments(commentId ?: "")
            }
        } else {
            setEffect { CommentsEffect.LoginFailed.INSTANCE }
        }
    }

    /**
     * Replaces the body of the comment with the given id, searching the replies recursively
     */
    fun updateCommentBody(comment: Comment, editedComment: Comment, commentId: String, position: Int) {
        // Only the body is replaced and the comment object stays in the tree. position plays no
        // part in the search.
        if (comment.id == commentId) {
            comment.body = editedComment.body
            setState { copy(isLoading = false) }
        } else {
            // Replies are searched only below a comment that does not match. A comment with no
            // reply page ends that branch.
            comment.replyPage?.comments?.forEach { reply ->
                updateCommentBody(reply, editedComment, commentId, position)
            }
        }
    }

    fun getCommentCountFlow(): StateFlow<Int> = commentCount
    fun getCommentDesignToken(): CommentDesignToken = commentDesignToken
    /**
     * Sets loading before the call; the callback stores the user's comment status and clears
     * loading. The Report event passes the article id and the metadata link as the asset id.
     */
    fun fetchArticleStatus(articleId: String, assetId: String) {
        setState { copy(isLoading = true) }

        viewModelScope.launch {
            repository.fetchThread(articleId, assetId) { status ->
                userCommentsStatus.value = status
                setState { copy(isLoading = false) }
            }
        }
    }

    /**
     * Steps run in this order: parse the arguments, apply the sort override, read the v9 flag,
     * then build the repository. The repository type depends on the flag from the newly parsed
     * arguments, and each call builds a new repository.
     */
    fun initCommentArgs() {
        val json = savedStateHandle.get<String>("initialCommentArgsValue")

        if (json != null) {
            // The stored string is URL-encoded JSON, so it is decoded before Gson maps it onto
            // CommentsArgs. With no saved value the default args stay in place.
            val decoded = Uri.decode(json)
            val args = Gson().fromJson(decoded, CommentsArgs::class.java)
            _argsState.value = args
        }

        val metaData = argsFlow.value.articleTrackingMetaData
        // Uses the same value 2 as the Sort event for most liked; the field, direction and order
        // are set as that event sets them.
        if (metaData != null && metaData.sortedBy == 2) {
            sortField = CommentSortField.LIKES
            sortDirection = SortDirection.DESC
            sortOrder = CommentSortOrder.REACTION_DESC
        }

        coralV9Enabled = argsFlow.value.coralUpgradeData?.isCoralV9Enabled ?: false

        //init repository
        repository = repositoryFactory.createRepository(
            if (coralV9Enabled)
                RepositoryFactory.RepositoryType.RETROFIT
            else RepositoryFactory.RepositoryType.APOLLO
        )
    }

    fun isCoralV9Enabled(): Boolean = coralV9Enabled
    /**
     * Returns the argument's sortedBy, or SortOption.NEWEST.value when there is no metadata or
     * value. Unlike initCommentArgs, it changes no state.
     */
    fun parseSortedBy(commentsArgs: String): Int {
        val json = Uri.decode(commentsArgs)
        val args = Gson().fromJson(json, CommentsArgs::class.java)
        return args.articleTrackingMetaData?.sortedBy ?: SortOption.NEWEST.value
    }
    fun getLoadingFlow(): StateFlow<Boolean> = loadingFlow
    fun getTermsAndConditionUrl2(): String {
        return argsFlow.value.termsConditionUrl
    }

    fun showGuidelines() {
        setEffect { CommentsEffect.RedirectToCommentGuideLines(argsFlow.value.guidelineUrl) }
    }

    override fun handleEvent(event: ViewEvent) {
        when (event) {
            is TrackingEvent.Load -> {
                // On v9, the retrofit repository is first logged in with the current user id if it
                // lacks access. The comments are then fetched through getCommentDetails.
                if (coralV9Enabled) {
                    if (!(repository as CommentsRepositoryImpl).hasAccess()) {
                        (repository as CommentsRepositoryImpl).login(authenticationRepository.getUserId())
                    }
                }

                refreshComments(argsFlow.value.articleId ?: "")
            }
            is TrackingEvent.Refresh -> {
                // Refresh goes through loadComments, which shows loading and applies the current
                // sort order, while Load goes through refreshComments.
                loadComments(argsFlow.value.articleId ?: "")
            }

            is TrackingEvent.Report -> {
                fetchArticleStatus(
                    argsFlow.value.articleId ?: "",
                    argsFlow.value.articleTrackingMetaData?.link ?: ""
                )
            }

            is TrackingEvent.Post -> {
                // Position -1 marks a top-level post. submitReply never indexes comments for it
                // because the parent id is null.
                submitReply(body = event.body, position = -1)
                // isMediaCommenting picks the tracking event, and null metadata counts as not
                // media. Tracking is sent once submitReply returns, before the post's result
                // arrives.
                if (argsFlow.value.articleTrackingMetaData?.isMediaCommenting == true) {
                    trackingContext.onCommentTracked(
                        CommentTrackingEvent.MEDIA_COMMENTING,
                        argsFlow.value.articleTrackingMetaData
                    )
                } else {
                    trackingContext.onCommentTracked(
                        CommentTrackingEvent.COMMENT_SUBMIT,
                        argsFlow.value.articleTrackingMetaData
                    )
                }
            }

            is TrackingEvent.Reply -> {
                submitReply(
                    event.parentCommentId,
                    event.body,
                    event.position,
                    event.parentRevisionId
                )
                if (argsFlow.value.articleTrackingMetaData?.isMediaCommenting == true) {
                    trackingContext.onCommentTracked(
                        CommentTrackingEvent.MEDIA_COMMENTING_REPLY,
                        argsFlow.value.articleTrackingMetaData
                    )
                } else {
                    trackingContext.onCommentTracked(
                        CommentTrackingEvent.COMMENT_REPLY,
                        argsFlow.value.articleTrackingMetaData
                    )
                }
            }

            is TrackingEvent.Edit -> {
                editComment(event.commentId, event.body, event.position)

                trackingContext.onCommentTracked(
                    CommentTrackingEvent.COMMENT_EDIT,
                    argsFlow.value.articleTrackingMetaData
                )
            }

            is TrackingEvent.Login -> {
                trackingContext.onCommentTracked(
                    CommentTrackingEvent.COMMENT_LOGIN,
                    argsFlow.value.articleTrackingMetaData
                )

                // If the reference yields null, no login opens. The activity must be an
                // AppCompatActivity or the cast throws.
                event.activityRef.get()?.let { activity ->
                    showLogin(activity as AppCompatActivity)
                }
            }

            is TrackingEvent.SignUp -> {
                trackingContext.onCommentTracked(
                    CommentTrackingEvent.COMMENT_SIGN_UP,
                    argsFlow.value.articleTrackingMetaData
                )

                // Uses the same login flow with toRegister set, so the auth side can open
                // registration instead of sign-in.
                event.activityRef.get()?.let { activity ->
                    showLogin(activity as AppCompatActivity, toRegister = true)
                }
            }

            is TrackingEvent.LoadMore -> {
                loadMoreComments(argsFlow.value.articleId ?: "")
            }

            is TrackingEvent.Like -> {
                likeComment(event.comment)
                if (argsFlow.value.articleTrackingMetaData?.isMediaCommenting == true) {
                    trackingContext.onCommentTracked(
                        CommentTrackingEvent.MEDIA_COMMENTING_LIKES,
                        argsFlow.value.articleTrackingMetaData
                    )
                } else {
                    trackingContext.onCommentTracked(
                        CommentTrackingEvent.COMMENT_LIKE,
                        argsFlow.value.articleTrackingMetaData
                    )
                }
            }

            is TrackingEvent.Unlike -> {
                // This branch sends the media unlike event whatever the media flag is.
                unlikeComment(event.commentId, event.actionId, event.revisionId)
                trackingContext.onCommentTracked(
                    CommentTrackingEvent.MEDIA_COMMENTING_UNLIKES,
                    argsFlow.value.articleTrackingMetaData
                )
            }

            is TrackingEvent.Moderate -> {

                // Moderation needs a non-empty user id; without one the screen is sent to login
                // instead.
                if (!checkRepositoryReady()) {
                    setEffect { CommentsEffect.NavigateToLogin.INSTANCE }
                    return
                }

                // Without v9, a COMMENT_DO_NOT_AGREE reason flags the comment through
                // moderateComment and every other reason goes to reportComment. With v9, every
                // reason goes to submitComment, with "" when the revision id is missing.
                if (!coralV9Enabled) {
                    if (event.reason == ReportReason.COMMENT_DO_NOT_AGREE) {
                        moderateComment(event.commentId, event.message)
                    } else {
                        reportComment(
                            event.commentId,
                            event.userId,
                            event.message,
                            event.reason,
                            event.kind
                        )
                    }
                } else {
                    submitComment(
                        event.commentId,
                        event.revisionId ?: "",
                        event.reason,
                        event.message
                    )
                }
            }
            is TrackingEvent.ClearError -> {
                // Resets isCommentEnabled from the metadata, or to false when the metadata is
                // absent.
                setState {
                    copy(isCommentEnabled = argsFlow.value.articleTrackingMetaData?.isCommentEnabled ?: false)
                }
            }

            is TrackingEvent.Scroll -> {
                showGuidelines()
            }

            is TrackingEvent.Terms -> {
                setEffect { CommentsEffect.RedirectToCommentTermsCondition(argsFlow.value.termsConditionUrl) }
            }

            is TrackingEvent.Sort -> {
                // Sort type 1 gives oldest first, 2 gives most liked, and any other value gives
                // newest first; for example, 7 gives CREATED_AT with DESC. The list is then
                // reloaded from the first page in the new order.
                when (event.sortType) {
                    1 -> {
                        sortField = CommentSortField.CREATED_AT
                        sortDirection = SortDirection.ASC
                        sortOrder = CommentSortOrder.CREATED_AT_ASC
                    }

                    2 -> {
                        sortField = CommentSortField.LIKES
                        sortDirection = SortDirection.DESC
                        sortOrder = CommentSortOrder.REACTION_DESC
                    }
                    else -> {
                        sortField = CommentSortField.CREATED_AT
                        sortDirection = SortDirection.DESC
                        sortOrder = CommentSortOrder.CREATED_AT_DESC
                    }
                }
                loadComments(argsFlow.value.articleId ?: "")
            }

            is TrackingEvent.Toast -> {
                // Uses the application context, so the toast does not depend on an activity.
                Toast.makeText(application, event.message, Toast.LENGTH_LONG).show()
            }

            is TrackingEvent.Reset -> {
                setState { copy(isReplyAdded = false) }
            }

            is TrackingEvent.ViewMore -> {
                trackingContext.onCommentTracked(
                    CommentTrackingEvent.VIEW_MORE_REPLIES,
                    argsFlow.value.articleTrackingMetaData
                )
            }
        }
    }

    fun updateEditedComment(editedComment: Comment, position: Int, commentId: String) {
        // position must be a valid index into comments, or the lookup throws. Only the subtree of
        // that top-level comment is searched.
        updateCommentBody(comments[position], editedComment, commentId, position)
    }

    fun addReply(parentCommentId: String, reply: Comment, position: Int) {
        // position must be a valid index into comments, and the parent is only searched for under
        // that top-level comment.
        insertReply(comments[position], parentCommentId, reply)
    }

    fun isCurrentUser(userId: String): Boolean {
        return authenticationRepository.hasAccess(userId)
    }

    /**
     * Load comments for the given article
     */
    fun loadComments(articleId: String) {
        // The page size is 10 here and in loadMoreComments. A null page yields an empty list. The
        // new list object replaces the old one, so earlier in-place edits are dropped.
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            repository.loadComments(articleId, 10, sortDirection, sortField, sortOrder) { page ->
                _commentsPage = page
                comments = page?.comments.orEmpty().toMutableStateList()
                commentsFlow.value = comments
                setState { copy(isLoading = false, comments = commentsFlow) }
            }
        }
    }

    /**
     * Load more comments
     */
    fun loadMoreComments(articleId: String) {
        viewModelScope.launch {
            val page = _commentsPage
            // Does nothing when no page is held or the last page has no next page. For example,
            // after the first 10 of 25 comments it fetches from endCursor and appends the next 10.
            if (page != null && page.hasNextPage) {
                setState { copy(isLoading = true) }

                repository.loadMoreComments(articleId, 10, page.endCursor ?: "", sortDirection, sortField, sortOrder) { nextPage ->
                    _commentsPage = nextPage
                    // A null result appends nothing and clears _commentsPage, which stops paging.
                    nextPage?.comments?.let { comments.addAll(it) }
                    commentsFlow.value = comments
                    setState { copy(isLoading = false, comments = commentsFlow) }
                }
            }
        }
    }

    fun refreshComments(articleId: String) {
        viewModelScope.launch {
            // Does not set loading first; the callback replaces the list and clears loading the
            // same way loadComments does.
            repository.getCommentDetails(articleId) { page ->
                _commentsPage = page
                comments = page?.comments.orEmpty().toMutableStateList()
                commentsFlow.value = comments
                setState { copy(isLoading = false, comments = commentsFlow) }
            }
        }
    }

    fun submitReply(parentCommentId: String? = null, body: String, position: Int, parentRevisionId: String? = null) {
        // A blank user id sends the screen to login and nothing is posted.
        if (!checkRepositoryReady()) {
            setEffect { CommentsEffect.NavigateToLogin.INSTANCE }
            return
        }

        val articleId = argsFlow.value.articleId ?: ""
        viewModelScope.launch {
            repository.postReply(articleId, parentCommentId, parentRevisionId, body) { reply ->
                if (parentCommentId == null) {
                    // A new top-level comment goes first and the count rises by one, for example
                    // from 3 to 4.
                    comments.add(0, reply)
                    _commentCount.value = _commentCount.value + 1
                    commentsFlow.value = comments
                    setState { copy(comments = commentsFlow) }
                } else {
                    // A nested reply is placed under its parent inside the top-level comment at
                    // position.
                    addReply(parentCommentId, reply, position)
                }
            }
        }
    }

    fun reportComment(commentId: String, userId: String, message: String, reportReason: ReportReason, reportType: ReportKind) {
        // REPORT_USER_NAME reports the author's userId under the USERS target; every other kind
        // reports the comment under COMMENTS.
        val id = if (reportType == ReportKind.REPORT_USER_NAME) userId else commentId
        val type = if (reportType == ReportKind.REPORT_USER_NAME) ReportTarget.USERS else ReportTarget.COMMENTS

        setState { copy(isLoading = true) }

        (repository as ApolloCommentsRepository).reportComment(id, message, reportReason.value, type) { result ->
            if (result is FlagMutation.Flag) {
                // A Flag result marks the comment by its comment id, even when the user was the
                // one reported. An Exception gives ReportFailed, and any other result changes
                // nothing.
                comments.forEach { comment -> markFlagged(comment, commentId, result) }
            } else if (result is Exception) {
                setEffect { CommentsEffect.ReportFailed.INSTANCE }
            }
        }

        setState { copy(isLoading = false) }
    }

    /**
     * Used on the v9 path. ReportReasonMapper maps the reason, and the callback calls markFlagged
     * without a flag, so markFlagged takes its v9 branch.
     */
    fun submitComment(commentId: String, revisionId: String, reason: ReportReason, message: String) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }

            (repository as CommentsRepositoryImpl).reportComment(
                commentId,
                revisionId,
                message,
                ReportReasonMapper.toCommentReportType(reason)
            ) {
                comments.forEach { comment -> markFlagged(comment, commentId, null) }
            }

            setState { copy(isLoading = false) }
        }
    }

    fun likeComment(comment: Comment) {

        if (!checkRepositoryReady()) {
            setEffect { CommentsEffect.NavigateToLogin.INSTANCE }
            return
        }

        viewModelScope.launch {
            // The server's action summaries are copied onto the passed comment object. The UI only
            // sees the change if that object is the one held in the list.
            repository.saveComment(comment.id, comment.commentRevisionId) { likedComment ->
                comment.actionSummaries = likedComment.actionSummaries
                commentsFlow.value = comments
                setState { copy(comments = commentsFlow) }
            }
        }
    }

    /**
     * Flags the comment under the COMMENTS target. Any result that is not an Exception counts as
     * success, and the comment list is left unchanged.
     */
    fun moderateComment(commentId: String, message: String) {
        setState { copy(isLoading = true) }

        (repository as ApolloCommentsRepository).flagComment(commentId, message, ReportTarget.COMMENTS) { result ->
            if (result is Exception) {
                setEffect { CommentsEffect.ReportFailed.INSTANCE }
            } else {
                setEffect { CommentsEffect.ReportSubmitted.INSTANCE }
            }
        }
        setState { copy(isLoading = false) }
    }

    /**
     * Adds the reply on top of the replies of the comment with the given id, searching the replies recursively
     */
    fun insertReply(comment: Comment, parentCommentId: String, reply: Comment) {
        // For example, a parent with replies [a, b] ends up with [reply, a, b]. The old page's
        // paging flag and cursors carry over, or false and "" when the parent had no reply page. A
        // new page object replaces the old one rather than being edited.
        if (comment.id == parentCommentId) {
            val replyPage = comment.replyPage
            val replies = comment.replyPage?.comments?.toMutableList() ?: ArrayList()
            replies.add(0, reply)
            comment.replyPage = CommentsPage(
                replies.toImmutableList(),
                replyPage?.hasNextPage ?: false,
                replyPage?.startCursor ?: "",
                replyPage?.endCursor ?: ""
            )
            // isReplyAdded stays true until the Reset event clears it.
            setState { copy(comments = commentsFlow, isReplyAdded = true) }
        } else {
            comment.replyPage?.comments?.forEach { child ->
                insertReply(child, parentCommentId, reply)
            }
        }
    }

    fun unlikeComment(commentId: String, actionId: String, revisionId: String) {

        if (!checkRepositoryReady()) {
            setEffect { CommentsEffect.NavigateToLogin.INSTANCE }
            return
        }

        viewModelScope.launch {
            // Sends the unlike by actionId and revisionId. The callback then walks the top-level
            // comments to remove the like locally.
            repository.unlikeComment(actionId, revisionId) {
                comments.forEach { comment -> removeLike(commentId, actionId, comment) }
            }
        }
    }

    /**
     * Decrements the like count of the comment with the given id, searching the replies recursively
     */
    fun removeLike(commentId: String, actionId: String, comment: Comment) {
        if (comment.id == commentId) {
            // The summaries are copied one by one with copy(), so the list assigned back is a new
            // one. For example, a like count of 5 becomes 4 and the current user's like marker is
            // cleared. Without a LikeActionSummary, the copies are assigned back unchanged.
            val summaries = comment.actionSummaries?.map { it.copy() } ?: emptyList()
            val likeSummary = summaries.firstOrNull { it.typename == "LikeActionSummary" }
            if (likeSummary != null) {
                likeSummary.count = likeSummary.count - 1
                likeSummary.currentUser = null
            }
            comment.actionSummaries = summaries
            commentsFlow.value = comments
            setState { copy(comments = commentsFlow) }
            // Returns at the match, so replies under the matched comment are not searched.
            return
        }
        comment.replyPage?.comments?.forEach { reply ->
            removeLike(commentId, actionId, reply)
        }
    }

    /**
     * Adds a flag action to the comment with the given id, searching the replies recursively
     */
    fun markFlagged(comment: Comment, commentId: String, flag: FlagMutation.Flag? = null) {
        if (commentId == comment.id) {
            // On the non-v9 path, the flag result supplies the user shown on the flag.
            if (!coralV9Enabled) {
                val summaries: List<ActionSummary> = comment.actionSummaries?.map { it.copy() } ?: mutableListOf()
                val flagSummary = summaries.firstOrNull { it.typename == "FlagActionSummary" }
                // With no FlagActionSummary and a flag that has an author, a summary with count 1
                // is added for that author, using an empty id and the flag id. With an existing
                // summary only its current user changes and the count stays. With no flag or no
                // author nothing is added, but the state update and ReportSubmitted still go out.
                if (flagSummary == null) {
                    if (flag != null) {
                        val author = flag.author
                        if (author != null) {
                            val user = CurrentUser(User("", author.username, author.displayName), flag.id)
                            (summaries as MutableList<ActionSummary>).add(ActionSummary("FlagActionSummary", 1, user))
                        }
                    }
                } else if (flag != null) {
                    val author = flag.author
                    if (author != null) {
                        flagSummary.currentUser = CurrentUser(User("", author.username, author.displayName), flag.id)
                    }
                }
                comment.actionSummaries = summaries
                commentsFlow.value = comments
                setState { copy(comments = commentsFlow) }
                setEffect { CommentsEffect.ReportSubmitted.INSTANCE }
                return
            }
            // On v9, a new FlagActionSummary with count 1 is always appended, even if one exists.
            // Its user is the comment's own author and its id is the comment id.
            val summaries = comment.actionSummaries?.map { it.copy() } ?: ArrayList()
            val user = CurrentUser(
                User(comment.user.id, comment.user.username, comment.user.displayName),
                comment.id
            )
            (summaries as MutableList<ActionSummary>).add(ActionSummary("FlagActionSummary", 1, user))
            comment.actionSummaries = summaries
            commentsFlow.value = comments
            setState { copy(comments = commentsFlow) }
            setEffect { CommentsEffect.ReportSubmitted.INSTANCE }
        } else {
            // Searches the replies only when this comment does not match. ReportSubmitted is
            // emitted once for each matching node.
            comment.replyPage?.comments?.forEach { reply ->
                markFlagged(reply, commentId, flag)
            }
        }
    }

    fun navigateBack() {
        setEffect { CommentsEffect.NavigateBack.INSTANCE }
    }

    fun setInitialArgs(commentsArgs: String) {
        // Stores the raw string under the key initCommentArgs reads, so parsing uses this value
        // and the saved state keeps it for recreation.
        savedStateHandle["initialCommentArgsValue"] = commentsArgs
        initCommentArgs()
    }

    fun getApplication(): Application {
        return application
    }

    fun setLoading(isLoading: Boolean) {
        // The only writer of the loading flow.
        _loading.value = isLoading
    }

    fun trackPageView() {
        // Sends the metadata with its source set to "comments", or null when there is no metadata.
        trackingContext.onCommentTracked(
            CommentTrackingEvent.ALL_COMMENTS_PAGE_VIEW,
            argsFlow.value.articleTrackingMetaData?.copy(source = "comments")
        )
    }

    fun trackArticleViewed() {
        val articleId = argsFlow.value.articleId ?: ""

        // add is true only the first time; for example, a second call for the same id only logs
        // that it was already tracked.
        if (trackedArticleIds.add(articleId)) {
            Logger.log("Index: ${argsFlow.value.articleId} tracked first time")

            trackingContext.onCommentTracked(
                CommentTrackingEvent.COMMENT_PAGE_VIEWED,
                argsFlow.value.articleTrackingMetaData
            )

            // COMMENT_SHOW is sent only when isMediaCommenting is exactly false. Null metadata or
            // a null flag sends only COMMENT_PAGE_VIEWED.
            if (argsFlow.value.articleTrackingMetaData?.isMediaCommenting == false) {
                trackingContext.onCommentTracked(
                    CommentTrackingEvent.COMMENT_SHOW,
                    argsFlow.value.articleTrackingMetaData
                )
            }
        } else {
            Logger.log("Index: ${argsFlow.value.articleId} already tracked")
        }
    }

    // Logs the retrofit repository in when needed; the user counts as logged in with a non-empty user id
    fun checkRepositoryReady(): Boolean {
        if (coralV9Enabled) {
            if (!(repository as CommentsRepositoryImpl).hasAccess()) {
                (repository as CommentsRepositoryImpl).login(authenticationRepository.getUserId())
            }
        }
        return authenticationRepository.getUserId().isNotEmpty()
    }

    override fun onCleared() {
        super.onCleared()
        trackedArticleIds.clear()
    }

    override fun createInitialState(): CommentsUiState {
        // The title is "Comments", the comment flow starts empty and every boolean flag is false.
        // The values are positional, in the same order the copy helper uses.
        return CommentsUiState("Comments", "", false, MutableStateFlow(emptyList<Comment>()), null, false, false, false, false, UserCommentsStatus())
    }

    // The state's copy under the names this model uses: comments is the comment list, isCommentEnabled
    // whether commenting is allowed, and isReplyAdded the posted flag.
    private fun ViewState.copy(
        isLoading: Boolean = (this as CommentsUiState).isLoading,
        comments: MutableStateFlow<*> = (this as CommentsUiState).commentList,
        isCommentEnabled: Boolean = (this as CommentsUiState).isCommentAllowed,
        isReplyAdded: Boolean = (this as CommentsUiState).isCommentPostSuccessful
    ): ViewState = (this as CommentsUiState).let {
        // The arguments are positional, so their order must follow CommentsUiState. The state must
        // be a CommentsUiState or the casts throw.
        it.copy(it.topAppBarTitle, it.userName, isLoading, comments, it.errorMessage, it.isAssetClosed, isCommentEnabled, isReplyAdded, it.nestedLoading, it.userCommentsStatus)
    }

    fun editComment(commentId: String, body: String, position: Int) {
        if (!checkRepositoryReady()) {
            setEffect { CommentsEffect.NavigateToLogin.INSTANCE }
            return
        }

        val articleId = argsFlow.value.articleId ?: ""
        viewModelScope.launch {
            // The edited comment is applied through position, which must still point at the
            // top-level comment that holds it.
            repository.editComment(commentId, articleId, body) { editedComment ->
                updateEditedComment(editedComment, position, commentId)
            }
        }
    }

}
