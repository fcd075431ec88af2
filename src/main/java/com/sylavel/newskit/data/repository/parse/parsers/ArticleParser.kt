/*
 * Gives Parser<Article> a named type of its own, adding no members.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.news.screens.repository.parse.Parser
import com.sylavel.newskit.data.api.model.Article

interface ArticleParser : Parser<Article>
