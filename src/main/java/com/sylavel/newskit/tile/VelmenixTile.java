/*
 * Builds a video tile from its params. The constructor resolves the content id, inline flag,
 * domain and pCode. initView creates a VelmenixPlayer from the pCode and a g0 built on the domain,
 * registers the tile as its observer, and inflates either the inline or the fullscreen layout.
 * Both layouts bind a title view and a preview image, build a j_2 from the player layout and
 * player, and set the content id as the embed code. Player notifications arrive in update, and
 * onAppear and onDisappear resume and suspend the player, so initView must run before them.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.VelmenixTileParams;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.events.TileEvent;
import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.g0;
import com.velmenix.android.item.p;
import com.velmenix.android.ui.i_2;
import com.velmenix.android.ui.j_2;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

/**
 * Video tile around an Velmenix player that plays inline or goes fullscreen. It observes the player
 * to refresh the title and thumbnail.
 */
public class VelmenixTile extends Tile<VelmenixTileParams> implements Observer {
    private VelmenixPlayer mVelmenixPlayer;
    private VelmenixPlayerLayout mVelmenixPlayerLayout;
    private j_2 mVelmenixPlayerLayoutController;
    private i_2 mVelmenixPlayerControls;

    private View mVelmenixView;
    /**
     * Cached so that a title or thumbnail arriving before the views exist is shown once a layout
     * is inflated.
     */
    private String mVelmenixTitle = null;
    private String mVelmenixThumbnailUrl = null;
    private String mContentId;
    private String pCode;    // Velmenix pCode
    private String mDomainUrl;   // Velmenix domain
    private Boolean mIsInlineVideo;

    private TextView tvVelmenixTitle;
    private ImageView ivVelmenixPreview;

    public VelmenixTile(Context context, VelmenixTileParams params) {
        super(context, params);

        mContentId = params.contentId;
        // A null isInline counts as false, which selects the fullscreen layout.
        mIsInlineVideo = params.isInline == null ? false : params.isInline;

        // A missing domain falls back to the velmenix_base_url resource. A missing pCode falls back
        // to the app config key, which may be null.
        mDomainUrl = params.domain == null ? context.getString(R.string.velmenix_base_url) : params.domain;
        pCode = params.pCode == null ? appConfig().getVelmenixKey().orElse(null) : params.pCode;
    }

    /**
     * A null or empty URL is ignored and the previous one is kept. Otherwise the URL is stored
     * and, once the preview exists, Picasso loads it there, and the callback shows the tile's root
     * view on success.
     */
    final void drawThumbnail(String thumbnailUrl) {
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            mVelmenixThumbnailUrl = thumbnailUrl;
            if (ivVelmenixPreview != null) {
                Picasso.with(context)
                        .load(mVelmenixThumbnailUrl)
                        .into(ivVelmenixPreview, new ThumbnailCallback(mVelmenixView));
            }
        }
    }

    private void initFullscreenView() {

        // Inflated without a parent; initView returns this view as the tile's content.
        mVelmenixView = LayoutInflater.from(context).inflate(R.layout.velmenix_tile_fullscreen, null);
        tvVelmenixTitle = (TextView) mVelmenixView.findViewById(R.id.tv_ooyalavideo_title);
        ivVelmenixPreview = (ImageView) mVelmenixView.findViewById(R.id.iv_ooyalavideo_preview);

        // Replays any cached title and thumbnail into the fresh views.
        setVelmenixVideoTitle(mVelmenixTitle);
        drawThumbnail(mVelmenixThumbnailUrl);

        mVelmenixPlayerLayout = (VelmenixPlayerLayout) mVelmenixView.findViewById(R.id.opl_ooyalavideo_video);
        // Needs mVelmenixPlayer, which initView creates before calling this.
        mVelmenixPlayerLayoutController = new j_2(mVelmenixPlayerLayout, mVelmenixPlayer);
        mVelmenixPlayer.setEmbedCode(mContentId);

        // Each tap restarts the video from zero in fullscreen; the event is logged before play, so
        // its duration label is whatever the player reports at that moment.
        ivVelmenixPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until the player has a current item.
                if (mVelmenixPlayer.getCurrentItem() != null) {
                    sendAnalytics();
                    mVelmenixPlayer.setPlayheadTime(0);
                    mVelmenixPlayerLayoutController.setFullscreen(true);
                    mVelmenixPlayer.play();
                }
            }
        });
    }

    private void initInlineView() {

        mVelmenixView = LayoutInflater.from(context).inflate(R.layout.velmenix_tile_inline, null);
        tvVelmenixTitle = (TextView) mVelmenixView.findViewById(R.id.tv_ooyalavideo_title);
        ivVelmenixPreview = (ImageView) mVelmenixView.findViewById(R.id.iv_ooyalavideo_preview);

        setVelmenixVideoTitle(mVelmenixTitle);
        drawThumbnail(mVelmenixThumbnailUrl);

        mVelmenixPlayerLayout = (VelmenixPlayerLayout) mVelmenixView.findViewById(R.id.opl_ooyalavideo_video);
        mVelmenixPlayerLayoutController = new j_2(mVelmenixPlayerLayout, mVelmenixPlayer);
        // The controls are saved and then removed from the inline layout, so none show until the
        // preview is tapped.
        mVelmenixPlayerControls = mVelmenixPlayerLayoutController.getControls();

        mVelmenixPlayerLayoutController.setInlineControls(null);
        mVelmenixPlayer.setEmbedCode(mContentId);

        ivVelmenixPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVelmenixPlayer.getCurrentItem() != null) {
                    // Hiding the preview uncovers the player, and the saved controls are put back.
                    ivVelmenixPreview.setVisibility(View.GONE);
                    mVelmenixPlayerLayoutController.setInlineControls(mVelmenixPlayerControls);
                    mVelmenixPlayer.play();

                    // Unlike the fullscreen path, the event is logged after play is called.
                    sendAnalytics();
                }
            }
        });
    }

    /**
     * Logs the params content id as the action and the player's duration, as a decimal string, as
     * the label.
     */
    private void sendAnalytics() {
        final TileEvent event = new TileEvent("Video View");
        event.category = "Video View";
        event.action = params.contentId;
        event.label = Integer.toString(mVelmenixPlayer.getDuration());
        logEvent(event);
    }

    @Override
    protected View initView() {
        // A new player is created on every view build; pCode may be null when neither the params
        // nor the app config supply one.
        mVelmenixPlayer = new VelmenixPlayer(pCode, new g0(mDomainUrl));
        mVelmenixPlayer.addObserver(this);

        if (mIsInlineVideo) {
            initInlineView();
        } else {
            initFullscreenView();
        }

        return mVelmenixView;
    }

    @Override
    public void onAppear() {
        super.onAppear();
        // Needs the player that initView creates.
        mVelmenixPlayer.resume();
    }

    @Override
    public void onDisappear() {
        super.onDisappear();
        mVelmenixPlayer.suspend();
    }

    /**
     * Empty titles are ignored. A non-empty title is cached and, once the title view exists, shown
     * with a fresh Text that carries only the params text style and inset, subscribed through
     * textScale.
     */
    public void setVelmenixVideoTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mVelmenixTitle = title;
            if (tvVelmenixTitle != null) {
                tvVelmenixTitle.setText(mVelmenixTitle);

                Text text = new Text();
                if (params.textStyle != null) {
                    text.textStyle = params.textStyle;
                }

                if (params.textInset != null) {
                    text.textInset = params.textInset;
                }

                textScale().subscribe(tvVelmenixTitle, text);
            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof VelmenixPlayer) {

            // A tile that is not inline pauses playback on any notification that finds the player
            // playing outside fullscreen.
            if (!mIsInlineVideo && !mVelmenixPlayer.isFullscreen()) {
                if (mVelmenixPlayer.isPlaying()) {
                    mVelmenixPlayer.pause();
                }
            }
            // Every notification re-reads the current item; with no item nothing changes, and
            // empty titles or URLs are filtered out by the two setters.
            Optional<p> mVelmenixVideo = Optional.ofNullable(mVelmenixPlayer.getCurrentItem());
            mVelmenixVideo.map(video -> video.getTitle()).ifPresent(title -> setVelmenixVideoTitle(title));
            mVelmenixVideo.map(video -> video.getPromoImageURL(0, 0)).ifPresent(promoUrl -> drawThumbnail(promoUrl));
        }
    }


    /**
     * Creates VelmenixTile from VelmenixTileParams under the type key "ooyalavideo".
     */
    public static class Factory implements TileFactory<VelmenixTileParams> {
        @Override
        public Tile make(Context context, VelmenixTileParams params) {
            return new VelmenixTile(context, params);
        }

        @Override
        public Class<VelmenixTileParams> paramClass() {
            return VelmenixTileParams.class;
        }

        @Override
        public String typeKey() {
            return "ooyalavideo";
        }
    }

    /**
     * Holds the root view weakly, so a pending Picasso load does not keep a discarded view alive.
     * On success the view is made visible and redrawn; on error its visibility stays as it was.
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
            // not interested in handling error
        }
    }
}
