package com.sylavel.theaustralian.frames.params

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia

/**
 * A podcast's article frame: NewsKit's article params with the podcast's id and category, the
 * excerpt, author and caption, the episode to play and the follow, play and show-index buttons.
 */
class PodcastArticleFrameParam : ArticleFrameParams() {
    var podcastId: String? = null
    var category: Text? = null
    var excerpt: Text? = null
    var author: Text? = null
    var caption: Text? = null
    var media: TausMedia? = null
    var followButton: ButtonFrameParam? = null
    var playEpisodeButton: ButtonFrameParam? = null
    var showIndexButton: ButtonFrameParam? = null
}
