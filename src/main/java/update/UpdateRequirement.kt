package update

/** What the app config asks of the installed version. */
enum class UpdateRequirement {
    NO_UPDATE,
    REQUIRES_UPDATE,
    REQUIRES_FORCE_UPDATE
}
