/*
 * Specialises the base article theater with this app's article screen and metadata types; both
 * constructors delegate to the base.
 */
package com.sylavel.theaustralian.model.theater

import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater

class TausArticleTheater : BaseArticleTheater<TAUSArticleScreen, TausArticleMetadata> {
    constructor() : super()
    constructor(from: TausArticleTheater) : super(from)
}
