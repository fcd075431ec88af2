package advertise

/**
 * Where in a page an ad unit is placed, as the app config names it.
 */
enum class AdPlacement {
    TOP
}
