/*
 * Shows a list of images full screen in a swipeable ViewPager and returns the index the user ended
 * on. After the component fills the injected fields, onCreate reads image data, color styles and a
 * start index from the saved state, or else from the launch intent. It builds one GalleryItem per
 * image: a GIF item for URLs ending in .gif, otherwise whatever createGalleryItem returns. It then
 * hands the items to an inline PagerAdapter. The uiVisible flag is shared by the close control and
 * the current item's caption: tapping an image toggles both, and selecting a page shows them
 * again. Closing or pressing back puts the current index into the result before finishing.
 */
package com.sylavel.newskit.ui.article;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.ScreensApp;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.EventBus;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.frame.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Displays a full-screen gallery of Images. You can swipe to navigate between them.
 */
@Deprecated
public class FullscreenGalleryActivity extends Activity {
    /**
     * The name of the {@link android.os.Bundle} key whose value will used to set the current item
     * when the activity starts.
     */
    public static final String EXTRA_CURRENT_INDEX = "currentIndex";

    /**
     * The name of the {@link android.os.Bundle} key that provides the list of images
     */
    public static final String EXTRA_IMAGE_DATA = "imageData";

    /**
     * The name of the {@link android.os.Bundle} key that provides the color style
     */
    public static final String EXTRA_COLOR_STYLE = "colorStyle";

    /**
     * The name of the {@link android.os.Bundle} key that provide the containerInfo
     */
    public static final String EXTRA_CONTAINER_INFO = "containerInfo";

    /**
     * The older routers' gallery intent: the images, the one to show first and the container info.
     */
    public static Intent createIntent(Context context, ArrayList<ImageData> images, int position,
                                      ContainerInfo containerInfo) {
        // images goes in as a Serializable ArrayList, which onCreate reads back with
        // getSerializable under the same key; no color style extra is set, so a gallery opened
        // this way starts with an empty style map.
        final Intent intent = new Intent(context, FullscreenGalleryActivity.class);
        intent.putExtra(EXTRA_IMAGE_DATA, images);
        intent.putExtra(EXTRA_CURRENT_INDEX, position);
        intent.putExtra(EXTRA_CONTAINER_INFO, containerInfo);
        return intent;
    }

    /**
     * The name of the {@link android.os.Intent} extra key whose value is the index of the currently
     * selected item when the activity ends.
     */
    public static final String RESULT_CURRENT_INDEX = "currentIndex";

    /**
     * Taken from the ScreensApp component in onCreate before the items are built, so the opening
     * analytics event in populateGalleryItems can be sent.
     */
    protected EventBus eventBus;

    /**
     * Read only from the launch intent, never from saved state; it stays null when the intent
     * lacks the extra and is passed as is to the analytics event.
     */
    protected ContainerInfo containerInfo;

    /**
     * Replaced wholesale in populateGalleryItems; onSaveInstanceState writes it back under
     * EXTRA_IMAGE_DATA so a recreated activity rebuilds the same pages.
     */
    protected List<ImageData> imageData = new ArrayList<>();

    /**
     * Shared by every gallery item for caption styling and saved under EXTRA_COLOR_STYLE alongside
     * the images.
     */
    protected Map<String, ColorStyle> colorStyles = new HashMap<>();

    // UI
    @SuppressWarnings("AndroidLintFieldGetter")
    private View dismissView;

    /**
     * Null until populateGalleryItems runs, which it skips when there is no state at all, and the
     * adapter then reports zero pages. Entry i here is pager page i and imageData entry i.
     */
    private ArrayList<GalleryItem> items;

    private ViewPager pager;

    /**
     * True while the close control and the current caption are shown; after onCreate only
     * setUIVisible and setUIVisibleAnimated change it.
     */
    private boolean uiVisible;

    /**
     * Called from onResume, so the bars are hidden again every time the activity returns to the
     * front. The LAYOUT flags let content lay out behind the bars, and IMMERSIVE, which exists
     * only from KitKat on, keeps them hidden while the user touches the screen until they swipe in
     * from an edge.
     */
    @SuppressWarnings({"AndroidLintFieldGetter", "AndroidLintInlinedApi"})
    private void hideSystemUI() {
        // Hide the system bars, using immersive mode where the platform supports it.
        if (decorView == null) {
            timber.log.Timber.w("hideSystemUI called with a null decorView, skipping.");
            return;
        }

        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        }

        decorView.setSystemUiVisibility(uiOptions);
    }

    @Inject
    TextScale textScale;

    @Inject
    ImageLoader imageLoader;

    @Inject
    ImageUriTransformer imageUriTransformer;

    private View decorView;

    /**
     * Hook for non-GIF images, called once per image by populateGalleryItems. A subclass may
     * return another GalleryItem type, but only SubsampleGalleryItem gets the fade-in and the
     * animated caption below.
     */
    protected GalleryItem createGalleryItem(ImageData imageData, Map<String, ColorStyle> colorStyles) {
        return new SubsampleGalleryItem(this, textScale, imageData, imageLoader, colorStyles);
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public TextScale getTextScale() {
        return textScale;
    }

    @Override
    public void onBackPressed() {
        // Stores the current page as the result and finishes before the default back handling
        // runs.
        setResultAndFinish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((HasNewsKitComponent) getApplicationContext()).getNewsKitComponent().inject(this);

        // Restore instance state
        Bundle state = savedInstanceState;
        // A fresh start has no saved state, so the launch extras are read instead. Both sources
        // use the same keys, which is why onSaveInstanceState writes EXTRA_IMAGE_DATA,
        // EXTRA_COLOR_STYLE and EXTRA_CURRENT_INDEX. With neither source, state stays null and the
        // gallery is empty.
        if (state == null) {
            state = getIntent().getExtras();
        }
        if (getIntent().hasExtra(EXTRA_CONTAINER_INFO)) {
            containerInfo = (ContainerInfo) getIntent().getSerializableExtra(EXTRA_CONTAINER_INFO);
        }

        // Must be set before populateGalleryItems below, which sends the screen-loaded event and
        // skips it while eventBus is null.
        eventBus = ((ScreensApp) getApplication()).screensComponent().eventBus();

        // Create content view
        setContentView(R.layout.activity_fullscreen_dismissable);
        Util.filterTouchesWhenObscured(this);
        uiVisible = true;
        decorView = this.getWindow().getDecorView();
        dismissView = findViewById(R.id.fullscreen_content_controls);
        dismissView.findViewById(R.id.close_text).setOnClickListener(new DebouncedOnClickListener() {
            @Override public void onDebouncedClick(View v) {
                // Hidden controls are only at alpha 0 and still receive taps, so a tap on the
                // close text while hidden brings the UI back instead of closing.
                if (uiVisible) {
                    setResultAndFinish();
                } else {
                    if(pager!=null) {
                        setUIVisibleAnimated(true, pager.getCurrentItem());
                    }
                }
            }
        });

        populateGalleryItems(state);
        pager = new ViewPager(this);
        ((FrameLayout) findViewById(R.id.container)).addView(pager, 0);
        Context context = this;
        pager.setAdapter(new PagerAdapter() {
            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override public int getCount() {
                // Zero pages when items is null, so the pager can be set up even if no state was
                // found.
                return com.annimon.stream.Optional.ofNullable(items).map(List::size).orElse(0);
            }

            @Override public Object instantiateItem(ViewGroup container, int position) {
                if (items == null) {
                    throw new IllegalStateException("instantiateItem called with a null items.");
                }

                GalleryItem item = items.get(position);

                // Only SubsampleGalleryItem has a fade. Its animate does nothing until the item's
                // view exists, and for a fresh item that view is first created by the
                // getContentView call below.
                if (item instanceof SubsampleGalleryItem) {
                    Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                    ((SubsampleGalleryItem) item).animate(fadeIn);
                }

                // Tapping the image flips the close control and the caption of the page now
                // showing.
                item.getContentView().setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        if(pager!=null) {
                            setUIVisibleAnimated(!uiVisible, pager.getCurrentItem());
                        }
                    }
                });

                container.addView(item.getView());
                // The item's cached view is itself the page key: isViewFromObject matches it by
                // identity and destroyItem removes it. Since GalleryItem keeps that view, a page
                // instantiated again later re-adds the same view.
                return item.getView();
            }

            @Override public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // The newly selected page gets its caption shown: animated if the UI had been hidden,
            // set at once otherwise, so swiping always brings the controls back.
            @Override public void onPageSelected(int position) {
                if(!uiVisible) {
                    setUIVisibleAnimated(true, position);
                }
                else {
                    setUIVisible(true, position);
                }

                onSwipeImage();
            }
        });

        // A null state gives 0, and so does a state without the key, because getInt defaults to 0.
        // For example, launching with position 3 opens on the fourth image.
        int currentIndex = com.annimon.stream.Optional.ofNullable(state)
                .map(savedState -> savedState.getInt(EXTRA_CURRENT_INDEX))
                .orElse(0);
        pager.setCurrentItem(currentIndex);
        // An empty list is skipped because setUIVisible would call items.get on it and throw; a
        // null list passes, since setUIVisible checks for null itself.
        if (items == null || !items.isEmpty()) {
            setUIVisible(uiVisible, pager.getCurrentItem());
        }
    }

    /**
     * Empty hook for subclasses, called after every page change.
     */
    protected void onSwipeImage() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        textScale.onDestroyView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Falls back to page 0 when the pager was never built.
        int index = 0;
        if (pager != null) {
            index = pager.getCurrentItem();
        }
        // Copied into an ArrayList and a HashMap because putSerializable needs a Serializable type
        // and the fields are declared only as List and Map.
        outState.putSerializable(EXTRA_IMAGE_DATA, new ArrayList<>(imageData));
        outState.putSerializable(EXTRA_COLOR_STYLE, new HashMap<>(colorStyles));
        outState.putInt(EXTRA_CURRENT_INDEX, index);
    }

    private void populateGalleryItems(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            timber.log.Timber.i("populateGalleryItems called with a null activityState, skipping.");
            return;
        }

        // The unchecked casts assume these keys hold an ArrayList of ImageData and a HashMap of
        // ColorStyle; a missing key gives an empty collection.
        imageData = com.annimon.stream.Optional.ofNullable((ArrayList<ImageData>) savedInstanceState.getSerializable(EXTRA_IMAGE_DATA))
                .orElse(new ArrayList<>());
        colorStyles = com.annimon.stream.Optional.ofNullable((HashMap<String, ColorStyle>) savedInstanceState.getSerializable(EXTRA_COLOR_STYLE))
                .orElse(new HashMap<>());

        // One image is reported as a single image screen. Every other count, zero included, is
        // reported as a gallery, always with page number 0.
        if (imageData.size() == 1) {
            sendAnalyticData("Single Image Fullscreen", containerInfo, 0);
        } else {
            sendAnalyticData("Gallery Fullscreen", containerInfo, 0);
        }

        items = new ArrayList<>();

        for (ImageData data : imageData) {
            // GIFs are picked by URL suffix, compared in lower case, so "photo.GIF" also becomes a
            // GifGalleryItem.
            if (data.getImage().getUrl().toLowerCase().endsWith(".gif")) {
                items.add(new GifGalleryItem(this, textScale, data, imageUriTransformer, colorStyles));
            } else {
                items.add(createGalleryItem(data, colorStyles));
            }
        }
    }

    /**
     * Shared by the close control and the back press. The result intent carries the page showing
     * now, or 0 if the pager was never built.
     */
    private void setResultAndFinish() {
        int index = 0;
        if (pager != null) {
            index = pager.getCurrentItem();
        }

        Intent data = new Intent();
        data.putExtra(RESULT_CURRENT_INDEX, index);
        setResult(Activity.RESULT_OK, data);
        finish();

        // No enter animation for the screen below, while this one leaves by sliding down; the call
        // has to follow finish to apply to this exit.
        overridePendingTransition(0, R.anim.slide_to_bottom);
    }

    @SuppressWarnings("AndroidLintFieldGetter")
    private void setUIVisible(boolean visible, int index) {
        if (dismissView != null) {
            dismissView.setAlpha(visible ? 1 : 0);
            dismissView.invalidate();
        }
        if (items != null) {
            GalleryItem item = items.get(index);
            if (item != null) {
                item.setCaptionVisible(visible);
            }
        }
        uiVisible = visible;
    }

    @SuppressWarnings("AndroidLintFieldGetter")
    private void setUIVisibleAnimated(boolean visible, int index) {
        AlphaAnimation animation = null;
        if (visible) {
            animation = new AlphaAnimation(0, 1);
        } else {
            animation = new AlphaAnimation(1, 0);
        }

        animation.setDuration(200);
        animation.setFillAfter(true);
        if (dismissView != null) {
            dismissView.startAnimation(animation);
        }
        if (items != null) {
            GalleryItem item = items.get(index);
            if (item != null) {
                if (item instanceof SubsampleGalleryItem) {
                    ((SubsampleGalleryItem) item).setCaptionVisibleAnimated(visible);
                } else {
                    item.setCaptionVisible(visible);
                }
            }
        }
        uiVisible = visible;
    }

    /**
     * Protected so subclasses can report further screens. A null eventBus or a null title drops
     * the event with only a log line.
     */
    protected void sendAnalyticData(String pageTitle, ContainerInfo containerInfo, int pageNumber) {
        if (eventBus == null) {
            timber.log.Timber.w("sendAnalyticData called with a null eventBus, skipping.");
            return;
        }

        if (pageTitle == null) {
            timber.log.Timber.w("sendAnalyticData called with a null screenName, skipping.");
            return;
        }

        eventBus.send(new ScreenLoaded(pageTitle, containerInfo, pageNumber));
    }

}
