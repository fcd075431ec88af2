/*
 * Shows a banner image and, on tap, sends the user to the banner's target: an in-app web view, a
 * downloaded file opened in another app, or an activity that handles the URL. Each frame gets a
 * FileRepository and a SchedulersProvider through field injection from the application's component
 * in its constructor, so the application context must implement HasNewsKitComponent. Factory
 * builds frames for the "banner" key. ViewHolderFactory inflates banner_frame for the single view
 * type, and ViewHolder binds the image and the click handling, then clears the image on unbind.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.BannerFrameParams;
import com.sylavel.newskit.data.api.model.SavedFile;
import com.sylavel.newskit.data.api.model.TargetType;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class BannerFrame extends Frame<BannerFrameParams> {
    private static final String VIEW_TYPE_BANNER = "BannerFrame.VIEW_TYPE_BANNER";

    /**
     * Set in the constructor and read by the view holder's click handler when the target type is
     * FILE.
     */
    @Inject FileRepository fileRepository;
    @Inject SchedulersProvider schedulersProvider;

    public BannerFrame(final Context context, final BannerFrameParams params) {
        // After super, the application context is cast to HasNewsKitComponent, which throws
        // ClassCastException if the application does not implement it.
        super(context, params);
        ((HasNewsKitComponent)context.getApplicationContext()).getNewsKitComponent().inject(this);
    }

    @Override
    public String getViewType() { return VIEW_TYPE_BANNER; }

    /**
     * The body is empty, so no frame text style is applied to a banner.
     */
    @Override
    public void setFrameTextStyle() {}

    public static class Factory implements FrameFactory<BannerFrameParams> {

        public Class<BannerFrameParams> paramClass() {return BannerFrameParams.class;}

        public Frame make(final Context context, final BannerFrameParams params) {
            return new BannerFrame(context, params);
        }

        public String typeKey() { return "banner"; }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        public String[] getViewTypes() { return new String[] { VIEW_TYPE_BANNER }; }

        /**
         * viewType is not read because only one view type is registered.
         */
        public ViewHolder makeViewHolder(final LayoutInflater inflater, final ViewGroup parent, final String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.banner_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BannerFrame> {

        protected final NCImageView imageView;

        public ViewHolder(final View itemView) {
            super(itemView);
            // The layout's root view must itself be an NCImageView, or this cast throws
            // ClassCastException.
            imageView = (NCImageView) itemView;
        }

        @Override
        public void unbind() {
            super.unbind();
            // Clearing the drawable keeps a reused holder from showing the previous banner's image
            // while the next one loads.
            imageView.setImageDrawable(null);
        }

        @Override
        public void bind(final BannerFrame frame) {
            super.bind(frame);
            BannerFrameParams params = frame.getParams();
            // Lets the view resize its bounds to keep the drawable's aspect ratio.
            imageView.setAdjustViewBounds(true);
            imageView.applyImageParams(params.getImage());
            imageView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(final View v) {
                    // The target is read when the tap happens, from the params captured at bind
                    // time.
                    final BannerFrameParams.Target target = params.getTarget();
                    if (target == null) {
                        Timber.w("onDebouncedClickcalled with a null target, skipping.");
                        return;
                    }

                    final String url = target.getUrl();
                    final TargetType targetType = target.getType();

                    // A null URL, or one rejected by URLUtil.isValidUrl, is only logged. A valid
                    // URL is dispatched by target type: EMBEDDED opens the web view intent, FILE
                    // downloads and then opens the file, and any other type, including null, goes
                    // to ACTION_VIEW.
                    if (url != null && URLUtil.isValidUrl(url)) {
                        if (targetType == TargetType.EMBEDDED) {
                            imageView.getContext().startActivity(frame.getIntentHelper()
                                                                         .createWebViewIntent(url,
                                                            null, null, false, false, false, null));
                        }
                        else if (targetType == TargetType.FILE) {
                            // The file is fetched on the high-priority scheduler, and the result
                            // is handled on the main thread so the Toast and the activity start
                            // run on the UI thread.
                            frame.fileRepository.get(url, new HashMap<>())
                                    .subscribeOn(frame.schedulersProvider.highPriorityScheduler())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext((SavedFile savedFile) -> {
                                        File localFile = savedFile.getLocalFile();
                                        if (localFile == null) {
                                            Timber.w("localFile is null, skipping.");
                                            return;
                                        }
                                        Intent openIntent = frame.getIntentHelper().createOpenFileIntent(localFile);
                                        // When createOpenFileIntent returns null, the user sees a
                                        // short Toast naming the file instead of an activity.
                                        if (openIntent == null) {
                                            Toast.makeText(v.getContext(),
                                                    v.getContext().getString(R.string.nk_error_cant_open_file,
                                                            localFile.getName()),
                                                    Toast.LENGTH_SHORT).show();
                                        } else {
                                            v.getContext().startActivity(openIntent);
                                        }
                                    })
                                    .doOnError(throwable -> Timber.e(throwable, "Failed to open file %s", url))
                                    .subscribe(savedFile -> {}, throwable -> {});
                        }
                        else {
                            final Uri uri = Uri.parse(url);
                            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // EXTRA_APPLICATION_ID tells a browser which app sent the intent, so
                            // it can reuse that app's window.
                            intent.putExtra(Browser.EXTRA_APPLICATION_ID,
                                            imageView.getContext().getPackageName());
                            // If this check fails, the tap only logs an error and nothing opens.
                            if (Util.isIntentSafe(intent, imageView.getContext())) {
                                imageView.getContext().startActivity(intent);
                            } else {
                                Timber.e("No activity available to handle this intent");
                            }
                        }
                    } else {
                        Timber.e("Invalid URL: %s", url);
                    }
                }
            });
            // The click listener is already set at this point, so a banner without an image still
            // responds to taps.
            final Image image = params.getImage();
            if (image == null) {
                Timber.w("image is null, skipping addImageRequest.");
                return;
            }
            // The loader's request is passed to addImageRequest, and the callback only logs
            // whether the load succeeded or failed.
            addImageRequest(frame.getImageLoader().loadInto(image, imageView, new ImageLoader.CallBack() {
                @Override public void onFailure() {
                    Timber.e("Failed to load image: %s", image.getUrl());
                }

                @Override public void onSuccess() {
                    Timber.i("Successfully loaded image: %s", image.getUrl());
                }
            }));
        }
    }
}
