/*
 * Builds a news tile that shows a gallery of images in one of several layouts and opens the full
 * gallery screen when an image is tapped. The constructor turns each gallery entry into an
 * ImageData whose URL is resolved for the screen width, and then picks a style. initView hands
 * that shared list to one view holder per style, and the holder's getView inflates and fills the
 * layout. Every holder loads its images through initImage, which defers the Picasso request to a
 * lifecycle hook. The load starts on appear and is cancelled on disappear. Factory pairs the
 * "gallery" type key with GalleryTileParams.
 */
package com.sylavel.newskit.tile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sylavel.newskit.R;
import com.news.screens.util.Util;
import com.sylavel.newskit.data.api.model.GalleryContentEntry;
import com.sylavel.newskit.data.api.model.GalleryTileParams;
import com.sylavel.newskit.ui.article.ArticleActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GalleryTile extends Tile<GalleryTileParams> {

    private static final String TAG = GalleryTile.class.getSimpleName();

    public enum GalleryStyle {
        FirstImage, Carousel, Mosaic, CollectionPagePri1, CollectionPage;
    }

    /**
     * Filled once by the constructor. initView passes this same list object to every holder, so
     * the carousel adapter's count, read from this field, matches its imageDataList.
     */
    ArrayList<ImageData> imageDatas = new ArrayList<>();

    private GalleryStyle style;
    /**
     * Kept for its thumbnail. In the collection styles the thumbnail replaces the cover image, and
     * in initImage it sets the fill mode and alignment.
     */
    private GalleryContentEntry gallery;

    public GalleryTile(Context context, GalleryTileParams params) {
        super(context, params);
        this.gallery = params.gallery;
        // Each entry's image URL goes through resolveImageUri with the current screen width, so
        // the stored URL, which is also handed to the full gallery, is sized for this device.
        // Caption and credit are carried over unchanged.
        imageDatas.addAll(Stream.of(params.gallery.getEntries())
                .map(entry -> new ImageData(resolveImageUri(entry.getImage().getUrl(), getScreenWidth(), 0).toString(), entry.getCaption(), entry.getCredit()))
                .collect(Collectors.toList()));

        // A missing mode falls back to FirstImage.
        this.style = params.mode != null ? params.mode : GalleryStyle.FirstImage;
    }

    /**
     * Reads the default display's width in pixels. When context is null it returns 1080, so URL
     * resolution still gets a width.
     */
    private int getScreenWidth() {
        int w = 1080;
        if (context != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            w = size.x;
        }
        return w;
    }

    protected View initView() {
        GalleryViewHolder holder;
        // Each style maps to one holder. Mosaic has no case, so like any unmatched style it takes
        // the default and renders as FirstImage. The two collection styles differ only in the
        // priority passed, which picks the layout.
        switch (style) {
            case FirstImage:
                holder = new FirstImageGalleryViewHolder(context, imageDatas);
                break;
            case Carousel:
                holder = new CarouselGalleryViewHolder(context, imageDatas);
                break;
            case CollectionPagePri1:
                holder = new CollectionPageGalleryViewHolder(context, imageDatas, 1);
                break;
            case CollectionPage:
                holder = new CollectionPageGalleryViewHolder(context, imageDatas, 2);
                break;
            default:
                holder = new FirstImageGalleryViewHolder(context, imageDatas);
                break;
        }
        return holder.getView();
    }

    /**
     * Renders the collection-page card: headline, label, date, photo count badge, cover image and
     * an optional divider, all styled from params.
     */
    private class CollectionPageGalleryViewHolder extends GalleryViewHolder {

        private int priority;

        public CollectionPageGalleryViewHolder(Context context, ArrayList<ImageData> imageDataList, int priority) {
            super(context, imageDataList);
            this.priority = priority;
        }

        @Override
        View getView() {
            // Priority 1 selects gallery_tile_pri1. Any other value, including the 2 used by
            // CollectionPage, selects gallery_tile.
            int layout = priority == 1 ? R.layout.gallery_tile_pri1 : R.layout.gallery_tile;
            View view = LayoutInflater.from(context).inflate(layout, null);

            // The text views are null-checked because a layout may omit them. Each one found gets
            // its text and is registered with textScale together with its text params.
            TextView headline = (TextView) view.findViewById(R.id.headline_text_view);
            if (headline != null) {
                headline.setText(params.title.text);
                textScale().subscribe(headline, params.title);
            }

            TextView label = (TextView) view.findViewById(R.id.label_text_view);
            if (label != null) {
                label.setText(params.label.text);
                textScale().subscribe(label, params.label);
            }

            TextView date = (TextView) view.findViewById(R.id.date_text_view);
            if (date != null) {
                date.setText(params.date.text);
                textScale().subscribe(date, params.date);
            }

            // The image view is required: unlike the text views it is not null-checked.
            NCImageView imageView = (NCImageView) view.findViewById(R.id.gallery_image_view);
            imageView.setBackgroundColor(Color.parseColor(Util.shortColorTransform(params.backgroundColor)));

            // With an empty list the card shows no badge and no image, and it has no click
            // listener.
            if (imageDataList.size() > 0) {
                TextView badge = (TextView) view.findViewById(R.id.gallery_photo_badge);
                if (badge != null) {
                    // The plural form follows the count, and a space pads each side of the text.
                    // For 5 images the badge shows the photos_badge_count plural for 5, wrapped in
                    // spaces.
                    badge.setText(" " + getResources().getQuantityString(R.plurals.photos_badge_count,
                            imageDataList.size(), imageDataList.size()) + " ");
                    textScale().subscribe(badge, params.photosBadge);
                }
                // When the gallery has a thumbnail, it becomes the cover with an empty caption and
                // credit. Otherwise the first entry is the cover.
                initImage(imageView, gallery.getThumbnail() != null
                        ? new ImageData(gallery.getThumbnail().getUrl(), "", "") : imageDataList.get(0));
                imageView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        Bundle activityTransitionOpts = ActivityOptionsCompat.makeCustomAnimation(
                                context, R.anim.slide_from_bottom, 0).toBundle();
                        // The full gallery opens at index 0, whichever image served as the cover.
                        Intent intent = router().getGalleryIntent(context, imageDataList, 0, containerInfo());
                        context.startActivity(intent, activityTransitionOpts);
                    }
                });
            }

            View divider = view.findViewById(R.id.divider);
            if (divider != null && params.dividerConfiguration != null) {
                // The divider's height comes from the configured width, and its color goes through
                // shortColorTransform before parsing.
                divider.getLayoutParams().height = params.dividerConfiguration.getWidth();
                divider.setBackgroundColor(Color.parseColor(Util.shortColorTransform(
                        params.dividerConfiguration.getColor())));
            }

            return view;
        }
    }

    /**
     * Shows only the first image, with an optional photos badge.
     */
    private class FirstImageGalleryViewHolder extends GalleryViewHolder {
        public FirstImageGalleryViewHolder(Context context, ArrayList<ImageData> imageDataList) {
            super(context, imageDataList);
        }

        @Override
        View getView() {
            View view = LayoutInflater.from(context).inflate(R.layout.gallery_tile_first_image_style, null);
            // The badge stays hidden unless photosBadge is set. Here its style is applied once at
            // scale 1.0 rather than subscribed to textScale.
            if (params.photosBadge != null) {
                TextView badge = (TextView) view.findViewById(R.id.photos_badge);
                badge.setVisibility(View.VISIBLE);
                badge.setText(params.photosBadge.text);
                params.photosBadge.applyToTextView(badge, 1.0f);
            }

            NCImageView imageView = (NCImageView) view.findViewById(R.id.gallery_image_view);
            // A gallery with no entries gets no image and no click listener.
            if (imageDataList.size() > 0) {
                initImage(imageView, imageDataList.get(0));

                imageView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        Bundle activityTransitionOpts = ActivityOptionsCompat.makeCustomAnimation(
                                context, R.anim.slide_from_bottom, 0).toBundle();
                        Intent intent = router().getGalleryIntent(context, imageDataList, 0, containerInfo());
                        context.startActivity(intent, activityTransitionOpts);
                    }
                });
            }
            return view;
        }
    }

    /**
     * Shows every image in a horizontal pager, with a position counter drawn over it.
     */
    class CarouselGalleryViewHolder extends GalleryViewHolder {
        public CarouselGalleryViewHolder(Context context, ArrayList<ImageData> imageDataList) {
            super(context, imageDataList);
        }

        @Override
        View getView() {
            ViewGroup parent = (ViewGroup) LayoutInflater.from(context)
                    .inflate(R.layout.gallery_tile_carousel, null);

            final TextView indexTextView = (TextView) parent
                    .findViewById(R.id.gallery_tile_image_counter);
            // The counter starts at 1 before any page is selected, and onPageSelected keeps it
            // current afterwards.
            indexTextView.setText(getResources().getString(R.string.gallery_tile_image_index, 1,
                    imageDataList.size()));

            final ViewPager pager = new CarouselGalleryViewPager(context);
            // Inserting at index 0 makes the pager the parent's first child, so the counter and
            // any other inflated views draw on top of it.
            parent.addView(pager, 0);
            // A WRAP_CONTENT height only works because CarouselGalleryViewPager measures its pages
            // itself.
            pager.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            pager.setAdapter(new PagerAdapter() {
                // Caches one view per position. destroyItem only detaches a view, so the view for
                // every visited position stays here for the adapter's lifetime.
                private final SparseArray<NCImageView> pages = new SparseArray<>();

                @Override
                public int getCount() {
                    return imageDatas.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // Each page's key object is the view returned by instantiateItem.
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    NCImageView view = pages.get(position);
                    if (view != null) {
                        container.addView(view);
                        return view;
                    }
                    view = new NCImageView(context);
                    pages.put(position, view);

                    // Each page registers its lifecycle hook once. A page scrolled back into
                    // range reuses its view instead of registering again.
                    initImage(view, imageDataList.get(position));

                    view.setOnClickListener(new DebouncedOnClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            Bundle activityTransitionOpts = ActivityOptionsCompat.makeCustomAnimation(
                                    context, R.anim.slide_from_bottom, 0).toBundle();
                            // position is the tapped page, so the full gallery opens on that same
                            // image. The context is cast to ArticleActivity because the result
                            // callback depends on that class's startActivityForResult overload,
                            // with request code 1.
                            Intent intent = router().getGalleryIntent(context, imageDataList, position, containerInfo());
                            // Sync the carousel to the image last shown in the full gallery
                            ((ArticleActivity)context).startActivityForResult(intent,
                                    1,
                                    activityTransitionOpts,
                                    (requestCode, resultCode, data) -> {
                                        // An OK or a cancelled return moves the carousel to the
                                        // index the gallery reports in currentIndex, or to the
                                        // first page if that extra is absent.
                                        if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                                            pager.setCurrentItem(data.getIntExtra("currentIndex", 0));
                                        }
                                    });
                        }
                    });

                    container.addView(view);
                    return view;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // Only detaches the view. The instance cached in pages is re-added when its
                    // position comes back into range.
                    container.removeView((View) object);
                }
            });

            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // position is zero-based, so 1 is added: on the third of 5 pages position is
                    // 2, and the counter is formatted with 3 and 5.
                    indexTextView.setText(getResources().getString(
                            R.string.gallery_tile_image_index, position + 1, imageDataList.size()));
                }
            });

            return parent;
        }

        private class CarouselGalleryViewPager extends ViewPager {

            public CarouselGalleryViewPager(Context context) {
                super(context);
            }

            // Sizes the pager to the height of its tallest child
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The first pass runs ViewPager's own measuring, so its current pages are present
                // as children before they are measured.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child != null) {
                        // Each child is measured at the pager's width with an unspecified height
                        // to get its natural height, and the tallest wins. For example, pages of
                        // 300 and 450 pixels give 450; with no children the height stays 0.
                        child.measure(widthMeasureSpec,
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                        int childHeight = child.getMeasuredHeight();
                        height = Math.max(height, childHeight);
                    }
                }

                // The second pass fixes the pager at exactly that height.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Pairs the "gallery" type key with GalleryTileParams. make builds a new GalleryTile on each
     * call.
     */
    public static class Factory implements TileFactory<GalleryTileParams> {
        @Override
        public String typeKey() {
            return "gallery";
        }

        @Override
        public Class<GalleryTileParams> paramClass() {
            return GalleryTileParams.class;
        }

        @Override
        public Tile make(Context context, GalleryTileParams params) {
            return new GalleryTile(context, params);
        }
    }

    /**
     * Extends View only to take a context. initView returns the view that getView inflates, not
     * the holder itself.
     */
    private abstract class GalleryViewHolder extends View {
        protected ArrayList<ImageData> imageDataList;

        public GalleryViewHolder(Context context, ArrayList<ImageData> imageDataList) {
            super(context);
            this.imageDataList = imageDataList;
        }

        abstract View getView();

        /**
         * Styles the view first, then defers the actual image load to a lifecycle hook.
         */
        protected void initImage(NCImageView imageView, ImageData imageData) {
            if (params.backgroundColor != null) {
                imageView.setBackgroundColor(Color.parseColor(Util.shortColorTransform(params.backgroundColor)));
            }

            // With a thumbnail, its fill mode and alignments are copied by enum name, so
            // NCImageView needs constants with matching names, and missing values default to
            // COVER, CENTER and TOP. Without a thumbnail the image fits and is centered.
            if (gallery.getThumbnail() != null) {
                imageView.fillMode = gallery.getThumbnail().getFillMode() != null ?
                        NCImageView.FillMode.valueOf(gallery.getThumbnail().getFillMode().name()) :
                        NCImageView.FillMode.COVER;
                imageView.horizontalAlignment = gallery.getThumbnail().getHorizontalAlignment() != null ?
                        NCImageView.HorizontalAlignment.valueOf(gallery.getThumbnail().getHorizontalAlignment().name()) :
                        NCImageView.HorizontalAlignment.CENTER;
                imageView.verticalAlignment = gallery.getThumbnail().getVerticalAlignment() != null ?
                        NCImageView.VerticalAlignment.valueOf(gallery.getThumbnail().getVerticalAlignment().name()) :
                        NCImageView.VerticalAlignment.TOP;
            } else {
                imageView.fillMode = NCImageView.FillMode.FIT;
                imageView.horizontalAlignment = NCImageView.HorizontalAlignment.CENTER;
                imageView.verticalAlignment = NCImageView.VerticalAlignment.CENTER;
            }

            imageView.setAdjustViewBounds(true);

            String imageUrl = imageData.getImageUrl();
            // The hook loads the URL on appear and cancels the pending request on disappear.
            // loaded becomes true only on success, so after an error shouldExecute still returns
            // true and a later appear can try again.
            lifecycleHooks.addAction(new LifecycleHooks.Hook() {
                boolean loaded;

                @Override
                public void appear() {
                    Picasso.with(context)
                            .load(imageUrl)
                            .into(imageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    Log.v(TAG, "Successfully loaded image: " + imageUrl);
                                    loaded = true;
                                }

                                @Override
                                public void onError() {
                                    Log.e(TAG, "Failed to load image: " + imageUrl);
                                }
                            });
                }

                @Override
                public void disappear() {
                    Picasso.with(context).cancelRequest(imageView);
                }

                @Override
                public boolean shouldExecute() {
                    return !loaded;
                }
            });
        }
    }
}
