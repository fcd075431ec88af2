package rowfactory

/**
 * The factory of live-blog rows that the app module binds (its rows are built by the live-blog
 * screen; nothing asks the binding for more than its type yet).
 */
interface LiveBlogRowFactory
