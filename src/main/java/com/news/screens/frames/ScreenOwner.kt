package com.news.screens.frames

/**
 * Frame params that open screens of their own (an article teaser, a collection): their ids are
 * what a container lists as its screens.
 */
interface ScreenOwner {
    val screenIds: Collection<String>
}
