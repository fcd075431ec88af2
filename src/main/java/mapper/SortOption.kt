package mapper

/** The sorts the comments screen offers, with the number its arguments carry for each. */
enum class SortOption(val value: Int) {
    NEWEST(0),
    OLDEST(1),
    MOST_LIKED(2)
}
