/*
 * A fixed-height tile that plays one episode's media stream with ExoPlayer, showing titles, a
 * cover image and a blurred copy, a play/pause button, a seek bar, and elapsed and total times.
 * setData must run first: it stores the episode, loads both images, sets the duration and wires
 * the play button. A click then either pauses or calls playOrResume, which builds the player
 * lazily. The player's ready state switches on the pause icon and a one-second timer that drives
 * updateProgress. Detaching releases the player and stops the timer.
 */
package com.sylavel.theaustralian.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.sylavel.newskit.ui.video.ExoPlayerEventListener;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.frames.params.WhooshkaEpisode;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class WhooshkaView extends FrameLayout implements View.OnClickListener {

    private ViewFlipper viewFlipper;
    private ImageView imageView;
    private ImageView blurImageView;
    private TextView titleView;
    private TextView showTitleView;
    private SeekBar seekBar;
    private ImageView playButton;
    private TextView currentTimeView;
    private TextView durationView;

    private WhooshkaEpisode episode;
    /**
     * Null until the first play, and again after a failed prepare or a detach; playOrResume uses
     * null to decide whether to build a new player.
     */
    private SimpleExoPlayer player;
    /**
     * The one-second progress timer; startProgressUpdates disposes any previous one first so only
     * one runs at a time.
     */
    private Disposable progressSubscription;

    public WhooshkaView(Context context) {
        this(context, null);
    }

    public WhooshkaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    // Downscales the bitmap and blurs it with RenderScript; the source bitmap is recycled
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurBitmap(Context context, Bitmap source) {
        float radius = 20f;

        // The blur runs on a 40% copy: a 1000 by 600 source becomes 400 by 240 and is then blurred
        // with radius 20.
        int width = Math.round(source.getWidth() * 0.4f);
        int height = Math.round(source.getHeight() * 0.4f);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(source, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        intrinsicBlur.setRadius(radius);
        intrinsicBlur.setInput(tmpIn);
        intrinsicBlur.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        intrinsicBlur.destroy();
        rs.destroy();

        // Picasso requires a transformation to recycle the source when it returns a different
        // bitmap; the scaled input is no longer needed once the blur has been copied out.
        source.recycle();
        inputBitmap.recycle();

        return outputBitmap;
    }

    private String formatTime(int time) {
        final int mins = time / 60;
        // Converts whole seconds to mm:ss with no hours field: 125 gives 02:05 and 3725 gives
        // 62:05.
        final int secs = time - mins * 60;
        return String.format("%02d:%02d", mins, secs);
    }

    private void inflateLayout(Context context) {
        final View view = inflate(context, R.layout.whooshka_tile, this);
        setClickable(true);

        final float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110f, getContext().getResources().getDisplayMetrics());
        // Fixes the tile at full width and 110 dp tall, converted to pixels for the current
        // display.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height));

        viewFlipper = (ViewFlipper) view.findViewById(R.id.viewFlipper);
        imageView = (ImageView) view.findViewById(R.id.ivImage);
        blurImageView = (ImageView) view.findViewById(R.id.ivBlurImage);
        titleView = (TextView) view.findViewById(R.id.tvTitle);
        showTitleView = (TextView) view.findViewById(R.id.tvShowTitle);
        seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        playButton = (ImageView) view.findViewById(R.id.ivPlay);
        // Hidden until setData has an episode to play.
        playButton.setVisibility(INVISIBLE);
        currentTimeView = (TextView) view.findViewById(R.id.tvCurrentTimestamp);
        durationView = (TextView) view.findViewById(R.id.tvDurationTimestamp);
    }

    private void startPlayer() {
        // While the stream prepares, the button shows a spinner and ignores clicks; the
        // ready-state listener or the catch below enables it again.
        playButton.setImageDrawable(getProgressBarIndeterminate());
        playButton.setEnabled(false);

        final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(getContext()).build();
        final com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory videoDataSourceFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
        final com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(getContext(), videoDataSourceFactory);
        player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);

        player.addListener(new ExoPlayerEventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // 3 and 4 are ExoPlayer's ready and ended states.
                switch (playbackState) {
                    case 3:
                        playButton.setEnabled(true);
                        // The ready state is also reached while paused, so the pause icon, seek
                        // bar and timer are switched on only when playback is actually running.
                        if (isPlaying()) {
                            playButton.setImageResource(R.drawable.img_pause);
                            seekBar.setEnabled(true);
                            startProgressUpdates();
                        }
                        break;
                    case 4:
                        onPlaybackEnded();
                        break;
                    default:
                        break;
                }
            }
        });

        try {
            final Uri videoUri = Uri.parse(episode.data.source);
            // Connect and read time out after 8 seconds, and redirects between http and https are
            // followed.
            final DefaultHttpDataSource.Factory httpVideoDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent("TheAustralian").setConnectTimeoutMs(8000).setReadTimeoutMs(8000).setAllowCrossProtocolRedirects(true);
            final com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();

            final ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(httpVideoDataSourceFactory, extractorsFactory).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(videoUri));
            player.prepare(videoSource);
            player.setPlayWhenReady(true);
        } catch (Exception e) {
            timber.log.Timber.e(e, "can not populate Whooshkaa data");
            player.release();
            player = null;
            playButton.setImageResource(R.drawable.img_play);
            playButton.setEnabled(true);
        }
    }

    boolean isPlaying() {
        Player current = this.player;
        // Copies the field so the null check and the call see the same player.
        return (current != null && current.isPlaying());
    }

    Drawable getProgressBarIndeterminate() {
        final int[] attr = new int[]{android.R.attr.indeterminateDrawable};
        final TypedArray typedArray = getContext().obtainStyledAttributes(android.R.style.Widget_ProgressBar, attr);
        try {
            // The drawable is taken before the finally block recycles the array.
            return typedArray.getDrawable(0);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Shaped as an RxJava Consumer so it can be passed as a method reference to subscribe.
     */
    public void onTick(Long tick) throws Exception {
        updateProgress();
    }

    void startProgressUpdates() {
        if (progressSubscription != null) {
            progressSubscription.dispose();
        }
        // The first tick arrives one second after subscribing; ticks are moved to the main thread
        // because updateProgress touches views.
        progressSubscription = Observable.interval(1L, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::onTick);
    }

    public void onPlaybackEnded() {
        playButton.setImageResource(R.drawable.img_play);
        if (progressSubscription != null) {
            progressSubscription.dispose();
            // Nulled here, so the next startProgressUpdates has nothing to dispose.
            progressSubscription = null;
        }
    }

    /**
     * The form the tile calls when it leaves the screen.
     */
    public void pauseMedia() {
        pausePlayback();
    }

    public void pausePlayback() {
        if (player != null) {
            // Keeps the player prepared at its position, so playOrResume can resume it without a
            // rebuild.
            player.setPlayWhenReady(false);
        }
        if (progressSubscription != null) {
            // Disposed but not nulled; disposing it again later in startProgressUpdates or
            // onDetachedFromWindow has no further effect.
            progressSubscription.dispose();
        }
        playButton.setImageResource(R.drawable.img_play);
    }

    void playOrResume() {
        if (player == null) {
            startPlayer();
        } else {
            player.setPlayWhenReady(true);
            // Resumes the existing player; unlike the first start, the icon and timer are switched
            // on at once instead of waiting for the ready state.
            playButton.setImageResource(R.drawable.img_pause);
            startProgressUpdates();
        }
    }

    void updateProgress() {
        // Clamps the position to the duration, then truncates to whole seconds to match the seek
        // bar's range: 65400 ms becomes 65, shown as 01:05.
        final long currentPositionMillis = (player.getCurrentPosition() > player.getDuration()) ? player.getDuration() : player.getCurrentPosition();
        final int currentPosition = (int) (currentPositionMillis / 1000L);
        seekBar.setProgress(currentPosition);
        currentTimeView.setText(formatTime(currentPosition));
    }

    @Override
    public void onClick(View v) {
        // Decides by the player's live playing state rather than by the icon shown.
        if (isPlaying()) {
            pausePlayback();
        } else {
            playOrResume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pausing first resets the icon and stops the timer; the player is then stopped, released
        // and nulled, so a click after reattaching builds a new one.
        pausePlayback();

        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        if (progressSubscription != null) {
            progressSubscription.dispose();
            progressSubscription = null;
        }
    }

    public void setData(final WhooshkaEpisode episode) {
        // An episode without data is ignored, and the view keeps whatever it showed before.
        if (episode.data == null) {
            return;
        }

        this.episode = episode;
        titleView.setText(episode.data.title);
        // A missing show gives an empty show title.
        showTitleView.setText(
            com.annimon.stream.Optional.ofNullable(episode.data.show)
                .map(show -> show.title)
                .orElse("")
        );

        // The same image URL is loaded twice: cropped to fill the main view here, then blurred and
        // fitted inside the background view below.
        RequestCreator imageRequestCreator = Picasso.with(getContext()).load(episode.data.image);
        imageRequestCreator.fit();
        imageRequestCreator.centerCrop();
        imageRequestCreator.into(imageView);

        RequestCreator blurImageRequestCreator = Picasso.with(getContext()).load(episode.data.image);
        blurImageRequestCreator.transform(new com.squareup.picasso.Transformation() {

            @Override
            public Bitmap transform(Bitmap source) {
                return blurBitmap(getContext(), source);
            }

            @Override
            public String key() {
                // The key keeps the blurred result apart from the plain one in Picasso's cache,
                // since both come from the same URL.
                return "blur" + episode.data.image;
            }
        });
        blurImageRequestCreator.fit();
        blurImageRequestCreator.centerInside();
        blurImageRequestCreator.into(blurImageView);

        setDuration(episode.data.duration);

        playButton.setVisibility(VISIBLE);
        playButton.setImageResource(R.drawable.img_play);
        playButton.setOnClickListener(this);

        // Switches the flipper to its second child once there is content to show.
        viewFlipper.setDisplayedChild(1);
        // Stays disabled until the ready-state listener sees playback running.
        seekBar.setEnabled(false);
    }

    void setDuration(int duration) {
        // The duration is in seconds, the same unit updateProgress writes, so the bar's range and
        // position line up.
        seekBar.setMax(duration);
        currentTimeView.setText("00:00");
        durationView.setText(formatTime(duration));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Converts the bar's seconds to the milliseconds seekTo takes: 90 becomes
                    // 90000.
                    player.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

}
