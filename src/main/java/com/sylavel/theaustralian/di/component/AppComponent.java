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

    void inject(com.sylavel.theaustralian.audioplayer.service.TAUSAudioPlayerService audioPlayerService);

    void inject(TAUSBookmarkCollectionView bookmarkCollectionView);

    void inject(TausMediaDownloadManager mediaDownloadManager);

    void inject(TAUSNewsPaperActivity newsPaperActivity);

    void injectTheAustralianMainActivity(com.sylavel.theaustralian.ui.TAUSTheAustralianMainActivity mainActivity);

    void inject(GifImageLoader.GifImageLoaderDependencies gifImageLoaderDependencies);

    void inject(com.sylavel.theaustralian.utils.EpisodeIdMigration episodeIdMigration);

    com.sylavel.theaustralian.audioplayer.utils.PodcastSharePreferenceManager podcastSharePreferenceManager();

    com.sylavel.theaustralian.audioplayer.utils.PodcastSharePreferenceManager sharedPreferencesManager();

    void inject(com.sylavel.theaustralian.widget.TAUSExpandableTextView expandableTextView);

    void inject(com.sylavel.theaustralian.audioplayer.frames.AudioFrameDependencies audioFrameDependencies);

    /** A new builder per call: TausAudioPlayerService injects itself from the component it builds. */
    ServiceComponent.Builder serviceComponentBuilder();

    /** The component of the app's services. */
    interface ServiceComponent {

        void inject(com.sylavel.theaustralian.service.TausAudioPlayerService audioPlayerService);

        interface Builder {
            ServiceComponent build();
        }
    }
}
