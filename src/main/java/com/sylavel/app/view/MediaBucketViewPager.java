/*
 * Hosts a ViewPager of article cover images inflated from a layout, with a circle page indicator
 * below it and a caption touch area aligned to its bottom. An attribute selects a regular or a
 * stretched pager. When the pager is an AspectRatioBaseViewPager, it receives the aspect ratio and
 * the height the indicator needs. setContent hands the articles and a click listener to a
 * MediaBucketPagerAdapter and hides the whole widget when given null, which is what
 * removeSmallCoverImages returns when nothing is left. Clicks on this view toggle the caption
 * views in animatedViews with enter and exit animations, and the scroll listener logs swipes and
 * reports touch target changes to touchHackListener.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sylavel.api.client.NetworkManager;
import com.sylavel.api.client.analytics.ActionFeatureMap;
import com.sylavel.api.client.analytics.AnalyticsAction;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.ContentType;
import com.sylavel.theaustralian.R;
import com.sylavel.widget.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaBucketViewPager extends FrameLayout implements View.OnClickListener {

    ViewPager viewPager;
    private CirclePageIndicator pageIndicator;
    private MediaBucketPagerAdapter adapter;
    private View captionTouchArea;
    boolean showHdImages;
    private boolean hasContent = false;
    boolean captionsVisible = true;
    List<View> animatedViews = new ArrayList<View>();
    ViewPagerInListViewHackListener touchHackListener;
    boolean connectedToInternet = true;

    /**
     * Remembers the previous scroll state so each drag start is reported once; scrollState starts
     * at 0, the value of ViewPager.SCROLL_STATE_IDLE.
     */
    static final class PageScrollListener implements ViewPager.OnPageChangeListener
    {
        final MediaBucketViewPager owner;
        private int scrollState;

        PageScrollListener(MediaBucketViewPager mediaBucketViewPager)
        {
            super();
            scrollState = 0;
            owner = mediaBucketViewPager;
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){}

        @Override
        public final void onPageScrollStateChanged(int state){
            // Going from idle to dragging logs the swipe action and reports the pager as the
            // current touch target.
            if(this.scrollState == ViewPager.SCROLL_STATE_IDLE){
                if(state == ViewPager.SCROLL_STATE_DRAGGING){
                    Map<String, String> map = ActionFeatureMap.create("media_articleimage_swipe", ActionFeatureMap.ActionType.SWIPE);
                    AnalyticsTracker.getInstance().logAction(AnalyticsAction.MEDIA_BUCKET, map);
                    if(owner.touchHackListener !=null){
                        owner.touchHackListener.onTouchTargetChanged(owner.viewPager);
                    }
                }
            }else {
                // Going from dragging or settling to idle or settling clears the touch target by
                // passing null.
                if(state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_SETTLING){
                    if (owner.touchHackListener !=null){
                        owner.touchHackListener.onTouchTargetChanged(null);
                    }
                }
            }

            this.scrollState = state;
        }

        @Override
        public final void onPageSelected(int position){}


    }

    private ViewPager.OnPageChangeListener pageChangeListener = new PageScrollListener(this);

    public MediaBucketViewPager(Context context) {
        super(context);
        // Passing -1 for stretch selects the regular pager, and -1 for the aspect ratio leaves the
        // pager's own ratio in place.
        setup(-1, -1f); //default to regular
    }

    public MediaBucketViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // load up the attributes
        TypedArray a = context.obtainStyledAttributes(attrs, com.sylavel.app.R.styleable.MediaBucketViewPager);
        // In setup, any value of 0 or more selects the stretched pager; the default -1 keeps the
        // regular one.
        int stretch = a.getInt(0, -1);

        float minAspectRatio = a.getFloat(1, -1f);

        a.recycle();

        setup(stretch, minAspectRatio);
    }

    private void setup(int stretch, float minAspectRatio) {

        // Inflating with this as the parent makes the layout's views children of this frame.
        View paperview = LayoutInflater.from(getContext()).inflate(R.layout.mediabucket_widget, this);

        // pick the stretched viewpager when requested
        if(stretch < 0) {
            viewPager = (ViewPager) paperview.findViewById(R.id.mediabucket_viewpager_widget);
        } else {
            viewPager = (ViewPager) paperview.findViewById(R.id.mediabucket_viewpager_widget_stretched);
        }
        viewPager.setVisibility(View.VISIBLE);

        pageIndicator = (CirclePageIndicator) paperview.findViewById(R.id.indicator);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)pageIndicator.getLayoutParams();
        // The rule uses the selected pager's id, so the indicator follows whichever of the two
        // pagers is in use.
        params.addRule(RelativeLayout.BELOW, viewPager.getId());
        pageIndicator.setLayoutParams(params);

        adapter = new MediaBucketPagerAdapter(this,getContext());

        viewPager.setAdapter(adapter);

        //link the indicator to the pager
        pageIndicator.setViewPager(viewPager);
        // The page change listener is registered through the indicator, which was linked to the
        // pager on the previous line.
        pageIndicator.setOnPageChangeListener(pageChangeListener);

        // check to see if we used the new class that supports height from attribute

        if(viewPager instanceof AspectRatioBaseViewPager) {

            if (minAspectRatio != -1) {
                ((AspectRatioBaseViewPager) viewPager).setAspectRatio(minAspectRatio);
            }

            // Example: top padding 8, radius 4 and stroke 1.0 give 8 + 8 + 1 = 17 px reserved for
            // the indicator.
            int indicatorHeight = pageIndicator.getPaddingTop();
            indicatorHeight += Math.round(pageIndicator.getRadius() * 2f);
            indicatorHeight += Math.round(pageIndicator.getStrokeWidth());
            ((AspectRatioBaseViewPager) viewPager).setIndicatorHeight(indicatorHeight);

        }



        captionTouchArea = paperview.findViewById(R.id.caption_touch_area);
        RelativeLayout.LayoutParams captionParams = (RelativeLayout.LayoutParams)captionTouchArea.getLayoutParams();
        captionParams.addRule(RelativeLayout.ALIGN_BOTTOM, viewPager.getId());
        captionTouchArea.setLayoutParams(captionParams);

        // Connectivity is sampled once, during setup.
        this.connectedToInternet = NetworkManager.isConnectedToInternet(getContext());
    }

    public void setCurrentItem(int selectedPosition) {
        if(viewPager == null || adapter == null) {
            return;
        }

        // Clamps into range: with 5 pages a request for 9 becomes 4, and with no pages min gives
        // -1, which max raises to 0.
        int position = Math.min(selectedPosition, adapter.getCount() - 1);
        position = Math.max(position, 0);
        viewPager.setCurrentItem(position);
    }

    public int getCount() {
        return adapter.getCount();
    }

    public void setContent(Articles coverImages, OnClickListener listener) {
        // Null hides the widget and its parts and leaves the adapter's earlier articles untouched.
        if (coverImages == null) {
            this.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            pageIndicator.setVisibility(View.GONE);
            captionTouchArea.setVisibility(View.GONE);
            return;
        }

        this.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        captionTouchArea.setVisibility(View.VISIBLE);

        adapter.setArticles(coverImages, listener);

        // The dots appear only when there are two or more pages.
        pageIndicator.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        //No indicator space is needed for a single page
        if (adapter.getCount() <= 1 && viewPager instanceof  AspectRatioBaseViewPager) {
            ((AspectRatioBaseViewPager)viewPager).setIndicatorHeight(0);
        }
    }

    public void setShowHdImagesInMediabucket(boolean showHdImages) {
        this.showHdImages = showHdImages;
    }

    public void setTouchHackListener(ViewPagerInListViewHackListener touchHackListener) {
        this.touchHackListener = touchHackListener;
    }

    //toggles the captions, animating each caption view in or out
    @Override
    public void onClick(View v) {
        // visible holds the new state for this click, so each animation's end callback uses it
        // even if another click follows before the animation ends.
        this.captionsVisible = !captionsVisible;
        final boolean visible = captionsVisible;
        for(final View animatedView : animatedViews) {
            Animation animation;
            if(captionsVisible) {
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_enter_under);
                // The view is made visible before the enter animation so it can be seen; on exit,
                // GONE is applied only when the exit animation ends.
                animatedView.setVisibility(View.VISIBLE);
            } else {
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_exit);
            }
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if(!visible) {
                        animatedView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            animatedView.startAnimation(animation);
        }
    }

    /**
     * Keeps every article whose content type is not SMALL_COVER, in order, and returns null
     * instead of an empty list, so setContent hides the widget when only small covers were given.
     * Example: [small, large, small] gives [large]; [small] gives null.
     */
    public Articles removeSmallCoverImages(Articles coverImages) {
        Articles otherImages = new Articles();

        for(int i=0; i<coverImages.size(); i++) {
            if(coverImages.get(i).getContentType() != ContentType.SMALL_COVER) {
                otherImages.add(coverImages.get(i));
            }
        }

        return otherImages.size()==0 ? null : otherImages;
    }
}
