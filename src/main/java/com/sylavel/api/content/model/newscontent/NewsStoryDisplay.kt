package com.sylavel.api.content.model.newscontent

/** The image a story is shown with: the primary one, else the wide, else the large. */
val Images.displayImage: Image?
    get() = primary ?: wide ?: large

/** The title a story is shown with: its headline. */
val NewsStory.title: String?
    get() = headline
