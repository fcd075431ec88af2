package com.sylavel.api.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The Velmenix video screen. The player SDK is not served here, so it shows the video's title and
 * plays nothing.
 */
public class VideoActivity extends Activity {
    private static final String EXTRA_MEDIA = "velmenix_media";
    private static final String EXTRA_IMAGE_URL = "image_url";
    private static final String EXTRA_AUTOPLAY = "autoplay";
    private static final String EXTRA_ANALYTICS = "analytics";

    /** The intent that plays a video: its features, its thumbnail URL, autoplay and the analytics extras. */
    public static Intent GetIntent(Context context, VelmenixUtil.Media media, String imageUrl, boolean autoPlay,
            Bundle analytics) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(EXTRA_MEDIA, new HashMap<String, String>(media.getFeatures()));
        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        intent.putExtra(EXTRA_AUTOPLAY, autoPlay);
        intent.putExtra(EXTRA_ANALYTICS, analytics);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        Serializable media = getIntent().getSerializableExtra(EXTRA_MEDIA);
        if (media instanceof HashMap) {
            title.setText((String) ((HashMap<?, ?>) media).get(VelmenixUtil.Media.Feature.TITLE.getName()));
        }
        setContentView(title);
    }
}
