/*
 * Shows a swipeable gallery of image and Brightcove video pages, with a caption for the current
 * page and tab indicators below. initView inflates the layout, and setupViewPager installs an
 * adapter that builds each page on demand from params.items: an image page when the item type is
 * "image" (ignoring case), otherwise a video page. Selecting a page drives displayCaption, while
 * an orientation subscription re-pads the caption until onDestroyView. onDestroyView detaches the
 * adapter, which tears down the live pages, and drops the view references. Video pages fetch a
 * still thumbnail from the catalog asynchronously and open a player activity when tapped.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.tile.NCImageView;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.models.MultimediaGalleryItem;
import com.sylavel.theaustralian.models.TausMultimediaGalleryParams;
import com.sylavel.theaustralian.ui.activities.TAUSBrightcoveTileActivity;
import com.sylavel.theaustralian.utils.TextUtils;
import com.sylavel.theaustralian.widget.TAUSArticleImageView;
import com.sylavel.theaustralian.widget.TAUSViewPager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;

import rx.Subscription;

import timber.log.Timber;

public class TAUSMultimediaGalleryTile extends Tile<TausMultimediaGalleryParams> {

    private TextView captionText;
    /**
     * The same object passed to super; the adapter, tab visibility and caption code all read items
     * from it.
     */
    private TausMultimediaGalleryParams params;

    private TAUSViewPager viewPager;
    private Subscription subscription;
    /**
     * Shared defaults: cover fill, top alignment and 650x366. They are applied to video thumbnails
     * and also fix the pager's size.
     */
    private Image brightcoveImageParams;

    public TAUSMultimediaGalleryTile(Context context, TausMultimediaGalleryParams params) {
        super(context, params);
        this.params = params;
        createDefaultImageParam();
    }

    /**
     * Because setupViewPager passes width and height to setPreFixSize, they set the pager's shape:
     * 650 / 366 is about 1.78, close to 16:9.
     */
    private void createDefaultImageParam() {
        brightcoveImageParams = new Image();
        brightcoveImageParams.fillMode = NCImageView.FillMode.COVER;
        brightcoveImageParams.verticalAlignment = NCImageView.VerticalAlignment.TOP;
        brightcoveImageParams.width = 650;
        brightcoveImageParams.height = 366;
    }

    /**
     * position indexes params.items directly. It is called with 0 only after initView has checked
     * that the list is non-empty, and otherwise from onPageSelected with a valid page index. A
     * null caption hides the text view rather than leaving stale text from the previous page.
     */
    private void displayCaption(int position) {
        MultimediaGalleryItem item = params.items.get(position);
        if (item.caption != null) {
            captionText.setVisibility(View.VISIBLE);
            captionText.setText(item.caption.text);
            textScale().subscribe(captionText, item.caption);
        } else {
            captionText.setVisibility(View.GONE);
        }
    }

    /**
     * Inflated with no parent; instantiateItem adds the returned view to the pager's container.
     */
    private View generateBrightcoveGalleryView(MultimediaGalleryItem item) {
        View view = LayoutInflater.from(context).inflate(R.layout.tile_brightcove_page, null);
        handleBrightcoveVideo(item, (BrightcoveExoPlayerVideoView) ButterKnife.findById(view, R.id.brightcove_video), (TAUSArticleImageView)
                ButterKnife.findById(view, R.id.thumbnail_image_view));
        return view;
    }

    /**
     * The image view is shown only when the item has an image with a non-blank url. Otherwise it
     * is hidden and the page stays empty.
     */
    private View generateImageGalleryView(MultimediaGalleryItem item) {
        View multipleImageView = LayoutInflater.from(context).inflate(R.layout.tile_multiple_image_page, null);
        TAUSArticleImageView articleImageView = (TAUSArticleImageView) ButterKnife.findById(multipleImageView, R.id.multiple_image);
        if (item.image != null && TextUtils.isNotBlank(item.image.url)) {
            articleImageView.applyParams(item.image != null ? item.image : brightcoveImageParams);
            // The callback holds the page root and makes it visible once Picasso finishes loading.
            Picasso.with(context).load(item.image.url).into(articleImageView, new ThumbnailCallback(multipleImageView));
        } else {
            articleImageView.setVisibility(View.GONE);
        }
        return multipleImageView;
    }

    /**
     * Credentials come from the "BRIGHTCOVE_ACCOUNT_ID" entry, or from the default credentials
     * when that entry is absent. The catalog is then bound to this page's video view and the
     * item's publisher.
     */
    private void handleBrightcoveVideo(MultimediaGalleryItem item, BrightcoveExoPlayerVideoView brightcoveVideoView, TAUSArticleImageView thumbnailImageView) {
        AppConfig.BrightcoveCredentials credentials = appConfig()
                .getBrightcoveCredentials("BRIGHTCOVE_ACCOUNT_ID")
                .orElseGet(() -> appConfig().getDefaultBrightcoveCredentials().get());
        Catalog catalog = new Catalog(brightcoveVideoView.getEventEmitter(), item.publisher, credentials.catalogToken);
        // With a blank videoId, no catalog lookup happens and no click listener is set, so the
        // thumbnail stays as inflated.
        if (TextUtils.isNotBlank(item.videoId)) {
            catalog.findVideoByID(item.videoId, new VideoListener() {
                @Override
                public void onVideo(Video video) {
                    // Only the video's "stillImageUri" property is used. When it is missing, no
                    // thumbnail is loaded and the video view's visibility is left unchanged.
                    Object stillImage = video.getProperties().get("stillImageUri");
                    if (stillImage == null) {
                        return;
                    }
                    String thumbUrl = stillImage.toString();
                    thumbnailImageView.applyParams(brightcoveImageParams);
                    // On success, ThumbnailCallback makes the video view, not the thumbnail,
                    // visible.
                    Picasso.with(context).load(thumbUrl).into(thumbnailImageView, new ThumbnailCallback(brightcoveVideoView));
                }

                @Override
                public void onError(String error) {
                    // Lookup failures are only logged; the page keeps its inflated state.
                    Timber.e("Failed to get video from catalog; %s", error);
                }
            });

            // Connectivity is checked at tap time, not when the page is built. Offline taps show a
            // toast and start nothing.
            thumbnailImageView.setOnClickListener(view -> {
                if (Utils.isOnline(context)) {
                    // An empty ad-rules array is passed to the player intent.
                    String[] adRules = new String[0];
                    Intent intent = TAUSBrightcoveTileActivity.createVideoIntentWithAdRules(context, item.publisher, item.videoId, adRules);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.no_network_connection), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * Any type other than "image", including null, produces a video page.
     */
    private View inflateView(MultimediaGalleryItem item) {
        return "image".equalsIgnoreCase(item.type) ? generateImageGalleryView(item) : generateBrightcoveGalleryView(item);
    }

    private void setupViewPager(View view) {
        viewPager = (TAUSViewPager) ButterKnife.findById(view, R.id.pager);
        viewPager.setPreFixSize(brightcoveImageParams.width, brightcoveImageParams.height);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A null item list yields zero pages rather than an exception.
                return params.items == null ? 0 : params.items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its root view, because instantiateItem returns the
                // view itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                MultimediaGalleryItem item = params.items.get(position);
                View tileView = inflateView(item);
                container.addView(tileView);
                return tileView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Image pages have no brightcove_video view, so the lookup finds nothing and the
                // instanceof check skips them. Video views are cleared before the page is removed
                // from the container.
                View videoView = ButterKnife.findById((View) object, R.id.brightcove_video);
                if (videoView instanceof BrightcoveExoPlayerVideoView) {
                    ((BrightcoveExoPlayerVideoView) videoView).clear();
                }
                container.removeView((View) object);
            }
        });

        // onPageSelected does not fire for the first page when the adapter is set, so initView
        // shows caption 0 itself.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                displayCaption(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        TabLayout tabLayout = (TabLayout) ButterKnife.findById(view, R.id.tabs);
        // Passing true keeps the tabs in step with later adapter changes.
        tabLayout.setupWithViewPager(viewPager, true);
        // Tabs are hidden for zero or one item, since there is nothing to switch between.
        tabLayout.setVisibility(params.items == null || params.items.size() <= 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected View initView() {
        // setupViewPager runs first so that viewPager exists for the empty-list branch.
        // captionText is then looked up before displayCaption(0), which uses it.
        View view = LayoutInflater.from(context).inflate(R.layout.tile_taus_multimedia_gallery, null);
        setupViewPager(view);
        captionText = (TextView) ButterKnife.findById(view, R.id.caption);
        // With no items, both the pager and the caption are hidden.
        if (params.items != null && params.items.size() > 0) {
            displayCaption(0);
        } else {
            viewPager.setVisibility(View.GONE);
            captionText.setVisibility(View.GONE);
        }
        // Re-applies the caption's side padding on each orientation event, since the margin
        // dimension can differ per configuration. The subscription lasts until onDestroyView
        // and is taken again when the view is rebuilt.
        this.subscription = ((TAUSApp) context.getApplicationContext())
                .component()
                .orientationManager()
                .subscribe(o -> {
                    // Guards against an event arriving after onDestroyView has nulled captionText.
                    if (captionText != null) {
                        int captionPadding = context.getResources().getDimensionPixelSize(R.dimen.image_page_margin);
                        captionText.setPadding(captionPadding, captionText.getPaddingTop(), captionPadding, captionText.getPaddingBottom());
                        // wrapperView is the inherited container. When it exists, the whole tile
                        // is re-laid out; otherwise only the caption is.
                        if (wrapperView != null) {
                            wrapperView.invalidate();
                            wrapperView.requestLayout();
                        } else {
                            captionText.requestLayout();
                        }
                    }
                });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }

        if (viewPager != null) {
            // Clearing the adapter makes the ViewPager destroy its current pages through
            // destroyItem, which clears their video views.
            viewPager.setAdapter(null);
            viewPager = null;
        }

        captionText = null;
    }

    /**
     * Holds its target weakly so that a pending Picasso load does not keep a discarded page alive.
     * On success it makes the target visible and redraws it. On error it does nothing, so the
     * target keeps its current visibility.
     */
    private static class ThumbnailCallback implements Callback {
        WeakReference<View> view;

        ThumbnailCallback(View view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public void onSuccess() {
            if (view.get() != null) {
                view.get().setVisibility(View.VISIBLE);
                view.get().invalidate();
            }
        }

        @Override
        public void onError() {

        }
    }

    /**
     * Builds gallery tiles for the "multimedia_gallery" type key.
     */
    public static class Factory implements TileFactory<TausMultimediaGalleryParams> {

        @Override
        public String typeKey() {
            return "multimedia_gallery";
        }

        @Override
        public Class<TausMultimediaGalleryParams> paramClass() {
            return TausMultimediaGalleryParams.class;
        }

        @Override
        public Tile make(Context context, TausMultimediaGalleryParams params) {
            return new TAUSMultimediaGalleryTile(context, params);
        }
    }
}
