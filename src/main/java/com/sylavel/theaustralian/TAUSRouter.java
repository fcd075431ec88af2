package com.sylavel.theaustralian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.newskit.ui.RouterImpl;
import com.sylavel.newskit.ui.article.ArticleActivity;
import com.sylavel.newskit.ui.pdf.PdfActivity;
import com.sylavel.theaustralian.model.TausCookiesHolder;
import com.sylavel.theaustralian.ui.article.TAUSArticleActivity;
import com.sylavel.theaustralian.ui.section.TAUSCollectionActivity;
import com.sylavel.theaustralian.ui.setting.SettingsWebviewActivity;
import com.sylavel.theaustralian.ui.walkthrough.WalkthroughActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * The router of generation B's screens: NewsKit's routes (screens and theaters through the intent
 * helper), and the app's own: home (the section screen), the walkthrough, articles, web pages and
 * PDF files.
 */
public class TAUSRouter extends RouterImpl {

    /** The walkthrough's call to action that the home screen is opened with. */
    public static final String EXTRA_ACTION = "action";

    public TAUSRouter(IntentHelper intentHelper) {
        super(intentHelper);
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

    /** One article (with the stories given to swipe through, else it alone), named by its container. */
    public void openArticle(Context context, String theater, String articleId, List<String> screenIds,
                            List<Pair<String, ColorStyle>> colorStyles, String title,
                            ContainerInfo containerInfo, Bundle extras) {
        List<String> ids = screenIds != null ? screenIds : Collections.singletonList(articleId);
        String screenName = title != null ? title : containerInfo != null ? containerInfo.title : null;
        context.startActivity(articleIntent(context, ids, articleId, theater, screenName, extras));
    }

    /** The article screenId among the stories screenIds; a result comes back under requestCode. */
    public void openArticles(Context context, List<String> screenIds, Map<String, ColorStyle> colorStyles,
                             String screenId, String theater, String type, String title, Bundle extras,
                             int requestCode) {
        Intent intent = articleIntent(context, screenIds, screenId, theater, title, extras);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /** A web page (or the HTML data given) in the app's web view, with the cookies given. */
    public void openUrl(String url, Context context, TausCookiesHolder cookiesHolder, Boolean javascriptEnabled,
                        String data, String script) {
        context.startActivity(new SettingsWebviewActivity.IntentBuilder(
                context, url, data, script, javascriptEnabled, cookiesHolder).buildIntent());
    }

    /** The same route as {@link #openUrl}, as the subscription dialog names it. */
    public void openWebSite(String url, Context context, TausCookiesHolder cookiesHolder, Boolean javascriptEnabled,
                            String data, String script) {
        openUrl(url, context, cookiesHolder, javascriptEnabled, data, script);
    }

    public void openPdf(Context context, File file) {
        context.startActivity(new PdfActivity.IntentBuilder(context, Uri.fromFile(file)).build());
    }

    private Intent articleIntent(Context context, List<String> screenIds, String articleId, String theater,
                                 String screenName, Bundle extras) {
        Intent intent = ArticleActivity.createIntent(
                context, screenIds, articleId, Optional.empty(), screenName, theater, null, true);
        intent.setClass(context, TAUSArticleActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
