package com.sylavel.newskit.ui.maps;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavel.newskit.data.api.model.GoogleMapFrameParams;

/**
 * The full-screen map that the older router opens for a map frame. The Maps SDK is not served
 * here, so the screen draws no map.
 */
public class GoogleMapsActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, GoogleMapFrameParams params) {
        return new Intent(context, GoogleMapsActivity.class);
    }
}
