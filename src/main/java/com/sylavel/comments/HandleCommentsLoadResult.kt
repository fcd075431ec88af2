/*
 * Handles a load result: an Exception sets the Close effect; any other result removes the given
 * user's like from each comment.
 */
package com.sylavel.comments

internal class HandleCommentsLoadResult(
    private val model: CommentsPageViewModel,
    private val userId: String,
    private val likeId: String,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (result) {
            is Exception -> model.setEffect(CloseEffectProvider)
            else -> {
                model.comments.forEach { elem ->
                    model.removeLikeFromModel(userId, likeId, elem)
                }
            }
        }
    }
}
