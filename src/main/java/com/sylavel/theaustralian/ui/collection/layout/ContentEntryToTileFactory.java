/*
 * Turns a ContentEntry from a collection into the Tile that renders it. toTile switches on the
 * entry's type string and calls one private builder for each kind, casting the entry to its
 * subclass. Each builder fills a tile-params object and passes it, with the Context, to that
 * tile's constructor. Text fields are built by the two createTextParams overloads, which pair a
 * string with either a Text template or a bare TextStyle. Styles come from the optional layout
 * configuration where it supplies them, and otherwise from the DefaultStyleParam constants.
 */
package com.sylavel.theaustralian.ui.collection.layout;

import android.content.Context;
import android.util.Log;

import com.annimon.stream.Stream;
import com.sylavel.newskit.data.api.model.ArticleConfiguration;
import com.sylavel.newskit.data.api.model.BannerTileParams;
import com.sylavel.newskit.data.api.model.ContentEntry;
import com.sylavel.newskit.data.api.model.Height;
import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.data.api.model.InlineTextStyle;
import com.sylavel.newskit.data.api.model.LayoutConfiguration;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TextStyle;
import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.tile.BannerTile;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.theaustralian.models.BookmarkTileParams;
import com.sylavel.theaustralian.models.EditorialPromoTileParams;
import com.sylavel.theaustralian.models.IndexChartTileParams;
import com.sylavel.theaustralian.models.ReadymagWebViewTileParams;
import com.sylavel.theaustralian.models.TAUSIndexArticleTileParams;
import com.sylavel.theaustralian.models.TAUSIndexGalleryTileParams;
import com.sylavel.theaustralian.models.entry.BannerContentEntry;
import com.sylavel.theaustralian.models.entry.BookmarkContentEntry;
import com.sylavel.theaustralian.models.entry.EditorialPromoContentEntry;
import com.sylavel.theaustralian.models.entry.IndexChartContentEntry;
import com.sylavel.theaustralian.models.entry.ReadymagContentEntry;
import com.sylavel.theaustralian.models.entry.TAUSArticleContentEntry;
import com.sylavel.theaustralian.models.entry.TAUSGalleryContentEntry;
import com.sylavel.theaustralian.tiles.BookmarkTile;
import com.sylavel.theaustralian.tiles.EditorialPromoTile;
import com.sylavel.theaustralian.tiles.EmptyBookmarkTile;
import com.sylavel.theaustralian.tiles.IndexChartTile;
import com.sylavel.theaustralian.tiles.PrintedEditionTile;
import com.sylavel.theaustralian.tiles.ReadymagWebViewTile;
import com.sylavel.theaustralian.tiles.TAUSIndexArticleTile;
import com.sylavel.theaustralian.tiles.TAUSIndexGalleryTile;
import com.sylavel.theaustralian.utils.DateUtils;
import com.sylavel.theaustralian.utils.TextUtils;

import java.util.ArrayList;

class ContentEntryToTileFactory {

    /**
     * Builds an article tile. When a layout configuration is given, the entry's priority picks the
     * style set: 1 uses articlePriority1, 2 uses articlePriority2, and any other value or a null
     * priority uses article. With no configuration, every text falls back to DefaultStyleParam.
     * collectionSort must not be null, because equalsIgnoreCase is called on it.
     */
    private Tile createArticleTile(Context context, String collectionSort,
                                   LayoutConfiguration.InnerConfiguration layoutConfiguration,
                                   TAUSArticleContentEntry contentEntry) {
        final TAUSIndexArticleTileParams articleTileParams = new TAUSIndexArticleTileParams();
        ArticleConfiguration articleConfiguration = null;
        if (layoutConfiguration != null) {
            try {
                if (contentEntry.priority != null) {
                    switch (contentEntry.priority) {
                        case 1:
                            articleConfiguration = layoutConfiguration.articlePriority1;
                            break;
                        case 2:
                            articleConfiguration = layoutConfiguration.articlePriority2;
                            break;
                        default:
                            articleConfiguration = layoutConfiguration.article;
                            break;
                    }
                } else {
                    articleConfiguration = layoutConfiguration.article;
                }
            } catch (Exception e) {
                Log.v("ContentEntryToTile", Log.getStackTraceString(e));
            }
        }

        Text authorStyle;
        Text excerptStyle;
        Text titleStyle;
        Text labelStyle;
        Text captionStyle;
        TextStyle timeStyle = DefaultStyleParam.TIME;
        // With a configuration, each Text is taken from it as it stands, so any of them may be
        // null; createTextParams then leaves that field unstyled.
        if (articleConfiguration != null) {
            authorStyle = articleConfiguration.authors;
            excerptStyle = articleConfiguration.excerpt;
            titleStyle = articleConfiguration.headline;
            labelStyle = articleConfiguration.label;
            captionStyle = articleConfiguration.caption;
            // The time prefix takes the font of the configured author text
            if (articleConfiguration != null
                    && articleConfiguration.authors != null
                    && articleConfiguration.authors.textStyle != null) {
                // Only the font name and size are copied, so the time keeps the colour set in
                // TIME.
                timeStyle.fontName = articleConfiguration.authors.textStyle.fontName;
                timeStyle.fontSize = articleConfiguration.authors.textStyle.fontSize;
            }
        } else {
            authorStyle = DefaultStyleParam.AUTHOR;
            excerptStyle = DefaultStyleParam.BRIEF;
            titleStyle = DefaultStyleParam.TITLE;
            labelStyle = DefaultStyleParam.LABEL;
            captionStyle = DefaultStyleParam.CAPTION;
        }

        articleTileParams.layoutType = contentEntry.layoutType;
        // Author names are joined and upper-cased once, and both branches below use the result.
        String authorName = TextUtils.join(contentEntry.authors).toUpperCase();
        if (collectionSort.equalsIgnoreCase("latest")) {
            String updatedDate =
                    DateUtils.getArticleTime(contentEntry.updatedAt);
            // The inline style covers only the time prefix. For a time string of length 8 the
            // range is 0 to 8, so those characters use timeStyle, while the space and author names
            // that follow keep authorStyle.
            InlineTextStyle inlineTextStyle = new InlineTextStyle();
            inlineTextStyle.rangeStart = 0;
            inlineTextStyle.rangeLength = updatedDate.length();
            inlineTextStyle.textStyle = timeStyle;

            Text textParams =
                    createTextParams(updatedDate.toUpperCase() + " " +
                            authorName, authorStyle);
            textParams.inlineTextStyles = new ArrayList<>();
            textParams.inlineTextStyles.add(inlineTextStyle);
            articleTileParams.author = textParams;
        } else {

            articleTileParams.author =
                    createTextParams(authorName, authorStyle);
        }
        articleTileParams.excerpt =
                createTextParams(contentEntry.excerpt, excerptStyle);
        articleTileParams.title =
                createTextParams(contentEntry.title, titleStyle);
        // The label stays null when the entry has no labels; otherwise all labels are joined and
        // upper-cased.
        if (contentEntry.labels != null) {
            articleTileParams.label =
                    createTextParams(TextUtils.join(contentEntry.labels).toUpperCase(),
                            labelStyle);
        }
        // Caption, image and display flag are set only when a thumbnail exists, and a missing
        // shouldDisplayThumbnail counts as true.
        if (contentEntry.thumbnail != null) {
            articleTileParams.caption =
                    createTextParams(contentEntry.caption, captionStyle);
            articleTileParams.image = createImageParams(contentEntry.thumbnail.url,
                    contentEntry.thumbnail.width,
                    contentEntry.thumbnail.height);
            articleTileParams.shouldDisplayImage = contentEntry.shouldDisplayThumbnail != null
                    ? contentEntry.shouldDisplayThumbnail
                    : true;
        }
        articleTileParams.authorImage = contentEntry.authorImage;
        articleTileParams.articleId = contentEntry.id;
        // The entry id serves as both the tile id and the article id.
        articleTileParams.id = contentEntry.id;
        return new TAUSIndexArticleTile(context, articleTileParams);
    }

    //bookmark
    private Tile createBookmarkTile(Context context,
                                    LayoutConfiguration.InnerConfiguration layoutConfiguration,
                                    BookmarkContentEntry contentEntry) {
        // The author text always uses the default AUTHOR style. Headline and excerpt switch to the
        // article configuration whenever one exists, even if its fields are null.
        final BookmarkTileParams params = new BookmarkTileParams();
        params.id = contentEntry.id;

        Text authorStyle = DefaultStyleParam.AUTHOR;
        Text headlineStyle = DefaultStyleParam.TITLE;
        Text excerptStyle = DefaultStyleParam.BRIEF;

        if (layoutConfiguration != null && layoutConfiguration.article != null) {
            headlineStyle = layoutConfiguration.article.headline;
            excerptStyle = layoutConfiguration.article.excerpt;
        }

        params.authorText = createTextParams(contentEntry.author, authorStyle);
        params.titleText = createTextParams(contentEntry.title, headlineStyle);
        params.excerptText = createTextParams(contentEntry.excerpt, excerptStyle);

        return new BookmarkTile(context, params);
    }

    private Tile createCommercialPromoTile(Context context,
                                           BannerContentEntry contentEntry) {
        // Image and target pass from the entry into the BannerTile as they are.
        BannerTileParams tileParams = new BannerTileParams();
        tileParams.id = contentEntry.id;
        tileParams.image = contentEntry.image;
        tileParams.target = contentEntry.target;

        return new BannerTile(context, tileParams);
    }

    private Tile createEditorialPromoTile(Context context,
                                          EditorialPromoContentEntry contentEntry) {
        // Only default styles are used here; no layout configuration reaches this builder.
        EditorialPromoTileParams tileParams = new EditorialPromoTileParams();
        tileParams.id = contentEntry.id;

        tileParams.label = createTextParams(contentEntry.label,
                DefaultStyleParam.LABEL);
        tileParams.title = createTextParams(contentEntry.title,
                DefaultStyleParam.TITLE);

        tileParams.thumbnail = contentEntry.thumbnail;

        tileParams.excerpt = createTextParams(contentEntry.excerpt,
                DefaultStyleParam.BRIEF);

        tileParams.target = contentEntry.target;

        return new EditorialPromoTile(context, tileParams);
    }

    /**
     * The empty bookmark tile carries no entry data, only a fixed height.
     */
    private Tile createEmptyBookmarkTile(Context context) {
        TileParams tileParams = new TileParams();
        tileParams.height = new Height("100ch");
        return new EmptyBookmarkTile(context, tileParams);
    }

    private Tile createGalleryTile(Context context,
                                   LayoutConfiguration.InnerConfiguration layoutConfiguration,
                                   TAUSGalleryContentEntry contentEntry) {
        Text dateStyle = DefaultStyleParam.DATE;
        Text photosStyle = DefaultStyleParam.PHOTO_BADGE;
        Text labelStyle = DefaultStyleParam.LABEL;
        Text headlineStyle = DefaultStyleParam.TITLE;
        Text excerptStyle = DefaultStyleParam.BRIEF;

        // Styles change only when both a configuration and a priority exist. Priority 1 selects
        // galleryPriority1 and any other value selects gallery, with the excerpt taken from the
        // matching article set; a null priority keeps every default.
        if (layoutConfiguration != null && contentEntry.priority != null) {
            switch (contentEntry.priority) {
                case 1:
                    dateStyle = layoutConfiguration.galleryPriority1.date;
                    photosStyle = layoutConfiguration.galleryPriority1.photosBadge;
                    labelStyle = layoutConfiguration.galleryPriority1.label;
                    headlineStyle = layoutConfiguration.galleryPriority1.headline;
                    excerptStyle = layoutConfiguration.articlePriority1.excerpt;
                    break;
                default:
                    dateStyle = layoutConfiguration.gallery.date;
                    photosStyle = layoutConfiguration.gallery.photosBadge;
                    labelStyle = layoutConfiguration.gallery.label;
                    headlineStyle = layoutConfiguration.gallery.headline;
                    excerptStyle = layoutConfiguration.article.excerpt;
                    break;
            }
        }

        final TAUSIndexGalleryTileParams params = new TAUSIndexGalleryTileParams();
        params.type = "gallery";
        params.backgroundColor = "#fff";

        // Only the first label is shown; a null or empty labels array gives an empty label string.
        String firstLabel = contentEntry.labels != null && contentEntry.labels.length > 0 ?
                contentEntry.labels[0] : "";

        params.label = createTextParams(firstLabel, labelStyle);
        params.title = createTextParams(contentEntry.title, headlineStyle);

        params.date = createTextParams(TextUtils.getRelativeDateString(contentEntry.createdAt), dateStyle);
        params.id = contentEntry.id;

        // A missing thumbnail is replaced by an empty Image, so the tile always receives a
        // non-null thumbnail.
        if (contentEntry.thumbnail != null) {
            params.thumbnail = contentEntry.thumbnail;
        } else {
            params.thumbnail = new Image();
        }
        // Entries are copied into a fresh list whose size feeds the badge: three entries give "3
        // PHOTOS".
        params.entries = new ArrayList<>();
        Stream.of(contentEntry.entries).forEach(entry -> {
            params.entries.add(entry);
        });
        params.photosBadge = createTextParams(params.entries.size() + " PHOTOS", photosStyle);

        params.excerpt = createTextParams(contentEntry.excerpt, excerptStyle);
        return new TAUSIndexGalleryTile(context, params);
    }

    /**
     * Packs the thumbnail's url and size into a new Image.
     */
    private Image createImageParams(String url,Integer width,Integer height) {
        Image image = new Image();
        image.url=url;
        image.width=width;
        image.height=height;
        return image;
    }

    private Tile createIndexChartTile(Context context,
                                      LayoutConfiguration.InnerConfiguration layoutConfiguration,
                                      IndexChartContentEntry contentEntry) {
        IndexChartTileParams params = new IndexChartTileParams();
        params.id = contentEntry.id;
        // With null indexes, the params keep their defaults and no text arrays are built.
        if (contentEntry.indexes != null) {
            params.size = contentEntry.indexes.length;
            // The three arrays run in parallel: position i holds the name, value and change of the
            // same index.
            Text[] companyTexts = new Text[params.size];
            Text[] valuesTexts = new Text[params.size];
            Text[] percentageTexts = new Text[params.size];
            TextStyle nameStyle, positiveStyle, negativeStyle, valueStyle;

            nameStyle = new TextStyle("ArialMT", 14, "#000");
            negativeStyle = new TextStyle("Arial-BoldMT", 14, "#C2231C");
            positiveStyle = new TextStyle("Arial-BoldMT", 14, "#84A858");
            valueStyle = new TextStyle("Arial-BoldMT", 14, "#000");

            for (int i = 0; i < params.size; i++) {
                IndexChartContentEntry.Index index = contentEntry.indexes[i];
                companyTexts[i] = createTextParams(index.name, nameStyle);
                valuesTexts[i] = createTextParams(String.valueOf(index.value), valueStyle);
                // Zero and positive changes get a plus sign and the positive style. Negative
                // values already carry a minus in their string form, so only the percent sign is
                // added. "%%" produces a literal percent, so 1.5 becomes "+1.5%" and -0.3 becomes
                // "-0.3%".
                if (index.percentage >= 0) {
                    percentageTexts[i] = createTextParams(String.format("+%s%%", index.percentage), positiveStyle);
                } else {
                    percentageTexts[i] = createTextParams(String.format("%s%%", index.percentage), negativeStyle);
                }
            }
            params.companyTexts = companyTexts;
            params.percentageTexts = percentageTexts;
            params.valuesTexts = valuesTexts;
        }
        return new IndexChartTile(context, params);
    }

    /**
     * Like the empty bookmark tile, the printed edition tile gets no entry data, only a fixed
     * height.
     */
    private Tile createPrintedEditionTile(Context context) {
        TileParams tileParams = new TileParams();
        tileParams.height = new Height("100ch");
        return new PrintedEditionTile(context, tileParams);
    }

    /**
     * Only the entry's url and a fixed height reach the web view tile.
     */
    private Tile createReadymagTile(Context context, ReadymagContentEntry contentEntry) {
        ReadymagWebViewTileParams params = new ReadymagWebViewTileParams();
        params.url = contentEntry.url;
        params.height = new Height("100ch");
        return new ReadymagWebViewTile(context, params);
    }

    /**
     * Copies the style, line limit and alignment from a Text template and ignores the template's
     * own text. A null template leaves all three unset.
     */
    private Text createTextParams(String content, Text textStyle) {
        Text textParams = new Text();
        textParams.text = content;
        if (textStyle != null) {
            textParams.textStyle = textStyle.textStyle;
            textParams.maxNumberOfLines = textStyle.maxNumberOfLines;
            textParams.textAlignment = textStyle.textAlignment;
        }

        return textParams;
    }

    /**
     * Used where only a bare TextStyle is at hand, as in the index chart, so the line limit and
     * alignment stay at their defaults.
     */
    private Text createTextParams(String text, TextStyle textStyle) {
        Text textParams = new Text();
        textParams.text = text;
        textParams.textStyle = textStyle;
        return textParams;
    }

    /**
     * The entry's type must match its class, or the cast throws ClassCastException. An
     * unrecognised type returns null, which callers must handle, and a null type throws
     * NullPointerException from the string switch.
     */
    Tile toTile(Context context, String collectionSort,
                LayoutConfiguration.InnerConfiguration layoutConfiguration,
                ContentEntry contentEntry) {
        Tile tile;
        switch (contentEntry.type) {
            case "bookmark":
                tile = createBookmarkTile(context, layoutConfiguration,
                        (BookmarkContentEntry) contentEntry);
                break;
            case "empty-bookmark":
                tile = createEmptyBookmarkTile(context);
                break;
            case "gallery":
                tile = createGalleryTile(context, layoutConfiguration,
                        (TAUSGalleryContentEntry) contentEntry);
                break;
            case "index-chart":
                tile = createIndexChartTile(context, layoutConfiguration,
                        (IndexChartContentEntry) contentEntry);
                break;
            case "article":
                tile = createArticleTile(context, collectionSort, layoutConfiguration,
                        (TAUSArticleContentEntry) contentEntry);
                break;
            case "digital-print-edition":
                tile = createPrintedEditionTile(context);
                break;
            case "readymag":
                tile = createReadymagTile(context, (ReadymagContentEntry) contentEntry);
                break;
            case "commercialPromo":
                tile = createCommercialPromoTile(context, (BannerContentEntry) contentEntry);
                break;
            case "editorialPromo":
                tile = createEditorialPromoTile(context, (EditorialPromoContentEntry) contentEntry);
                break;
            default:
                tile = null;
                break;
        }
        return tile;
    }
}
