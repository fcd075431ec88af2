/*
 * Frame parameters holding a list of ArticleFrameParams, one per grouped article.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.models.base.FrameParams;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;

import java.util.List;

public class TAUSComplexArticlesFrameParam extends FrameParams {

    public List<ArticleFrameParams> items;
}
