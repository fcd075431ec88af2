package operations

/**
 * The answer to a flag (report) mutation on the comments back end: the flag that was recorded, with
 * its id and the reader who made it.
 */
class FlagMutation {
    data class Flag(val id: String, val author: Author?)

    data class Author(val username: String, val displayName: String)
}
