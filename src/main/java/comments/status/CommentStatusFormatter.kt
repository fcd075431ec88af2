package comments.status

/**
 * The moderation status of the reader's own comment as its label: "APPROVED" once published,
 * "NOT APPROVED" when moderation rejected it, "PENDING" while it waits for a moderator.
 */
object CommentStatusFormatter {
    fun statusLabel(status: String?): String = when (status) {
        "REJECTED" -> "NOT APPROVED"
        "PREMOD", "SYSTEM_WITHHELD" -> "PENDING"
        else -> "APPROVED"
    }
}
