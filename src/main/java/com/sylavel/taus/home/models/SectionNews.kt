/*
 * Pairs one configured section with its story list and layout list, either of which may be null.
 */
package com.sylavel.taus.home.models

import com.sylavel.api.content.model.newscontent.Layout
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.common.models.config.ConfigSection

data class SectionNews(
    val section: ConfigSection,
    val news: List<NewsStory>?,
    val layout: List<Layout>?,
)
