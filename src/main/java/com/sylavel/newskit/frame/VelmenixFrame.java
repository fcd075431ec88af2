/*
 * Embeds a video player in a frame and reports one of two view types, inline or fullscreen, based
 * on the params' inline flag; ViewHolderFactory inflates a separate layout for each.
 * ViewHolder.bind works out the domain and player code, builds a fresh player and layout
 * controller, observes the player and loads the params' content ID. A tap on the preview then
 * starts playback and logs a FrameEvent. Player notifications reach update, which pushes the
 * current item's title and thumbnail into the holder. The holder caches those two values per
 * content ID, so a later bind of the same content can show them again before the player reports.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.news.screens.events.FrameEvent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.VelmenixFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.VelmenixPlayerLayout;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * A frame that hosts an Velmenix video player. The params choose inline or fullscreen, and each
 * choice has its own view type and layout.
 */
public class VelmenixFrame extends Frame<VelmenixFrameParams> {
    /**
     * Both keys are listed by ViewHolderFactory.getViewTypes, and each maps to its own layout in
     * getLayoutId.
     */
    private static final String VIEW_TYPE_VELMENIX_INLINE = "VelmenixFrame.VIEW_TYPE_VELMENIX_INLINE";
    private static final String VIEW_TYPE_VELMENIX_FULLSCREEN =
            "VelmenixFrame.VIEW_TYPE_VELMENIX_FULLSCREEN";

    public VelmenixFrame(Context context, VelmenixFrameParams params) {
        super(context, params);
    }

    /**
     * Left empty on purpose: the title is styled from the params in setVelmenixVideoTitle once a
     * title arrives from the player.
     */
    @Override
    public void setFrameTextStyle() {
        // do nothing
    }

    @Override
    public String getViewType() {
        // Any params not marked inline get the fullscreen view type.
        if (getParams().isInline()) {
            return VIEW_TYPE_VELMENIX_INLINE;
        } else {
            return VIEW_TYPE_VELMENIX_FULLSCREEN;
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<VelmenixFrame>
            implements Observer {
        /**
         * Injected in the constructor; bind reads the player key from it when the params carry no
         * code.
         */
        @Inject
        NKAppConfig appConfig;

        private final VelmenixPlayerLayout velmenixPlayerLayout;
        private final TextView velmenixTitle;
        private final NCImageView velmenixPreview;
        /**
         * The controller is rebuilt on each bind that has a code. The controls are taken from it
         * only for inline video, passed back in startPlayback and dropped in unbind.
         */
        private com.velmenix.android.ui.j_2 velmenixPlayerLayoutController;
        private com.velmenix.android.ui.i_2 velmenixPlayerControls;
        private VelmenixPlayer velmenixPlayer;
        private String domainUrl;
        private String code;
        /**
         * Boolean copy of the params' inline flag, set in bind; it is null before the first bind.
         */
        private Boolean inlineVideo;
        /**
         * Title and thumbnail URL last received for boundContentId. bind keeps them when the
         * content ID is unchanged and clears them when it changes, so a holder reused for other
         * content drops the old title text.
         */
        private String velmenixVideoTitle = null;
        private String velmenixThumbnailUrl = null;
        private String boundContentId = null;

        public ViewHolder(View itemView) {
            super(itemView);
            // The application context must implement HasNewsKitComponent, otherwise this cast
            // throws; injection runs before the views are looked up.
            HasNewsKitComponent app =
                    (HasNewsKitComponent) itemView.getContext().getApplicationContext();
            app.getNewsKitComponent().inject(this);
            velmenixTitle = itemView.findViewById(R.id.tv_ooyalavideo_title);
            velmenixPreview = itemView.findViewById(R.id.iv_ooyalavideo_preview);
            velmenixPlayerLayout = itemView.findViewById(R.id.opl_ooyalavideo_video);
        }

        /**
         * Static helpers called from the Optional lambdas in update.
         */
        public static void updateTitle(ViewHolder viewHolder, String title) {
            viewHolder.setVelmenixVideoTitle(title);
        }

        public static void updateThumbnail(ViewHolder viewHolder, String thumbnailUrl) {
            viewHolder.drawThumbnail(thumbnailUrl);
        }

        private void drawThumbnail(String url) {
            // Empty URLs are ignored, so a previously cached URL survives. The URL is cached
            // before the frame check, so even with no frame bound it can still be redrawn by a
            // later bind.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            velmenixThumbnailUrl = url;
            VelmenixFrame frame = getFrame();
            if (frame != null) {
                addImageRequest(frame.getImageLoader()
                                .loadInto(new Image(velmenixThumbnailUrl),
                                          velmenixPreview,
                                          new ImageLoader.CallBack() {
                                              @Override
                                              public void onSuccess() {
                                                  if (itemView != null) {
                                                      itemView.setVisibility(View.VISIBLE);
                                                      itemView.invalidate();
                                                  }
                                              }

                                              @Override
                                              public void onFailure() {
                                                  // do nothing
                                              }
                                          }, null
                                ));
            } else {
                timber.log.Timber.w("drawThumbnail but frame is null, skipping.");
            }
        }

        /**
         * Logs a FrameEvent that uses the content ID as the action and "Video View" for both
         * section and title. It is skipped with a warning when no frame is bound or the content ID
         * is null. The display order is the player's F() as a string, or "0" when there is no
         * player.
         */
        private void sendAnalytics() {
            VelmenixFrame frame = getFrame();
            if(frame == null) {
                timber.log.Timber.w("sendAnalytics called but frame is null, skipping.");
                return;
            }
            VelmenixFrameParams velmenixParams = frame.getParams();
            String action = velmenixParams.getContentId();
            if(action == null) {
                timber.log.Timber.w("sendAnalytics called but action is null, skipping.");
                return;
            }
            String title = "Video View";
            String section = "Video View";
            String label = null;
            String displayOrder = Integer.toString(
                    velmenixPlayer != null ? velmenixPlayer.F() : 0
            );
            frame.logEvent(
                    new FrameEvent(section, title, action, displayOrder, label, null)
            );
        }

        /**
         * Same empty rule as drawThumbnail. The title is cached so bind can reapply it. The Text
         * with empty content only carries the params' style and inset to TextScale for
         * velmenixTitle.
         */
        private void setVelmenixVideoTitle(String title) {
            if (TextUtils.isEmpty(title)) {
                return;
            }
            velmenixVideoTitle = title;
            velmenixTitle.setText(title);
            VelmenixFrame frame = getFrame();
            if (frame != null) {
                VelmenixFrameParams params = frame.getParams();
                Text trackItemText = new Text("");
                trackItemText.setTextStyle(params.getTextStyle());
                trackItemText.setTextInset(params.getTextInset());

                final TextScale textScale = getTextScale();
                if (textScale != null) {
                    textScale.subscribe(velmenixTitle, trackItemText, getColorStyles());
                } else {
                    timber.log.Timber.w("TextScale null. Skipping subscribe.");
                }
            }
        }

        public void startPlayback(View view) {
            // Do nothing unless the player and its current item are available.
            if (velmenixPlayer == null || velmenixPlayerLayoutController == null
                    || velmenixPlayer.B() == null) {
                return;
            }
            // Inline playback hides the preview and gives the controller back the controls saved
            // in bind; any other inlineVideo value, including null, takes the else branch.
            // Analytics are sent only after p0() is called and only when the guard above has
            // passed.
            velmenixPlayerLayoutController.g(false);
            if (inlineVideo != null && inlineVideo) {
                velmenixPreview.setVisibility(View.GONE);
                velmenixPlayerLayoutController.H(velmenixPlayerControls);
            } else {
                velmenixPlayerLayoutController.g(true);
            }
            velmenixPlayer.p0();
            sendAnalytics();
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public void onAppear() {
            if (velmenixPlayer != null) {
                velmenixPlayer.z0();
            }
        }

        @Override
        public void onDisappear() {
            if (velmenixPlayer != null) {
                velmenixPlayer.U0();
            }
        }

        @Override
        public void unbind() {
            // The preview drawable is cleared here, which is why bind redraws the cached
            // thumbnail.
            super.unbind();
            if (velmenixPlayer != null) {
                velmenixPlayer.U0();
            }
            velmenixPlayerControls = null;
            velmenixPreview.setImageDrawable(null);
        }

        @Override
        public void update(Observable observable, Object o) {
            // Only player notifications are handled, and the holder's own velmenixPlayer field is
            // read instead of the observable passed in. For inline video, o0() is called when Y()
            // is false and b0() is true. The title and the p(0, 0) URL of the current item are
            // then forwarded; a null player or item skips both, and the helpers drop empty
            // strings.
            if (observable instanceof VelmenixPlayer) {
                if (inlineVideo != null && inlineVideo && velmenixPlayer != null) {
                    if (!velmenixPlayer.Y()) {
                        if (velmenixPlayer.b0()) {
                            velmenixPlayer.o0();
                        }
                    }
                }

                com.annimon.stream.Optional<com.velmenix.android.item.p> currentItem =
                        com.annimon.stream.Optional.ofNullable(velmenixPlayer).map(player -> player.B());

                currentItem.map(item -> item.getTitle())
                           .ifPresent(title -> updateTitle(this, title));

                currentItem.map(item -> item.p(0, 0))
                           .ifPresent(thumbnailUrl -> updateThumbnail(this, thumbnailUrl));
            }
        }

        @Override
        public void bind(VelmenixFrame frame) {
            super.bind(frame);
            final VelmenixFrameParams velmenixParams = frame.getParams();
            final Context ctx = itemView.getContext();
            inlineVideo = velmenixParams.isInline();
            // TextUtils.equals treats two nulls as equal. Rebinding to the same ID "123" keeps the
            // cache, while switching to "456" clears both cached values and the title text.
            if (!TextUtils.equals(boundContentId, velmenixParams.getContentId())) {
                boundContentId = velmenixParams.getContentId();
                velmenixVideoTitle = null;
                velmenixThumbnailUrl = null;
                velmenixTitle.setText(null);
            }
            // Params' domain wins, else the velmenix_base_url string resource. Likewise the params'
            // code wins over the key from appConfig.
            domainUrl = com.annimon.stream.Optional.ofNullable(velmenixParams.getDomain()).orElse(ctx.getString(
                                               R.string.velmenix_base_url));
            code = com.annimon.stream.Optional.ofNullable(velmenixParams.getCode()).orElse(
                                              appConfig.getVelmenixKey().orElse(null));
            // Neither the params nor the config gave a code. Nulling the player and controller
            // makes startPlayback return at its guard and lets the lifecycle callbacks skip the
            // player; no new click listener is set on this path.
            if (code == null) {
                timber.log.Timber.e("VelmenixFrame cannot be used without a a valid key.");
                velmenixPlayer = null;
                velmenixPlayerLayoutController = null;
                return;
            }
            com.velmenix.android.g0 velmenixVelmenixConfig = new com.velmenix.android.g0(domainUrl);
            // A new player is made on each bind. The observer is added before K0 loads the
            // content, so notifications from that load reach update.
            velmenixPlayer = new VelmenixPlayer(code, velmenixVelmenixConfig);
            velmenixPlayer.addObserver(this);
            // unbind clears the preview drawable, so a cached thumbnail and title from an earlier
            // bind of the same content ID are applied again here.
            if (velmenixVideoTitle != null) {
                setVelmenixVideoTitle(velmenixVideoTitle);
            } else {
                timber.log.Timber.w("velmenixVideoTitle is null, skipping setVelmenixVideoTitle.");
            }
            if (velmenixThumbnailUrl != null) {
                drawThumbnail(velmenixThumbnailUrl);
            } else {
                timber.log.Timber.w("velmenixThumbnailUrl is null, skipping drawThumbnail.");
            }
            // For inline video, the controls from y() are saved and H(null) is called;
            // startPlayback later passes the saved controls to H.
            velmenixPlayerLayoutController =
                    new com.velmenix.android.ui.j_2(velmenixPlayerLayout, velmenixPlayer);
            if (inlineVideo) {
                velmenixPlayerControls = velmenixPlayerLayoutController.y();
                velmenixPlayerLayoutController.H(null);
            }
            velmenixPlayer.K0(velmenixParams.getContentId());
            // The click listener is set last, once the player and controller exist.
            velmenixPreview.setOnClickListener(this::startPlayback);
        }
    }

    public static class ViewHolderFactory
            implements FrameViewHolderFactory<VelmenixFrame.ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_VELMENIX_INLINE, VIEW_TYPE_VELMENIX_FULLSCREEN};
        }

        @Override
        public VelmenixFrame.ViewHolder makeViewHolder(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     String viewType
        ) {
            return new ViewHolder(inflater.inflate(getLayoutId(viewType), parent, false));
        }

        private int getLayoutId(String viewType) {
            // A null or unknown view type, such as "other", falls back to the inline layout.
            if (viewType == null) {
                return R.layout.velmenix_frame_inline;
            }

            switch (viewType) {
                case VIEW_TYPE_VELMENIX_INLINE:
                    return R.layout.velmenix_frame_inline;
                case VIEW_TYPE_VELMENIX_FULLSCREEN:
                    return R.layout.velmenix_frame_fullscreen;
                default:
                    return R.layout.velmenix_frame_inline;
            }
        }
    }

    /**
     * make builds a frame for any params; the view type is then chosen from the params' inline
     * flag.
     */
    public static class Factory implements FrameFactory<VelmenixFrameParams> {
        @Override
        public Class<VelmenixFrameParams> paramClass() {
            return VelmenixFrameParams.class;
        }

        @Override
        public Frame make(Context context, VelmenixFrameParams params) {
            return new VelmenixFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "ooyalavideo";
        }
    }
}
