/*
 * Renders an author header for an article page: the upper-cased name, an optional title, location
 * and Twitter handle, a photo on non-tablet screens only, and text-size, share and bookmark
 * buttons. The constructor takes the bookmark and orientation managers from the TAUSApp component
 * and subscribes padding updates to orientation events. initView inflates the layout and adds a
 * bookmark-state subscription and a dialog-closing subscription, and onDestroyView releases them.
 * Clicks go through onClick to the font-size popup, a share chooser or the hosting
 * TAUSArticleActivity's bookmark toggle. The context must be a TAUSArticleActivity for share and
 * bookmark clicks to work.
 */
package com.sylavel.theaustralian.tiles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.michael.easydialog.EasyDialog;
import com.news.screens.util.Util;
import com.sylavel.newskit.tile.DebouncedOnClickListener;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.di.OrientationManager;
import com.sylavel.theaustralian.models.AuthorTileParams;
import com.sylavel.theaustralian.models.TAUSContainerInfo;
import com.sylavel.theaustralian.models.event.AnalyticActionAddBookmarkEvent;
import com.sylavel.theaustralian.models.event.AnalyticActionRemoveBookmarkEvent;
import com.sylavel.theaustralian.models.event.AnalyticActionShareEvent;
import com.sylavel.theaustralian.models.event.ArticleAnalyticInfo;
import com.sylavel.theaustralian.models.event.SectionAnalyticInfo;
import com.sylavel.theaustralian.ui.article.TAUSArticleActivity;
import com.sylavel.theaustralian.utils.ImageUtils;
import com.sylavel.theaustralian.utils.TextUtils;
import com.sylavel.theaustralian.widget.FontSizeViewBuilder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class AuthorTile extends Tile<AuthorTileParams> implements View.OnClickListener
{
    private static final String TAG = AuthorTile.class.getSimpleName();

    private View innerView;
    private BookmarkManager bookmarkManager;
    private ImageView bookmarkBtn;
    /**
     * RxJava 2 handle for bookmark update events, unlike the two RxJava 1 subscriptions below;
     * created in initView and disposed in onDestroyView.
     */
    private io.reactivex.disposables.Disposable bookmarkSubscription;
    private EasyDialog fontSizeDialog;
    /**
     * Padding subscription made in the constructor; onDestroyView unsubscribes it and initView
     * subscribes again when it finds it unsubscribed.
     */
    private Subscription subscription;
    /**
     * Closes the font-size popup on orientation events; lives from initView to onDestroyView.
     */
    private Subscription subscriptionOrientation;
    private OrientationManager orientationManager;

    public AuthorTile(Context context, AuthorTileParams params)
    {
        super(context, params);
        bookmarkManager = ((TAUSApp) context.getApplicationContext()).component().bookmarkManager();
        // This subscribes before the orientationManager field is assigned, so it calls the
        // component again; events that arrive before initView do nothing because applyPadding
        // checks innerView.
        subscription = ((TAUSApp) context.getApplicationContext()).component().orientationManager().subscribe(o -> applyPadding());
        orientationManager = ((TAUSApp) context.getApplicationContext()).component().orientationManager();
    }

    /**
     * Reads the padding dimension from the current resources on every orientation event, then sets
     * only the left and right padding and keeps top and bottom as they are.
     */
    private void applyPadding()
    {
        if (innerView != null)
        {
            int padding = context.getResources().getDimensionPixelSize(R.dimen.article_padding);
            innerView.setPadding(padding, innerView.getPaddingTop(), padding, innerView.getPaddingBottom());
            // Relayout is requested on the wrapper when there is one, so the enclosing view
            // measures again; otherwise only the inner view is refreshed.
            if (wrapperView != null)
            {
                wrapperView.invalidate();
                wrapperView.requestLayout();
            } else
            {
                innerView.invalidate();
                innerView.requestLayout();
            }
        }
    }

    /**
     * Needs bookmarkBtn, so it only works after initView has run; the update subscription there is
     * created after the button is assigned.
     */
    private void checkBookmarkState()
    {
        if (isSaved())
            bookmarkBtn.setImageResource(R.drawable.ic_bookmark);
        else
            bookmarkBtn.setImageResource(R.drawable.ic_not_bookmark);
    }

    private void closeFontSizeDialog()
    {
        if (fontSizeDialog != null)
            fontSizeDialog.dismiss();
    }

    private void displayDialog(View anchor)
    {
        // x is the horizontal centre of the anchor and y is the top of the whole tile, both summed
        // up the parent chain to root coordinates.
        int[] location = {getRelativeLeft(anchor) + anchor.getWidth() / 2, getRelativeTop(innerView)};
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int xScreen = dm.widthPixels;
        int yScreen = dm.heightPixels;
        // Folds x back onto the screen width; for example, a summed offset of 2660 on a 1080-pixel
        // screen gives 500.
        location[0] = location[0] % xScreen;
        // EasyDialog gravity: 0 shows the dialog above the anchor (lower half of the screen), 1 below it
        int gravity = (location[1] > yScreen / 2) ? 0 : 1;
        // In the upper half the point moves 40dp down so the popup clears the tile top; e.g. on a
        // 1920-pixel screen, top 300 gives gravity 1 and y of 300 plus 40dp, while top 1200 gives
        // gravity 0 and y stays 1200.
        location[1] = (location[1] > yScreen / 2) ? location[1] : location[1] + Util.dpToPx(context, 40.0);
        // Picking any scale in the popup only closes it; the scale value is not used here.
        final View lytPopup = FontSizeViewBuilder.build(context, (scale) ->
        {
            closeFontSizeDialog();
        });

        // The reference is kept so closeFontSizeDialog can dismiss this popup on an orientation
        // event.
        fontSizeDialog = new EasyDialog(context)
                .setLayout(lytPopup)
                .setLocationByAttachedView(anchor)
                .setBackgroundColor(context.getResources().getColor(R.color.font_size_bkg))
                .setLocation(location)
                .setGravity(gravity)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .show();
    }

    /**
     * Adds getLeft of the view and of each ancestor until the view's parent is the root view; e.g.
     * left 10 inside a parent at 20 whose parent is the root gives 30. Each parent is cast to
     * View.
     */
    private int getRelativeLeft(View myView)
    {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }

    private int getRelativeTop(View myView)
    {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    /**
     * Bookmark state is keyed by the container's id, so every tile of the same article shows the
     * same state.
     */
    private boolean isSaved()
    {
        return bookmarkManager.isBookmarked(containerInfo().id);
    }

    @Override
    protected View initView()
    {
        // The layout is inflated against container for its layout params, but not attached; the
        // caller attaches the returned view.
        innerView = LayoutInflater.from(context).inflate(R.layout.tile_author, container, false);
        TextView name = (TextView) innerView.findViewById(R.id.name);
        if (params.name != null && !TextUtils.isBlank(params.name.text))
        {
            // Changes params in place; upper-casing again on a later initView gives the same text.
            // Spacing is applied only to non-blank names.
            params.name.text = params.name.text.toUpperCase();
            com.sylavel.theaustralian.utils.TextUtils.applySpacing(params.name, name, textScale());
        }
        com.sylavel.theaustralian.utils.TextUtils.applyText(params.name, name, textScale());
        name.setOnClickListener(new DebouncedOnClickListener()
        {
            @Override
            public void onDebouncedClick(View v)
            {
                openAuthorProfile();
            }
        });
        // Title, location and Twitter views are only made visible when their text is non-blank;
        // otherwise they keep their inflated state.
        TextView title = (TextView) innerView.findViewById(R.id.title);
        if (params.title != null && !TextUtils.isBlank(params.title.text))
        {
            title.setVisibility(View.VISIBLE);
            TextUtils.applyText(params.title, title, textScale());
        }
        TextView location = (TextView) innerView.findViewById(R.id.location);
        View locationIcon = innerView.findViewById(R.id.location_icon);
        if (params.location != null && !TextUtils.isBlank(params.location.text))
        {
            locationIcon.setVisibility(View.VISIBLE);
            location.setVisibility(View.VISIBLE);
            TextUtils.applyText(params.location, location, textScale());
        }
        TextView twitter = (TextView) innerView.findViewById(R.id.twitter);
        View twitterIcon = innerView.findViewById(R.id.twitter_icon);
        if (params.twitter != null && params.twitter.name != null && !TextUtils.isBlank(params.twitter.name.text))
        {
            twitterIcon.setVisibility(View.VISIBLE);
            twitter.setVisibility(View.VISIBLE);
            TextUtils.applyText(params.twitter.name, twitter, textScale());
            twitter.setOnClickListener(new DebouncedOnClickListener()
            {
                @Override
                public void onDebouncedClick(View v)
                {
                    openTwitterProfile();
                }
            });
        }
        ImageView image = (ImageView) innerView.findViewById(R.id.image);
        // The photo shows only when an image exists and the device is not a tablet; in every other
        // case it is hidden with GONE.
        if (params.image != null && !context.getResources().getBoolean(R.bool.is_tablet))
        {
            ImageUtils.loadImage(params.image.url, image, context);
            image.setOnClickListener(new DebouncedOnClickListener()
            {
                @Override
                public void onDebouncedClick(View v)
                {
                    openAuthorProfile();
                }
            });
        } else
            image.setVisibility(View.GONE);
        innerView.findViewById(R.id.textSize).setOnClickListener(this);
        innerView.findViewById(R.id.share).setOnClickListener(this);
        bookmarkBtn = (ImageView) innerView.findViewById(R.id.bookmark);
        bookmarkBtn.setOnClickListener(this);
        // Keeps the icon in step with bookmark changes made elsewhere, such as the activity toggle
        // below; the direct call after it sets the initial icon.
        bookmarkSubscription = bookmarkManager.updateEvents().subscribe(bookmarkState -> checkBookmarkState());
        checkBookmarkState();
        subscriptionOrientation = orientationManager.subscribe(o -> closeFontSizeDialog());
        // The constructor subscription runs only once per tile, so after onDestroyView has
        // unsubscribed it, padding updates are restored here.
        if (subscription == null || subscription.isUnsubscribed())
            subscription = orientationManager.subscribe(o -> applyPadding());
        return innerView;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.textSize:
                displayDialog(innerView.findViewById(R.id.textSize));
                break;
            case R.id.share:
                eventBus().send(new AnalyticActionShareEvent.Builder()
                        .sectionAnalyticInfo(new SectionAnalyticInfo.Builder()
                                .sectionName(((TAUSArticleActivity) context).getCollectionName())
                                .build())
                        .articleAnalyticInfo(new ArticleAnalyticInfo.Builder()
                                .articleId(containerInfo().id)
                                .articleType(containerInfo().type)
                                .articleName(containerInfo().title)
                                .publishDate(containerInfo().publishDate)
                                .articleAuthors(containerInfo().authors)
                                .originalSource(((TAUSContainerInfo) containerInfo()).originalSource)
                                .build())
                        .build());
                onShareClick(v, containerInfo().title, containerInfo().shareUrl, containerInfo().title);
                break;
            case R.id.bookmark:
                // isSaved is read before the toggle, so the event names the action about to
                // happen: remove when the article is saved now, add otherwise.
                eventBus().send(isSaved() ? new AnalyticActionRemoveBookmarkEvent.Builder()
                        .featureRemove(containerInfo().title)
                        .build() : new AnalyticActionAddBookmarkEvent.Builder()
                        .featureSave(containerInfo().title)
                        .build());
                ((TAUSArticleActivity) context).toggleSaveCurrentArticle();
                break;
        }
    }

    @Override
    public void onDestroyView()
    {
        // Releases all three subscriptions; the padding one is recreated by the next initView, and
        // innerView becomes null so later orientation events do nothing.
        super.onDestroyView();
        if (bookmarkSubscription != null)
            bookmarkSubscription.dispose();
        if (subscription != null)
            subscription.unsubscribe();
        if (subscriptionOrientation != null && !subscriptionOrientation.isUnsubscribed())
        {
            subscriptionOrientation.unsubscribe();
            subscriptionOrientation = null;
        }
        innerView = null;
    }

    private void openAuthorProfile()
    {

    }

    private void openTwitterProfile()
    {

    }

    /**
     * Handler to share a taus article
     */
    public void onShareClick(View v, String title, String link, String subject)
    {
        // Builds a chooser around an rfc822 email intent, then adds labelled intents for chosen
        // apps found among the activities that handle plain-text ACTION_SEND.
        Resources resources = context.getResources();
        final Intent emailIntent = new Intent();
        emailIntent.setAction(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_TEXT, title + ": " + link);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.setType("message/rfc822");
        PackageManager pm = context.getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        Intent openInChooser = Intent.createChooser(emailIntent, resources.getString(R.string.generic_share_title));
        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<>();
        for (int i = 0; i < resInfo.size(); i++)
        {
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            String activityName = ri.activityInfo.name;
            // Apps are matched by substrings of the package name; for an email package the base
            // email intent is pinned to it and its body becomes the HTML text.
            if (packageName.contains("android.email"))
            {
                emailIntent.setPackage(packageName);
                setSpecificText(link, subject, resources, emailIntent);
            } else if ((packageName.contains("twitter") && activityName.contains("composer")) || packageName.contains("facebook.katana") || packageName.contains("mms") || packageName.contains("android.gm"))
            {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                if (packageName.contains("twitter") || packageName.contains("facebook") || packageName.contains("mms"))
                {
                    intent.putExtra(Intent.EXTRA_TEXT, title + ": " + link);
                } else if (packageName.contains("android.gm"))
                {
                    setSpecificText(link, subject, resources, intent);
                }

                intentList.add(new LabeledIntent(intent, packageName,
                        ri.loadLabel(pm), ri.icon));
            }
        }

        // The labelled intents appear in the chooser next to the targets that resolve the email
        // intent.
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                intentList.toArray(new LabeledIntent[intentList.size()]));

        context.startActivity(openInChooser);
    }

    /**
     * The intent parameter also receives the Gmail intent, not only email; it gets the formatted
     * HTML body with the link, the subject and the rfc822 type.
     */
    @SuppressLint("StringFormatInvalid")
    private void setSpecificText(String link, String subject, Resources resources, Intent emailIntent)
    {
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(resources.getString(R.string.share_html_with_url, link)));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.setType("message/rfc822");
    }

    /**
     * Registers the tile under type key "author" with AuthorTileParams as its parameter class;
     * make builds a new tile for each call.
     */
    public static class Factory implements TileFactory<AuthorTileParams>
    {
        @Override
        public Tile make(Context context, AuthorTileParams params)
        {
            return new AuthorTile(context, params);
        }

        @Override
        public Class<AuthorTileParams> paramClass()
        {
            return AuthorTileParams.class;
        }

        @Override
        public String typeKey()
        {
            return "author";
        }
    }
}
