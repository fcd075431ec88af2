/*
 * Builds one page view for a media bucket from an article list, choosing the article by position.
 * It handles two cases. For video articles it shows a thumbnail that starts VideoActivity. For
 * image and small-cover articles it shows a fit-to-screen image that opens GalleryActivity. The
 * position is either a direct list index or a count of IMAGE articles only. For the gallery, a
 * list index is converted into an index among images and small covers by subtracting the videos
 * before it. Image loading and the thumbnail lookup complete asynchronously and update the
 * returned view later.
 */
package com.sylavel.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.VelmenixUtil;
import com.sylavel.api.client.VelmenixUtil.Media.Feature;
import com.sylavel.api.client.VideoActivity;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Article.Keys;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.ContentType;
import com.sylavel.api.person.User;
import com.sylavel.app.EditionActivity;
import com.sylavel.app.GalleryActivity;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.Fonts;
import com.sylavel.app.view.ImageViewTouch;
import com.sylavel.app.view.ImageViewTouchBase.DisplayType;
import com.sylavel.theaustralian.R;
import com.squareup.picasso.Callback;

public class MediaBucketPageCreator {

    /**
     * Returns null when no article is found for position, when its content type is not a
     * ContentType, or when the type is none of VIDEO, IMAGE or SMALL_COVER. listener replaces the
     * default gallery-opening tap for images, and informationClickedListener handles taps on the
     * description panel. When isDirectIndex is false, position counts IMAGE articles only;
     * showSoarePlayer is not read here.
     */
    public static View create(final Activity activity,
                              final Articles articles,
                              final int position,
                              final android.view.View.OnClickListener listener,
                              final boolean showDescription,
                              android.view.View.OnClickListener informationClickedListener,
                              boolean isDirectIndex, boolean showSoarePlayer) {

        Article tempHolder = null;
        int listIndex = position;

        // Maps an image-only position to the real list index. Example: [VIDEO, IMAGE, IMAGE] with
        // position 1 gives count 0 at i=1 and 1 at i=2, so listIndex becomes 2. If there are fewer
        // images than position+1, tempHolder stays null and the method returns null.
        if (!isDirectIndex) {
            int count = -1;
            for (int i = 0; i < articles.size(); i++) {
                if (ContentType.IMAGE.equals((ContentType) articles.get(i).get(Keys.CONTENT_TYPE))) {
                    count++;
                    if (count == position) {
                        tempHolder = articles.get(i);
                        listIndex = i;
                        break;
                    }

                }
            }
        } else {
            // In direct mode listIndex keeps the value of position, and position must be within
            // articles.size().
            tempHolder = articles.get(position);
        }

        View retValue = null;
        // The null and instanceof checks guard the ContentType cast below, so an article with a
        // missing or foreign content type yields no view.
        if (tempHolder != null && tempHolder.get(Keys.CONTENT_TYPE) != null && tempHolder.get(Keys.CONTENT_TYPE) instanceof ContentType) {
            final Article holder = tempHolder;

            final ContentType type = (ContentType) holder.get(Keys.CONTENT_TYPE);

            // The video layout is returned at once with its spinner showing. If the article has no
            // ORIGIN_ID, nothing else runs and the spinner stays visible.
            if (type == ContentType.VIDEO) {
                // video
                final View view = activity.getLayoutInflater().inflate(R.layout.video_layout, null);
                view.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                retValue = view;

                Object id = holder.get(Keys.ORIGIN_ID);
                if (id != null) {
                    // Extract the Velmenix Content information
                    final VelmenixUtil.Media media = VelmenixUtil.extractMediaInformation(holder);

                    // Extract Image
                    VelmenixUtil.extractThumbnail(activity.getApplicationContext(), media.getFeature(Feature.VELMENIX_ID), new VelmenixUtil.VelmenixPlayerLoader() {

                        // Runs once the thumbnail lookup finishes. On failure or a null URL, it
                        // shows the play button and hides the spinner. On success, it lays out the
                        // caption and click handling, then loads the image.
                        public final void imgUrlFound(final String imgUrl, boolean successful) {
                            if (view != null) {
                                if (imgUrl == null || !successful) {
                                    view.findViewById(R.id.ImageViewPlayButton).setVisibility(View.VISIBLE);
                                    view.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                } else {

                                    final ImageView imageViewVideoSnapShot = (ImageView) view.findViewById(R.id.asset_thumbnail);

                                    final TextView videoCaptionTextView = (TextView) view.findViewById(R.id.video_caption);

                                    final RelativeLayout relativeLayoutInformation = (RelativeLayout) view.findViewById(R.id.relativelayoutInformation);

                                    final ImageView imageViewPlayButton = (ImageView) view.findViewById(R.id.ImageViewPlayButton);

                                    // The play button is sized to a square a quarter of the view's
                                    // measured height. Example: a measured height of 400 gives 100
                                    // by 100. If the view has not been measured yet, the height is
                                    // 0 and the button gets zero size.
                                    int size = view.getMeasuredHeight();

                                    // set ImageViewPlayButton shape to square
                                    // shape
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (size * 0.25), (int) (size * 0.25));
                                    layoutParams.gravity = Gravity.CENTER;

                                    if (imageViewPlayButton != null) {
                                        imageViewPlayButton.setLayoutParams(layoutParams);
                                    }

                                    // Description
                                    String description = "";
                                    if (videoCaptionTextView != null) {
                                        description = holder.getTitle();
                                        videoCaptionTextView.setText(description);

                                        Fonts.setFont(videoCaptionTextView, videoCaptionTextView.getResources().getString(R.string.mediabucket_item_description_font));

                                    }

                                    // description stays empty when there is no caption view, and
                                    // then both tests are false. So the information panel is shown
                                    // only when a caption view exists and the title is not blank.
                                    if (!description.trim().isEmpty()
                                            || (description.length() > 2 && videoCaptionTextView != null && relativeLayoutInformation != null)) {
                                        relativeLayoutInformation.setVisibility(View.VISIBLE);
                                    }

                                    if (imageViewVideoSnapShot != null) {
                                        imageViewVideoSnapShot.setOnClickListener(new OnClickListener() {

                                            @Override
                                            public void onClick(View v) {

                                                // Playback starts only for a logged-in user with
                                                // full access, and taps by anyone else do nothing.
                                                // The section lookup casts activity to
                                                // EditionActivity, so this path requires that host.
                                                User user = NewsKit.getInstance().getUser();

                                                if (user != null) {
                                                    // Start activity
                                                    if (user.hasFullAccess()) {
                                                        Bundle brandData = new Bundle();
                                                        brandData.putString("brand", activity.getString(R.string.action_bar_name));
                                                        brandData.putString("app_name", activity.getString(R.string.action_bar_name) + " android");
                                                        brandData.putString("section", ((EditionActivity) activity).getCurrentSection().getTitle());
                                                        activity.startActivity(VideoActivity.GetIntent(activity, media, imgUrl, true, brandData));
                                                    }
                                                }
                                            }

                                        });

                                        PicassoHelper.with(activity)
                                                .load(imgUrl)
                                                .into(imageViewVideoSnapShot, new Callback() {

                                                    // If the thumbnail fails to load, the spinner stays
                                                    // visible and the play button stays hidden.
                                                    @Override
                                                    public void onError() {
                                                        // Nothing to do here
                                                    }

                                                    @Override
                                                    public void onSuccess() {
                                                        // The play button is revealed only after the
                                                        // snapshot is drawn, so it never sits over an empty
                                                        // frame.
                                                        if (view != null) {
                                                            if (view.findViewById(R.id.ImageViewPlayButton) != null) {
                                                                view.findViewById(R.id.ImageViewPlayButton).setVisibility(View.VISIBLE);
                                                            }

                                                            if (view.findViewById(R.id.progressBar) != null) {
                                                                view.findViewById(R.id.progressBar).setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }

                                                });
                                    }
                                }
                            }
                        }
                    });
                }
            } else if (type == ContentType.IMAGE || type == ContentType.SMALL_COVER) {
                // IMAGE articles take their picture URL from IMAGE, and small covers take it from
                // LINK.
                String link;

                if (type == ContentType.IMAGE) {
                    link = (String) holder.get(Keys.IMAGE);
                } else {
                    link = (String) holder.get(Keys.LINK);
                }

                // add Information tab to RelativeLayout mediabucket layout
                retValue = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.image_mediabucket, null);

                // This is the index in the full article list, whichever indexing mode was used, so
                // the video count below is taken over the real list.
                final int index = listIndex;

                // Counts VIDEO articles at indices 0 through index inclusive, which shifts
                // index into the image-only gallery list. Index must be below
                // articles.size(). Example: [VIDEO, IMAGE, VIDEO, IMAGE] with index 3 gives 2
                // videos, so gallery index 1.
                int videoCount = 0;

                for (int i = 0; i <= index; i++) {
                    if (ContentType.VIDEO.equals(articles.get(i).get(Article.Keys.CONTENT_TYPE))
                            ) {
                        videoCount++;
                    }

                }

                final int videoCountFinal = videoCount;

                // On builds where is_metro is false, the cartoons section of an EditionActivity
                // gets a transparent page background. The title comparison is exact and
                // case-sensitive.
                if (activity instanceof EditionActivity
                        && !activity.getResources().getBoolean(R.bool.is_metro)) {
                    if (((EditionActivity) activity).getSection().getTitle().equals("cartoons")) {
                        retValue.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
                // if the description field is empty it is set GONE below

                RelativeLayout relativelayoutInformation = (RelativeLayout) retValue
                        .findViewById(R.id.relativelayoutInformation);
                relativelayoutInformation.setOnClickListener(informationClickedListener);

                // This sets the initial visibility only. A missing or too short description below
                // hides the panel even when showDescription is true.
                if (showDescription) {
                    relativelayoutInformation.setVisibility(View.VISIBLE);
                } else {
                    relativelayoutInformation.setVisibility(View.GONE);
                }

                // set description text from holder
                TextView imageViewDescriptionField = (TextView) retValue
                        .findViewById(R.id.imageview_description);

                String imageviewDescription = (String) holder
                        .get(Keys.DESCRIPTION);

                Fonts.setFont(imageViewDescriptionField, imageViewDescriptionField.getResources().getString(R.string.mediabucket_item_description_font));

                imageViewDescriptionField.setText(imageviewDescription);

                // A null description, a blank one, or one shorter than 2 characters hides the
                // panel. The text is still set first, so the field holds it anyway.
                if (imageviewDescription == null
                        || imageviewDescription.trim().length() == 0 || imageviewDescription.length() < 2) {
                    retValue.findViewById(R.id.relativelayoutInformation).setVisibility(
                            View.GONE);
                }

                final ImageViewTouch imageview = (ImageViewTouch) retValue
                        .findViewById(R.id.imageview_fullscreen);
                // Scaling and double-tap are turned off, so the only gesture left is a single tap,
                // which is routed to the click listener below.
                imageview.setDisplayType(DisplayType.FIT_TO_SCREEN);
                imageview.setScaleEnabled(false);
                imageview.setDoubleTapEnabled(false);

                // Opens the gallery for full-access users with a list of every IMAGE and
                // SMALL_COVER article, in list order. The start index is the list index minus the
                // videos counted above. Index is first clamped to the last list position.
                OnClickListener defaultListener = new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        User user = NewsKit.getInstance().getUser();

                        if (user != null && user.hasFullAccess()) {

                            Articles clickable = new Articles();

                            for (Article current : articles) {
                                Object curType = current.get(Keys.CONTENT_TYPE);

                                if (ContentType.IMAGE.equals(curType)
                                        || ContentType.SMALL_COVER.equals(curType)) {
                                    clickable.add(current);
                                }
                            }

                            int clazzIndex = index;

                            if (clazzIndex >= articles.size()) {
                                clazzIndex = articles.size() - 1;
                            }

                            Intent i = GalleryActivity.GetIntent(activity,
                                    clickable, clazzIndex - videoCountFinal, false);
                            activity.startActivity(i);
                        }
                    }

                };

                // A caller-supplied listener takes precedence, and the default gallery behaviour
                // applies only when listener is null.
                final OnClickListener listener2 = (listener == null) ? defaultListener
                        : listener;

                imageview
                        .setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {

                            @Override
                            public void onSingleTapConfirmed() {

                                // The ImageViewTouch is passed as the clicked view, so a
                                // caller-supplied listener receives the image view.
                                listener2.onClick(imageview);

                            }
                        });

                // With a null URL the image view is left empty, but the tap handling still
                // applies.
                if (link != null) {
                    PicassoHelper.with(activity)
                            .load(link)
                            .into(imageview);
                }
            }
        }

        return retValue;
    }
}
