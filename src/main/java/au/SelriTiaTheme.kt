package au

/**
 * The look a live blog asks for; a name Gson does not know reads as null (callers fall back to
 * [DEFAULT]).
 */
enum class SelriTiaTheme {
    DEFAULT,
}
