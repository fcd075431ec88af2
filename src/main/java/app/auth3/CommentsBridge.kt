/*
 * Adapts the video comments helper interface to this app's auth manager, its comment repository
 * and its c3po repository, turning their flows and callbacks into plain callback results. An init
 * coroutine watches the Firebase config, keeps the latest settings and picks the comment
 * repository. Until that config first arrives, count requests do nothing and the URL and tracking
 * builders fall back to empty strings. The suspend methods collect c3po flows and call the
 * caller's callback once per emitted result, turning failures into false or empty lists.
 */
package app.auth3

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.gson.Gson
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.comments.ui.CommentsActivity
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentMetaData
import com.sylavel.taus.common.data.tracking.ArticleTrackingMetaData
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.common.models.config.SettingsConfig
import com.sylavel.videos.ui.models.CommentsMetaData
import app.comment.CommentService
import app.comment.RepositoryFactory
import app.ads.state.AdNoAccess
import app.ads.state.AdPausedState
import app.ads.state.AdPlayingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import c3po.repository.C3poRepository
import app.result.Result
import config.LocalConfigDataStorage
import app.core.di.StringRes
import app.analytics2.AnalyticsEvents
import logging.Logger
import auth.AuthManager
import java.util.Locale
import app.video.tracking.VideoCommentsHelper

class CommentsBridge(
    val app: Application,
    private val repositoryFactory: RepositoryFactory,
    private val authAPI: AuthManager,
    private val c3poRepo: C3poRepository,
    private val localConfigDataStorage: LocalConfigDataStorage,
    private val commentsEnabled: Boolean
) : VideoCommentsHelper {

    /**
     * Holds the latest settings from the observed config and stays null until one arrives.
     * buildCommentsUrl and toTrackingMetaData read it and use "" for the terms and guideline URLs
     * while it is null.
     */
    private var settingsConcifg : SettingsConfig? = null

    /**
     * The config observer and each count request run on the Default dispatcher, not the main
     * thread.
     */
    private val scope:CoroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Replaced each time a config carrying coralUpgradeConfig arrives. While it is null,
     * fetchCommentCount launches a coroutine that does nothing and never calls back.
     */
    private var commentRepository: CommentService? = null

    init {
        scope.launch {
            // A config without settingsConfig or coralUpgradeConfig leaves the earlier value of
            // that field in place.
            localConfigDataStorage.observe(FirebaseConfig::class.java).collectLatest{config ->
                config?.settingsConfig?.let{ settingsConcifg = it }
                config?.coralUpgradeConfig?.let { config ->
                    // The Coral upgrade flag selects which comment repository is used
                    commentRepository = if (config.isCoralV9Enabled){
                        repositoryFactory.createRepository(RepositoryFactory.RepositoryType.RETROFIT)
                    }else{
                        repositoryFactory.createRepository(RepositoryFactory.RepositoryType.APOLLO)
                    }
                }
            }
        }
    }

    /**
     * Login is judged only by whether AuthManager holds an access token.
     */
    override fun isLoggedIn(): Boolean = authAPI.isAccessTokenExist()

    override fun isCommentsEnabled(): Boolean = commentsEnabled

    override fun fetchCommentCount(
        articleId: String,
        articleLink: String,
        callback: (Int) -> Unit
    ) {
        // Returns at once. The count reaches the caller later, through CommentCountCallback, when
        // the repository answers.
        scope.launch {
            commentRepository?.editComment(articleId, articleLink, CommentCountCallback(callback))
        }
    }

    class CommentCountCallback(
        private val callback: (Int) -> Unit
    ) : (CommentMetaData, Exception?) -> Unit {
        override fun invoke(data: CommentMetaData, exception: Exception?) {
            // An error or a count that is not positive both become 0. For example, an exception
            // with a count of 5 gives 0, and a count of -1 gives 0.
            val commentsCount = if (exception == null && data.commentsCount > 0) data.commentsCount else 0
            callback(commentsCount)
        }
    }

    override suspend fun updateVideoLikes(
        videoId: String,
        callback: (List<Comment>) -> Unit
    ) {
        // Suspends for as long as the analytics event flow keeps emitting. Every AdPlayingState or
        // AdPausedState starts a fresh fetch, so the callback can fire many times. The next event
        // waits until the inner comment flow completes.
        AnalyticsEvents.instance.events().collect {
            when (it) {
                is AdPlayingState, is AdPausedState -> {
                    // The auth token is copied into c3po only when c3po is not logged in and auth
                    // actually has a token. Otherwise comments are fetched with whatever c3po
                    // already holds.
                    if (!c3poRepo.isLoggedIn) {
                        val token = authAPI.getAccessToken()
                        if (token != null) {
                            c3poRepo.setToken(token)
                        }
                    }
                    fetchComments(videoId, callback)
                }

                is AdNoAccess -> {
                    // On AdNoAccess the callback is not called. Every other event is ignored.
                    Logger.instance.warn("Video likes fail because user doesn't have access.")
                }

                else -> {}
            }
        }
    }

    override fun openComments(articleId: String, commentsMetaData: CommentsMetaData) {
        val intent = CommentsActivity.createIntent(
            app,
            articleId,
            false,
            commentsMetaData.toCommentsMetaJson(),
            true
        )
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from an Application
        // context rather than from an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        app.startActivity(intent)
    }

    override fun buildCommentsUrl(
        articleId: String,
        commentsMetaData: CommentsMetaData,
        isDark: Boolean
    ): String {
        val commentTrackingMetaData = CommentTrackingKt.toCommentTrackingMetaData(commentsMetaData.toTrackingMetaData())

        val termsAndConditionsUrl = settingsConcifg?.termsConditions ?: ""
        val guidelineUrl = settingsConcifg?.commentGuidelineUrl ?: ""

        val commentsArgs = CommentsArgs(
            articleId,
            commentTrackingMetaData,
            termsAndConditionsUrl,
            guidelineUrl,
            true,
            isDarkMode = isDark
        )

        // The JSON is percent-encoded so that it can sit inside a URL. For example, "{" becomes
        // "%7B".
        return Uri.encode(Gson().toJson(commentsArgs))
    }

    override fun getProfileId(): String {
        // Returns an empty string when there is no profile.
        return authAPI.getProfile()?.id ?: ""
    }

    override suspend fun fetchVideoLikes(videoId: String, digitalId: String, callback: (Boolean) -> Unit) {
        c3poRepo.getUserLikedVideoIds(digitalId).collect { result ->

            val hasLiked: Boolean

            if(result is Result.Success){
                // For example, liked ids ["a", "b"] with videoId "b" give true. A failed result
                // shows a toast and reports false.
                hasLiked = videoId in result.value
            }
            else {
                Toast.makeText(
                    app,
                    app.getString(StringRes.video_likes_api_error_message), Toast.LENGTH_SHORT
                ).show()
                hasLiked = false
            }

            callback.invoke(hasLiked)

        }
    }

    override suspend fun fetchVideoLikeCount(videoId: String, digitalId: String, callback: (Boolean) -> Unit) {
        c3poRepo.getSavedStoryIds(digitalId).collect { result ->

            val canInteract: Boolean

            if (result is Result.Success){
                // Checks the saved story ids rather than the liked video ids, but fails in the
                // same way, with a toast and false.
                canInteract = videoId in result.value
            }else {
                Toast
                    .makeText(
                        app,
                        app.getString(StringRes.video_likes_api_error_message),
                        Toast.LENGTH_SHORT
                    ).show()
                canInteract = false
            }

            callback.invoke(canInteract)

        }
    }

    // The user's likes of videos, as c3po keeps them: a failed call reports false or no ids.
    override suspend fun likeComment(userId: String, capiId: String, callback: (Boolean) -> Unit) =
        c3poRepo.likeVideo(userId, capiId).collect { callback(it is Result.Success && it.value) }

    override suspend fun fetchUserComments(userId: String, callback: (List<*>) -> Unit) =
        c3poRepo.getUserLikedVideoIds(userId).collect { callback((it as? Result.Success)?.value ?: emptyList<String>()) }

    override suspend fun reportComment(userId: String, capiId: String, callback: (Boolean) -> Unit) =
        c3poRepo.unlikeVideo(userId, capiId).collect { callback(it is Result.Success && it.value) }

    fun CommentsMetaData.toCommentsMetaJson(): String {
        // Uses the same tracking conversion as buildCommentsUrl, but the JSON is not URL-encoded.
        val commentTrackingMetaData = CommentTrackingKt.toCommentTrackingMetaData(this.toTrackingMetaData())

        return Gson().toJson(commentTrackingMetaData)
    }

    suspend fun fetchComments(articleId: String, callback: (List<Comment>) -> Unit){
        // Suspends until the c3po comment flow completes and passes each emission through
        // CommentListCollector.
        c3poRepo.getComments(articleId).collect(CommentListCollector(callback))
    }

    class CommentListCollector(
        private val callback: (List<Comment>) -> Unit
    ) : FlowCollector<Result<List<Comment>>> {
        override suspend fun emit(value: Result<List<Comment>>) {
            when (value) {
                is Result.Success -> callback(value.value)
                else -> callback(emptyList<Comment>())
            }
        }
    }

    fun CommentsMetaData.toTrackingMetaData() : ArticleTrackingMetaData{
        // The route loses its "app-route/" prefix and is lowercased, so "app-route/News" becomes
        // "news".
        return ArticleTrackingMetaData(
            this.byline,
            this.liveDate,
            this.articleId,
            this.paidStatus,
            this.headline,
            this.originalSource,
            this.route?.replace("app-route/","")?.lowercase(Locale.getDefault()),
            this.contentType,
            hasVideo = true,
            hasEdTool = false,
            isCommentEnabled = this.isCommentAllowed,
            link = null,
            authors = null,
            from = null,
            giftingEnable = false,
            giftingConsumed = false,
            isCommentable = this.isCommentAllowed,
            cononicalUrl = this.cononicalUrl ?: "",
            commentCount = this.commentCount.toString(),
            termsConditionUrl = settingsConcifg?.termsConditions ?: "",
            commentGuidelinesUrl = settingsConcifg?.commentGuidelineUrl ?: "",
            shouldIgnoreOldCpsSetting = true
        )
    }
}
