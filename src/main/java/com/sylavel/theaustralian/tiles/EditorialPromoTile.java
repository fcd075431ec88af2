/*
 * Builds a promo card linking to another article, choosing a tablet or phone layout. initView
 * inflates the layout, hides the "popular in the paper" text and binds the label, thumbnail, title
 * and excerpt. The thumbnail is loaded lazily through a lifecycle hook that fetches on appear and
 * cancels on disappear. A debounced tap opens the article named by target.capiId. Factory maps
 * "editorialPromo" params here.
 */
package com.sylavel.theaustralian.tiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.tile.DebouncedOnClickListener;
import com.sylavel.newskit.tile.LifecycleHooks;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.models.EditorialPromoTileParams;
import com.sylavel.theaustralian.utils.TextUtils;
import com.sylavel.theaustralian.widget.TAUSArticleImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.net.URLDecoder;

public class EditorialPromoTile extends Tile<EditorialPromoTileParams> {

    public EditorialPromoTile(Context context, EditorialPromoTileParams params) {
        super(context, params);
    }

    void bindExcerpt(View rootView, Text excerpt) {
        TextView v = ButterKnife.findById(rootView, R.id.excerpt);
        TextUtils.applyText(excerpt, v, textScale());
    }

    void bindImage(View rootView, final Image imageParams) {
        // A missing or empty URL skips the image entirely, so no hook is added and the image view
        // keeps its layout default.
        if (imageParams == null || imageParams.url == null || imageParams.url.isEmpty()) return;

        final TAUSArticleImageView imageView = ButterKnife.findById(rootView, R.id.image);

        // The null checks come first because comparing a null boxed width or height with 0 would
        // throw when it is unboxed. A 0 dimension is also skipped, so the pre-fixed size is
        // applied only when both values are real.
        if (imageParams.height != null && imageParams.width != null &&
                imageParams.height != 0 && imageParams.width != 0) {
            imageView.setPreFixSize(imageParams.width, imageParams.height);
        }

        // The hook holds its own loaded flag. After one successful load, shouldExecute returns
        // false and later appears do nothing.
        lifecycleHooks.addAction(new LifecycleHooks.Hook() {
            boolean loaded;

            @Override
            public boolean shouldExecute() {
                return !loaded;
            }

            @Override
            public void appear() {
                Picasso.with(context)
                        .load(imageParams.url)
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
                // Cancelling on disappear stops a pending download from completing into a view
                // that is off screen.
                Picasso.with(context).cancelRequest(imageView);
            }
        });
    }

    void bindLabel(View rootView, Text label) {
        TextView v = ButterKnife.findById(rootView, R.id.label);
        TextUtils.applyText(label, v, textScale());
    }

    void bindTitle(View rootView, Text title) {
        TextView v = ButterKnife.findById(rootView, R.id.title);
        TextUtils.applyText(title, v, textScale());
    }

    @Override
    protected View initView() {
        View rootView;

        // The is_tablet resource boolean selects the large layout. Both layouts are inflated
        // against container without attaching to it.
        if (context.getResources().getBoolean(R.bool.is_tablet)) {
            rootView = LayoutInflater.from(context).inflate(R.layout.tile_editorial_promo_large, container, false);

        } else {
            rootView = LayoutInflater.from(context)
                    .inflate(R.layout.tile_editorial_promo, container, false);
        }

        TextView v = ButterKnife.findById(rootView, R.id.popular_in_the_paper);
        // The shared promo layout has this view, but it is always hidden for editorial promos.
        v.setVisibility(View.GONE);

        bindLabel(rootView, params.label);
        bindImage(rootView, params.thumbnail);
        bindTitle(rootView, params.title);
        bindExcerpt(rootView, params.excerpt);

        rootView.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The null check comes before isBlank, so a missing or whitespace-only capiId
                // makes the tap do nothing.
                if (params.target != null && params.target.capiId != null && !TextUtils.isBlank(params.target.capiId)) {
                    // The id is URL-decoded before routing; for example "a%2Fb" becomes "a/b".
                    router().goToLinkedArticle(URLDecoder.decode(params.target.capiId), context);
                }
            }
        });

        return rootView;
    }

    public static class Factory implements TileFactory<EditorialPromoTileParams> {
        @Override
        public Tile make(Context context, EditorialPromoTileParams params) {
            return new EditorialPromoTile(context, params);
        }

        @Override
        public Class<EditorialPromoTileParams> paramClass() {
            return EditorialPromoTileParams.class;
        }

        @Override
        public String typeKey() {
            return "editorialPromo";
        }
    }
}
