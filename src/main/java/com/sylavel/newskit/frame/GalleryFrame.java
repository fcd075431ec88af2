/*
 * Turns a gallery frame's params into one of three list-item presentations: a single cover image,
 * a collection-page card with headline, label, date and photo count, or a swipeable carousel.
 * getViewType maps the configured style to a view-type string, and ViewHolderFactory uses that
 * same string to pick both the inflated layout and the holder subclass, so the two switches must
 * stay in step. The base ViewHolder.bind rebuilds the shared imageData list (optional thumbnail
 * first, then each entry that has an image) before any subclass reads it. Tapping an image hands
 * that list to IntentHelper to open a full-screen gallery.
 */
package com.sylavel.newskit.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.misc.frameOwner.FrameOwner;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.DividerConfiguration;
import com.sylavel.newskit.data.api.model.GalleryContentEntry;
import com.sylavel.newskit.data.api.model.GalleryFrameParams;
import com.sylavel.newskit.ui.CarouselGalleryViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@Deprecated
public class GalleryFrame extends Frame<GalleryFrameParams> {
  // used to track which index to update when we get back from the FullScreen Gallery activity
  private static final int FULLSCREEN_GALLERY_REQUEST = 1;

  /**
   * Keeps the params as given; nothing is built or copied here.
   */
  public GalleryFrame(Context context, GalleryFrameParams galleryParams) {
    super(context, galleryParams);
  }

  /**
   * View-type keys returned by getViewType and matched by ViewHolderFactory; each value must be
   * unique among registered frame view types.
   */
  private static final String VIEW_TYPE_GALLERY = "GalleryFrame.VIEW_TYPE_GALLERY";
  private static final String VIEW_TYPE_GALLERY_CAROUSEL =
      "GalleryFrame.VIEW_TYPE_GALLERY_CAROUSEL";
  private static final String VIEW_TYPE_GALLERY_FIRST_IMAGE =
      "GalleryFrame.VIEW_TYPE_GALLERY_FIRST_IMAGE";
  private static final String VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1 =
      "GalleryFrame.VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1";
  private static final String VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2 =
      "GalleryFrame.VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2";

  /**
   * Chooses the view type in getViewType: CollectionPagePri1 maps to the P1 key, CollectionPage to
   * P2, and Mosaic falls through to the generic VIEW_TYPE_GALLERY key.
   */
  public enum GalleryStyle {
    FirstImage,
    Carousel,
    Mosaic,
    // collection page styles
    CollectionPagePri1,
    CollectionPage,
  }

  /**
   * Creates GalleryFrame instances for params registered under the "gallery" type key,
   * deserialising them as GalleryFrameParams.
   */
  public static class Factory implements FrameFactory<GalleryFrameParams> {
    @Override public String typeKey() {
      return "gallery";
    }

    @Override public Class<GalleryFrameParams> paramClass() {
      return GalleryFrameParams.class;
    }

    @Override public Frame make(Context context, GalleryFrameParams params) {
      return new GalleryFrame(context, params);
    }
  }

  /**
   * A null style counts as FirstImage, so frames without a style render the single-image layout.
   * Mosaic hits no case and returns VIEW_TYPE_GALLERY, which the factory then serves with the
   * first-image layout and holder.
   */
  @Override public String getViewType() {

    GalleryStyle style = Optional.ofNullable(getParams().getStyle()).orElse(GalleryStyle.FirstImage);

    switch (style) {
      case FirstImage:
        return VIEW_TYPE_GALLERY_FIRST_IMAGE;
      case Carousel:
        return VIEW_TYPE_GALLERY_CAROUSEL;
      case CollectionPagePri1:
        return VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1;
      case CollectionPage:
        return VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2;
    }

    return VIEW_TYPE_GALLERY;
  }

  /**
   * Resolves the shared text styles onto the four Text params that the holders later display:
   * title, label, photos badge and date.
   */
  @Override public void setFrameTextStyle() {
    GalleryFrameParams galleryParams = getParams();
    Map<String, FrameTextStyle> textStyles = getTextStyles();

    applyTextStylesToText(galleryParams.getTitle(), textStyles);
    applyTextStylesToText(galleryParams.getLabel(), textStyles);
    applyTextStylesToText(galleryParams.getPhotosBadge(), textStyles);
    applyTextStylesToText(galleryParams.getDate(), textStyles);
  }

  /**
   * Base holder for all gallery layouts; owns imageData, the list of images passed to the
   * full-screen gallery and read by every subclass after super.bind.
   */
  public static class ViewHolder
      extends FrameViewHolderRegistry.FrameViewHolder<GalleryFrame> {
    protected final ArrayList<ImageData> imageData = new ArrayList<>();

    /**
     * Stays 0 if the window manager was unavailable in the constructor; toImageData then requests
     * images with width 0.
     */
    private int screenWidth;

    public ViewHolder(View itemView) {
      super(itemView);

      // Measures the display once per holder so gallery entries can be requested at full screen
      // width.
      Context viewHolderContext = itemView.getContext();
      WindowManager windowManager =
          (WindowManager) viewHolderContext.getSystemService(Context.WINDOW_SERVICE);

      if (windowManager == null) {
        Timber.w("Received a null windowManager at ViewHolder creation. Skipping.");
        return;
      }

      Display display = windowManager.getDefaultDisplay();
      Point screenSize = new Point();
      display.getSize(screenSize);
      screenWidth = screenSize.x;
    }

    /**
     * Returns null when the entry has no image; bind drops those with withoutNulls. The copy keeps
     * only the URL, sized to the screen width with height 0, and takes the entry's caption and
     * credit.
     */
    public ImageData toImageData(GalleryContentEntry.GalleryEntry galleryEntry) {
      Image sourceImage = galleryEntry.getImage();

      if (sourceImage == null) {
        return null;
      }

      Image galleryImage = new Image(sourceImage.getUrl());
      galleryImage.setWidth(screenWidth);
      galleryImage.setHeight(0);

      ImageData imageData = new ImageData(galleryImage);
      imageData.setCaption(galleryEntry.getCaption());
      imageData.setCredit(galleryEntry.getCredit());

      return imageData;
    }

    /**
     * Applies the frame's background colour (or clears the background when none resolves) and
     * copies fill mode and alignment from the thumbnail, falling back to COVER, CENTER and TOP
     * when there is no thumbnail.
     */
    void initImage(NCImageView imageView, GalleryFrame galleryFrame) {
      GalleryFrameParams params = galleryFrame.getParams();

      Integer backgroundColorFromStyle =
          getColorStyleHelper().obtainColor(params.getBackgroundColor(), params.getBackgroundColorID(),
              getColorStyles());

      if (backgroundColorFromStyle == null) {
        imageView.setBackground(null);
      } else {
        imageView.setBackgroundColor(backgroundColorFromStyle);
      }

      Optional<Image> thumbnailImageValue = Optional.ofNullable(params.getThumbnail());

      imageView.setFillMode(thumbnailImageValue.map(Image::getFillMode).orElse(NCImageView.FillMode.COVER));
      imageView.setHorizontalAlignment(
          thumbnailImageValue.map(Image::getHorizontalAlignment)
              .orElse(NCImageView.HorizontalAlignment.CENTER));
      imageView.setVerticalAlignment(
          thumbnailImageValue.map(Image::getVerticalAlignment)
              .orElse(NCImageView.VerticalAlignment.TOP));

      imageView.setAdjustViewBounds(true); // need this in order for gallery image to respect
      // its max height
    }

    /**
     * Rebuilds imageData from scratch on every bind so a recycled holder never shows the previous
     * frame's images.
     */
    @Override public void bind(final GalleryFrame frame) {
      super.bind(frame);

      GalleryFrameParams params = frame.getParams();

      imageData.clear();

      List<GalleryContentEntry.GalleryEntry> entries = params.getEntries();

      // When entries is null the list stays empty even if a thumbnail exists, so subclasses treat
      // the gallery as having no photos.
      if (entries != null) {

        String galleryTitle =
            Optional.ofNullable(params.getTitle()).map(Text::getText).orElse(null);

        Image thumbnail = params.getThumbnail();

        // The thumbnail goes first, captioned with the gallery title and given an empty credit.
        // Example: a thumbnail plus three entries, one without an image, yields three items, the
        // thumbnail at index 0.
        if (thumbnail != null) {
          ImageData thumbnailImageData = new ImageData(thumbnail);

          thumbnailImageData.setCaption(galleryTitle);

          thumbnailImageData.setCredit("");

          imageData.add(thumbnailImageData);
        }

        Stream.of(entries).map(this::toImageData).withoutNulls().forEach(imageData::add);
      }
    }
  }

  /**
   * Maps the view-type keys to layouts and holder classes; getViewTypes must list every key
   * getViewType can return.
   */
  public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
    @Override public String[] getViewTypes() {
      return new String[] {
          VIEW_TYPE_GALLERY, VIEW_TYPE_GALLERY_FIRST_IMAGE, VIEW_TYPE_GALLERY_CAROUSEL,
          VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1, VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2,
      };
    }

    /**
     * A null view type inflates the plain gallery_frame layout. The generic VIEW_TYPE_GALLERY key
     * and any unknown key fall to the default, the first-image layout.
     */
    private int getLayoutId(String viewType) {
      if (viewType == null) {
        return R.layout.gallery_frame;
      }

      switch (viewType) {
        case VIEW_TYPE_GALLERY_FIRST_IMAGE:
          return R.layout.gallery_frame_first_image_style;
        case VIEW_TYPE_GALLERY_CAROUSEL:
          return R.layout.gallery_frame_carousel;
        case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1:
          return R.layout.gallery_frame_pri1;
        case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2:
          return R.layout.gallery_frame;
        default:
          return R.layout.gallery_frame_first_image_style;
      }
    }

    @Override public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent,
        String viewType) {

      return getViewHolder(viewType, inflater.inflate(getLayoutId(viewType), parent, false));
    }

    /**
     * Must agree with getLayoutId, because each holder looks up view ids that only exist in its
     * own layout. Both P1 and P2 collection keys share CollectionViewHolder despite different
     * layouts.
     */
    private ViewHolder getViewHolder(final String viewType, View rootView) {
      if (viewType == null) {
        return new FirstImageViewHolder(rootView);
      }

      switch (viewType) {
        case VIEW_TYPE_GALLERY_CAROUSEL: {
          return new CarouselViewHolder(rootView);
        }
        case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P1:
        case VIEW_TYPE_GALLERY_COLLECTION_PAGE_P2: {
          return new CollectionViewHolder(rootView);
        }
        default:
          return new FirstImageViewHolder(rootView);
      }
    }
  }

  /**
   * Card layout with headline, label, date, a photo-count badge, one cover image and an optional
   * divider.
   */
  private static class CollectionViewHolder extends ViewHolder {
    private final TextView headlineView;
    private final TextView labelView;
    private final TextView dateView;
    private final NCImageView imageView;
    private final TextView photosBadge;
    private final View dividerView;

    /**
     * Drops the drawable so a recycled card does not briefly show the previous gallery's image.
     */
    @Override public void unbind() {
      imageView.setImageDrawable(null);
      super.unbind();
    }

    private CollectionViewHolder(View itemView) {
      super(itemView);
      headlineView = (TextView) itemView.findViewById(R.id.headline_text_view);
      labelView = (TextView) itemView.findViewById(R.id.label_text_view);
      dateView = (TextView) itemView.findViewById(R.id.date_text_view);
      imageView = (NCImageView) itemView.findViewById(R.id.gallery_image_view);
      photosBadge = (TextView) itemView.findViewById(R.id.gallery_photo_badge);
      dividerView = itemView.findViewById(R.id.divider);
    }

    @Override public void bind(final GalleryFrame frame) {
      super.bind(frame);

      GalleryFrameParams params = frame.getParams();

      // Text is set to null explicitly in the absent case so a recycled view does not keep old
      // text.
      Text headline = params.getTitle();
      if (headline != null) {
        headlineView.setText(headline.getText());
      } else {
        headlineView.setText(null);
      }

      Text defaultTrashTextValue = new Text("");
      Text label = params.getLabel();
      Text date = params.getDate();

      labelView.setText((Optional.ofNullable(label)
          .map(Text::getText)
          .orElse(null)));
      dateView.setText(Optional.ofNullable(date)
          .map(Text::getText)
          .orElse(null));

      TextScale textScale = getTextScale();

      if (textScale != null) {
        // The headline is subscribed with an empty Text rather than the title, while label and
        // date use their own Text and are subscribed only when present.
        textScale.subscribe(headlineView, defaultTrashTextValue, getColorStyles());

        if (label != null) {
          textScale.subscribe(labelView, label, getColorStyles());
        }
        if (date != null) {
          textScale.subscribe(dateView, date, getColorStyles());
        }
      } else {
        Timber.w("bind called with a null textScale, skipping subscribe.");
      }

      // Unlike initImage, this falls back to white when no colour resolves, and runs after the
      // badge and image setup only in the sense of overriding nothing there; the later initImage
      // call may replace it with the resolved colour or clear it.
      int backgroundColor = getColorStyleHelper().obtainColor(params.getBackgroundColor(),
          params.getBackgroundColorID(), getColorStyles(), "#ffffff");

      imageView.setBackgroundColor(backgroundColor);

      // The count includes the thumbnail, so a thumbnail plus four entry images shows a badge for
      // five photos.
      if (imageData.size() > 0) {
        photosBadge.setText(itemView.getContext()
            .getResources()
            .getQuantityString(R.plurals.photos_badge_count, imageData.size(), imageData.size()));

        if (textScale != null) {
          Text photosBadgeText = params.getPhotosBadge();

          if (photosBadgeText != null) {
            textScale.subscribe(photosBadge, photosBadgeText, getColorStyles());
          }
        }

        ImageData firstImageData = null;
        initImage(imageView, frame);

        // The cover uses a fresh Image holding only the thumbnail URL, with blank caption and
        // credit, so the thumbnail's own size and style fields are not passed to the loader.
        // Without a thumbnail it falls back to the first entry image.
        Image thumbnail = params.getThumbnail();

        if (thumbnail != null) {
          firstImageData = new ImageData(new Image(thumbnail.getUrl()));
          firstImageData.setCaption("");
          firstImageData.setCredit("");
        }

        if (firstImageData == null) {
          firstImageData = imageData.get(0);
        }

        // Registering the request with addImageRequest lets the base holder manage it when the
        // view is unbound.
        addImageRequest(
            frame.getImageLoader().loadInto(firstImageData.getImage(), imageView));

        this.imageView.setOnClickListener(new DebouncedOnClickListener() {
          @Override public void onDebouncedClick(View v) {
            ActivityOptionsCompat options =
                ActivityOptionsCompat.makeCustomAnimation(itemView.getContext(),
                    R.anim.slide_from_bottom, 0);

            Bundle transitionBundle = options.toBundle();

            IntentHelper intentHelper = frame.getIntentHelper();

            // Opens the full-screen gallery at index 0 with the whole imageData list; no result is
            // expected back.
            Intent galleryIntent =
                intentHelper.createGalleryIntent(imageData, getColorStyles(), 0,
                    frame.getContainerInfo(), null);

            itemView.getContext().startActivity(galleryIntent, transitionBundle);
          }
        });

      } else {
        // With no images the badge text and drawable are cleared so stale content from a previous
        // bind is not shown.
        this.photosBadge.setText("");
        imageView.setImageDrawable(null);
      }

      DividerConfiguration dividerConfiguration = params.getDividerConfiguration();

      if (dividerConfiguration != null) {

        ViewGroup.LayoutParams layoutParams = dividerView.getLayoutParams();

        // The configured divider width becomes the view's height; zero keeps the height from the
        // layout. The colour is applied only when one resolves.
        if (dividerConfiguration.getWidth() != 0) {
          layoutParams.height = dividerConfiguration.getWidth();
        }

        Optional.ofNullable(getColorStyleHelper()
            .obtainColor(dividerConfiguration.getColor(), dividerConfiguration.getColorID(),
                getColorStyles()))
            .ifPresent(dividerView::setBackgroundColor);
      }
    }
  }

  /**
   * Single cover image with an optional photos badge; tapping opens the full-screen gallery.
   */
  private static class FirstImageViewHolder extends ViewHolder {
    private final TextView photoBadgeView;
    private final NCImageView imageView;

    @Override public void unbind() {
      imageView.setImageDrawable(null);

      super.unbind();
    }

    private FirstImageViewHolder(View itemView) {
      super(itemView);
      photoBadgeView = (TextView) itemView.findViewById(R.id.photos_badge);
      imageView = (NCImageView) itemView.findViewById(R.id.gallery_image_view);
    }

    @Override public void bind(final GalleryFrame frame) {
      super.bind(frame);

      GalleryFrameParams params = frame.getParams();

      Text photosBadgeText = params.getPhotosBadge();

      // The badge is shown only when the params carry badge text, and is styled at scale 1.0
      // rather than through TextScale.
      if (photosBadgeText != null) {
        photoBadgeView.setVisibility(View.VISIBLE);
        photoBadgeView.setText(photosBadgeText.getText());

        getTextStyleHelper().applyToTextView(photoBadgeView, photosBadgeText, 1.0f,
            getColorStyles());
      } else {
        photoBadgeView.setVisibility(View.GONE);
      }

      // Index 0 is the thumbnail when one is set, otherwise the first entry image; with an empty
      // list nothing is loaded and no click listener is set.
      if (imageData.size() > 0) {
        initImage(imageView, frame);

        addImageRequest(
            frame.getImageLoader().loadInto(imageData.get(0).getImage(), imageView));

        this.imageView.setOnClickListener(new DebouncedOnClickListener() {
          @Override public void onDebouncedClick(View v) {
            ActivityOptionsCompat options =
                ActivityOptionsCompat.makeCustomAnimation(itemView.getContext(),
                    R.anim.slide_from_bottom, 0);

            Bundle transitionBundle = options.toBundle();

            IntentHelper intentHelper = frame.getIntentHelper();

            Intent galleryIntent =
                intentHelper.createGalleryIntent(imageData, getColorStyles(), 0,
                    frame.getContainerInfo(), null);

            itemView.getContext().startActivity(galleryIntent, transitionBundle);
          }
        });
      }
    }
  }

  /**
   * Swipeable pager showing every image in imageData with a "current of total" counter; the
   * full-screen gallery returns its final index so the pager can follow.
   */
  static class CarouselViewHolder extends ViewHolder {
    /**
     * Views currently created by this holder's adapter; destroyItem uses it to decide whether to
     * cancel a request, and unbind clears their drawables.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private final TextView indexTextView;
    private final CarouselGalleryViewPager imagePager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private CarouselViewHolder(View root) {
      super(root);

      indexTextView = (TextView) root.findViewById(R.id.gallery_frame_image_counter);
      imagePager = (CarouselGalleryViewPager) root.findViewById(R.id.gallery_frame_image_pager);
    }

    /**
     * Detaching the adapter and the listener here stops the pager from calling into a frame that
     * is no longer bound.
     */
    @Override public void unbind() {
      // ensures that we don't expose out of date images when lazy loading
      for (ImageView view : imageViews) {
        view.setImageDrawable(null);
      }
      imageViews.clear();
      imagePager.setAdapter(null);
      if (pageChangeListener != null) {
        imagePager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = null;
      }

      super.unbind();
    }

    @Override public void bind(final GalleryFrame frame) {
      super.bind(frame);

      final Context viewContext = itemView.getContext();

      // The counter starts at 1 of the list size; the page listener updates it as pages change.
      indexTextView.setText(
          viewContext.getString(R.string.gallery_frame_image_index, 1, imageData.size()));

      // setup image pager
      imagePager.setAdapter(new PagerAdapter() {
        // Removal happens first; the request for that position is cancelled only when the object
        // is one of this holder's own views, which is then dropped from imageViews.
        @Override public void destroyItem(ViewGroup container, int position, Object object) {
          container.removeView((View) object);

          // only cancel requests for image views created by this holder
          boolean viewIsAnImageView = false;

          for (ImageView view : imageViews) {
            if (view == object) {
              viewIsAnImageView = true;
              cancelImageRequest(position);
            }
          }

          if (viewIsAnImageView && (object instanceof ImageView)) {
            imageViews.remove(object);
          }
        }

        @Override public int getCount() {
          return imageData.size();
        }

        @Override public boolean isViewFromObject(View view, Object object) {
          return view == object;
        }

        // Each page gets a new NCImageView styled like the other layouts, and its request is
        // registered with the holder so unbind can manage it.
        @Override public Object instantiateItem(final ViewGroup container, final int position) {
          NCImageView imageView = new NCImageView(viewContext);

          initImage(imageView, frame);

          ImageLoader.ImageRequest imageRequest = frame.getImageLoader().loadInto(
              imageData.get(position).getImage(), imageView);

          addImageRequest(imageRequest);

          imageViews.add(imageView);

          imageView.setOnClickListener(new DebouncedOnClickListener() {

            // Acts only on OK or CANCELED results and moves the pager to the "currentIndex" extra,
            // defaulting to 0 when the extra is missing.
            public void onActivityResult(int requestCode, int resultCode, Intent galleryData) {
              if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {
                // do nothing
              } else {
                if (galleryData != null) {
                  int currentIndex = galleryData.getIntExtra("currentIndex", 0);
                  imagePager.setCurrentItem(currentIndex);
                }
              }
            }

            // Opens the full-screen gallery at the tapped page. It returns early if the animation
            // bundle or intent is null.
            @Override public void onDebouncedClick(View v) {

              ActivityOptionsCompat options =
                  ActivityOptionsCompat.makeCustomAnimation(viewContext, R.anim.slide_from_bottom, 0);

              Bundle transitionBundle = options.toBundle();

              if (transitionBundle == null) {
                Timber.w("onDebouncedClick called with a null transitionBundle, Skipping.");

                return;
              }

              IntentHelper intentHelper = frame.getIntentHelper();

              Intent galleryIntent =
                  intentHelper.createGalleryIntent(imageData, getColorStyles(), position,
                      frame.getContainerInfo(), null);

              if (galleryIntent == null) {
                Timber.w("onDebouncedClick called with a null galleryIntent, Skipping.");

                return;
              }

              ((FrameOwner) viewContext).startActivityForResult(galleryIntent,
                  FULLSCREEN_GALLERY_REQUEST, transitionBundle, this::onActivityResult);
            }
          });

          container.addView(imageView);

          return imageView;
        }
      });

      // Removing the previous listener first keeps exactly one listener attached across rebinds,
      // so the counter is not updated twice.
      if (pageChangeListener != null) {
        imagePager.removeOnPageChangeListener(pageChangeListener);
      }
      pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override public void onPageSelected(int position) {
          super.onPageSelected(position);
          // position is 0-based, so page 0 of 5 shows as "1 of 5".
          indexTextView.setText(viewContext.getString(R.string.gallery_frame_image_index,
              position + 1, imageData.size()));
        }
      };
      imagePager.addOnPageChangeListener(pageChangeListener);
    }
  }
}
