/*
 * Shows a gallery teaser with a label, excerpt, title, photo badge and an optional thumbnail, and
 * opens the full gallery on tap. The constructor builds the list of full-size images once, sized
 * to the screen width. initView binds the text, registers a Picasso load for the thumbnail that
 * runs when the tile appears, and adds a click that starts the gallery activity at the first
 * image. The click carries that prebuilt list plus the section key and name.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.sylavel.newskit.tile.ImageData;
import com.sylavel.newskit.tile.LifecycleHooks;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.models.TAUSContainerInfo;
import com.sylavel.theaustralian.models.TAUSIndexGalleryTileParams;
import com.sylavel.theaustralian.utils.TextUtils;
import com.sylavel.theaustralian.widget.TAUSArticleImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TAUSIndexGalleryTile extends Tile<TAUSIndexGalleryTileParams> {

    /**
     * Filled once in the constructor and reused by every click. Its order follows params.entries.
     */
    ArrayList<ImageData> imageDatas = new ArrayList<>();

    public TAUSIndexGalleryTile(Context context, TAUSIndexGalleryTileParams params) {
        super(context, params);

        // Each entry becomes an ImageData holding its image URL resolved for the screen width
        // (with height 0), plus its caption and credit. Every entry's getImage() is dereferenced,
        // so each entry must carry an image.
        imageDatas.addAll(Stream.of(params.entries)
                .map(galleryEntry -> new ImageData(resolveImageUri(galleryEntry.getImage().getUrl(), getScreenWidth(), 0).toString(), galleryEntry.getCaption(), galleryEntry.getCredit()))
                .collect(Collectors.toList()));
    }

    @Override protected View initView() {
        final View view = LayoutInflater.from(context).inflate(R.layout.tile_gallery_index, container, false);

        TextView label = ButterKnife.findById(view, R.id.articles_index_article_label);
        TextUtils.applyText(params.label, label, textScale());

        TextView excerpt = ButterKnife.findById(view, R.id.articles_index_article_excerpt);
        TextUtils.applyText(params.excerpt, excerpt, textScale());

        TextView title = ButterKnife.findById(view, R.id.articles_index_article_title);
        TextUtils.applyText(params.title, title, textScale());

        TextView photosBadge = ButterKnife.findById(view, R.id.photos_badge);
        TextUtils.applyText(params.photosBadge, photosBadge, textScale());


        // A load hook is added only when the thumbnail has a non-blank URL. Otherwise the image
        // view is left as inflated.
        if (params.thumbnail != null && !TextUtils.isBlank(params.thumbnail.url)) {
            final TAUSArticleImageView imageView = ButterKnife.findById(view, R.id.articles_index_article_image);
            imageView.applyParams(params.thumbnail);

            // Follows the same appear, disappear and load-once pattern as the article tiles. A
            // failed load leaves loaded false, so shouldExecute keeps returning true.
            lifecycleHooks.addAction(new LifecycleHooks.Hook() {
                boolean loaded = false;

                @Override
                public void appear() {
                    Picasso.with(context)
                            .load(params.thumbnail.url)
                            .resize(view().getMeasuredWidth(), 0)
                            .into(imageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    loaded = true;
                                }

                                @Override
                                public void onError() {
                                }
                            });
                }

                @Override
                public void disappear() {
                    Picasso.with(context).cancelRequest(imageView);
                }

                @Override
                public boolean shouldExecute() {
                    return !loaded;
                }
            });
        }

        // Both values are read once when the view is built. They become empty strings when the
        // container info is not a TAUSContainerInfo.
        final String sectionKey = (containerInfo() instanceof TAUSContainerInfo) ? ((TAUSContainerInfo) containerInfo()).sectionKey : "";
        final String sectionName = (containerInfo() instanceof TAUSContainerInfo) ? ((TAUSContainerInfo) containerInfo()).sectionName : "";
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Uses no_animation as the enter animation and 0 as the exit animation.
                Bundle opts = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.no_animation, 0).toBundle();
                TAUSContainerInfo info = new TAUSContainerInfo(containerInfo());
                // The gallery gets a new TAUSContainerInfo whose title is the tile title's text. A
                // null title gives "unknown".
                info.title = Optional.ofNullable(params.title).map(text -> text.text).orElse("unknown");
                // The gallery opens at index 0 with all of the prebuilt images.
                Intent intent = router().getGalleryIntent(context, imageDatas, 0, info);
                intent.putExtra("collection_key", sectionKey);
                intent.putExtra("collection_name", sectionName);
                context.startActivity(intent, opts);
            }
        });

        return view;
    }

    private int getScreenWidth() {
        // Without a context the display cannot be queried, so 1080 is used as the width.
        if (context == null) {
            return 1080;
        }

        // size.x is the width of the default display in pixels.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return size.x;
    }
}
