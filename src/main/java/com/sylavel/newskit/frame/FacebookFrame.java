/*
 * Renders a Facebook post inside a screen frame by fetching it from the Graph API and inflating a
 * layout that matches its type. FacebookFrame holds the post params and a Network check. Factory
 * builds the frame for the "facebook" type key, and ViewHolderFactory makes the ViewHolder that
 * does the work. On bind the holder checks connectivity and the post's id and user, then on an IO
 * thread requests the node made of user and id, reads the id from that reply and requests that
 * node again. Back on the main thread, PostFactory picks a status, photo or link builder from the
 * reply's "type" field, and the built view is added to the holder's container, which unbind
 * empties.
 */
package com.sylavel.newskit.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.FacebookAuthConfig;
import com.news.screens.models.Image;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.fbmodel.FacebookData;
import com.sylavel.newskit.data.api.fbmodel.FacebookFromModel;
import com.sylavel.newskit.data.api.fbmodel.FacebookPictureModel;
import com.sylavel.newskit.data.api.fbmodel.FacebookPostModel;
import com.sylavel.newskit.data.api.model.FBPost;
import com.sylavel.newskit.data.api.model.FacebookFrameParam;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.util.Network;
import com.sylavel.newskit.util.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.json.JSONException;

/**
 * Frame side holds only the params for one post and a Network instance; all fetching and view
 * building happen in ViewHolder.
 */
public class FacebookFrame extends Frame<FacebookFrameParam> {
    private static final String TAG = FacebookFrame.class.getSimpleName();

    /**
     * Values of the reply's "type" field that PostFactory recognises; any other type produces no
     * view.
     */
    private static final String FACEBOOK_STATUS = "status";
    private static final String FACEBOOK_PHOTO = "photo";
    private static final String FACEBOOK_LINK = "link";

    /**
     * Sent as the "fields" query parameter on both Graph requests; the nested from.fields asks for
     * the author's name, picture and verified flag, which the builders read through getFrom().
     */
    private static final String POST_PARAMETERS = "type,source,full_picture,message,created_time,link,"
            + "from.fields(name, picture, is_verified)";
    /**
     * Deep-link prefix that openInFB uses when the Facebook app is installed and enabled; the post
     * id is appended unchanged.
     */
    private static final String NATIVE_APP_URL = "fb://post/";
    /**
     * Fallback web address; the %s placeholder takes the post id.
     */
    private static final String FACEBOOK_WEB_URL = "https://www.facebook.com/%s";

    /**
     * Returned by getViewType and registered by ViewHolderFactory, which ties this frame to
     * ViewHolder.
     */
    private static final String VIEW_TYPE_LISTING = "FacebookFrame.VIEW_TYPE_LISTING";
    /**
     * Built in the constructor and read by ViewHolder.bind, which starts no fetch while offline.
     */
    private final Network network;

    /**
     * Holds one container layout and adds a post view to it for each successful bind.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<FacebookFrame> {
        /**
         * Receives the built post views: the builders inflate against it without attaching, and
         * buildInternalView adds the result.
         */
        private final LinearLayout facebookView;
        private final PostFactory postFactory;

        /**
         * Assigned by bind before the fetch starts; getPostData reads the post id from it on the
         * IO thread, so bind must set it before subscribing.
         */
        private FacebookFrameParam params;
        private final Context context;
        /**
         * The fetch in flight; unbind and onDestroyView dispose it so that no reply builds a view
         * after the holder is cleared.
         */
        private Disposable disposable;

        /**
         * Filled by the injector during the constructor, which must happen before the auth config
         * is read below.
         */
        @Inject
        NKAppConfig appConfig;

        /**
         * Built once per holder and passed with every Graph request.
         */
        private final AccessToken accessToken;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            facebookView = (LinearLayout) itemView.findViewById(R.id.facebookView);
            postFactory = new PostFactory();

            // The application context must implement HasNewsKitComponent or this cast throws;
            // injecting here fills appConfig before its first use on the next lines.
            HasNewsKitComponent hasModuleLoader = (HasNewsKitComponent) itemView.getContext().getApplicationContext();
            hasModuleLoader.getNewsKitComponent().inject(this);

            // Create an access token from the App ID and App Secret
            FacebookAuthConfig facebookAuthConfig = appConfig.getFacebookAuthConfig();
            // A missing config fails when the holder is created rather than at bind time.
            if (facebookAuthConfig == null) {
                throw new IllegalStateException("FacebookFrame cannot be used without a FacebookAuthConfig.");
            }
            // The token string is the app id and app secret joined by '|', and the app id is
            // passed again as the second argument; the remaining arguments are fixed values or
            // null.
            accessToken = new AccessToken(facebookAuthConfig.getAppId() + "|" + facebookAuthConfig.getAppSecret(),
                    facebookAuthConfig.getAppId(),
                    "default", null, null, null, null, null, null, null, null);
        }

        /**
         * One builder per post type; each inflates its own layout, fills it from the parsed model,
         * and loads pictures with the frame's image loader.
         */
        public interface Post {
            View buildView(FacebookPostModel model, FacebookFrame frame);
        }

        public class PostFactory {
            /**
             * Maps the reply's type to a new builder. "status", "photo" and "link" each get their
             * own class. A null or any other value, for example "video", returns null, and
             * buildInternalView then adds nothing.
             */
            public Post getView(String type, Context context) {
                if (type == null) return null;

                Post post;
                switch (type) {
                    case FACEBOOK_STATUS:
                        post = new FacebookStatus(context);
                        break;
                    case FACEBOOK_PHOTO:
                        post = new FacebookPhoto(context);
                        break;
                    case FACEBOOK_LINK:
                        post = new FacebookLink(context);
                        break;
                    default:
                        post = null;
                        break;
                }

                return post;
            }
        }

        /**
         * Text-only post showing the message, author, relative date and the links that open the
         * post.
         */
        public class FacebookStatus implements Post {
            private final Context context;

            public FacebookStatus(Context context) {
                this.context = context;
            }

            @Override
            public View buildView(FacebookPostModel model, FacebookFrame frame) {
                // Inflated against facebookView for its layout params but not attached; a null
                // model returns this view unfilled, and main_layout is then not made visible.
                View view = LayoutInflater.from(context).inflate(R.layout.facebook_status_frame, facebookView, false);

                if (model != null) {
                    TextView tvMessage = (TextView) view.findViewById(R.id.post_text);
                    NCImageView profilePic = (NCImageView) view.findViewById(R.id.profile_pic);
                    TextView profileName = (TextView) view.findViewById(R.id.profile_name);
                    TextView postDate = (TextView) view.findViewById(R.id.post_date);

                    NCImageView verified = (NCImageView) view.findViewById(R.id.verified);
                    ImageView fbIcon = (ImageView) view.findViewById(R.id.fb_icon);
                    LinearLayout layout = (LinearLayout) view.findViewById(R.id.main_layout);
                    TextView viewOnFb = (TextView) view.findViewById(R.id.view_on_fb);

                    //Set Items in view
                    tvMessage.setText(model.getMessage());

                    // Runs created_time through getRelativeDate, which returns an empty string
                    // when it cannot parse the value.
                    if (model.getCreatedTime() != null) {
                        postDate.setText(getRelativeDate(model.getCreatedTime()));
                    }

                    FacebookFromModel from = model.getFrom();
                    if (from != null) {
                        // Only ever switched on; each build inflates a fresh view, so no earlier
                        // state needs resetting.
                        if (from.isVerified()) verified.setVisibility(View.VISIBLE);

                        profileName.setText(from.getName());

                        // Any level of from.picture.data.url may be absent; a null there, or a
                        // null frame, leaves the profile picture unloaded.
                        FacebookPictureModel fpm = from.getPicture();
                        if (fpm != null) {
                            FacebookData fd = fpm.getData();
                            if (fd != null && frame != null) {
                                String url = fd.getUrl();
                                if (url != null) {
                                    // The loader's request is handed to addImageRequest together
                                    // with the holder's other image requests.
                                    addImageRequest(frame.getImageLoader().loadInto(new Image(url), profilePic));
                                }
                            }
                        }
                    }

                    // These text views follow the frame's text scale and colour styles, but only
                    // when a text scale is present.
                    subscribeToTextScale(tvMessage, postDate, profileName, viewOnFb);
                    layout.setVisibility(View.VISIBLE);

                    // Both the view-on-Facebook text and the icon open the post; nothing is wired
                    // when the model has no id.
                    assignClickListener(model.getId(), viewOnFb, fbIcon);
                }

                return view;
            }
        }

        /**
         * Gives each view a DebouncedOnClickListener whose onDebouncedClick calls openInFB with
         * the id and the holder's context. A null id or array leaves the views without listeners.
         */
        private void assignClickListener(final String id, View... views) {
            if (views == null || id == null) return;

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
         * Photo post: the same fields as a status, plus full_picture loaded into post_pic.
         */
        public class FacebookPhoto implements Post {
            private final Context context;

            public FacebookPhoto(Context context) {
                this.context = context;
            }

            @Override
            public View buildView(FacebookPostModel model, FacebookFrame frame) {
                View view = LayoutInflater.from(context).inflate(R.layout.facebook_photo_frame, facebookView, false);

                if (model != null) {
                    NCImageView postPic = (NCImageView) view.findViewById(R.id.post_pic);
                    TextView postText = (TextView) view.findViewById(R.id.post_text);
                    NCImageView profilePic = (NCImageView) view.findViewById(R.id.profile_pic);
                    TextView profileName = (TextView) view.findViewById(R.id.profile_name);
                    TextView postDate = (TextView) view.findViewById(R.id.post_date);
                    ImageView verified = (ImageView) view.findViewById(R.id.verified);
                    ImageView fbIcon = (ImageView) view.findViewById(R.id.fb_icon);
                    LinearLayout layout = (LinearLayout) view.findViewById(R.id.main_layout);
                    TextView viewOnFb = (TextView) view.findViewById(R.id.view_on_fb);

                    //Set Items in view
                    postText.setText(model.getMessage());

                    if (model.getCreatedTime() != null) {
                        postDate.setText(getRelativeDate(model.getCreatedTime()));
                    }

                    FacebookFromModel from = model.getFrom();
                    if (from != null) {
                        if (from.isVerified()) verified.setVisibility(View.VISIBLE);

                        profileName.setText(from.getName());

                        FacebookPictureModel fpm = from.getPicture();
                        if (fpm != null) {
                            FacebookData fd = fpm.getData();
                            if (fd != null && frame != null) {
                                String url = fd.getUrl();
                                if (url != null) {
                                    addImageRequest(frame.getImageLoader().loadInto(new Image(url), profilePic));
                                }
                            }
                        }
                    }

                    // full_picture is loaded only when both it and the frame are present;
                    // otherwise post_pic stays as inflated.
                    String pictureUrl = model.getFullPicture();

                    if (frame != null && pictureUrl != null) {
                        addImageRequest(frame.getImageLoader().loadInto(new Image(pictureUrl), postPic));
                    }

                    layout.setVisibility(View.VISIBLE);
                    subscribeToTextScale(postText, postDate, profileName, viewOnFb);

                    assignClickListener(model.getId(), viewOnFb, fbIcon);
                }

                return view;
            }
        }

        /**
         * Link post: the photo layout's fields plus the link text, which opens the link itself.
         */
        public class FacebookLink implements Post {
            private final Context context;

            public FacebookLink(Context context) {
                this.context = context;
            }

            /**
             * Starts an ACTION_VIEW intent for the post's link only when Util.isIntentSafe accepts
             * it; otherwise it logs an error. The view argument is not read.
             */
            public void openLink(FacebookPostModel model, View view) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink()));

                if (Util.isIntentSafe(myIntent, context)) {
                    context.startActivity(myIntent);
                } else {
                    timber.log.Timber.e("No activity available to handle this intent");
                }
            }

            @Override
            public View buildView(FacebookPostModel model, FacebookFrame frame) {
                View view = LayoutInflater.from(context).inflate(R.layout.facebook_link_frame, facebookView, false);

                if (model != null) {
                    NCImageView postPic = (NCImageView) view.findViewById(R.id.post_pic);
                    TextView postText = (TextView) view.findViewById(R.id.post_text);
                    NCImageView profilePic = (NCImageView) view.findViewById(R.id.profile_pic);
                    TextView profileName = (TextView) view.findViewById(R.id.profile_name);
                    TextView postDate = (TextView) view.findViewById(R.id.post_date);
                    ImageView verified = (ImageView) view.findViewById(R.id.verified);
                    ImageView fbIcon = (ImageView) view.findViewById(R.id.fb_icon);
                    LinearLayout layout = (LinearLayout) view.findViewById(R.id.main_layout);
                    TextView viewOnFb = (TextView) view.findViewById(R.id.view_on_fb);

                    TextView postLink = (TextView) view.findViewById(R.id.post_link);

                    //Set Items in view
                    postText.setText(model.getMessage());
                    // The raw link is shown as text; tapping it calls openLink, while viewOnFb and
                    // the icon open the post on Facebook.
                    postLink.setText(model.getLink());

                    if (model.getCreatedTime() != null) {
                        postDate.setText(getRelativeDate(model.getCreatedTime()));
                    }

                    FacebookFromModel from = model.getFrom();
                    if (from != null) {
                        if (from.isVerified()) verified.setVisibility(View.VISIBLE);

                        profileName.setText(from.getName());

                        FacebookPictureModel fpm = from.getPicture();
                        if (fpm != null) {
                            FacebookData fd = fpm.getData();
                            if (fd != null && frame != null) {
                                String url = fd.getUrl();
                                if (url != null) {
                                    addImageRequest(frame.getImageLoader().loadInto(new Image(url), profilePic));
                                }
                            }
                        }
                    }

                    String pictureUrl = model.getFullPicture();

                    if (frame != null && pictureUrl != null) {
                        addImageRequest(frame.getImageLoader().loadInto(new Image(pictureUrl), postPic));
                    }

                    layout.setVisibility(View.VISIBLE);
                    // Unlike the other builders, this one also scales postLink.
                    subscribeToTextScale(postText, postDate, profileName, postLink, viewOnFb);

                    assignClickListener(model.getId(), viewOnFb, fbIcon);

                    postLink.setOnClickListener(v -> openLink(model, v));
                }

                return view;
            }
        }

        /**
         * Parses created_time with an RFC 822 offset pattern and formats it relative to now at
         * minute resolution, so a time 90 seconds ago gives 90000 / 60000 = 1 minute rather than a
         * count of seconds. Any exception, including one from a null or non-matching string, is
         * logged and yields an empty string.
         */
        public String getRelativeDate(String openDate) {
            long now = new Date().getTime();

            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                Date date = format.parse(openDate);

                return DateUtils.getRelativeTimeSpanString(date.getTime(), now, DateUtils.MINUTE_IN_MILLIS).toString();
            } catch (Exception e) {
                timber.log.Timber.d(e);
            }

            return "";
        }

        /**
         * getTextScale may return null; then a warning is logged and none of the views are
         * subscribed.
         */
        private void subscribeToTextScale(TextView... views) {
            TextScale textScale = getTextScale();
            if (textScale == null) {
                timber.log.Timber.w("subscribeToTextScale called with a null textScale, skipping.");
                return;
            }

            for (TextView view : views) {
                textScale.subscribe(view, getColorStyles());
            }
        }

        /**
         * Called from the bind pipeline on the main thread; buildInternalView catches its own
         * exceptions, so errors are logged there.
         */
        public void buildPostView(FacebookFrame frame, GraphResponse response) throws Exception {
            buildInternalView(response, frame);
        }

        /**
         * Reads the reply twice: "type" from its JSON object to choose a builder, and the raw body
         * through Gson into FacebookPostModel. An unknown type adds nothing. Any exception, such
         * as a reply without "type" or without a JSON object, is logged and leaves the container
         * unchanged.
         */
        private void buildInternalView(GraphResponse data, FacebookFrame frame) {
            try {
                String type = data.getJSONObject().getString("type");
                Post facebookPostType = postFactory.getView(type, context);
                FacebookPostModel facebookPostModel = new Gson().fromJson(data.getRawResponse(),
                        FacebookPostModel.class);
                if (facebookPostType != null) {
                    View view = facebookPostType.buildView(facebookPostModel, frame);
                    // Adds one view per call; nothing here clears earlier children, which is left
                    // to unbind.
                    facebookView.addView(view);

                    // Layout is requested only while the item view has a root view.
                    if (itemView.getRootView() != null) {
                        requestLayout();
                    }
                }
            } catch (Exception e) {
                timber.log.Timber.d(e);
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Disposes the fetch so that its reply cannot reach buildPostView after the view is
            // gone.
            if (disposable != null) disposable.dispose();
            disposable = null;
        }

        @Override
        public void unbind() {
            super.unbind();
            // Disposing before removeAllViews stops a pending reply from adding a post after the
            // container is emptied, so a rebound holder shows only its new post.
            if (disposable != null) disposable.dispose();
            facebookView.removeAllViews();
            disposable = null;
        }

        /**
         * Bind data to view.
         * @param frame Data
         */
        @Override
        public void bind(final FacebookFrame frame) {
            super.bind(frame);

            // Offline binds return without assigning params or starting a request, so the
            // container stays empty.
            if (!frame.network.isOnline()) {
                timber.log.Timber.w("FacebookFrame bind called with an offline network, skipping.");
                return;
            }

            params = frame.getParams();
            FBPost post = params.getPost();
            if (post == null) {
                timber.log.Timber.w("FacebookFrame bind called with a null post, skipping.");
                return;
            }

            String postId = post.getId();
            // The id and user are checked up front because getPostData joins them into the node
            // path.
            if (postId == null || TextUtils.isBlank(postId)) {
                timber.log.Timber.w("FacebookFrame bind called with a blank post id, skipping.");
                return;
            }

            String postUser = post.getUser();
            if (postUser == null || TextUtils.isBlank(postUser)) {
                timber.log.Timber.w("FacebookFrame bind called with a blank user, skipping.");
                return;
            }

            // Fetch the post, then fetch it again by the id it reports, off the UI thread.
            disposable =
                    io.reactivex.Observable.just(params)
                            .subscribeOn(Schedulers.io())
                                .map(FacebookFrameParam::getPost)
                                .map(FBPost::getUser)
                                .map(user -> getPostData(user))
                                .map(response -> {
                                    // The first reply's JSON "id" feeds the second request, and a
                                    // JSONException returns null here. In RxJava 2 a null from map
                                    // becomes an error, so this case, like a null from
                                    // getPostData, ends in the error consumer, which only logs.
                                    try {
                                        return response.getJSONObject().getString("id");
                                    } catch (JSONException e) {
                                        timber.log.Timber.d(e);
                                        return null;
                                    }
                                })
                                .map(id -> getUserId(id))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> buildPostView(frame, response),
                                    throwable -> timber.log.Timber.d(throwable));
        }


        /**
         * GET of a node by id with POST_PARAMETERS as its "fields" parameter. It blocks, so it
         * must stay off the main thread.
         */
        private GraphResponse getUserId(String nodeType) {
            // Uses the same fields as the first request, so the reply carries everything
            // buildInternalView reads.
            Bundle parameters = new Bundle();
            parameters.putString("fields", POST_PARAMETERS);
            return new GraphRequest(
                    accessToken,
                    nodeType, //post id
                    parameters,
                    HttpMethod.GET
            ).executeAndWait();
        }

        /**
         * First request of the pipeline: builds the node path from the user and the id of the post
         * in params, then blocks until the reply arrives, so it runs on the IO scheduler. Missing
         * params or a missing post return null.
         */
        private GraphResponse getPostData(String user) {
            if (params == null) {
                timber.log.Timber.w("getPostData called with a null params, returning null.");
                return null;
            }

            Bundle parameters = new Bundle();
            parameters.putString("fields", POST_PARAMETERS);

            FBPost post = params.getPost();
            if (post == null) return null;
            // For user "u" and post id "42", the node path is "u_42".
            String postId = user + "_" + post.getId();

            return new GraphRequest(
                    accessToken,
                    postId, //post id
                    parameters, // query params for the Graph API endpoint
                    HttpMethod.GET
            ).executeAndWait();
        }

        /**
         * Starts from the web address with the id filled in and switches to the deep link only
         * when the Facebook app package is installed and enabled. A missing package throws
         * NameNotFoundException, which keeps the web address. The intent starts only if
         * Util.isIntentSafe accepts it.
         */
        private void openInFB(String postId, Context context) {
            Uri uri = Uri.parse(String.format(FACEBOOK_WEB_URL, postId));
            try {
                ApplicationInfo applicationInfo = context.getPackageManager()
                        .getApplicationInfo("com.facebook.katana", 0);
                if (applicationInfo.enabled) {
                    uri = Uri.parse(NATIVE_APP_URL + postId);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);

            if (Util.isIntentSafe(myIntent, context)) {
                context.startActivity(myIntent);
            } else {
                timber.log.Timber.e("No activity available to handle this intent");
            }
        }
    }


    /**
     * Registers the single listing view type and inflates facebook_frame for each new holder.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{
                    VIEW_TYPE_LISTING,
            };
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.facebook_frame, parent, false));
        }
    }

    /**
     * Builds a FacebookFrame for the "facebook" type key from FacebookFrameParam values.
     */
    public static class Factory implements FrameFactory<FacebookFrameParam> {
        @Override
        public String typeKey() {
            return "facebook";
        }

        @Override
        public Class<FacebookFrameParam> paramClass() {
            return FacebookFrameParam.class;
        }

        @Override
        public Frame make(Context context, FacebookFrameParam params) {
            return new FacebookFrame(context, params);
        }
    }

    public FacebookFrame(Context context, FacebookFrameParam params) {
        super(context, params);
        // The context must be an Activity, or this cast throws ClassCastException; the Network is
        // built from that Activity's Application.
        this.network = new Network(((Activity) context).getApplication());
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_LISTING;
    }

    @Override
    public void setFrameTextStyle() {

    }
}
