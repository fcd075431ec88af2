/*
 * Builds a tile that shows one image and, when tapped, opens the full gallery screen with just
 * that image. The constructor records an ImageData with a screen-width URL for the gallery.
 * initView inflates the view, wires the click and registers a lifecycle hook. The hook loads a
 * separately resolved 1080-wide copy with Picasso on appear and cancels it on disappear. Factory
 * pairs the "image" type key with ImageTileParams.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ImageTileParams;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageTile extends Tile<ImageTileParams> {

    private ImageData imageData;

    public ImageTile(Context context, ImageTileParams params) {
        super(context, params);
        // A missing caption or credit becomes an empty string.
        this.imageData = new ImageData(resolveImageUri(params.image, getScreenWidth(), 0).toString(),
                params.caption != null ? params.caption.text : "", params.credit != null ? params.credit.text : "");
    }

    /**
     * Display width in pixels, or 1080 when context is null.
     */
    private int getScreenWidth() {
        int w = 1080;
        if (context != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            w = size.x;
        }
        return w;
    }

    @Override
    protected View initView() {
        // The layout's root is the NCImageView itself, configured from the image params before any
        // pixels load.
        NCImageView iv = (NCImageView) LayoutInflater.from(context).inflate(R.layout.image_tile, null);
        iv.setAdjustViewBounds(true);
        iv.applyImageParams(params.image);

        iv.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Bundle activityTransitionOpts = ActivityOptionsCompat.makeCustomAnimation(
                        context, R.anim.slide_from_bottom, 0).toBundle();
                // A one-item list lets the single image reuse the gallery screen, opened at index
                // 0.
                ArrayList<ImageData> imageDataList = new ArrayList<>();
                imageDataList.add(imageData);
                Intent intent = router().getGalleryIntent(context, imageDataList, 0, containerInfo());
                context.startActivity(intent, activityTransitionOpts);
            }
        });

        final String TAG = ImageTile.class.getSimpleName();

        // The displayed image is resolved at a fixed width of 1080, not the screen width used for
        // imageData. Picasso's resize with height 0 keeps the aspect ratio, so a 2160×1440 source
        // becomes 1080×720.
        final Uri imageUri = resolveImageUri(params.image, 1080, 0);
        lifecycleHooks.addAction(new LifecycleHooks.Hook() {
            boolean loaded;

            @Override
            public void appear() {
                Picasso.with(context)
                        .load(imageUri)
                        .resize(1080,0)
                        .placeholder(R.drawable.placeholder_image)
                        .into(iv, new Callback() {
                            @Override
                            public void onSuccess() {
                                // After a success shouldExecute returns false, and the view is
                                // made visible and redrawn. An error leaves loaded false, so a
                                // later appear retries.
                                loaded = true;
                                iv.setVisibility(View.VISIBLE);
                                iv.invalidate();
                                Log.v(TAG, "Successfully loaded image: " + imageUri.toString());
                            }

                            @Override
                            public void onError() {
                                Log.e(TAG, "Failed to load image: " + imageUri.toString());
                            }
                        });

            }

            @Override
            public void disappear() {
                // Cancels any request still in flight for this view.
                Picasso.with(context).cancelRequest(iv);
            }

            @Override
            public boolean shouldExecute() {
                return !loaded;
            }
        });

        return iv;
    }

    public static class Factory implements TileFactory<ImageTileParams> {

        @Override
        public String typeKey() {
            return "image";
        }

        @Override
        public Class<ImageTileParams> paramClass() {
            return ImageTileParams.class;
        }

        @Override
        public Tile make(Context context, ImageTileParams params) {
            return new ImageTile(context, params);
        }

    }
}
