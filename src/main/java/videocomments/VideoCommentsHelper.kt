package videocomments

/** What the full-screen list asks of the comments feature: counts, likes, the user's comments, reports. */
interface VideoCommentsHelper {
    suspend fun loadComments(capiId: String, articleLink: String, callback: (Int) -> Unit)

    suspend fun likeComment(userId: String, capiId: String, callback: (Boolean) -> Unit)

    suspend fun fetchUserComments(userId: String, callback: (List<*>) -> Unit)

    suspend fun reportComment(userId: String, capiId: String, callback: (Boolean) -> Unit)
}
