/*
 * Builds an ExoPlayer and a black PlayerView filling this layout, and adds an MplayerControls bar
 * after it so the bar draws on top, pinned to the bottom. loadFile attaches media and routes the
 * first play or pause through the bar, so its icon and refresh timer match the player. onPause and
 * onDestroy forward host lifecycle events to the player and bar. Failures are reported through
 * ReaderManager.reportError rather than thrown.
 */
package com.sollario.reader_sdk.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * Wraps a ExoPlayer, a PlayerView that renders it, and MplayerControls pinned to the bottom.
 */
public class SimpleMediaPlayer extends RelativeLayout
{
    private static final String TAG = "SimpleMediaPlayer";

    protected MplayerControls mediaControls;
    protected ExoPlayer mediaPlayer;
    protected PlayerView playerView;

    public SimpleMediaPlayer(Context context)
    {
        super(context);
        init(context);
    }

    public SimpleMediaPlayer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public SimpleMediaPlayer(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SimpleMediaPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public MplayerControls getMediaControls()
    {
        return mediaControls;
    }

    public ExoPlayer getMediaPlayer()
    {
        return mediaPlayer;
    }

    public PlayerView getPlayerView()
    {
        return playerView;
    }

    /**
     * Everything is created at construction. If a step throws, the error is reported and fields
     * assigned after it stay null, which the null checks in the other methods allow for.
     */
    public void init(Context context)
    {
        try
        {
            mediaPlayer = new ExoPlayer.Builder(context).build();
            playerView = new PlayerView(context);
            playerView.setBackgroundColor(Color.BLACK);
            playerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            mediaControls = new MplayerControls(context);
            RelativeLayout.LayoutParams mcParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            mcParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
            mediaControls.setLayoutParams(mcParams);

            // addView order sets drawing order: the controls, added last, sit above the video.
            addView(playerView);
            addView(mediaControls);

            // The listener only calls the interface default, so no player event changes anything
            // here.
            mediaPlayer.addListener(new Player.Listener()
            {
                @Override public void onEvents(Player player, Player.Events events)
                {
                    Player.Listener.super.onEvents(player, events);
                }
            });

        }catch (Throwable t)
        {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Replaces any current media with the one at videoUrl and prepares it. The built-in PlayerView
     * controller is turned off so only the custom bar appears. Handing the player to the bar
     * starts its refresh timer, and going through the bar's play or pause keeps icon, flag and
     * player in step.
     */
    public void loadFile(String videoUrl, boolean autoPlay)
    {
        try
        {
            if (mediaPlayer != null)
            {
                mediaPlayer.setMediaItem(MediaItem.fromUri(videoUrl));
                mediaPlayer.prepare();
                playerView.setPlayer(mediaPlayer);
                playerView.setUseController(false);
                if (mediaControls != null)
                {
                    mediaControls.setMediaPlayer(mediaPlayer);
                    if (autoPlay)
                    {
                        mediaControls.play();
                    }else
                    {
                        mediaControls.pause();
                    }
                }
            }
        }catch (Throwable e)
        {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Stops and releases the player, then destroys the bar so its timer and any pending hide stop
     * running against the released player.
     */
    public void onDestroy()
    {
        try
        {
            if (mediaPlayer != null)
            {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            if(mediaControls != null)
            {
                mediaControls.destroy();
            }

        }catch (Throwable exception)
        {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exception));
        }
    }

    /**
     * Pauses through the bar so the icon and flag change along with the player, and the refresh
     * timer and any pending hide are cleared.
     */
    public void onPause()
    {
        try
        {
            if (mediaControls != null)
            {
                mediaControls.pause();
            }
        }catch (Throwable t)
        {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Only true has an effect, hiding the fullscreen button; false leaves the button as it is and
     * does not show it again.
     */
    public void setLightboxOnlyMode(boolean lightboxOnlyMode)
    {
        if(lightboxOnlyMode)
        {
            try
            {
                if (mediaControls != null)
                {
                    mediaControls.hideFullscreenButton();
                }
            }catch (Throwable t)
            {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
            }
        }
    }

}
