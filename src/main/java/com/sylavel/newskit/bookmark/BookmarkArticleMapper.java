/*
 * Builds the frame parameters for one bookmarked article from its stored metadata. map creates a
 * BookmarkedArticleFrameParams, always sets the type, id, bookmark flag, share URL, date text and
 * container-margin flag, and adds the title, image and label only when their source values are
 * non-null, logging a Timber warning otherwise. Fonts and colours for the title and date come from
 * the two overridable style methods. The date/author text and the label's text and style come from
 * the injected BookmarkArticleTextProvider.
 */
package com.sylavel.newskit.bookmark;

import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.NCImageView;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

import com.annimon.stream.Optional;

/**
 * Default mapper from an {@link StoredArticleMetadata} to a 'bookmarked article' {@link FrameParams} object.
 * Can be overridden to provide a different implementation.
 */
public class BookmarkArticleMapper implements MetadataFrameMapper {

    /**
     * Stored for subclasses; map itself does not read it.
     */
    protected final NKAppConfig appConfig;
    /**
     * Supplies the date/author string and the label text and style; map calls it once for the date
     * and, when a type key exists, twice more for the label.
     */
    protected final BookmarkArticleTextProvider textProvider;

    public BookmarkArticleMapper(NKAppConfig appConfig, BookmarkArticleTextProvider textProvider) {
        this.appConfig = appConfig;
        this.textProvider = textProvider;
    }

    /**
     * A new TextStyle on each call, so callers may change the result; the text colour is ARGB,
     * partly transparent black.
     */
    protected TextStyle getDateTextStyle() {
        TextStyle textStyle = new TextStyle();
        textStyle.setFontName("Roboto-Black");
        textStyle.setFontSize(16);
        textStyle.setTextColor("#AA000000");
        textStyle.setBackgroundColor("#FFFFFF");
        return textStyle;
    }

    /**
     * The title style uses the same font and background as the date but a larger size (18) and
     * opaque black text.
     */
    protected TextStyle getTitleTextStyle() {
        TextStyle textStyle = new TextStyle();
        textStyle.setFontName("Roboto-Black");
        textStyle.setFontSize(18);
        textStyle.setTextColor("#000000");
        textStyle.setBackgroundColor("#FFFFFF");
        return textStyle;
    }

    /**
     * Frame type is fixed to "bookmarkedarticle" and showBookmark is always true, because every
     * frame this mapper builds stands for a saved article.
     */
    @Override
    public FrameParams map(StoredArticleMetadata metadata) {
        BookmarkedArticleFrameParams frameParams = new BookmarkedArticleFrameParams();
        frameParams.setType("bookmarkedarticle");
        frameParams.setArticleId(metadata.getId());
        frameParams.setShowBookmark(true);

        // The Optional chain acts as a null check: a null title yields null, so no Text is created
        // and the title is left unset.
        Text title = Optional.ofNullable(metadata.getTitle()).map(titleText -> new Text(titleText))
                .orElse(null);

        if (title != null) {
            title.setTextStyle(getTitleTextStyle());
            frameParams.setTitle(title);
        } else {
            timber.log.Timber.w("createBookmarkedFrameFromMetadata called with a null title, skipping setTitle.");
        }

        // Same null handling for the thumbnail; when one exists the image is top-aligned and
        // cover-filled, so a cropped thumbnail keeps its top edge.
        Image image = Optional.ofNullable(metadata.getThumbnailUrl()).map(thumbnailUrl -> new Image(thumbnailUrl))
                .orElse(null);
        if (image != null) {
            image.setVerticalAlignment(NCImageView.VerticalAlignment.TOP);
            image.setFillMode(NCImageView.FillMode.COVER);
            frameParams.setImage(image);
        } else {
            timber.log.Timber.w("createBookmarkedFrameFromMetadata called with a null image, skipping setImage.");
        }

        frameParams.setShareUrl(metadata.getShareUrl());
        // The date Text is set unconditionally, using whatever string the text provider returns.
        Text date = new Text(textProvider.provideDateAndAuthor(metadata));
        date.setTextStyle(getDateTextStyle());
        frameParams.setDate(date);

        String articleTypeKey = metadata.getArticleTypeKey();
        // The label and the type key are set together, so a frame never has one without the other.
        if (articleTypeKey != null) {
            Text label = new Text(textProvider.provideLabelText(metadata));
            label.setTextStyle(textProvider.provideLabelTextStyle(metadata));
            label.setTextInset(new Padding(6, 2, 6, 2));
            label.setSelectable(false);
            frameParams.setLabel(label);
            frameParams.setArticleTypeKey(articleTypeKey);
        } else {
            timber.log.Timber.w("createBookmarkedFrameFromMetadata called with a null articleTypeKey, skipping setImage.");
        }

        // Set on every frame regardless of which optional parts were filled.
        frameParams.setIgnoreContainerMargin(true);

        return frameParams;
    }

    /**
     * Strategy for the text the mapper cannot derive by itself; each method gets the full metadata
     * so implementations can combine fields.
     */
    public interface BookmarkArticleTextProvider {

        String provideDateAndAuthor(StoredArticleMetadata metadata);

        String provideLabelText(StoredArticleMetadata metadata);

        TextStyle provideLabelTextStyle(StoredArticleMetadata metadata);
    }

}
