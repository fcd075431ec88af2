/*
 * Turns a Collection's content entries into a one-column Container of tiles. collectionToContainer
 * calls contentEntriesToTiles, which first passes the entries through an optional
 * CustomContentTransformer and then maps each entry by its type string to an article or gallery
 * tile builder. Each builder copies the entry's title, first label, thumbnail and creation date
 * into new tile params. It then picks a per-priority configuration from the layout, and setStyles
 * or setGalleryStyles fills each image or text style from that configuration or, where it is
 * absent, from the defaults built in the constructor. The static date format is shared by all
 * instances and reset by every constructor call.
 */
package com.sylavel.newskit.ui.collection;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sylavel.newskit.data.api.model.ArticleConfiguration;
import com.sylavel.newskit.data.api.model.ArticleContentEntry;
import com.sylavel.newskit.data.api.model.ArticleTileParams;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.ContentEntry;
import com.sylavel.newskit.data.api.model.DividerConfiguration;
import com.sylavel.newskit.data.api.model.GalleryConfiguration;
import com.sylavel.newskit.data.api.model.GalleryContentEntry;
import com.sylavel.newskit.data.api.model.GalleryTileParams;
import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.data.api.model.LayoutConfiguration;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TextStyle;
import com.sylavel.newskit.tile.ArticleTile;
import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.GalleryTile;
import com.sylavel.newskit.tile.NCImageView;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.transform.CustomContentTransformer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SimpleCollectionLayoutStrategy implements CollectionLayoutStrategy {
  /**
   * Tag for the warning logged when a creation date fails to parse.
   */
  private static String TAG = SimpleCollectionLayoutStrategy.class.getSimpleName();
  /**
   * Static, so every instance uses the same formatter; each constructor call replaces it with an
   * identical pattern.
   */
  private static SimpleDateFormat dateFormat;

  /**
   * Fixed values that collectionToContainer writes into the model container: one column, no
   * gutter, no margin and a white background.
   */
  private static int COLUMNS = 1;
  private static int GUTTER = 0;
  private static int MARGIN = 0;
  private static String BACKGROUND_COLOR = "#fff";

  /**
   * Fallback styles that setStyles and setGalleryStyles copy from when the layout configuration
   * lacks an entry or its textStyle.
   */
  protected Image defaultImageParams;
  protected Text defaultHeadlineParamsHighPriority;
  protected Text defaultHeadlineParamsMediumPriority;
  protected Text defaultHeadlineParamsDefaultPriority;
  protected Text defaultLabelParams;
  protected Text defaultDateParams;
  protected Text defaultPhotoBadgeParams;
  protected DividerConfiguration defaultDividerConfiguration;


  public SimpleCollectionLayoutStrategy() {
    // The pattern has no zone field, so parsed timestamps are read in the device's default time
    // zone.
    dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    defaultImageParams = new Image();
    defaultImageParams.fillMode = NCImageView.FillMode.COVER;
    defaultImageParams.horizontalAlignment = NCImageView.HorizontalAlignment.CENTER;
    defaultImageParams.verticalAlignment = NCImageView.VerticalAlignment.TOP;
    defaultHeadlineParamsHighPriority = new Text();
    // The three headline defaults differ only in font size (18, 15, 12), chosen by the entry's
    // priority.
    defaultHeadlineParamsHighPriority.maxNumberOfLines = 2;
    defaultHeadlineParamsHighPriority.textStyle = new TextStyle("Roboto-Black", 18, "#2a2a2a");
    defaultHeadlineParamsHighPriority.textAlignment = Text.TextAlignment.Left;
    defaultHeadlineParamsMediumPriority = new Text();
    defaultHeadlineParamsMediumPriority.maxNumberOfLines = 2;
    defaultHeadlineParamsMediumPriority.textStyle = new TextStyle("Roboto-Black", 15, "#2a2a2a");
    defaultHeadlineParamsMediumPriority.textAlignment = Text.TextAlignment.Left;
    defaultHeadlineParamsDefaultPriority = new Text();
    defaultHeadlineParamsDefaultPriority.maxNumberOfLines = 2;
    defaultHeadlineParamsDefaultPriority.textStyle = new TextStyle("Roboto-Black", 12, "#2a2a2a");
    defaultHeadlineParamsDefaultPriority.textAlignment = Text.TextAlignment.Left;
    defaultLabelParams = new Text();
    defaultLabelParams.textStyle = new TextStyle("Roboto-Medium", 10, "#7f7f7f");
    defaultLabelParams.maxNumberOfLines = 1;
    defaultLabelParams.textAlignment = Text.TextAlignment.Left;
    defaultDateParams = new Text();
    defaultDateParams.textStyle = new TextStyle("Roboto-Medium", 10, "#7f7f7f");
    defaultDateParams.maxNumberOfLines = 1;
    defaultDateParams.textAlignment = Text.TextAlignment.Right;
    // The badge default sets no line count or alignment, so those keep Text's own defaults when
    // copied.
    defaultPhotoBadgeParams = new Text();
    defaultPhotoBadgeParams.textStyle = new TextStyle("Roboto-Medium", 10, "#fff");
    defaultPhotoBadgeParams.textStyle.backgroundColor = "#c93636";

    // Used by both tile builders when the layout configuration has no divider.
    defaultDividerConfiguration = new DividerConfiguration();
    defaultDividerConfiguration.color = "#fff";
    defaultDividerConfiguration.width = 1;
  }

  /**
   * Each style comes from galleryConfiguration only when that object, and for text its textStyle,
   * is non-null; otherwise the matching default is used. tileParams.gallery, title, label, date
   * and photosBadge must already exist, because the setters write into them.
   */
  private void setGalleryStyles(
      GalleryTileParams tileParams, GalleryConfiguration galleryConfiguration,
      Text defaultHeadlineParams, Text defaultLabelParams,
      Text defaultDateParams, Text photoBadgeParams
  ) {
    // With a non-null configuration its backgroundColor is copied as is, even when that is null;
    // "#fff" applies only when the whole configuration is null.
    tileParams.backgroundColor = galleryConfiguration != null ? galleryConfiguration.backgroundColor : "#fff";
    Image galleryImage = galleryConfiguration != null && galleryConfiguration.image != null ? galleryConfiguration.image : defaultImageParams;
    // Fallback works on the whole Text: if headline exists but has no textStyle, the default's
    // line count and alignment replace the configured ones too.
    Text headline = galleryConfiguration != null && galleryConfiguration.headline != null && galleryConfiguration.headline.textStyle != null ? galleryConfiguration.headline : defaultHeadlineParams;
    Text label = galleryConfiguration != null && galleryConfiguration.label != null && galleryConfiguration.label.textStyle != null ? galleryConfiguration.label : defaultLabelParams;
    Text date = galleryConfiguration != null && galleryConfiguration.date != null && galleryConfiguration.date.textStyle != null ? galleryConfiguration.date : defaultDateParams;
    Text photosBadge = galleryConfiguration != null && galleryConfiguration.photosBadge != null && galleryConfiguration.photosBadge.textStyle != null ? galleryConfiguration.photosBadge : photoBadgeParams;

    setImageParams(tileParams.gallery.thumbnail, galleryImage);
    setTextParams(tileParams.title, headline);
    setTextParams(tileParams.label, label);
    setTextParams(tileParams.date, date);
    setTextParams(tileParams.photosBadge, photosBadge);
  }

  /**
   * Copies only fill mode and alignments, so the target's other image data, such as its source,
   * stays as the entry gave it.
   */
  private static void setImageParams(Image target, Image source) {
    target.fillMode = source.fillMode;
    target.verticalAlignment = source.verticalAlignment;
    target.horizontalAlignment = source.horizontalAlignment;
  }

  /**
   * Article counterpart of setGalleryStyles with the same fallback rules, minus the photo badge;
   * tileParams.image, title, label and date must be non-null.
   */
  private void setStyles(
      ArticleTileParams tileParams,
      ArticleConfiguration articleConfiguration,
      Text defaultHeadlineParams,
      Text defaultLabelParams, Text defaultDateParams
  ) {
    tileParams.backgroundColor = articleConfiguration != null ? articleConfiguration.backgroundColor : "#fff";
    Image articleImage =
        articleConfiguration != null && articleConfiguration.image != null ? articleConfiguration.image : defaultImageParams;
    Text headline = articleConfiguration != null && articleConfiguration.headline != null && articleConfiguration.headline.textStyle != null ? articleConfiguration.headline : defaultHeadlineParams;
    Text label = articleConfiguration != null && articleConfiguration.label != null && articleConfiguration.label.textStyle != null ? articleConfiguration.label : defaultLabelParams;
    Text date = articleConfiguration != null && articleConfiguration.date != null && articleConfiguration.date.textStyle != null ? articleConfiguration.date : defaultDateParams;

    setImageParams(tileParams.image, articleImage);
    setTextParams(tileParams.title, headline);
    setTextParams(tileParams.label, label);
    setTextParams(tileParams.date, date);
  }

  /**
   * textStyle is assigned by reference, so every tile styled from the same default or
   * configuration shares one TextStyle instance; the target's text is left as is.
   */
  private static void setTextParams(Text target, Text source) {
    target.textAlignment = source.textAlignment;
    target.textStyle = source.textStyle;
    target.maxNumberOfLines = source.maxNumberOfLines;
  }

  @Override
  public Container collectionToContainer(Context context, Collection collection, CustomContentTransformer customContentTransformer) {
    // A null collection gives an empty container; a non-null one must have a non-null layout,
    // since its configuration is read directly.
    List<Tile> tiles =
        collection != null ?
            contentEntriesToTiles(
                context, collection.contents,
                collection.layout.configuration,
                customContentTransformer
            ) :
            new ArrayList<>();
    // Fully qualified because the imported tile Container shares this simple name; the model
    // object carries the fixed layout values into the tile Container.
    com.sylavel.newskit.data.api.model.Container container = new com.sylavel.newskit.data.api.model.Container();
    container.backgroundColor = BACKGROUND_COLOR;
    container.columns = COLUMNS;
    container.gutter = GUTTER;
    container.margin = MARGIN;
    return new Container(context, container, tiles);
  }

  @Override
  public List<Tile> contentEntriesToTiles(
      Context context, List<ContentEntry> entries,
      LayoutConfiguration.InnerConfiguration layoutConfiguration,
      CustomContentTransformer customContentTransformer
  ) {
    // Returned empty when the transformed entry list or the layout configuration is null.
    List<Tile> tiles = new ArrayList<>();

    if (customContentTransformer != null) {
      // The transformer runs before the null check, so it may be handed a null list, and whatever
      // it returns replaces the entries.
      entries = customContentTransformer.transformEntryList(entries);
    }

    if (entries != null && layoutConfiguration != null) {
      tiles =
          Stream.of(entries)
              .map(entry -> {
                Tile tile = null;
                // Switching on a String needs a non-null type; any type other than "article" or
                // "gallery" maps to null, so the output keeps one element per entry, including
                // nulls.
                switch (entry.type) {
                  case "article":
                    tile = createArticleTileFromContentEntry(context, layoutConfiguration, (ArticleContentEntry) entry);
                    break;
                  case "gallery":
                    tile = createGalleryTileFromContentEntry(context, layoutConfiguration, (GalleryContentEntry) entry);
                    break;
                }
                return tile;
              })
              .collect(
                  Collectors.toCollection(() -> new ArrayList<>())
              );
    }

    return tiles;
  }

  /**
   * Builds fresh params per entry; layoutConfiguration must be non-null when priority is set, as
   * those branches read its fields directly.
   */
  public Tile createArticleTileFromContentEntry(Context context, LayoutConfiguration.InnerConfiguration layoutConfiguration, ArticleContentEntry entry) {
    ArticleTileParams tileParams = new ArticleTileParams();
    tileParams.type = "article";
    tileParams.articleId = entry.id;

    // The entry's own Image object is reused, so the later setImageParams call writes fill mode
    // and alignment into the entry's thumbnail.
    if (entry.thumbnail != null) {
      tileParams.image = entry.thumbnail;
    } else {
      tileParams.image = new Image();
    }

    // An empty Text is created even without labels so setStyles can write styles into it; only the
    // first label is shown.
    tileParams.label = new Text();
    if (entry.labels != null && entry.labels.length > 0) {
      tileParams.label.text = entry.labels[0];
    }

    tileParams.date = new Text();
    // Empty string when createdAt is missing or cannot be parsed.
    tileParams.date.text = getRelativeDateString(entry.createdAt);
    tileParams.shareUrl = entry.shareUrl;

    tileParams.title = new Text();
    tileParams.title.text = entry.title;

    // Priority 1 selects articlePriority1 and Hero, 2 selects articlePriority2 and Hero2; any
    // other value, e.g. 0 or 3, and a null priority fall back to the plain article configuration
    // with Headline.
    if (entry.priority != null) {
      switch (entry.priority) {
        case 1:
          setStyles(
              tileParams, layoutConfiguration.articlePriority1,
              defaultHeadlineParamsHighPriority,
              defaultLabelParams, defaultDateParams
          );
          tileParams.style = ArticleTile.HeadlineStyle.Hero;
          break;
        case 2:
          setStyles(
              tileParams, layoutConfiguration.articlePriority2,
              defaultHeadlineParamsMediumPriority,
              defaultLabelParams, defaultDateParams
          );
          tileParams.style = ArticleTile.HeadlineStyle.Hero2;
          break;
        default:
          setStyles(
              tileParams, layoutConfiguration.article,
              defaultHeadlineParamsDefaultPriority,
              defaultLabelParams, defaultDateParams
          );
          tileParams.style = ArticleTile.HeadlineStyle.Headline;
          break;
      }
    } else {
      setStyles(
          tileParams, layoutConfiguration == null ? null : layoutConfiguration.article,
          defaultHeadlineParamsDefaultPriority,
          defaultLabelParams, defaultDateParams
      );
      tileParams.style = ArticleTile.HeadlineStyle.Headline;
    }
    // A layout without a divider, or no layout at all, gets the white 1-wide default.
    tileParams.dividerConfiguration = layoutConfiguration != null ? layoutConfiguration.divider : null;
    if (tileParams.dividerConfiguration == null) {
      tileParams.dividerConfiguration = defaultDividerConfiguration;
    }

    return new ArticleTile(context, tileParams);
  }

  /**
   * Unlike the article builder, this reads layoutConfiguration in every branch, so it must be
   * non-null.
   */
  public Tile createGalleryTileFromContentEntry(Context context, LayoutConfiguration.InnerConfiguration layoutConfiguration, GalleryContentEntry entry) {
    GalleryTileParams tileParams = new GalleryTileParams();
    tileParams.type = "gallery";
    // A new GalleryContentEntry, not the source entry, holds the thumbnail and the copied items
    // shown by the tile.
    GalleryContentEntry gallery = new GalleryContentEntry();
    tileParams.gallery = gallery;
    tileParams.mode = GalleryTile.GalleryStyle.CollectionPage;

    tileParams.photosBadge = new Text();
    tileParams.label = new Text();
    if (entry.labels != null && entry.labels.length > 0) {
      tileParams.label.text = entry.labels[0];
    }
    tileParams.title = new Text();
    tileParams.title.text = entry.title;
    if (entry.thumbnail != null) {
      gallery.thumbnail = entry.thumbnail;
    } else {
      gallery.thumbnail = new Image();
    }
    tileParams.date = new Text();
    tileParams.date.text = getRelativeDateString(entry.createdAt);
    // Priority 1 uses galleryPriority1, any other or null priority uses gallery; all three
    // branches take the high-priority headline default.
    if (entry.priority != null) {
      switch (entry.priority) {
        case 1:
          setGalleryStyles(
              tileParams, layoutConfiguration.galleryPriority1,
              defaultHeadlineParamsHighPriority,
              defaultLabelParams, defaultDateParams, defaultPhotoBadgeParams
          );
          break;
        default:
          setGalleryStyles(
              tileParams, layoutConfiguration.gallery, defaultHeadlineParamsHighPriority,
              defaultLabelParams, defaultDateParams, defaultPhotoBadgeParams
          );
          break;
      }
    } else {
      setGalleryStyles(
          tileParams, layoutConfiguration.gallery, defaultHeadlineParamsHighPriority,
          defaultLabelParams, defaultDateParams, defaultPhotoBadgeParams
      );
    }
    // Copies the item references into a fresh list, so adding to or removing from the tile's list
    // leaves the entry's list unchanged.
    gallery.entries = new ArrayList<>();
    Stream.of(entry.entries).forEach(galleryEntry -> gallery.entries.add(galleryEntry));
    tileParams.dividerConfiguration = layoutConfiguration.divider != null ? layoutConfiguration.divider : defaultDividerConfiguration;

    return new GalleryTile(context, tileParams);
  }

  /**
   * Parses the leading "yyyy-MM-dd'T'HH:mm:ss" part of the string, as parse(String) ignores
   * trailing text, and renders it relative to now; e.g. a timestamp 90 minutes old becomes a
   * phrase such as "1 hour ago". A parse failure logs a warning and leaves the result empty.
   */
  protected String getRelativeDateString(String dateString) {
    String dateStr = "";
    if (dateString != null && dateString.length() > 0) {
      try {
        Date date = dateFormat.parse(dateString);
        // Minute resolution against the current clock; the phrase is fixed when the tile is built
        // and does not update afterwards.
        dateStr =
            DateUtils.getRelativeTimeSpanString(date.getTime(), Calendar.getInstance().getTime().getTime(), DateUtils.MINUTE_IN_MILLIS)
                .toString();
      } catch (ParseException e) {
        Log.w(TAG, "Failed to parse date " + dateString);
      }
    }
    return dateStr;
  }
}
