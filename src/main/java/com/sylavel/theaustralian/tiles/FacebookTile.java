/*
 * Fetches one Facebook post through the Graph API and shows it as a native view chosen by the
 * post's type. initView starts an RxJava chain on the IO scheduler. The chain looks up the post's
 * user node to get its id, joins that id with the post id to request the post fields, then
 * switches to the main thread, where buildInternalView picks a Post renderer from PostFactory and
 * adds its view to contentLayout. An error anywhere in the chain shows a "view on Facebook" button
 * instead. The renderers are inner classes, so they share the tile's date, text-scale and click
 * helpers.
 */
package com.sylavel.theaustralian.tiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;
import com.sylavel.newskit.tile.DebouncedOnClickListener;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSAppConfig;
import com.sylavel.theaustralian.models.FacebookKeys;
import com.sylavel.theaustralian.models.FacebookPostModel;
import com.sylavel.theaustralian.models.FacebookTileParams;
import com.sylavel.theaustralian.ui.activities.VideoActivity;
import com.sylavel.theaustralian.utils.ImageUtils;
import com.sylavel.theaustralian.utils.TextUtils;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Facebook Tile
 */

public class FacebookTile extends Tile<FacebookTileParams> {

    private static final String TAG = FacebookTile.class.getSimpleName();
    /**
     * Returned by initView before any data arrives and filled later on the main thread. It stays
     * empty when offline, when the post params are incomplete, or when the post type is not
     * recognised.
     */
    private LinearLayout contentLayout;
    /**
     * Holds the running fetch chain so onDestroyView can cancel it. It is null until a fetch
     * starts and again after the view is destroyed.
     */
    private Subscription subscription;
    /**
     * Built once in the constructor and used by both Graph requests.
     */
    private AccessToken accessToken;
    private PostFactory postFactory;

    public FacebookTile(Context context, FacebookTileParams params) {
        super(context, params);
        postFactory = new PostFactory();
        // The SDK is initialized before any GraphRequest is created; both requests are only
        // created later, inside initView's chain.
        FacebookSdk.sdkInitialize(context);
        FacebookKeys facebookKeys = ((TAUSAppConfig) appConfig()).getFacebookKeys();
        // The token string is the app id and the app secret joined by "|", so requests are made as
        // the app rather than as a signed-in user. The page id fills the user id argument.
        accessToken = new AccessToken(facebookKeys.getAppId() + "|" + facebookKeys.getAppSecret(), facebookKeys.getAppId(), facebookKeys.getPageId(), null, null, null, null, null);
    }

    /**
     * Every given view opens the Facebook page for id. The debounced listener keeps rapid taps
     * from starting several activities.
     */
    private void assignClickListener(final String id, View... views) {
        for (View view : views) {
            view.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    openInFB(id, context);
                }
            });
        }
    }

    /**
     * Used when the fetch chain fails. It opens the post from params.post.id, because no model was
     * fetched.
     */
    private void buildErrorView() {
        View v = LayoutInflater.from(context).inflate(R.layout.facebook_view_on_fb_button, contentLayout, false);

        v.setOnClickListener(view -> openInFB(params.post.id, context));
        contentLayout.setGravity(Gravity.CENTER);
        contentLayout.addView(v);
    }

    /**
     * Runs on the main thread. The "type" key from the raw JSON chooses the renderer, and Gson
     * separately parses the whole raw response into the model. An unknown type gives a null
     * renderer, so nothing is added. A missing "type" only prints the JSONException. In both cases
     * contentLayout stays empty and buildErrorView is not called.
     */
    final void buildInternalView(GraphResponse postData) {
        try {
            String type = postData.getJSONObject().getString("type");
            Post postView = postFactory.getView(type, context);
            FacebookPostModel model = new Gson().fromJson(postData.getRawResponse(), FacebookPostModel.class);

            if (postView != null) {
                View builtView = postView.buildView(model);
                contentLayout.addView(builtView);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Congregate specified fields from the post object into a {@link GraphResponse graphResponse}.
     *
     * @return A graphResponse object from the request. Before using it, please check if it is
     * null or an error.
     */
    final GraphResponse getPostData(String u_id) {
        Bundle parameters = new Bundle();
        // from.fields(...) nests the author's name, picture and verified flag, so one request
        // returns every field the renderers read.
        parameters.putString("fields", "type,source,full_picture,message,created_time,link,from.fields(name, picture, is_verified)");

        // The post node is "<userId>_<postId>"; for example, user id 123 and post id 456 give node
        // "123_456".
        String node = u_id + "_" + params.post.id;
        // executeAndWait blocks, so this must run off the main thread, as it does on
        // Schedulers.io() in initView.
        return new GraphRequest(accessToken, node, parameters, HttpMethod.GET).executeAndWait();
    }

    /**
     * Get the user specified in the post object
     *
     * @return The graph response holding the user's ID.
     */
    private GraphResponse getUserId(String id) {
        // Also blocking. With no parameters it returns the node's default fields, of which the
        // chain reads only "id".
        return new GraphRequest(accessToken, id, null, HttpMethod.GET).executeAndWait();
    }

    private void openInFB(String id, Context context) {
        Uri uri = Uri.parse(String.format("https://www.facebook.com/%s", id));
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Each view follows the tile's text-scale setting, so scale changes resize the post text.
     */
    private void subscribeToTextScale(TextView... views) {
        for (TextView view : views) {
            textScale().subscribe(view);
        }
    }

    /**
     * Parses the timestamp and formats it relative to the current time, with minute resolution.
     * Input that cannot be parsed returns an empty string, so the date view is left blank.
     */
    public String getRelativeDate(String stringDate) {
        Date date = new Date();
        long dateMillis = date.getTime();
        //Date in String format
        String dateInput = stringDate;

        String toReturn;

        // "Z" expects a numeric offset such as +0000; a timestamp without one fails to parse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        Date d = null;
        try {
            d = sdf.parse(dateInput);
            long time = d.getTime();
            //Pass time as dateMillis
            String relativeDate = DateUtils.getRelativeTimeSpanString(time,
                    dateMillis,
                    DateUtils.MINUTE_IN_MILLIS).toString();
            toReturn = relativeDate;

        } catch (ParseException e) {
            toReturn = "";
            e.printStackTrace();
        }

        return toReturn;
    }

    @Override
    protected View initView() {
        contentLayout = new LinearLayout(context);
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A fetch starts only when the device is online and the post has both a non-blank id and a
        // non-blank user. Otherwise the empty layout is returned and no request is made.
        if (Utils.isOnline(context) && params.post != null && !TextUtils.isBlank(params.post.id) && !TextUtils.isBlank(params.post.user)) {
            // The order is required: the user lookup must finish before the post node can be
            // formed from its id.
            subscription = Observable.just(params)
                    .subscribeOn(Schedulers.io())
                    .map(p -> getUserId(p.post.user))
                    .map(s -> {
                        String userId;

                        try {
                            // A missing "id" yields null instead of failing the chain, so
                            // getPostData still runs and builds a node beginning with "null_".
                            userId = s.getJSONObject().getString("id");
                        } catch (JSONException e) {
                            userId = null;
                            Log.v(TAG, Log.getStackTraceString(e));
                        }
                        return userId;
                    })
                    .map(this::getPostData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::buildInternalView,
                            throwable -> {
                                // Errors from any step of the chain arrive here on the main
                                // thread.
                                Log.v(TAG, Log.getStackTraceString(throwable));
                                buildErrorView();
                            });
        }
        return contentLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            // Unsubscribing drops a pending result, so buildInternalView does not add views after
            // the tile's view is destroyed.
            subscription.unsubscribe();
            subscription = null;
        }

    }

    /**
     * Renderer contract: build a detached view for one fetched model. The caller adds the returned
     * view to contentLayout.
     */
    public interface Post {
        View buildView(FacebookPostModel model);
    }

    /**
     * Creates FacebookTile instances for params under the type key "facebook".
     */
    public static class Factory implements TileFactory<FacebookTileParams> {

        @Override
        public Tile make(Context context, FacebookTileParams params) {
            return new FacebookTile(context, params);
        }

        @Override
        public Class<FacebookTileParams> paramClass() {
            return FacebookTileParams.class;
        }

        @Override
        public String typeKey() {
            return "facebook";
        }
    }

    /**
     * Renders a link post: the message, link text, author, relative date and full picture. The
     * fields hold the views of the most recently built layout.
     */
    public class FacebookLink implements Post {

        final Context context;
        ImageView postPicture, profilePicture, verifiedPicture, fbIcon;
        TextView postText, postDate, profileName, viewOnFBButton, postLink;
        LinearLayout mainLayout;

        public FacebookLink(Context context) {
            this.context = context;
        }

        @Override
        public View buildView(FacebookPostModel model) {
            // Inflated without attaching to a parent; buildInternalView adds it.
            View v = LayoutInflater.from(context).inflate(R.layout.facebook_link, container, false);

            postPicture = (ImageView) v.findViewById(R.id.iv_post_photo);
            postText = (TextView) v.findViewById(R.id.tv_post_message);
            profilePicture = (ImageView) v.findViewById(R.id.iv_profile_icon);
            profileName = (TextView) v.findViewById(R.id.tv_profile_name);
            postDate = (TextView) v.findViewById(R.id.tv_post_time);
            verifiedPicture = (ImageView) v.findViewById(R.id.iv_verified);
            fbIcon = (ImageView) v.findViewById(R.id.iv_fb_icon);
            mainLayout = (LinearLayout) v.findViewById(R.id.ll_root);
            viewOnFBButton = (TextView) v.findViewById(R.id.tv_view_on_fb);
            postLink = (TextView) v.findViewById(R.id.tv_post_link);

            // With a null model, the inflated layout is returned unfilled and ll_root keeps its
            // inflated visibility.
            if (model != null) {
                postText.setText(model.message);
                postLink.setText(model.link);
                postDate.setText(getRelativeDate(model.createdTime));

                if (model.from != null) {
                    // The verified badge is only ever made visible, never hidden.
                    if(model.from.is_verified)verifiedPicture.setVisibility(View.VISIBLE);
                    profileName.setText(model.from.name);
                    if (model.from.picture.data != null)
                        ImageUtils.loadImage(model.from.picture.data.url, profilePicture, context);
                }
                // A height of 0 lets Picasso scale the image to the screen width while keeping its
                // aspect ratio.
                Picasso.with(context).load(model.fullPicture).resize(context.getResources().getDisplayMetrics().widthPixels, 0).into(postPicture);
                mainLayout.setVisibility(View.VISIBLE);

                subscribeToTextScale(postText, postDate, profileName, postLink, viewOnFBButton);
                // The post's own id from the response is used here, while the error view uses
                // params.post.id.
                assignClickListener(model.id, viewOnFBButton, fbIcon);

                // Tapping the link text opens model.link with ACTION_VIEW rather than the Facebook
                // page.
                postLink.setOnClickListener(view -> {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(model.link));
                    context.startActivity(i);
                });
            }
            return v;
        }
    }

    /**
     * Renders a photo post the same way as a link post, but without the link text.
     */
    public class FacebookPhoto implements Post {

        final Context context;
        ImageView postPicture, profilePicture, verifiedPicture, fbIcon;
        TextView postText, postDate, profileName, viewOnFBButton;
        LinearLayout mainLayout;

        public FacebookPhoto(Context context) {
            this.context = context;
        }

        @Override
        public View buildView(FacebookPostModel model) {
            View v = LayoutInflater.from(context).inflate(R.layout.facebook_photo, container, false);

            postPicture = (ImageView) v.findViewById(R.id.iv_post_photo);
            postText = (TextView) v.findViewById(R.id.tv_post_message);
            profilePicture = (ImageView) v.findViewById(R.id.iv_profile_icon);
            profileName = (TextView) v.findViewById(R.id.tv_profile_name);
            postDate = (TextView) v.findViewById(R.id.tv_post_time);
            verifiedPicture = (ImageView) v.findViewById(R.id.iv_verified);
            fbIcon = (ImageView) v.findViewById(R.id.iv_fb_icon);
            mainLayout = (LinearLayout) v.findViewById(R.id.ll_root);
            viewOnFBButton = (TextView) v.findViewById(R.id.tv_view_on_fb);

            if (model != null) {
                postText.setText(model.message);
                postDate.setText(getRelativeDate(model.createdTime));

                if (model.from != null) {
                    if(model.from.is_verified)verifiedPicture.setVisibility(View.VISIBLE);
                    profileName.setText(model.from.name);
                    if (model.from.picture.data != null)
                        ImageUtils.loadImage(model.from.picture.data.url, profilePicture, context);
                }
                Picasso.with(context).load(model.fullPicture).resize(context.getResources().getDisplayMetrics().widthPixels, 0).into(postPicture);
                mainLayout.setVisibility(View.VISIBLE);

                subscribeToTextScale(postText, postDate, profileName, viewOnFBButton);
                assignClickListener(model.id, viewOnFBButton, fbIcon);

            }
            return v;
        }
    }

    /**
     * Renders a status post: text, author and date, with no post image.
     */
    public class FacebookStatus implements Post {

        final Context context;
        ImageView profilePicture, verifiedPicture, fbIcon;
        TextView postText, postDate, profileName, viewOnFBButton;
        LinearLayout mainLayout;

        public FacebookStatus(Context context) {
            this.context = context;
        }

        @Override
        public View buildView(FacebookPostModel model) {
            View v = LayoutInflater.from(context).inflate(R.layout.facebook_status, container, false);

            postText = (TextView) v.findViewById(R.id.tv_post_message);
            profilePicture = (ImageView) v.findViewById(R.id.iv_profile_icon);
            profileName = (TextView) v.findViewById(R.id.tv_profile_name);
            postDate = (TextView) v.findViewById(R.id.tv_post_time);
            verifiedPicture = (ImageView) v.findViewById(R.id.iv_verified);
            fbIcon = (ImageView) v.findViewById(R.id.iv_fb_icon);
            mainLayout = (LinearLayout) v.findViewById(R.id.ll_root);
            viewOnFBButton = (TextView) v.findViewById(R.id.tv_view_on_fb);

            if (model != null) {
                postText.setText(model.message);
                postDate.setText(getRelativeDate(model.createdTime));

                if (model.from != null) {
                    if(model.from.is_verified)verifiedPicture.setVisibility(View.VISIBLE);
                    profileName.setText(model.from.name);
                    if (model.from.picture.data != null)
                        ImageUtils.loadImage(model.from.picture.data.url, profilePicture, context);
                }
                mainLayout.setVisibility(View.VISIBLE);

                subscribeToTextScale(postText, postDate, profileName, viewOnFBButton);
                assignClickListener(model.id, viewOnFBButton, fbIcon);

            }
            return v;
        }
    }

    /**
     * Renders a video post as its preview picture only. Tapping the picture plays model.source in
     * VideoActivity.
     */
    public class FacebookVideo implements Post {

        final Context context;
        LinearLayout mainLayout;
        TextView viewOnFBButton;
        ImageView videoPicture;

        public FacebookVideo(Context context) {
            this.context = context;
        }

        @Override
        public View buildView(FacebookPostModel model) {
            View v = LayoutInflater.from(context).inflate(R.layout.facebook_video, container, false);

            videoPicture = (ImageView) v.findViewById(R.id.iv_video_photo);
            mainLayout = (LinearLayout) v.findViewById(R.id.ll_root);
            viewOnFBButton = (TextView) v.findViewById(R.id.tv_view_on_fb);

            if (model != null) {

                ImageUtils.loadImage(model.fullPicture, videoPicture, context);

                subscribeToTextScale(viewOnFBButton);
                mainLayout.setVisibility(View.VISIBLE);

                // The cast requires the tile's context to be an Activity.
                videoPicture.setOnClickListener(view -> VideoActivity.open((Activity) context, model.source));
                assignClickListener(model.id, viewOnFBButton);

            }
            return v;
        }
    }

    /**
     * Maps Graph "type" values to renderers. Any other type gives null, which buildInternalView
     * skips.
     */
    public class PostFactory {
        public Post getView(String type, Context context) {
            Post v;
            switch (type) {
                case "status":
                    v = new FacebookStatus(context);
                    break;
                case "photo":
                    v = new FacebookPhoto(context);
                    break;
                case "video":
                    v = new FacebookVideo(context);
                    break;
                case "link":
                    v = new FacebookLink(context);
                    break;
                default:
                    v = null;
                    break;
            }
            return v;
        }
    }
}
