/*
 * Article view that changes tile layout when rotation is allowed and puts an ETag header on every
 * loaded article response. Before the parent builds a container, the article is set to a single
 * column with no container margin, and eligible tiles get side margins in dp from dimension
 * resources. After that, each orientation change reported by OrientationManager runs
 * handleRotation, which writes pixel margins into the live tiles through reflection. The
 * subscription opens in the constructor or on attach and closes on detach, while getContainerInfo
 * adds source, section, header image and author details.
 */
package com.sylavel.theaustralian.ui.article;

import android.content.Context;
import android.support.design.R;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.sylavel.newskit.analytics.models.ContainerInfo;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.Margin;
import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.tile.Container;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.ui.article.ArticleView;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.TAUSVendorExtensions;
import com.sylavel.theaustralian.di.OrientationManager;
import com.sylavel.theaustralian.models.AuthorTileParams;
import com.sylavel.theaustralian.models.TAUSContainerInfo;
import com.sylavel.theaustralian.utils.DateUtils;
import com.sylavel.theaustralian.utils.GeneralUtils;

import java.lang.reflect.Field;
import java.util.Collections;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Derived version of ArticleView which sets some TAU-specific behavior.
 */
public class TAUSArticleView extends ArticleView {

    /**
     * Non-null only while subscribed to orientation changes; the null check on attach keeps a
     * second subscription from being opened.
     */
    private Subscription subscription;

    public TAUSArticleView(Context context, String url, Action1<Article> onSuccess, Action1<Throwable> onError) {
        super(context, url, onSuccess, onError);

        final OrientationManager orientationManager = ((TAUSApp) getContext().getApplicationContext()).component().orientationManager();

        //only when the layout is not locked to portrait
        if(!GeneralUtils.isAllowPortraitOnly(getContext())) {
            subscription = orientationManager.subscribe(t -> {
                handleRotation();
            });
        }

    }

    /**
     * Clears columnSpan and columnStart and converts the two dimension resources from pixels to dp
     * before storing them as side margins. A missing margin is first replaced by an all-zero one
     * so the writes have a target; top and bottom keep their values.
     */
    void adjustMarginInTileParams(TileParams p) {
        if(p.margin == null) {
            p.margin = new Margin(0, 0, 0, 0);
        }

        p.columnSpan = 0;
        p.columnStart = 0;
        // left and right margin dimension resources
        p.margin.left = convertToDP(getContext().getResources().getDimensionPixelSize(2131427384));
        p.margin.right= convertToDP(getContext().getResources().getDimensionPixelSize(2131427385));

    }

    /**
     * Changes the article's container settings in place and does nothing when the layout is locked
     * to portrait, so the parent then builds the container from unchanged values.
     */
    private void adjustMarginWhenCreatingContainer(Article article) {

        //only when the layout is not locked to portrait
        if(!GeneralUtils.isAllowPortraitOnly(getContext())) {
            article.container.margin = 0;
            article.container.gutter = 0;
            article.container.columns = 1;

            Stream.of(article.container.tiles).filter(t -> isAllowAdjustMargin(t))
                    .forEach(p -> adjustMarginInTileParams(p));

        }
    }

    /**
     * Unlike the creation path, this keeps raw pixel sizes: they go into Tile's private
     * mLeftMargin and mRightMargin fields by reflection and, when the tile already has its view,
     * into that view's layout params, followed by a redraw.
     */
    void adjustMarginWhenRotating(Tile t) {
        int leftMargin = getContext().getResources().getDimensionPixelSize(2131427384);
        int rightMargin = getContext().getResources().getDimensionPixelSize(2131427385);

        setValue("mLeftMargin", leftMargin, t);
        setValue("mRightMargin", rightMargin, t);

        if(haveInnerView(t)) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) t.view().getLayoutParams();
            lp.leftMargin = leftMargin;
            lp.rightMargin = rightMargin;
            t.view().setLayoutParams(lp);
            t.view().invalidate();
        }
    }

    /**
     * Divides by screen density and truncates toward zero: 50 px at density 3.0 gives 16.66,
     * stored as 16.
     */
    private int convertToDP(float px) {
        return (int)(px / getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Returns null when no child has that id or the found view isn't a Container; both callers
     * check for null.
     */
    private Container getCurrentContainer() {
        View view = findViewById(R.id.container);

        if(view instanceof Container) {
            Container container = (Container) view;
            return container;
        }

        return null;
    }

    private void handleRotation() {
        Container currentContainer  = getCurrentContainer();

        //only when the layout is not locked to portrait
        if(currentContainer!= null &&!GeneralUtils.isAllowPortraitOnly(getContext())) {
            Stream.of(currentContainer.getTiles())
                    .filter(t -> t != null && isAllowAdjustMargin(t.getParams()))
                    .forEach(t -> adjustMarginWhenRotating(t));
        };
    }


    /**
     * Reads Tile's private view field by reflection; a missing field or denied access counts as no
     * view, just like a null value.
     */
    private boolean haveInnerView(Tile t) {
        Field field =  null;
        try {

            field = Tile.class.getDeclaredField("view");
            field.setAccessible(true);
            Object value = field.get(t);
            return value != null;
        }catch (Exception ex) {
            return false;
        }
    }


    /**
     * Rejects null params, the five listed tile types and tiles that ask to ignore the container
     * margin. For example, a type not in the list with ignoreContainerMargin null passes, while
     * divider, or any type with ignoreContainerMargin true, does not.
     */
    boolean isAllowAdjustMargin(TileParams params) {
        return params!= null && !
                (params.type.equals("author") ||
                        params.type.equals("title") ||
                        params.type.equals("multimedia_gallery") ||
                        params.type.equals("mindGames") ||
                        params.type.equals("divider")) &&
                (params.ignoreContainerMargin == null || ! params.ignoreContainerMargin);
    }

    /**
     * Any reflection failure, such as a renamed field, is printed and swallowed, so the tile keeps
     * its old value.
     */
    private void setValue(String key, int value, Tile t) {
        try {
            Field field = Tile.class.getDeclaredField(key);
            field.setAccessible(true);
            field.set(t, value);

        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Sets the ETag header from the article's updatedAt, or the current time stamp if that is missing
     * @param resp Incoming response to wrap with etag
     * @return Response with etag
     */
    Response<Article> wrapWithEtag(Response<Article> resp){
        String etag = Optional.ofNullable(resp.body().updatedAt)
            .orElse(DateUtils.getNowTimeStamp2());
        // The header is added by building a new raw OkHttp response and pairing it with the same
        // body through Response.success.
        okhttp3.Response rawResp = resp.raw().newBuilder()
                .header("ETag", etag)
                .build();

        return Response.success(resp.body(), rawResp);
    }

    @Override
    protected Observable<Response<Article>> cached() {
        // This load path and the two network ones all map through wrapWithEtag, so callers get an
        // ETag however the article was fetched.
        return super.cached().map(this::wrapWithEtag);
    }

    @Override
    public ContainerInfo getContainerInfo() {
        // Returns null when the parent has no info; otherwise copies it into a TAUSContainerInfo
        // and fills the extra fields.
        ContainerInfo containerInfo = super.getContainerInfo();
        TAUSContainerInfo info = null;
        if(containerInfo!= null) {
            info = new TAUSContainerInfo(containerInfo);

            info.originalSource = article.vendorExtensions != null
                    && article.vendorExtensions instanceof TAUSVendorExtensions  ? ((TAUSVendorExtensions) article.vendorExtensions).originalSource : "";

            if(getContext() instanceof TAUSArticleActivity) {

                TAUSArticleActivity activity = (TAUSArticleActivity) getContext();

                info.sectionKey= activity.getCollectionKey();
                info.headerImageUrl = Optional.ofNullable(activity.getBarStyle()).map(b -> b.imageUrl).orElse("");
            } else {
                info.sectionKey = "";
                info.headerImageUrl = "";
            }

            Container container = getCurrentContainer();

            if(container != null && info!= null) {

                // Authors already set by the parent are kept; otherwise the first author tile's
                // name becomes a one-item list, or an empty list if there is no author tile.
                if(info.authors == null) {
                    info.authors = Stream.of(container.getTiles())
                            .map(t -> t.getParams())
                            .filter(p-> p instanceof  AuthorTileParams)

                            .findFirst()
                            .map(p -> Collections.singletonList(((AuthorTileParams)p).name.text))
                            .orElse(Collections.emptyList());
                }
            }
        }

        return info;
    }

    @Override
    protected Observable<Response<Article>> network() {
        return super.network().map(this::wrapWithEtag);
    }

    @Override
    protected Observable<Response<Article>> networkNoCache() {
        return super.networkNoCache().map(this::wrapWithEtag);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Covers reattaching after onDetachedFromWindow nulled the field; on the first attach the
        // constructor's subscription is still held, so none is added.
        if(subscription == null && !GeneralUtils.isAllowPortraitOnly(getContext())) {
            final OrientationManager orientationManager = ((TAUSApp) getContext().getApplicationContext()).component().orientationManager();
            subscription = orientationManager.subscribe(t -> {
                handleRotation();
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(subscription!=null) {
            // Unsubscribing stops rotation callbacks while detached, and nulling the field lets
            // the next attach subscribe again.
            subscription.unsubscribe();
            subscription= null;
        }
    }

    @Override protected Container toContainer(final Article article) {

        // Runs before super.toContainer so the parent builds the container from the already
        // adjusted article.
        adjustMarginWhenCreatingContainer(article);
        Container container = super.toContainer(article);
        // With FOCUS_BEFORE_DESCENDANTS the container itself is offered focus before any of its
        // tiles.
        container.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        return container;
    }
}
