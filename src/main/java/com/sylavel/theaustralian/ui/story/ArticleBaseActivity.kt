package com.sylavel.theaustralian.ui.story

import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity

/**
 * The app's article pager: NewsKit's article theater (pages, bar styles, share and save icons,
 * stored article metadata), which [TAUSArticleActivity] extends with the app's header, analytics
 * and podcast player.
 */
abstract class ArticleBaseActivity : ArticleTheaterActivity()
