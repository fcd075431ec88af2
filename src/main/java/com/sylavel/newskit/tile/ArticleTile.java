/*
 * Builds an article tile view from its parameters. initView picks a layout by headline style and
 * binds the headline and the optional label and date with text-scale subscriptions. It registers
 * the thumbnail load as a lifecycle hook, so the image is fetched on appear and cancelled on
 * disappear, and it opens the article on a debounced click. An optional divider is sized and
 * colored from the divider configuration.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sylavel.newskit.R;
import com.news.screens.util.Util;
import com.sylavel.newskit.data.api.model.ArticleTileParams;
import com.sylavel.newskit.data.api.model.DividerConfiguration;
import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.data.api.model.Text;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class ArticleTile extends Tile<ArticleTileParams> {

  /**
   * Only Hero and Hero2 get their own layouts, and only Hero gets the larger thumbnail size.
   */
  public enum HeadlineStyle {
    Hero,
    Headline,
    Hero2,
    Headline2,
    Headline3
  }

  private String TAG = ArticleTile.class.getSimpleName();

  private String tileId;
  private String articleId;
  private Text title;
  private Text label;
  private Image thumbnail;
  private HeadlineStyle headlineStyle;

  public ArticleTile(Context context, ArticleTileParams params) {
    super(context, params);

    tileId = params.id;
    articleId = params.articleId;
    title = params.title;
    label = params.label;
    thumbnail = params.image;
    headlineStyle = params.style;
  }

  private void loadThumbnailImage(NCImageView thumbnailView) {

    if (thumbnail != null) {
      // Hero requests 1080 by 720 and every other style 480 by 320, both 3:2; the same size goes
      // into the image URI and the Picasso resize.
      final int w = headlineStyle == HeadlineStyle.Hero ? 1080 : 480;
      final int h = headlineStyle == HeadlineStyle.Hero ? 720 : 320;
      lifecycleHooks.addAction(new LifecycleHooks.Hook() {
        // Set only by a successful load, so after a failure or a cancel shouldExecute still
        // reports true for a later appearance.
        boolean loaded;

        @Override
        public void appear() {
          Picasso.with(context)
              .load(resolveImageUri(thumbnail, w, h))
              .resize(w, h)
              .into(thumbnailView, new Callback() {
                @Override
                public void onSuccess() {
                  loaded = true;
                }

                @Override
                public void onError() {

                }
              });
        }

        @Override
        public void disappear() {
          Picasso.with(context).cancelRequest(thumbnailView);
        }

        @Override
        public boolean shouldExecute() {
          return !loaded;
        }
      });
      // Image params are applied right away, before any load starts.
      thumbnailView.applyImageParams(thumbnail);
    }
  }

  @Override
  public ArticleTileParams getParams() {
    return params;
  }

  @Override
  protected View initView() {

    int layoutId;

    // Switching on a null style throws, so params.style must be set; Headline, Headline2 and
    // Headline3 share the default layout.
    switch (params.style) {
      case Hero:
        layoutId = R.layout.article_tile_pri1;
        break;

      case Hero2:
        layoutId = R.layout.article_tile_pri2;
        break;

      default:
        layoutId = R.layout.article_tile;
        break;
    }

    View v = LayoutInflater.from(context).inflate(layoutId, null);

    NCImageView thumbnailView = (NCImageView) v.findViewById(R.id.article_tile_thumbnail);
    loadThumbnailImage(thumbnailView);

    if (params.label != null) {
      TextView labelView = (TextView) v.findViewById(R.id.label_text_view);
      labelView.setText(params.label.text);
      textScale().subscribe(labelView, params.label);
    }

    if (params.date != null) {
      TextView dateView = (TextView) v.findViewById(R.id.date_text_view);
      dateView.setText(params.date.text);
      textScale().subscribe(dateView, params.date);
    }

    TextView headlineView = (TextView) v.findViewById(R.id.headline_text_view);
    // Unlike label and date, the title is required and is dereferenced without a check.
    headlineView.setText(params.title.text);
    textScale().subscribe(headlineView, params.title);

    v.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // Tiles without an article id take the click but navigate nowhere; the container title is
        // passed along to the article screen.
        if (articleId != null) {
          router().goToArticle(articleId, context, containerInfo().title);
        }
      }
    });

    View divider = v.findViewById(R.id.divider);
    // Not every layout has a divider view. Without a divider configuration its height becomes 0
    // and its color white; otherwise the configured width sets the height, and the color string
    // goes through Util.shortColorTransform before parsing.
    if(divider != null) {
      DividerConfiguration dividerConfiguration = params.dividerConfiguration;
      divider.getLayoutParams().height =
          dividerConfiguration != null ? params.dividerConfiguration.getWidth() : 0;
      divider.setBackgroundColor(
          dividerConfiguration != null ? Color.parseColor(Util.shortColorTransform(dividerConfiguration.getColor())) : Color.WHITE);
    }

    return v;
  }

  @Override
  public String toString() {
    // A missing title, thumbnail or label prints as "null".
    return String.format(Locale.US,
        "ArticleTile: tile:'%s', id:'%s' title:'%s' thumbUrl:'%s' labelText:'%s'",
        tileId,
        articleId,
        title == null ? "null" : title.text,
        thumbnail == null ? "null" : thumbnail.url,
        label == null ? "null" : label.text);
  }

  public static class Factory implements TileFactory<ArticleTileParams> {
    @Override
    public Tile make(Context context, ArticleTileParams params) {
      return new ArticleTile(context, params);
    }

    @Override
    public String typeKey() {
      return "article";
    }

    @Override
    public Class<ArticleTileParams> paramClass() {
      return ArticleTileParams.class;
    }
  }
}
