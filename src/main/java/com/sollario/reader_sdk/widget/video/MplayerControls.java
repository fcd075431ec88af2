/*
 * Drives an ExoPlayer from a bottom control bar and mirrors its state back. Clicks on the play
 * button call play or pause, which switch the icon and start or cancel a main-thread task that
 * reads position and duration into the seek bar and the two time labels every 333 ms. Dragging the
 * seek bar suspends that task and seeks the player on release. Bar units are milliseconds because
 * the bar's maximum is set to the duration. A player must be handed in through setMediaPlayer
 * before any of this reaches it, and destroy ends every queued task and drops the player and
 * handler.
 */
package com.sollario.reader_sdk.widget.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Bottom bar for a ExoPlayer: play/pause, fullscreen toggle, seek bar and two time labels.
 * Its handler runs on the main looper, so posted tasks run on the UI thread.
 */
public class MplayerControls extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener
{

    private static final String TAG = "MplayerControls";
    protected TextView mCurrentTime;
    /**
     * Set only by destroy; both queued tasks check it, as a second guard after destroy.
     */
    protected boolean isDestroyed = false;
    protected boolean isFullscreen = false;
    /**
     * Records what play and pause last asked for, not the player's own state; onClick asks the
     * player directly instead.
     */
    protected boolean isPlaying = false;
    protected ImageView mFullscreenButton;
    protected Handler mHandler;
    /**
     * Posted by showControls with its timeout; makes the bar invisible unless destroy has run.
     */
    protected Runnable mHideControlsTask = () ->
    {
        try
        {
            if(!isDestroyed)
            {
                hideControls();
            }
        }catch (Throwable t)
        {
            t.printStackTrace();
        }
    };
    protected OnClickListener mFullscreenClickListener;
    protected ImageView mPlayButton;
    protected ExoPlayer mPlayer;
    protected TextView mRemainingTime;
    protected SeekBar mSeekBar;
    /**
     * Last seek-bar value reported to onProgressChanged, whether it came from the user dragging or
     * from updateProgress.
     */
    protected int mProgress = 0;
    /**
     * Self-rescheduling refresh: each run redraws the bar and labels and posts itself again 333 ms
     * later. The chain continues until the player is null, destroy has run, or stopTimer removes
     * the pending post. Posting it twice without stopTimer in between starts two parallel chains.
     */
    protected Runnable mUpdateTimeTask = new Runnable()
    {
        @Override public void run()
        {
            try
            {
                if (mPlayer != null && isDestroyed != true)
                {
                    updateDisplay();

                    if(mHandler != null)
                    {
                        mHandler.postDelayed(this, 333);
                    }
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };

    /**
     * Every constructor ends in init, so the layout and listeners exist however the view is
     * created, from code or from XML.
     */
    public MplayerControls(Context context)
    {
        super(context);
        init(context);
    }

    public MplayerControls(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public MplayerControls(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MplayerControls(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Formats milliseconds as H:M:SS, leaving out the hours part when it is zero and padding only
     * the seconds to two digits. For example, 65000 gives "1:05". For 3725000, hours is 1, the
     * remainder 125000 gives minutes 2 and seconds 5, so the result is "1:2:05".
     */
    public static String milliSecondsToTimer(long milliseconds)
    {
        String finalTimerString = "";
        String minuteString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        // The remainder after whole hours is below 3600000, so it fits in an int before the
        // division into whole minutes.
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        // Add hours if there
        if (hours > 0)
        {
            finalTimerString = hours + ":";
        }

        minuteString = minutes + ":";
        if (seconds < 10)
        {
            String numberString = "0" + seconds;
            secondsString = numberString;
        }
        else
        {
            String numberString = "" + seconds;
            secondsString = numberString;
        }

        return finalTimerString + minuteString + secondsString;
    }

    /**
     * Sets the destroyed flag before clearing the handler, so neither task does work if it still
     * runs. Passing null to removeCallbacksAndMessages drops every pending post, timer and hide
     * alike. Later calls that reach mHandler without a null check end in their catch blocks.
     */
    public void destroy()
    {
        try
        {
            isDestroyed = true;
            if(mHandler!= null){mHandler.removeCallbacksAndMessages(null); mHandler = null;}
            mPlayer = null;
        }catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
    }

    /**
     * This is the playback position in milliseconds once updateDuration has set the maximum; it is
     * 0 when the bar is absent or on error.
     */
    public int getProgress()
    {
        try
        {
            if (mSeekBar != null)
            {
                return mSeekBar.getProgress();
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * INVISIBLE, unlike GONE, keeps the bar's space in the parent layout.
     */
    public void hideControls()
    {
        try
        {
            setVisibility(View.INVISIBLE);
        }catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    public void hideFullscreenButton()
    {
        try
        {
            if (mFullscreenButton != null)
            {
                // Posting to the button's queue runs the visibility change on the UI thread,
                // whichever thread called this.
                mFullscreenButton.post(() ->
                {
                    mFullscreenButton.setVisibility(View.GONE);
                });
            }
        }catch (Throwable t)
        {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Inflates the bar layout into this view. Outside the layout editor, it then creates the
     * main-looper handler, finds the child views and registers this class as their click and seek
     * listener. In edit mode the handler and child view fields stay null.
     */
    public void init(Context context)
    {
        try
        {
            LayoutInflater.from(context).inflate(R.layout.widget_mplayer_controls, this, true);
            if(!isInEditMode())
            {
                mHandler = new Handler(Looper.getMainLooper());

                mPlayButton = findViewById(R.id.mplayerControls_playButton);
                if (mPlayButton != null)
                {
                    mPlayButton.setOnClickListener(this);
                }

                mFullscreenButton = findViewById(R.id.mplayerControls_fullscreenButton);
                if (mFullscreenButton != null)
                {
                    mFullscreenButton.setOnClickListener(this);
                }

                mCurrentTime = findViewById(R.id.mplayerControls_currentTime);
                mRemainingTime = findViewById(R.id.mplayerControls_remainingTime);

                mSeekBar = findViewById(R.id.mplayerControls_seekbar);

                if (mSeekBar != null)
                {
                    mSeekBar.setOnSeekBarChangeListener(this);
                }

                setPlayIcon();
            }
        }catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    /**
     * Schedules the first refresh 333 ms ahead instead of running it at once; callers clear any
     * pending one first to keep a single chain.
     */
    public void initTimer()
    {
        try
        {
            mHandler.postDelayed(mUpdateTimeTask, 333);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean isFullscreen()
    {
        return isFullscreen;
    }

    public boolean isPlaying()
    {
        return isPlaying;
    }

    @Override public void onClick(View view)
    {
        try
        {
            if (view == mPlayButton)
            {
                if (mPlayer != null)
                {
                    // Toggles on the player's own isPlaying rather than the flag, so the button
                    // follows the real playback state.
                    if (mPlayer.isPlaying())
                    {
                        pause();
                    }else
                    {
                        play();
                    }
                }
            }else if (view == mFullscreenButton)
            {
                // The flag flips before the outside listener runs, so that listener reads the new
                // value from isFullscreen(); only then is the icon swapped.
                isFullscreen = !isFullscreen;
                if(mFullscreenClickListener != null)
                {
                    mFullscreenClickListener.onClick(view);
                }
                setFullscreenStatus(isFullscreen);
            }
        }catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        mProgress = progress;
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar)
    {
        try
        {
            // Halts refreshes while the user drags, so the timer doesn't move the thumb under the
            // finger.
            stopTimer();
        }catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar)
    {
        try
        {
            // Stopped again in case a refresh was posted during the drag. Then the bar value, in
            // milliseconds, becomes the seek target and refreshing restarts.
            stopTimer();
            if (mPlayer != null)
            {
                mPlayer.seekTo(seekBar.getProgress());
            }
            initTimer();
        }catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
    }

    /**
     * Resets the icon and flag and draws one last update before clearing the handler. Clearing
     * with null also drops a pending hide from showControls, so a visible bar stays visible while
     * paused.
     */
    public void pause()
    {
        try
        {
            setPlayIcon();
            isPlaying = false;
            updateDisplay();
            mHandler.removeCallbacksAndMessages(null);
            if (mPlayer != null && mPlayer.isPlaying())
            {
                mPlayer.pause();
            }
        }catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    public void play()
    {
        try
        {
            if (mPlayButton != null)
            {
                mPlayButton.setImageResource(R.drawable.ic_mplayer_pause);
            }
            // Clearing before posting keeps exactly one refresh chain, even when play is called
            // while already playing.
            stopTimer();
            initTimer();
            isPlaying = true;
            if (mPlayer != null && !mPlayer.isPlaying())
            {
                mPlayer.play();
            }
        }catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    public void setCurrentTime(String current)
    {
        try
        {
            if (mCurrentTime != null)
            {
                mCurrentTime.setText(current);
            }

        }catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    public void setFullscreenClickListener(OnClickListener clickListener)
    {
        mFullscreenClickListener = clickListener;
    }

    public void setFullscreenStatus(boolean isFullscreen)
    {
        this.isFullscreen = isFullscreen;
        if (isFullscreen)
        {
            mFullscreenButton.setImageResource(R.drawable.ic_mplayer_fullscreen_exit);
        }else
        {
            mFullscreenButton.setImageResource(R.drawable.ic_mplayer_fullscreen_enter);
        }
    }

    /**
     * With a non-null player, every pending post is cleared, a pending hide included, and a fresh
     * refresh chain starts. With null, a running chain ends on its next run because it finds no
     * player.
     */
    public void setMediaPlayer(ExoPlayer mediaPlayer)
    {
        try
        {
            mPlayer = mediaPlayer;
            if (mPlayer != null)
            {
                mHandler.removeCallbacksAndMessages(null);
                initTimer();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setPlayIcon()
    {
        try
        {
            if (mPlayButton != null)
            {
                mPlayButton.setImageResource(R.drawable.ic_mplayer_play);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Rewinds to the start and shows the play icon, but leaves isPlaying and the refresh timer as
     * they are.
     */
    public void setReady()
    {
        try
        {
            setPlayIcon();
            if (mSeekBar != null)
            {
                mSeekBar.setProgress(0);
            }
            if (mPlayer != null)
            {
                mPlayer.seekTo(0L);
            }
        }catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
    }

    public void setRemainingTime(String remaining)
    {
        try
        {
            if (mRemainingTime != null)
            {
                mRemainingTime.setText(remaining);
            }
        }catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    /**
     * A positive timeout restarts the countdown by removing any pending hide before posting a new
     * one. Zero or less shows the bar without touching a hide already queued, which still fires.
     */
    public void showControls(int timeout)
    {
        try
        {
            setVisibility(VISIBLE);
            if (timeout > 0)
            {
                mHandler.removeCallbacks(mHideControlsTask);
                mHandler.postDelayed(mHideControlsTask, timeout);
            }
        }catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    public void stopTimer()
    {
        try
        {
            mHandler.removeCallbacks(mUpdateTimeTask);
        }catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    /**
     * Reads the duration first. ExoPlayer reports an unknown duration as a negative constant, so
     * nothing is redrawn until it is known. setRemainingTime receives the formatted total; for
     * example, a 65000 ms clip shows 1:05 there.
     */
    public void updateDisplay()
    {
        try
        {
            long total = 0;
            if (mPlayer != null)
            {
                total = mPlayer.getDuration();
            }

            if (total > 0)
            {
                long current = 0;
                if (mPlayer != null)
                {
                    current = mPlayer.getCurrentPosition();
                }

                setRemainingTime("" + milliSecondsToTimer(total));
                setCurrentTime("" + milliSecondsToTimer(current));
                updateProgress(current);
                updateDuration(total);
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Math.toIntExact throws ArithmeticException above Integer.MAX_VALUE milliseconds, about 24.8
     * days. The catch then leaves the bar's maximum unchanged.
     */
    public void updateDuration(long duration)
    {
        try
        {
            if (mSeekBar != null)
            {
                mSeekBar.setMax(Math.toIntExact(duration));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same int limit as updateDuration: a position beyond it leaves the thumb where it was.
     */
    public void updateProgress(long progress)
    {
        try
        {
            if (mSeekBar != null)
            {
                mSeekBar.setProgress(Math.toIntExact(progress));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
