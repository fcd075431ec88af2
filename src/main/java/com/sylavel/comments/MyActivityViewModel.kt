/*
 * Drives a "my comments" screen: it turns UI events into loads, edits, sorting, login and
 * tracking, and publishes the results as state and one-off effects through the base view model.
 * The launch arguments come in as a URI-encoded JSON string, which is stored in the
 * SavedStateHandle and parsed into argsFlow. That parse also picks the sort and the repository, so
 * setInitialArgs, or a restored saved value, must run before any event that touches the
 * repository. Comments live in one Compose state list exposed through commentsFlow. Refreshes,
 * paging and edits all either replace or mutate that list.
 */
package com.sylavel.comments

import android.app.Application
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.UserCommentsStatus
import app.comments.ViewState
import common.R
import app.comments.ViewEvent
import tr.CommentsEffect
import tr.CommentsEvent2 as CommentsEvent
import tr.CommentsEvent2.CloseComments
import tr.CommentsEvent2.DismissToast
import tr.CommentsEvent2.EditComment
import tr.CommentsEvent2.LoadMoreMyComments
import tr.CommentsEvent2.LoadMyComments
import tr.CommentsEvent2.LoadStream
import tr.CommentsEvent2.LoginButtonClicked
import tr.CommentsEvent2.ShowToast
import tr.CommentsEvent2.SignUpButtonClicked
import tr.CommentsEvent2.SortComment
import tr.MyCommentsUiState
import app.comment.CommentService
import app.comment.CommentsRepositoryImpl
import app.comment.RepositoryFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.comments2.CommentTrackingListener
import app.comments2.CommentsAuth
import app.comments2.CommentsLoader
import app.comments2.TrackingEvent
import app.comment2.CommentSortOrder
import sorting.CommentSortField
import sorting.SortDirection

/**
 * Nullable receiptService is optional, and is only touched after a successful login.
 */
class MyActivityViewModel(
    private val authenticationRepository: CommentsAuth,
    private val receiptService: CommentsLoader?,
    private val application: Application,
    private val trackingContext : CommentTrackingListener,
    private val repositoryFactory: RepositoryFactory,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel2() {
    /**
     * Assigned only in parseInitialArgs, so handling an event before the arguments are set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: CommentService
    /**
     * Last page received, kept for its endCursor and hasNextPage. While it is null,
     * loadMoreComments does nothing.
     */
    private var commentsPage: CommentsPage? = null
    private var coralV9Enabled = false
    private lateinit var commentTrackingMetaData: CommentTrackingMetaData
    /**
     * Backing list for the UI. A refresh swaps in a new instance, while paging appends to the
     * current one.
     */
    private var comments = mutableStateListOf<Comment>()
    private val commentsFlow = MutableStateFlow(comments)
    private var sortField: CommentSortField = CommentSortField.CREATED_AT
    var sortDirection: SortDirection = SortDirection.DESC
        private set
    /**
     * Passed unchanged to both repository list calls, alongside sortField and sortDirection.
     */
    private var sortOrder: CommentSortOrder = CommentSortOrder.CREATED_AT_DESC

    companion object {
        /**
         * Page size for both the first load and every later page.
         */
        private const val MAX_SIZE = 10;
    }

    private val argsFlow = MutableStateFlow (
        CommentsArgs(articleId = "", termsConditionUrl = "", guidelineUrl = application.getString(R.string.guideline_url))
    )
    val argsStateFlow = argsFlow.asStateFlow()

    /**
     * After process recreation, the saved argument string is parsed again, which restores the
     * args, the sort and the repository.
     */
    init {
        savedStateHandle.get<String>("initialMyCommentArgsValue")?.let { setInitialArgs(it) }
    }

    /**
     * With an empty article id, only the list load is queued; otherwise the thread status is
     * fetched first.
     */
    private fun loadComments(
        articleId: String
    ){
        if(articleId.isEmpty()){
            sendEvent(LoadMyComments.INSTANCE)
        } else {
            viewModelScope.launch {
                // A null status is ignored; a non-null one goes into the state together with
                // authenticationRepository.baseUrl as the user name.
                repository.fetchThread(articleId, articleId) { status ->
                    status?.let {
                        setState {
                            copy(
                                userName = authenticationRepository.baseUrl,
                                userCommentsStatus = it
                            )
                        }
                    }
                }
                // Queued once fetchThread returns, which is not necessarily after its callback has
                // run.
                sendEvent(LoadMyComments.INSTANCE)
            }
        }
    }

    private fun requestLogin(activity: AppCompatActivity, articleId: String? = null, isSignUp: Boolean = false) = viewModelScope.launch {
        // Comparing with true makes a null login result count as a failure.
        val loggedIn = authenticationRepository.login(activity, articleId, isSignUp) == true
        if (loggedIn) {
            setState { copy(userName = authenticationRepository.baseUrl) }
            setEffect { CommentsEffect.NavigateToArticle.INSTANCE }
            receiptService?.let {
                it.onSelect(articleId)
                it.loadComments(articleId)
            }
        } else {
            setEffect { CommentsEffect.NavigateToLogin.INSTANCE }
        }
    }

    /**
     * Any non-empty user id counts as logged in.
     */
    private fun isLoggedIn(): Boolean = authenticationRepository.userId.isNotEmpty()

    /**
     * position indexes the current comments list, so it must match what the UI shows.
     */
    private fun editComment(
        parentId: String,
        comment: String,
        position: Int,
        articleId: String
    ) {
        if (!isLoggedIn()){
            setEffect { CommentsEffect.NavigateBack.INSTANCE }
            return
        }
        viewModelScope.launch {
            // Any result that is not a Comment, including null, takes the failure branch and both
            // stores and toasts the edit-window message.
            repository.editComment(parentId, articleId, comment) { commentReply ->
                if (commentReply is Comment) {
                    (comments[position] as Comment).body = commentReply.body
                    commentsFlow.value = comments
                    setState { copy(myCommentList = commentsFlow, isCommentPostSuccessful = true) }
                } else {
                    setState { copy(errorMessage= application.getString(R.string.edit_window_close_msg)) }
                    sendEvent(ShowToast(application.getString(R.string.edit_window_close_msg)))
                }
            }
        }
    }

    private fun showGuidelines() {
        setEffect { CommentsEffect.RedirectToCommentGuideLines(application.getString(R.string.guideline_url)) }
    }

    /**
     * Runs only when a page exists and reports hasNextPage. A null endCursor is sent as an empty
     * string.
     */
    fun loadMoreComments() {
        viewModelScope.launch {
            commentsPage?.takeIf { it.hasNextPage }?.let { page ->
                setState { copy(nestedLoading = true) }
                repository.loadReplies(MAX_SIZE,
                    sortDirection,
                    page.endCursor ?: "",
                    sortField,
                    sortOrder) { result, error ->
                    val commentsPageResult = result as CommentsPage?
                    if (commentsPageResult != null) {
                        // Storing the new page moves the cursor forward, so the next call asks for
                        // the page after this one.
                        commentsPage = commentsPageResult
                        // Appends to the same list instance that commentsFlow already holds.
                        comments.addAll(commentsPageResult.comments.toMutableStateList())
                        setState { copy(isLoading = false, userName = authenticationRepository.baseUrl, myCommentList = commentsFlow, nestedLoading = false) }
                    } else {
                        setState { copy(nestedLoading = false, errorMessage = error.toString()) }
                    }
                }
            }
        }
    }

    fun refreshComments() {
        // Set once before the coroutine starts, so the loading flag shows without waiting for
        // dispatch.
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            repository.loadCommentList(MAX_SIZE, sortDirection, sortField, sortOrder) { result, error ->
                if( result != null) {
                    commentsPage = result as CommentsPage
                    // A fresh list replaces the old one, and the flow is pointed at it.
                    // commentsPage is also replaced, so paging restarts from this first page.
                    comments = result.comments.toMutableStateList()
                    commentsFlow.value = comments
                    setState { copy(isLoading = false, myCommentList = commentsFlow) }
                } else {
                    setState { copy(isLoading = false, errorMessage = error.toString()) }
                }
            }
        }
    }

    fun navigateBack() {
            setEffect { CommentsEffect.None.INSTANCE }
    }

    fun setInitialArgs(commentsArgs: String) {
        // Saving the raw string first is what allows init to parse it again after recreation.
        savedStateHandle["initialMyCommentArgsValue"] = commentsArgs
        parseInitialArgs()
    }

    fun trackPageViewed(){
        // Stored as well as sent, so later COMMENT_EDIT events reuse this metadata.
        commentTrackingMetaData = CommentTrackingMetaData(
            pageType = "index",
            section = "settings",
            pageUrl = "settings/my comments",
            isNonEditorial = true
        )
        trackingContext.onCommentTracked(
            TrackingEvent.MY_ACTIVITY_PAGE_VIEWED,commentTrackingMetaData
        )
    }

    /**
     * The caller's metadata is kept as is for later events. Only this one event is sent with
     * section overridden to "myactivity".
     */
    fun setCommentTrackingMetaData(commentTrackingData: CommentTrackingMetaData) {
        commentTrackingMetaData = commentTrackingData
        trackingContext.onCommentTracked(
            TrackingEvent.MY_ACTIVITY_PAGE_VIEWED,
            commentTrackingMetaData.copy(section = "myactivity")
        )
    }

    /**
     * Every cache entry is checked against every comment; for example, 2 entries and 10 comments
     * make 20 updateEditedComment calls. The repository cache is cleared afterwards, and the flow
     * is pointed at the final list.
     */
    fun applyEditedComments(replyCache: HashMap<String, Comment>) {
        replyCache.entries.forEach { entry ->
            comments.forEachIndexed { index, comment ->
                updateEditedComment(entry, comment, index)
            }
        }
        repository.clearCache()
        commentsFlow.value = comments
    }

    /**
     * Three independent checks run in turn: the comment itself, its myCommentParent, and its first
     * reply. Each match copies the whole list, replaces the item at index and reassigns comments,
     * so several matches in one call build on each other.
     */
    fun updateEditedComment(entry: Map.Entry<String, Comment>, comment: Comment, index: Int) {
        val key = entry.key
        if (key == comment.id){
            comment.copy(
                body = entry.value.body,
                actionSummaries = entry.value.actionSummaries
            ).also {
                val list = comments.toMutableStateList()
                list[index] = it
                comments = list
            }
        }
        if(key == comment.myCommentParent?.id){
            val list = comments.toMutableStateList()
            val cParent = (list[index] as Comment)
            list[index] = cParent.copy(
                myCommentParent = comment.myCommentParent?.copy(
                    body = entry.value.body,
                    actionSummaries = entry.value.actionSummaries
                )
            )
            comments = list
        }
        val replyComments = comment.replyPage?.comments
        // Only the first reply is compared with the key; later replies are never patched.
        if(replyComments != null && replyComments.isNotEmpty() && replyComments[0].id == key) {
            val replyComment = listOf(replyComments[0].copy(
                body = entry.value.body,
                actionSummaries = entry.value.actionSummaries
            ))
            // The rebuilt page holds just the patched reply. Its hasNextPage and cursors come from
            // that reply's own replyPage, defaulting to false and empty strings.
            val commentPage = CommentsPage(
                replyComment,
                replyComments[0].replyPage?.hasNextPage ?: false,
                replyComments[0].replyPage?.startCursor ?: "",
                replyComments[0].replyPage?.endCursor ?: ""
            )
            val mComments = comments.toMutableStateList()
            mComments[index] = (mComments[index] as Comment).copy(replyPage = commentPage)
            comments = mComments
        }
    }

    override fun handleEvent(event: ViewEvent) {
        // Every event reaching this model must be a CommentsEvent2, or the cast throws.
        handleMyCommentsEvent(event as CommentsEvent)
    }

    override fun createInitialState(): MyCommentsUiState {
        // Starts in the loading state, with an empty user name, an empty list flow and a default
        // UserCommentsStatus.
        return MyCommentsUiState(true, "", MutableStateFlow(emptyList<Comment>()), false, null, false, UserCommentsStatus())
    }

    // The state's copy under the names this model uses.
    private fun ViewState.copy(
        isLoading: Boolean = (this as MyCommentsUiState).isLoading,
        userName: String = (this as MyCommentsUiState).userName,
        myCommentList: MutableStateFlow<*> = (this as MyCommentsUiState).myCommentList,
        isCommentPostSuccessful: Boolean = (this as MyCommentsUiState).isCommentPostSuccessful,
        errorMessage: String? = (this as MyCommentsUiState).errorMessage,
        nestedLoading: Boolean = (this as MyCommentsUiState).nestedLoading,
        userCommentsStatus: UserCommentsStatus = (this as MyCommentsUiState).userCommentsStatus
    ): ViewState = (this as MyCommentsUiState).copy(isLoading, userName, myCommentList, isCommentPostSuccessful, errorMessage, nestedLoading, userCommentsStatus)


    private fun parseInitialArgs() {
        savedStateHandle.get<String>("initialMyCommentArgsValue")?.let { initialArgs ->
            initialArgs.let {
                // The argument string is URI-decoded before Gson parses it as CommentsArgs.
                val decodedString = Uri.decode(it)
                val gson = Gson()
                val commentArgs: CommentsArgs = gson.fromJson(decodedString, CommentsArgs::class.java)
                argsFlow.value = commentArgs
            }
        }
        // A sortedBy value of 2 gives likes, descending, which is the same mapping as SortComment
        // index 2. Any other value keeps the current sort.
        if(argsStateFlow.value.articleTrackingMetaData?.sortedBy == 2){
            sortField = CommentSortField.LIKES
            sortDirection = SortDirection.DESC
        }
        coralV9Enabled = argsStateFlow.value.coralUpgradeData?.isCoralV9Enabled ?: false
        // A missing coralUpgradeData or flag counts as false and selects APOLLO; true selects
        // RETROFIT.
        repository = if (coralV9Enabled) repositoryFactory.createRepository(RepositoryFactory.RepositoryType.RETROFIT) else
            repositoryFactory.createRepository(RepositoryFactory.RepositoryType.APOLLO)
    }

    fun handleMyCommentsEvent(event: CommentsEvent) {
        when (event) {
            is LoadStream -> {
                // When the flag is on, login with the current user id is attempted before loading
                // if hasAccess reports false. The cast requires the RETROFIT repository to be a
                // CommentsRepositoryImpl.
                if(coralV9Enabled){
                    (repository as CommentsRepositoryImpl).run {
                        if (!hasAccess()) login(authenticationRepository.userId)
                    }
                }
                // A null article id becomes empty, which goes straight to the list load.
                loadComments(articleId = argsStateFlow.value.articleId.orEmpty())
            }
            is LoadMyComments -> refreshComments()
            is LoadMoreMyComments -> loadMoreComments()
            is EditComment -> {
                editComment(
                    event.parentId,
                    event.commentBody,
                    event.parentIndex,
                    articleId = event.articleId)
                // Reads commentTrackingMetaData, so trackPageViewed or setCommentTrackingMetaData
                // must have run first, or this throws.
                trackingContext.onCommentTracked(TrackingEvent.COMMENT_EDIT, commentTrackingMetaData)
            }
            is LoginButtonClicked -> event.weakActivity.get()?.let { requestLogin(it as AppCompatActivity) }
            is SignUpButtonClicked -> event.weakActivity.get()?.let {
                requestLogin(it as AppCompatActivity, isSignUp = true)
            }
            is SortComment -> {
                // Maps the index as 0 to newest first, 1 to oldest first and 2 to most liked; any
                // other index falls back to newest first.
                when (event.index) {
                    0 -> {
                        sortField = CommentSortField.CREATED_AT
                        sortDirection = SortDirection.DESC
                    }
                    1 -> {
                        sortField = CommentSortField.CREATED_AT
                        sortDirection = SortDirection.ASC
                    }
                    2 -> {
                        sortField = CommentSortField.LIKES
                        sortDirection = SortDirection.DESC
                    }
                    else -> {
                        sortField = CommentSortField.CREATED_AT
                        sortDirection = SortDirection.DESC
                    }
                }
                // Reloads from the first page in the new order, which also resets the paging
                // cursor.
                refreshComments()
            }
            is ShowToast -> {
                Toast.makeText(application, event.message, Toast.LENGTH_LONG).show()
            }
            is CloseComments -> {
                setState { copy(isCommentPostSuccessful = false) }
            }
            is DismissToast -> {
                // Pending votes force a full reload; with none, pending replies are patched into
                // the local list instead. When both caches are empty, nothing happens.
                val replyCache = repository.replyCache
                val voteCache = repository.voteCache
                if (voteCache.isNotEmpty()) refreshComments()
                else if(replyCache.isNotEmpty()) applyEditedComments(replyCache as HashMap<String, Comment>)
            }
            is CommentsEvent.RefreshComments -> {
                showGuidelines()
            }
            is CommentsEvent.CommentTermsConditionClicked -> {
                setEffect { CommentsEffect.RedirectToCommentTermsCondition(event.url) }
            }
        }
    }
    /**
     * Delegates the check to the auth repository's hasAccess for the given user id.
     */
    fun isCommentAuthor(userId : String): Boolean = authenticationRepository.hasAccess(userId)
}
