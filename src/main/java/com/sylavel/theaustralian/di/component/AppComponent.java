/*
 * Declares the entry points of the application's later component. Each void method takes an object
 * whose members the component fills. The two no-argument methods hand out the podcast preference
 * manager directly. serviceComponentBuilder opens a nested component for a service. Several
 * parameter types have the same or similar simple names across packages, so the fully qualified
 * types decide which overload a call reaches.
 */
package com.sylavel.theaustralian.di.component;

import com.sylavel.theaustralian.helpers.TausMediaDownloadManager;
import com.sylavel.theaustralian.ui.TAUSNewsPaperActivity;
import com.sylavel.theaustralian.utils.GifImageLoader;
import com.sylavel.theaustralian.ui.bookmark.TAUSBookmarkCollectionView;

/**
 * The later component of {@link com.sylavel.theaustralian.TAUSApp} ({@code appComponent()}): the
 * classes it injects.
 */
public interface AppComponent {

    /**
     * This player service injects from this component directly, while the service package's
     * TausAudioPlayerService goes through ServiceComponent below.
     */
    void inject(com.sylavel.theaustralian.audioplayer.service.TAUSAudioPlayerService audioPlayerService);

    void inject(TAUSBookmarkCollectionView bookmarkCollectionView);

    void inject(TausMediaDownloadManager mediaDownloadManager);

    void inject(TAUSNewsPaperActivity newsPaperActivity);

    /**
     * This method has its own name rather than being an inject overload, so callers must use this
     * name for the main activity.
     */
    void injectTheAustralianMainActivity(com.sylavel.theaustralian.ui.TAUSTheAustralianMainActivity mainActivity);

    /**
     * The nested holder type is injected here, not GifImageLoader itself, as with the frames'
     * Dependencies and Holder types below.
     */
    void inject(GifImageLoader.GifImageLoaderDependencies gifImageLoaderDependencies);

    void inject(com.sylavel.theaustralian.utils.EpisodeIdMigration episodeIdMigration);

    void inject(com.sylavel.theaustralian.widget.SubscriptionsDialog subscriptionsDialog);

    /**
     * This method and the next have the same return type and differ only by name; each gives the
     * manager to callers that take no injection.
     */
    com.sylavel.theaustralian.audioplayer.utils.PodcastSharePreferenceManager podcastSharePreferenceManager();

    com.sylavel.theaustralian.audioplayer.utils.PodcastSharePreferenceManager sharedPreferencesManager();

    void inject(com.sylavel.theaustralian.widget.TAUSExpandableTextView expandableTextView);

    void inject(com.sylavel.theaustralian.audioplayer.frames.AudioFrameDependencies audioFrameDependencies);

    // The members that generation B's later screens, frames, helpers and migrations name.
    void inject(com.sylavel.theaustralian.di.helper.PdfManager pdfManager);

    void inject(com.sylavel.theaustralian.frames.KuratorPodcastEpisodeFrame.Dependencies dependencies);

    void inject(com.sylavel.theaustralian.frames.PodcastArticleFrame.PodcastDataHolder dataHolder);

    /**
     * Unlike its neighbours, this method is named register, and callers reach it only by that
     * name.
     */
    void register(com.sylavel.theaustralian.frames.TAUSBookmarkFrame.SyncManagerHolder syncHolder);

    void inject(com.sylavel.theaustralian.frames.TausEpisodeFrame.Dependencies dependencies);

    void inject(com.sylavel.theaustralian.frames.TausPodcastTitleFrame.FollowManagerHolder followHolder);

    void inject(com.sylavel.theaustralian.helpers.ContinueListeningDataManager continueListeningDataManager);

    void inject(com.sylavel.theaustralian.helpers.PodcastFollowDataManager podcastFollowDataManager);

    void inject(com.sylavel.theaustralian.helpers.PodcastFrameHelper podcastFrameHelper);

    void inject(com.sylavel.theaustralian.syncdata.BookmarkDataMigration bookmarkDataMigration);

    void inject(com.sylavel.theaustralian.syncdata.ContinueListeningDataMigration continueListeningDataMigration);

    /**
     * This is ui.SubscriptionsDialog, distinct from the widget.SubscriptionsDialog above; the
     * argument's type picks the overload.
     */
    void inject(com.sylavel.theaustralian.ui.SubscriptionsDialog subscriptionsDialog);

    void inject(com.sylavel.theaustralian.ui.TausWebviewActivity webviewActivity);

    void inject(com.sylavel.theaustralian.ui.story.TAUSArticleActivity articleActivity);

    void inject(com.sylavel.theaustralian.ui.walkthrough.WalkthroughActivity walkthroughActivity);

    /** A new builder per call: TausAudioPlayerService injects itself from the component it builds. */
    ServiceComponent.Builder serviceComponentBuilder();

    /** The component of the app's services. */
    interface ServiceComponent {

        void inject(com.sylavel.theaustralian.service.TausAudioPlayerService audioPlayerService);

        interface Builder {
            /**
             * A built ServiceComponent offers only the single inject method above.
             */
            ServiceComponent build();
        }
    }
}
