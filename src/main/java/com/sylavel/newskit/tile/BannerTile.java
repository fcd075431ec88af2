/*
 * Shows a full-width banner image that opens a target URL when tapped. The image is loaded through
 * Picasso at 1080 pixels wide. The click handler sends embedded targets to the in-app web view and
 * all others to an external viewer through an ACTION_VIEW intent.
 */
package com.sylavel.newskit.tile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;

import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.BannerTileParams;
import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.data.api.model.TargetType;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

public class BannerTile extends Tile<BannerTileParams> {
  private Image image;
  private BannerTileParams.Target target;

  public BannerTile(Context context, BannerTileParams params) {
    super(context, params);
    image = params.image;
    target = params.target;
  }

  @Override
  protected View initView() {
    NCImageView imgView = (NCImageView) LayoutInflater.from(context).inflate(R.layout.banner_tile, null);
    // Together with the zero height in resize, this lets the view's height follow the image's
    // aspect ratio.
    imgView.setAdjustViewBounds(true);
    imgView.applyImageParams(params.image);
    imgView.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // Invalid URLs are only logged, and nothing opens.
        if (URLUtil.isValidUrl(target.url)) {
          if (target.type == TargetType.EMBEDDED) {
            //open in-app
            router().goToWebView(target.url, context);
          } else {
            //open external browser
            Uri uri = Uri.parse(target.url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Tagging the intent with this package name lets the browser reuse the window it
            // opened for this app.
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
            context.startActivity(intent);
          }
        } else {
          Timber.e("Invalid URL: " + target.url);
        }
      }
    });

    final int IMAGE_WIDTH = 1080;

    // A target height of 0 makes Picasso scale the height to keep the aspect ratio; for example, a
    // 2160 by 720 source becomes 1080 by 360.
    Uri imageUri = resolveImageUri(params.image, IMAGE_WIDTH, 0);
    Picasso.with(context)
        .load(imageUri)
        .resize(IMAGE_WIDTH, 0)
        .into(imgView, new Callback() {
          // The outcome is only logged; nothing retries after a failure.
          @Override
          public void onSuccess() {
            Log.v("ImageTile", "Successfully loaded image: " + imageUri.toString());
          }

          @Override
          public void onError() {
            Log.e("ImageTile", "Failed to load image: " + imageUri.toString());
          }
        });
    return imgView;
  }

  public static class Factory implements TileFactory<BannerTileParams> {
    @Override
    public Tile make(Context context, BannerTileParams params) {
      return new BannerTile(context, params);
    }

    @Override
    public String typeKey() {
      return "banner";
    }

    @Override
    public Class<BannerTileParams> paramClass() {
      return BannerTileParams.class;
    }
  }
}
