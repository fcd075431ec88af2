/*
 * Routes the app's navigation requests to Android activities by building intents and starting them
 * from the caller's Context. Article links, galleries, videos, maps, files, PDFs and theater
 * screens each get their own intent builder. The three-argument goToArticle starts an article
 * directly, while the deprecated overload decides from the concrete Context type whether to reuse
 * the current collection or article screen. goToScreen and goToTheater depend on
 * getIntentForTheaterType, which returns null here, so they report false unless a subclass such as
 * TheaterRouter supplies an intent per type. Most navigation methods report success as a boolean,
 * and a false result means no activity was started.
 */
package com.sylavel.newskit.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.base.MenuItem;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.web.WebViewActivity;
import com.sylavel.newskit.data.api.model.AudioFrameParams;
import com.sylavel.newskit.data.api.model.GoogleMapFrameParams;
import com.sylavel.newskit.ui.article.ArticleActivity;
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.collection.CollectionActivity;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;
import com.sylavel.newskit.ui.maps.GoogleMapsActivity;
import com.sylavel.newskit.ui.pdf.PdfActivity;
import com.sylavel.newskit.ui.video.HuluPlayerActivity;
import com.sylavel.newskit.ui.video.VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Router implements com.news.screens.ui.Router {

    /**
     * Only metadata that is a screens ContainerInfo reaches the gallery; any other type, and null,
     * opens the gallery with no container info.
     */
    public <T> Intent getGalleryIntent(Context context, ArrayList<ImageData> images, int position, T metaData) {
        if (metaData != null && metaData instanceof ContainerInfo)
            return FullscreenGalleryActivity.createIntent(context, images, position, (ContainerInfo) metaData);
        return FullscreenGalleryActivity.createIntent(context, images, position, null);
    }

    /**
     * The tiles' gallery intent: their images (URL, caption and credit) as the gallery's image data.
     * NewsKit's own container info is no ScreenKit one, so the gallery gets none, as above.
     */
    public Intent getGalleryIntent(Context context, ArrayList<com.sylavel.newskit.tile.ImageData> images, int position,
                                   com.sylavel.newskit.analytics.models.ContainerInfo containerInfo) {
        // Each tile image becomes an Image carrying only its URL, wrapped with caption and credit;
        // the loop keeps list order, so position still points at the same picture.
        ArrayList<ImageData> galleryImages = new ArrayList<>();
        for (com.sylavel.newskit.tile.ImageData tileImage : images) {
            Image image = new Image();
            image.setUrl(tileImage.getImageUrl());
            ImageData imageData = new ImageData(image);
            imageData.setCaption(tileImage.getCaption());
            imageData.setCredit(tileImage.getCredit());
            galleryImages.add(imageData);
        }
        // The converted list has the screens ImageData type, so this call binds to the generic
        // overload, not back to this method.
        return getGalleryIntent(context, galleryImages, position, containerInfo);
    }

    /**
     * The tiles' article link: opens the one article, under the title of the page the tile is on
     * as its screen name.
     */
    public boolean goToArticle(final String articleId, Context context, String title) {
        // A null id opens nothing; any other id returns true once the activity is started, whether
        // or not that article later loads.
        if (articleId == null) {
            return false;
        }
        // The singleton list gives the article screen a single page. title goes in the argument
        // slot that intentForArticle fills with theater, and type is passed as null directly
        // rather than defaulted through intentForArticle; no domain is set and analyticEvent is
        // false.
        context.startActivity(ArticleActivity.createIntent(context, Collections.singletonList(articleId), articleId,
                Optional.empty(), title, null, null, false));
        return true;
    }

    /**
     * Builds videoIntent with media associated ad rules.
     */
    @Deprecated
    public Intent createVideoIntentWithAdRules(Context context,
                                        String videoId,
                                        Video video,
                                        Playlist playlist,
                                        String[] adRules) {
        // A null array stays null; otherwise Arrays.asList wraps the array as a fixed-size list
        // backed by it.
        return BrightcoveFrameActivity.createVideoIntentWithAdRules(context, videoId, video, playlist, adRules == null ? null : java.util.Arrays.asList(adRules));
    }

    /**
     * Here you marry an intent to browse to a given article in the app.
     */
    @Deprecated
    public boolean goToArticle(final String articleId,
                               Context context,
                               List<String> articleIds,
                               String theater,
                               String type,
                               String domain) {
        // Starts false, so an id missing from the list, or a navigation the article screen
        // refuses, returns false.
        final boolean[] articleFound = {false};
        // From a collection screen the new article takes that activity's bar style for the type;
        // from an article screen the current activity pages in place and its navigateTo result is
        // returned; from anywhere else the article opens with no bar style. The first and last
        // cases need articleIds to be non-null and to contain the id, and they pass analyticEvent
        // true.
        if (context instanceof CollectionActivity) {
            //Come from collection screen so this means we are rendering an article from a collection
            final CollectionActivity activity = (CollectionActivity) context;
            if (articleIds.contains(articleId)) {//if the article belongs to the same list
                final Intent intent = intentForArticle(articleId, context, activity.getBarStyle(type), articleIds, theater, type, true, domain);
                context.startActivity(intent);
                articleFound[0] = true;
            }
        } else if (context instanceof ArticleActivity) {
            articleFound[0] = ((ArticleActivity) context).navigateTo(articleId);
        } else {
            if (articleIds.contains(articleId)) {//if the article belongs to the same list
                final Intent intent = intentForArticle(articleId, context, Optional.empty(), articleIds, theater, type,
                        true, domain);
                context.startActivity(intent);
                articleFound[0] = true;
            }
        }
        return articleFound[0];
    }

    public String getMimeType(Uri fileUri, Context context) {
        String type;
        String uriScheme = fileUri.getScheme();
        if ( uriScheme.equals("content")) {
            type = context.getContentResolver().getType(fileUri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return type;
    }

    @Deprecated
    public boolean goToCollection(final String collectionId, Context context) {
        // Navigation happens only inside a CollectionActivity, and only to an id that is among
        // that activity's menu items; every other case returns false.
        if (collectionId == null) {
            return false;
        }

        //Verify if we are already being in the context of a collection activity
        if (context instanceof CollectionActivity) {
            final CollectionActivity activity = (CollectionActivity) context;
            final List<MenuItem> collections = activity.collections();
            if (collections == null || collections.isEmpty()) {
                return false;
            }
            // Equivalent to testing whether any menu item's id equals collectionId.
            boolean collectionFound = Stream.of(collections)
                    .map(MenuItem::getId)
                    .filter(collectionId::equals)
                    .findFirst()
                    .isPresent();

            if (collectionFound) {
                if (activity.navigateTo(collectionId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Deprecated
    public void goToLinkedArticle(final String articleId, Context context) {
        if (articleId == null) {
            return;
        }

        // A single-id list, no bar style, no theater or domain, type "default-article" and
        // analyticEvent false.
        final Intent intent = intentForArticle(articleId, context, Optional.empty(),
                Collections.singletonList(articleId), null,
                "default-article", false, null);
        // Added after intentForArticle has built the intent, so the extra travels with the article
        // intent.
        intent.putExtra("linked_article", true);
        context.startActivity(intent);
    }

    @Override
    public void goToWebView(String url, Context context) {
        // A null URL is ignored and nothing opens.
        if (url != null) {
            context.startActivity(WebViewActivity.getIntent(context, url));
        }
    }

    public Intent intentForArticle(String articleId,
                                      Context context,
                                      Optional<BarStyle> barStyle,
                                      List<String> articleIds,
                                      String theater,
                                      String type,
                                      boolean analyticEvent,
                                      String domain) {
        // A null type becomes "default-article", so the article activity always receives a type.
        if(type == null) type = "default-article";
        return ArticleActivity.createIntent(context, articleIds, articleId, barStyle, theater, type, domain, analyticEvent);
    }

    public Intent intentForGoogleMap(Context context, GoogleMapFrameParams params) {
        return GoogleMapsActivity.createIntent(context, params);
    }

    public Intent intentForHuluVideo(Context context, String hulu_id) {
        return HuluPlayerActivity.createIntent(context, hulu_id);
    }

    public Intent intentForVideo(final Context context, final String id) {
        // The transformer maps the id to a playable URI; when it gives null this returns null, so
        // callers must handle a null intent.
        final Uri uri = new VideoUriTransformer().transform(id);
        if(uri == null) {
            return null;
        }
        return VideoPlayerActivity.createIntent(context, uri);
    }

    public Intent getIntentForTheaterType(Context context, String type) {
        // Every type maps to null here, so goToScreen and goToTheater in this class always return
        // false; TheaterRouter overrides this to map types to activities.
        return null;
    }

    public PendingIntent getPendingIntentForAudio(Context context, AudioFrameParams audio) {
        // The PendingIntent opens CollectionTheaterActivity. Request code and flags are both 0, so
        // repeated calls from the same context match the same PendingIntent.
        Intent playIntent = new Intent(context, CollectionTheaterActivity.class);
        return PendingIntent.getActivity(context, 0, playIntent, 0);
    }

    /**
     * Opens the file with actual user action with URI and MimeType
     */
    public void openFile(Context context, File file){
        Intent target = new Intent(Intent.ACTION_VIEW);

        // The authority is the package name plus ".fileprovider". It must match a FileProvider
        // declared with that authority, and the file must lie under that provider's configured
        // paths, or getUriForFile throws IllegalArgumentException.
        Uri filePath = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",file);

        // filePath is a content URI, so getMimeType resolves the type through the ContentResolver.
        String mimeType = getMimeType(filePath, context);
        target.setDataAndType(filePath,mimeType);
        // setFlags replaces any earlier flags. NO_HISTORY keeps the viewer out of the back stack,
        // and the read grant lets the receiving app open the content URI.
        target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Checks for a handling activity first, so a missing viewer leads to a short toast naming
        // the file instead of ActivityNotFoundException.
        if (target.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(target);
        }else{
            Toast.makeText(context.getApplicationContext(), "Can't open file " + file.getName(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens pdf file by to PdfActivity
     */
    public void openPdf(Context context, Uri contentUri) {
        // Below API 21 this throws UnsupportedOperationException rather than opening anything, so
        // callers on older devices must check the version or catch it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw new UnsupportedOperationException(String.format("This is supported only on API >= 21. Your API: %d", Build.VERSION.SDK_INT));
        }
        else {
            // The PDF pages scroll sideways with zoom on; the pager keeps one page on each side of
            // the current one, and pages are drawn at scale 2.
            Intent intent = new PdfActivity.IntentBuilder(context,contentUri)
                    .isVerticalScroll(false)
                    .isZoomEnabled(true)
                    .setOffscreenPageLimit(1)
                    .setScale(2)
                    .build();
            context.startActivity(intent);
        }
    }
    /**
     * The older routers' screen call, without colour styles.
     */
    public boolean goToScreen(Context context, List<String> screenIds, String screenId, String theaterId,
                              String type, String title, Bundle extras) {
        // Delegates with an empty colour-style map, so the theater activity still receives the
        // COLOR_STYLES extra.
        return goToScreen(context, screenIds, Collections.emptyMap(), screenId, theaterId, type, title, extras);
    }

    /**
     * Opens the activity that {@link #getIntentForTheaterType} gives for the type, with the screen
     * and theater ids, title, colour styles and extras as ScreenKit's theater activities read them;
     * false when the type has no activity.
     */
    @Override
    public boolean goToScreen(Context context, List<String> screenIds, Map<String, ? extends ColorStyle> colorStyles,
                              String screenId, String theaterId, String type, String title, Bundle extras) {
        // The type alone picks the target activity; when no intent comes back, nothing is started
        // and the caller gets false.
        final Intent intent = getIntentForTheaterType(context, type);
        if (intent == null) {
            return false;
        }
        // Caller extras go in first, so the five fixed keys below overwrite any extra that uses
        // the same name.
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(TheaterActivity.TITLE, title);
        intent.putExtra(TheaterActivity.TARGET_SCREEN_ID, screenId);
        intent.putExtra(TheaterActivity.THEATER_ID, theaterId);
        // The copies give the required concrete types: putStringArrayListExtra takes an ArrayList
        // and putExtra needs a Serializable map. screenIds and colorStyles must therefore be
        // non-null.
        intent.putStringArrayListExtra(TheaterActivity.SCREEN_IDS, new ArrayList<>(screenIds));
        intent.putExtra(TheaterActivity.COLOR_STYLES, new HashMap<>(colorStyles));
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean goToTheater(Context context, String theaterId, Map<String, ? extends ColorStyle> colorStyles,
                               String type, String title, Bundle extras) {
        // A theater opens with no screen list and no target screen, leaving the activity to choose
        // what to show.
        return goToScreen(context, Collections.emptyList(), colorStyles, null, theaterId, type, title, extras);
    }

    @Override
    public void goToLinkedArticle(String articleId, Context context, Map<String, ? extends ColorStyle> colorStyles) {
        // Delegates to the two-argument overload, so colorStyles do not reach the article; in a
        // subclass the call dispatches to that subclass's override.
        goToLinkedArticle(articleId, context);
    }
}
