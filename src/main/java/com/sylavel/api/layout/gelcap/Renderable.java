package com.sylavel.api.layout.gelcap;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.SectionPage;
import com.sylavel.api.client.person.ImageDownloader;

import org.jetbrains.annotations.Nullable;

/**
 * Right now used to Deliniate classes that have an explicit Render method...
 */
public interface Renderable{
    void render(int pageWidth, SectionPage sectionPageAnalytics, @Nullable Article article, int positionOnPageInArticles, ImageDownloader.IconHelperInterface iconHelper);
}
