package com.sylavel.theaustralian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.theater.TheaterActivity;
import com.sylavel.newskit.ui.TheaterRouter;
import com.sylavel.theaustralian.model.TausCookiesHolder;
import com.sylavel.theaustralian.ui.section.TAUSCollectionActivity;
import com.sylavel.theaustralian.ui.setting.SettingsWebviewActivity;
import com.sylavel.theaustralian.ui.story.TAUSArticleActivity;
import com.sylavel.theaustralian.ui.walkthrough.WalkthroughActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * The app's router: NewsKit's theater routes, with articles opened in the app's article theater,
 * and the app's own screens: home (the section screen), the walkthrough, web pages and PDF files.
 */
public class TAUSRouter extends TheaterRouter {

    /** The walkthrough's call to action that the home screen is opened with. */
    public static final String EXTRA_ACTION = "action";

    @Override
    public Intent getIntentForTheaterType(Context context, String type) {
        if ("article".equals(type)) {
            return new Intent(context, TAUSArticleActivity.class);
        }
        return super.getIntentForTheaterType(context, type);
    }

    public void openHome(Activity activity) {
        activity.startActivity(new Intent(activity, TAUSCollectionActivity.class));
    }

    public void openHomeWithAction(Activity activity, String action) {
        activity.startActivity(new Intent(activity, TAUSCollectionActivity.class).putExtra(EXTRA_ACTION, action));
    }

    public void openOnboarding(Activity activity) {
        activity.startActivity(new Intent(activity, WalkthroughActivity.class));
    }

    /**
     * One article in the theater given, among the stories given (else it alone), under the title
     * given or else its container's.
     */
    public boolean openArticle(Context context, String theater, String articleId, List<String> screenIds,
                               List<Pair<String, ColorStyle>> colorStyles, String title,
                               ContainerInfo containerInfo, Bundle extras) {
        Map<String, ColorStyle> styles = new HashMap<>();
        for (Pair<String, ColorStyle> style : colorStyles) {
            styles.put(style.getFirst(), style.getSecond());
        }
        List<String> ids = screenIds != null ? screenIds : Collections.singletonList(articleId);
        String screenName = title != null ? title : containerInfo != null ? containerInfo.title : null;
        return goToScreen(context, ids, styles, articleId, theater, "article", screenName, extras);
    }

    /** The screen screenId among the stories screenIds; an activity gets the result under requestCode. */
    public void openArticles(Context context, List<String> screenIds, Map<String, ColorStyle> colorStyles,
                             String screenId, String theater, String type, String title, Bundle extras,
                             int requestCode) {
        Intent intent = getIntentForTheaterType(context, type);
        if (intent == null) {
            return;
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(TheaterActivity.TITLE, title);
        intent.putExtra(TheaterActivity.TARGET_SCREEN_ID, screenId);
        intent.putExtra(TheaterActivity.THEATER_ID, theater);
        intent.putStringArrayListExtra(TheaterActivity.SCREEN_IDS, new ArrayList<>(screenIds));
        intent.putExtra(TheaterActivity.COLOR_STYLES, new HashMap<>(colorStyles));
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** A web page (or the HTML data given) in the app's web view, with the cookies given. */
    public void openUrl(String url, Context context, TausCookiesHolder cookiesHolder, Boolean javascriptEnabled,
                        String data, String script) {
        context.startActivity(new SettingsWebviewActivity.IntentBuilder(
                context, url, data, script, javascriptEnabled, cookiesHolder).buildIntent());
    }

    /** The route of {@link #openUrl}, as the subscription dialog names it. */
    public void openWebSite(String url, Context context, TausCookiesHolder cookiesHolder, Boolean javascriptEnabled,
                            String data, String script) {
        openUrl(url, context, cookiesHolder, javascriptEnabled, data, script);
    }

    /** A downloaded PDF file in NewsKit's PDF screen. */
    public void openPdf(Context context, File file) {
        openPdf(context, Uri.fromFile(file));
    }
}
