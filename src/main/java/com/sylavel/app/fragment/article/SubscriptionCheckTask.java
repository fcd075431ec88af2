package com.sylavel.app.fragment.article;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.person.User;
import com.sylavel.theaustralian.R;

/**
 * The paywall check of a paginated article: in the background it asks whether the signed-in user
 * has full access; then it gives the fragment the article's pages for that answer (the whole
 * story, or the first page only) and shows them in place of the loading view.
 */
public class SubscriptionCheckTask extends AsyncTask<Activity, Void, Boolean> {
    private final ArticleFragmentTypePaginatedStory fragment;
    private Activity activity;

    public SubscriptionCheckTask(ArticleFragmentTypePaginatedStory fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Boolean doInBackground(Activity... activities) {
        activity = activities.length > 0 ? activities[0] : null;
        User user = NewsKit.getInstance().getUser();
        return user != null && user.hasFullAccess();
    }

    @Override
    protected void onPostExecute(Boolean fullAccess) {
        if (activity == null || fragment.currentArticle == null || fragment.getView() == null) {
            return;
        }
        fragment.subscribed = fullAccess;
        fragment.pagerAdapter = new ArticlePagerAdapter(activity, fragment.currentArticle, fullAccess, fragment.mAuthorClickedListener);
        fragment.show();
        fragment.getView().findViewById(R.id.progressContainer).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.article_viewpager).setVisibility(View.VISIBLE);
    }
}
