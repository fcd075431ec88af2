/*
 * Builds a TopBarViewModel by handing its five collaborators straight to the constructor, with no
 * checks or caching, so each call yields a fresh instance.
 */
package app.article.viewmodels;

import app.content.SavedStoriesRepository;
import app.media.playback.MediaEventSource;
import auth.AuthSession;
import c3po.repository.C3poRepository;
import com.sylavel.article.viewmodels.TopBarViewModel;
import config.LocalConfigDataStorage;
import dagger.internal.Factory;

public abstract class TopBarViewModelFactory implements Factory {
    /**
     * Arguments are forwarded positionally, so their order must match the TopBarViewModel
     * constructor's parameter order.
     */
    public static TopBarViewModel createTopBarViewModel(SavedStoriesRepository savedStoriesRepository, AuthSession authSession, MediaEventSource mediaEventSource, LocalConfigDataStorage localConfigDataStorage, C3poRepository c3poRepository) {
        return new TopBarViewModel(savedStoriesRepository, authSession, mediaEventSource, localConfigDataStorage, c3poRepository);
    }
}
