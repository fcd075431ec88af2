/*
 * Wraps Livefyre's comment HTTP endpoints around one OkHttpClient: reading collection pages and
 * init data, fetching article comment metadata from a content API, posting comments with an
 * optional mention, reading a user profile, and liking or unliking messages. Every request uses
 * execute(), so it blocks the thread that issues it. getMetaData defers its request until
 * subscription. Hosts come from LivefyreConfig, whose network ID the constructor sets before any
 * URL is built. Caught failures and non-2xx replies become null or false, except in getMetaData,
 * which reports them to its subscriber.
 */
package com.sylavel.theaustralian.livefyre.repo;

import android.net.Uri;
import android.text.TextUtils;

import livefyre.streamhub.BootstrapClient;
import livefyre.streamhub.LivefyreConfig;
import com.sylavel.theaustralian.livefyre.models.AuthorsBean;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

public class LivefyreRepository {

    private final OkHttpClient okHttpClient;

    public LivefyreRepository(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        // This sets global LivefyreConfig state. getConfiguredNetworkID reads it when building the
        // quill and admin hosts, so it must be set before postNewContent, getUserProfile,
        // likeContent or dislikeContent run. Every new repository writes it again.
        LivefyreConfig.setLivefyreNetworkID("YOUR_LIVEFYRE_NETWORK_ID");
    }

    /**
     * The page number goes into the options map, and BootstrapClient turns that map into the
     * endpoint URL. Only IOException and JSONException are caught and logged, and both give null.
     * Any other runtime exception reaches the caller.
     */
    public JSONObject getCollectionDataByPageSync(String site, String capiId, int page) {
        try {
            final Map<String, Object> options = new HashMap<>();
            options.put("pageNumber", page);
            final String endpoint =
                    BootstrapClient.generateBootstrapEndpoint(site, capiId, options);
            Timber.i("getCollectionDataByPageSync, %s", endpoint);
            Request request = new Request.Builder().url(endpoint).build();
            Response response = okHttpClient.newCall(request).execute();
            // isSuccessful covers status codes 200 to 299. A 404, for example, skips parsing and
            // falls through to return null without logging anything.
            if (response.isSuccessful())
                return new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            Timber.e(e, "get collection data error, site %s, capi %s, page %s", site, capiId, page);
        }
        return null;
    }

    /**
     * Builds the init endpoint for the site and article and parses a 2xx body. Because every
     * Exception is caught here, any failure is logged and gives null.
     */
    public JSONObject getInitData(String site, String capiId) {
        try {
            final String endpoint = BootstrapClient.generateInitEndpoint(site, capiId);
            Timber.i("getInitData, %s", endpoint);
            Request request = new Request.Builder().url(endpoint).build();
            Response response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful())
                return new JSONObject(response.body().string());
        } catch (Exception e) {
            Timber.e(e, "get init data error, site %s, capi %s", site, capiId);
        }
        return null;
    }

    /**
     * The Observable is cold: no request is made until subscription, and each subscriber triggers
     * its own blocking call on the subscribing thread. A 2xx reply emits one parsed JSONObject and
     * completes. A non-2xx reply signals a RuntimeException. Network or parse exceptions are
     * logged and passed to onError.
     */
    public Observable<JSONObject> getMetaData(String capiId) {
        return Observable.create(new Observable.OnSubscribe<JSONObject>() {
            @Override
            public void call(Subscriber<? super JSONObject> subscriber) {
                final String capiUrl = buildCapiUrl(capiId);
                Timber.i("capi url : %s", capiUrl);
                final Request request = new Request.Builder()
                        .url(capiUrl)
                        .build();
                try {
                    final Response response = okHttpClient.newCall(request).execute();
                    if (response.isSuccessful())
                        subscriber.onNext(new JSONObject(response.body().string()));
                    else
                        subscriber.onError(new RuntimeException("cannot query livefyre metadata"));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    Timber.e(e, "get meta data error");
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Posts a comment to a collection, optionally as a reply and optionally mentioning one author.
     * Returns the parsed reply, or null if the call or parsing throws.
     */
    public JSONObject postNewContent(String collectionId, String parentId, String userToken,
                                     String postContent, AuthorsBean mentionAuthor) {
        JSONObject body = null;
        // The rewrite runs only when an author is given and the text contains the author's display
        // name. It replaces every "@Name" with MENTION_TAG, filled with the author's id and name.
        // For example, "hi @Ann" with id 42 becomes "hi " followed by an anchor whose resource is
        // acct:42 and whose span reads Ann. A bare "Ann" without "@" is left unchanged.
        if (mentionAuthor != null && postContent.contains(mentionAuthor.getDisplayName())) {
            postContent = postContent.replace(
                    "@" + mentionAuthor.getDisplayName(),
                    String.format(MENTION_TAG, mentionAuthor.getId(), mentionAuthor.getDisplayName()));
        }
        String url = new Uri.Builder()
                .scheme(LivefyreConfig.scheme)
                .authority(LivefyreConfig.quillDomain + "." + LivefyreConfig.getConfiguredNetworkID())
                .appendPath("api")
                .appendPath("v3.0")
                .appendPath("collection")
                .appendPath(collectionId)
                .appendPath("post")
                .appendPath("")
                .appendQueryParameter("lftoken", userToken)
                .build().toString();
        try {
            final List<NameValuePair> postParameters = new LinkedList<>();
            // A null or empty parentId leaves out parent_id entirely, so the post is sent with no
            // parent.
            if (!TextUtils.isEmpty(parentId))
                postParameters.add(
                        new BasicNameValuePair("parent_id", parentId));
            postParameters.add(
                    new BasicNameValuePair("body", "<p>" + postContent + "</p>"));
            // The pairs are form-encoded in UTF-8, for example
            // parent_id=7&body=%3Cp%3Ehi%3C%2Fp%3E. The string is then sent as the body under a
            // text/html media type.
            final String postRequest = URLEncodedUtils.format(postParameters, "utf-8");
            final RequestBody requestBody =
                    RequestBody.create(MediaType.parse("text/html; charset=utf-8"), postRequest);
            final Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();
            final Response response = okHttpClient.newCall(request).execute();
            // The body is parsed whatever the status code. If the request or the parse throws,
            // body stays null.
            body = new JSONObject(response.body().string());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * Reads the profile for an auth token from the admin host at /api/v3.0/auth/?lftoken=token.
     * Returns the parsed object on a 2xx reply, and null otherwise or on any exception.
     */
    public JSONObject getUserProfile(String authToken) {
        Uri uri = new Uri.Builder()
                .scheme(LivefyreConfig.scheme)
                .authority(LivefyreConfig.adminDomain + "." + LivefyreConfig.getConfiguredNetworkID())
                .appendPath("api")
                .appendPath("v3.0")
                .appendPath("auth")
                .appendPath("")
                .appendQueryParameter("lftoken", authToken)
                .build();
        try {
            final String endpoint = uri.toString();
            // Only the path is logged, so the lftoken query parameter stays out of the log.
            Timber.i("getUserProfile %s", uri.getPath());
            final Request request = new Request.Builder()
                    .url(endpoint)
                    .build();
            final Response response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                final String body = response.body().string();
                return new JSONObject(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends a GET, the Request.Builder default, to /message/{messageId}/like/ with the token and
     * collection id as query parameters. The result is true only for a 2xx reply whose "status"
     * equals "ok" in any case. A missing "status" throws JSONException, which is caught and gives
     * false.
     */
    public Boolean likeContent(String messageId, String authToken, String collectionId) {
        String url = new Uri.Builder()
                .scheme(LivefyreConfig.scheme)
                .authority(LivefyreConfig.quillDomain + "." + LivefyreConfig.getConfiguredNetworkID())
                .appendPath("api")
                .appendPath("v3.0")
                .appendPath("message")
                .appendPath(messageId)
                .appendPath("like")
                .appendPath("")
                .appendQueryParameter("lftoken", authToken)
                .appendQueryParameter("collection_id", collectionId)
                .build().toString();
        Request request = new Request.Builder()
                .url(url)
                .build();
        try {
            Timber.i("like content %s", messageId);
            final Response response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                final JSONObject jsonBody = new JSONObject(response.body().string());
                return jsonBody.getString("status").equalsIgnoreCase("ok");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Mirrors likeContent but calls the unlike path. It uses the same true-only-on-"ok" rule and
     * returns false on any failure.
     */
    public Boolean dislikeContent(String messageId, String authToken, String collectionId) {
        String url = new Uri.Builder()
                .scheme(LivefyreConfig.scheme)
                .authority(LivefyreConfig.quillDomain + "." + LivefyreConfig.getConfiguredNetworkID())
                .appendPath("api")
                .appendPath("v3.0")
                .appendPath("message")
                .appendPath(messageId)
                .appendPath("unlike")
                .appendPath("")
                .appendQueryParameter("lftoken", authToken)
                .appendQueryParameter("collection_id", collectionId)
                .build().toString();
        Request request = new Request.Builder()
                .url(url)
                .build();
        try {
            Timber.i("like content %s", messageId);
            final Response response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                final JSONObject jsonBody = new JSONObject(response.body().string());
                return jsonBody.getString("status").equalsIgnoreCase("ok");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // Fills the article id and api key into the comments metadata url template
    private String buildCapiUrl(String capiId) {
        // Every occurrence of each token is replaced. With capiId "abc", the article segment
        // becomes abc and the api_key value becomes the configured key.
        return CAPI_URL.replace(CAPI_ARTICLE_ID, capiId).replace(CAPI_API_KEY, "YOUR_CAPI_API_KEY");
    }

    /**
     * The two %s slots take, in order, the author's account id and the display name shown after
     * "@".
     */
    private static final String
            MENTION_TAG = "<a vocab=\"http://schema.org\" typeof=\"Person\" rel=\"nofollow noreferrer\" resource=\"acct:%s\" data-lf-handle=\"\" data-lf-provider=\"livefyre\" property=\"url\" target=\"_blank\" class=\"fyre-mention fyre-mention-livefyre\">@<span property=\"name\">%s</span></a>";
    /**
     * CAPI_ARTICLE_ID and API_KEY in this template are the literal tokens that buildCapiUrl
     * replaces.
     */
    private static final String
            CAPI_URL = "http://cdn.content-api.example/livefyre/v2/comments/theaustralian/CAPI_ARTICLE_ID?resolveOriginalSource=true&api_key=API_KEY";
    private static final String CAPI_API_KEY       = "API_KEY";
    private static final String CAPI_ARTICLE_ID    = "CAPI_ARTICLE_ID";

}
