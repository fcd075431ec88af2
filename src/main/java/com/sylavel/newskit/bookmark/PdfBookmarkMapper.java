/*
 * Turns stored article metadata into PdfBookmarkFrameParams for a frame of type "pdfbookmark". map
 * reads each metadata value once and copies only the non-null ones. The thumbnail URL becomes a
 * cover-filled Image 300 high, and title and update time become left-aligned Text. The two
 * protected style getters build a new TextStyle on each call, and a subclass may override them to
 * restyle the frame.
 */
package com.sylavel.newskit.bookmark;

import com.annimon.stream.Optional;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextAlignment;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.NCImageView;
import com.sylavel.newskit.data.api.model.PdfBookmarkFrameParams;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

public class PdfBookmarkMapper<T extends StoredArticleMetadata> implements MetadataFrameMapper<T> {

    /**
     * A new TextStyle per call keeps frames from sharing one mutable style object.
     */
    protected TextStyle getDateTextStyle() {
        TextStyle textStyle = new TextStyle();
        textStyle.setFontName("Roboto-Black");
        textStyle.setFontSize(17);
        textStyle.setTextColor("#0c0c0c");
        return textStyle;
    }

    /**
     * Title text is larger and darker than the date: size 24 against 17, same font.
     */
    protected TextStyle getTitleTextStyle() {
        TextStyle textStyle = new TextStyle();
        textStyle.setFontName("Roboto-Black");
        textStyle.setFontSize(24);
        textStyle.setTextColor("#000000");
        return textStyle;
    }

    @Override
    public FrameParams map(T metadata) {
        PdfBookmarkFrameParams frameParams = new PdfBookmarkFrameParams();
        // metadata itself must not be null, or this line throws; a null value only leaves the
        // matching frame field unset, so metadata without a thumbnail URL yields a frame with no
        // thumbnail.
        Optional.ofNullable(metadata.getId()).ifPresent(frameParams::setId);
        Optional.ofNullable(metadata.getShareUrl()).ifPresent(frameParams::setShareUrl);
        Optional.ofNullable(metadata.getThumbnailUrl()).ifPresent(thumbnailUrl -> {
            Image thumbnail = new Image(thumbnailUrl);
            thumbnail.setFillMode(NCImageView.FillMode.COVER);
            thumbnail.setHeight(300);
            frameParams.setThumbnail(thumbnail);
        });
        Optional.ofNullable(metadata.getTitle()).ifPresent(title -> {
            Text titleText = new Text(title);
            titleText.setTextAlignment(TextAlignment.Left);
            titleText.setTextStyle(getTitleTextStyle());
            frameParams.setTitle(titleText);
        });
        Optional.ofNullable(metadata.getUpdatedAt()).ifPresent(updatedAt -> {
            Text date = new Text(updatedAt);
            date.setTextAlignment(TextAlignment.Left);
            date.setTextInset(new Padding(0, 8, 0, 16));
            date.setTextStyle(getDateTextStyle());
            frameParams.setDate(date);
        });
        // Set unconditionally, so even metadata whose values are all null gives a typed frame.
        frameParams.setType("pdfbookmark");
        return frameParams;
    }
}
