package repository

import app.comment.CommentsRepositoryImpl
import com.google.gson.Gson
import com.sylavel.coraltalk.model.ApiHostConfig
import com.sylavel.coraltalk.service.CommentApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import operations.FlagMutation
import schema.ReportTarget

/**
 * The comment service of the older comments back end. It reads and writes comments as
 * [CommentsRepositoryImpl] does, and reports a comment or its author's user name, or flags a
 * disagreement, answering with the recorded [FlagMutation.Flag] or the Exception that stopped it.
 */
class ApolloCommentsRepository(
    apiHostConfig: ApiHostConfig,
    commentApiService: CommentApiService
) : CommentsRepositoryImpl(apiHostConfig, commentApiService) {

    private val scope = CoroutineScope(Dispatchers.Main)

    fun reportComment(id: String, message: String, reason: String, type: ReportTarget, onResult: (Any) -> Unit) {
        flag(mapOf("commentId" to id, "target" to type.name, "reason" to reason, "message" to message), onResult)
    }

    fun flagComment(commentId: String, message: String, type: ReportTarget, onResult: (Any) -> Unit) {
        flag(mapOf("commentId" to commentId, "target" to type.name, "reason" to "COMMENT_REPORTED_DISAGREE", "message" to message), onResult)
    }

    private fun flag(variables: Map<String, Any?>, onResult: (Any) -> Unit) {
        scope.launch {
            val flag = request(FLAG, variables)?.get("flag")
            onResult(flag?.let { Gson().fromJson(it, FlagMutation.Flag::class.java) } ?: Exception("report failed"))
        }
    }
}
