package com.sylavel.theaustralian.helpers

import javax.inject.Inject

/** The article helper that the article and section screens inject (they call none of its members yet). */
class ArticleHelper @Inject constructor()
