/*
 * Shows a Vimeo video as a thumbnail with a play button inside a screen, and opens the video's
 * link in another activity when the button is tapped. Factory builds the frame from
 * VimeoFrameParams, and ViewHolderFactory inflates the holder for the single view type the frame
 * reports. The holder reads Vimeo credentials from its injected config once, in its constructor.
 * On each bind it fetches the video's metadata by id and fills the thumbnail when the reply
 * arrives. Replies come back asynchronously, so the holder's videoId field lets late callbacks
 * tell whether they still belong to the bound frame, and unbind clears it.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.ui.NCImageView;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.VimeoFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.vimeo.networking.model.Video;
import com.vimeo.networking.model.error.VimeoError;

import java.io.File;

public class VimeoFrame extends Frame<VimeoFrameParams> {

    /**
     * Path template for the video lookup; an id of 123 becomes "/videos/123".
     */
    private static final String VIDEO_URI = "/videos/%s";

    /**
     * Returned by getViewType and listed by ViewHolderFactory.getViewTypes, so both sides must use
     * this same constant for the frame to reach its holder.
     */
    private static final String VIEW_TYPE_VIMEO = "VimeoFrame.VIEW_TYPE_VIMEO";

    public VimeoFrame(final Context context, VimeoFrameParams frameParams) {
        super(context, frameParams);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_VIMEO;
    }

    @Override
    public void setFrameTextStyle() {
        // no text to implement
    }

    public static class Factory implements FrameFactory<VimeoFrameParams> {

        @Override
        public Class<VimeoFrameParams> paramClass() {
            return VimeoFrameParams.class;
        }

        @Override
        public Frame make(final Context context, VimeoFrameParams params) {
            return new VimeoFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "vimeo";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<VimeoFrame.ViewHolder> {

        @Override
        public VimeoFrame.ViewHolder makeViewHolder(final LayoutInflater inflater, ViewGroup parent, String viewType) {
            // attachToRoot is false because the parent adds the returned view itself; the holder
            // then injects its fields and looks up its child views in its constructor.
            return new VimeoFrame.ViewHolder(inflater.inflate(R.layout.vimeo_frame, parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_VIMEO};
        }
    }


    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<VimeoFrame> {
        private final NCImageView thumbnail;
        private final View manualPlay;
        private final ImageView loadingView;
        private final TextView errorView;

        /**
         * Set only when an auth config exists; otherwise it stays null, and loadVideo then does
         * nothing.
         */
        private com.vimeo.networking.VimeoClient vimeoClient;
        /**
         * True when the config had no Vimeo auth config; it is never reset, so every bind of this
         * holder shows the error view.
         */
        private boolean badCredentials;
        /**
         * Id of the bound frame's video, or null after unbind; callbacks compare against it to
         * drop stale results.
         */
        private String videoId;
        private boolean isLoading;
        private String accessToken;

        NKAppConfig appConfig;
        File cacheDir;

        public ViewHolder(final View view) {
            super(view);

            // Injection has to run before appConfig is read below, because only the component
            // fills that field.
            final HasNewsKitComponent component = (HasNewsKitComponent) view.getContext().getApplicationContext();
            component.getNewsKitComponent().inject(this);

            thumbnail = (NCImageView) view.findViewById(R.id.thumbnail);
            manualPlay = view.findViewById(R.id.manual_play);
            loadingView = (ImageView) view.findViewById(R.id.placeholder);
            errorView = (TextView) view.findViewById(R.id.error_text);


            // Each new holder initializes the client from getVimeoConfiguration and then takes its
            // instance; accessToken is assigned first because that method builds the configuration
            // from it.
            if (appConfig.getVimeoAuthConfig() != null) {
                accessToken = appConfig.getVimeoAuthConfig().getAccessToken();
                com.vimeo.networking.VimeoClient.initialize(getVimeoConfiguration());
                vimeoClient = com.vimeo.networking.VimeoClient.getInstance();
            } else {
                timber.log.Timber.e("Vimeo configuration is required to display VimeoFrames. Call vimeoAuthConfig() before building configuration");
                badCredentials = true;
            }
        }

        @Override
        public void bind(VimeoFrame frame) {
            super.bind(frame);
            // Resets every view to the loading state, because a recycled holder may still show the
            // previous video's thumbnail, play button or error.
            manualPlay.setVisibility(View.INVISIBLE);
            thumbnail.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.INVISIBLE);
            videoId = frame.getParams().getVideoId();
            if (badCredentials) {
                showErrorView();
            } else if (accessToken == null) {
                timber.log.Timber.e("Vimeo accessToken is required to display VimeoFrames. Provide a nonNull accessToken on vimeoAuthConfig() before building configuration");
            } else {
                loadVideo();
            }
        }

        protected void showErrorView() {
            timber.log.Timber.e("Error loading video");
            manualPlay.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            thumbnail.setVisibility(View.INVISIBLE);
            errorView.setVisibility(View.VISIBLE);
        }

        protected void loadVideo() {
            if (videoId != null && vimeoClient != null) {
                // Captured so the failure callback can tell whether this holder has since been
                // rebound or unbound; after unbind, videoId is null and equals returns false, so
                // no error view appears for an old request.
                final String requestedId = videoId;
                vimeoClient.fetchNetworkContent(String.format(VIDEO_URI, videoId),
                        new com.vimeo.networking.callbacks.ModelCallback<Video>(Video.class) {

                            @Override
                            public void success(Video video) {
                                timber.log.Timber.d("Video loaded: %s", video.name);
                                updateVideoView(video);
                            }

                            @Override
                            public void failure(VimeoError error) {
                                timber.log.Timber.e("Error loading video %s", error.getErrorMessage());
                                if (requestedId.equals(videoId)) {
                                    showErrorView();
                                }
                            }
                        });
            }
        }

        /**
         * Called from the fetch's success callback; it checks the reply's uri against the bound
         * id, so with videoId "123" a uri of "/videos/123" passes.
         */
        protected void updateVideoView(final Video video) {
            // ignore results for a video that is no longer bound to this holder
            if (videoId == null || !video.uri.endsWith(videoId)) {
                return;
            }

            loadingView.setVisibility(View.GONE);
            thumbnail.setVisibility(View.VISIBLE);

            // Picks the thumbnail rendition that suits the device's screen width and uses its link
            // as the image URL.
            String url = video.pictures.pictureForWidth(Util.getScreenWidth(thumbnail.getContext())).link;

            Frame frame = getFrame();
            // The frame supplies the image loader, and the returned request is handed to
            // addImageRequest rather than dropped.
            if (frame != null) {
                addImageRequest(frame.getImageLoader().loadInto(new Image(url), thumbnail));
            }

            manualPlay.setVisibility(View.VISIBLE);
            // The listener captures this video, so a tap opens the link of the video shown when
            // the listener was set.
            manualPlay.setOnClickListener(clicked -> openVideoLink(video, clicked));
        }


        public void openVideoLink(final Video video, final View view) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(video.link));
            // Starts the activity only when Util.isIntentSafe approves the intent for this
            // context; otherwise the tap only logs.
            if (Util.isIntentSafe(browserIntent, manualPlay.getContext())) {
                manualPlay.getContext().startActivity(browserIntent);
            } else {
                timber.log.Timber.e("No activity available to handle this intent");
            }
        }

        protected com.vimeo.networking.Configuration getVimeoConfiguration() {
            com.vimeo.networking.Configuration.Builder config = new com.vimeo.networking.Configuration.Builder(accessToken);
            // cacheDir comes from injection, so this must run after the constructor's inject call.
            config.setCacheDirectory(cacheDir);
            return config.build();
        }

        @Override
        public void unbind() {
            super.unbind();
            // Clearing the id makes updateVideoView and the failure callback ignore any request
            // still in flight.
            videoId = null;
        }
    }
}
