/*
 * Builds the locally stored metadata record for an article from any of three sources: frame
 * params, an API Article, or a screen with article metadata, or from an id alone. Each constructor
 * passes the article id to StoredMetadata and copies whatever title, label, thumbnail, share URL
 * and dates that source offers, leaving the others null. authors, excerpt and theater are set only
 * through setters, and articleTypeKey is set only from frame params or a setter. After
 * construction every field can still be replaced.
 */
package com.sylavel.newskit.ui.article;

import com.annimon.stream.Optional;
import com.news.screens.models.Image;
import com.news.screens.models.styles.Text;
import com.news.screens.repository.local.metadata.StoredMetadata;
import com.sylavel.newskit.NKValidatorFactory;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.uber.rave.annotation.Validated;

import java.util.List;

/**
 * The annotation registers the class with NKValidatorFactory, which supplies its validation.
 */
@Validated(factory = NKValidatorFactory.class)
public class ArticleMetadata extends StoredMetadata {

    private String articleTypeKey;
    private String object;
    private String title;
    private String label;
    private String thumbnailUrl;
    private String shareUrl;
    private String createdAt;
    private String updatedAt;
    private String theater;
    private List<String> authors;
    private String excerpt;

    public ArticleMetadata(ArticleFrameParams article) {
        super(article.getArticleId());
        this.object = "article";
        // A null title stays null rather than throwing; otherwise the Text's string is kept.
        this.title = Optional.ofNullable(article.getTitle()).map(Text::getText).orElse(null);
        this.articleTypeKey = article.getType();

        Text label = article.getLabel();
        if (label != null) {
            this.label = label.getText();
        }

        Image image = article.getImage();
        if (image != null) {
            this.thumbnailUrl = image.getUrl();
        }

        this.shareUrl = article.getShareUrl();
        // The frame's date is stored as updatedAt; createdAt stays null for this source.
        this.updatedAt = Optional.ofNullable(article.getDate()).map(Text::getText).orElse(null);
    }

    public ArticleMetadata(Article article) {
        super(article.getId());
        // object comes from the article itself here, while the other constructors always set
        // "article".
        this.object = article.getObj();
        this.title = article.getTitle();

        this.label = article.getLabel();
        List<String> labels = article.getLabels();
        // A non-empty labels list wins over the single label: label "News" with labels ["Sport",
        // "Local"] stores "Sport".
        if (labels != null && !labels.isEmpty()) {
            this.label = labels.get(0);
        }

        this.thumbnailUrl = article.getThumbnailUrl();
        // The thumbnail Image's URL, when present, replaces the plain thumbnailUrl string.
        Image image = article.getThumbnail();
        if (image != null) {
            this.thumbnailUrl = image.getUrl();
        }

        this.shareUrl = article.getShareUrl();
        this.createdAt = article.getCreatedAt();
        this.updatedAt = article.getUpdatedAt();
    }

    public ArticleMetadata(ArticleScreen<?> articleScreen) {
        super(articleScreen.getId());
        // The screen's metadata must be this article metadata type or null; any other type throws
        // ClassCastException.
        com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata articleMetadata =
                (com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata) articleScreen.getMetadata();

        this.object = "article";
        // With no metadata, only the id and object "article" are set; label and articleTypeKey
        // stay null for this source.
        if (articleMetadata != null) {
            this.title = articleMetadata.getTitle();

            Image image = articleMetadata.getThumbnail();
            if (image != null) {
                this.thumbnailUrl = image.getUrl();
            }

            this.shareUrl = articleMetadata.getShareUrl();
            this.createdAt = articleMetadata.getCreatedAt();
            this.updatedAt = articleMetadata.getUpdatedAt();
        }
    }

    public ArticleMetadata(String id) {
        // Every other field starts null until a setter fills it.
        super(id);
    }

    public String getArticleTypeKey() {
        return articleTypeKey;
    }

    public List<String> getAuthors() {
        return authors;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getLabel() {
        return label;
    }

    public String getObject() {
        return object;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTheater() {
        return theater;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setArticleTypeKey(String articleTypeKey) {
        this.articleTypeKey = articleTypeKey;
    }

    public void setAuthors(List<String> authors) {
        this.authors = authors;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTheater(String theater) {
        this.theater = theater;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
