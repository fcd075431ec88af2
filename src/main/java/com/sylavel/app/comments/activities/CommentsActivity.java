/*
 * Loads an article's comments in two requests. The article id is put into the comments URL from
 * the Livefyre settings, a Retrofit call to that URL gives the Livefyre site and article ids, and
 * a Livefyre fetch of those ids gives JSON that ContentParser turns into the list's rows. Each of
 * the three failure paths shows a short toast and leaves the list empty.
 */
package com.sylavel.app.comments.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sylavel.app.comments.adapters.CommentsAdapter;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.LivefyreConfig;
import com.sylavel.livefyre.comments.model.CommentMetaDataCAPI;
import com.sylavel.livefyre.comments.parsers.ContentParser;
import com.sylavel.livefyre.comments.services.CommentService;
import com.sylavel.livefyre.comments.services.CommentsCAPIService;
import com.sylavel.theaustralian.R;

import java.util.HashMap;
import java.util.Map;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The comments of an article ("capi_article_id"), as the article's comments bar counts them: the
 * content API gives the Livefyre site and article ids, whose collection is then listed.
 */
public class CommentsActivity extends AppCompatActivity {

    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);

        String articleId = getIntent().getStringExtra("capi_article_id");
        // Needs the settings to hold a "livefyre" object and the intent to carry the article id;
        // the network id is a static Livefyre setting, made before either request starts.
        LivefyreConfig config = AppSettings.GetInstance().getLivefyreConfig();
        livefyre.streamhub.LivefyreConfig.setLivefyreNetworkID(config.getNetworkId());
        // The article id replaces each CAPI_ARTICLE_ID in the URL template.
        Uri uri = Uri.parse(config.getCommentsUrl().replace("CAPI_ARTICLE_ID", articleId));
        // Retrofit gets only the scheme and host; the path and query go into the call. For a URL
        // with path /v1/meta and query a=1&b=2, the call gets path /v1/meta and params {a=1, b=2}.
        CommentsCAPIService capi = new RestAdapter.Builder().setEndpoint(uri.getScheme() + "://" + uri.getHost())
                .build().create(CommentsCAPIService.class);
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            // getQueryParameter gives the first value of a name, so a parameter repeated in the
            // query keeps only its first value.
            params.put(name, uri.getQueryParameter(name));
        }
        capi.queryLivefyreMetaData(uri.getPath(), params, new Callback<CommentMetaDataCAPI>() {
            @Override
            public void success(CommentMetaDataCAPI meta, Response response) {
                new CommentService(CommentsActivity.this).fetchContentMeta(meta.getSiteId(), meta.getArticleId(),
                        new JsonHttpResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                try {
                                    ContentParser parser = new ContentParser(response, CommentsActivity.this);
                                    parser.getContentFromResponse(null);
                                    // The adapter is set only after parsing succeeds; a
                                    // JSONException leaves the list without one.
                                    list.setAdapter(new CommentsAdapter(CommentsActivity.this, parser.getDeletedObjects()));
                                } catch (JSONException e) {
                                    failed();
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                failed();
                            }
                        });
            }

            @Override
            public void failure(RetrofitError error) {
                failed();
            }
        });
    }

    private void failed() {
        Toast.makeText(this, getString(R.string.livefyre_comments_failed), Toast.LENGTH_SHORT).show();
    }
}
