/*
 * Injects a SubscriptionManager into a TopBarViewModel's field as a separate step from the
 * constructor call used by TopBarViewModelFactory, with no null check.
 */
package app.article.viewmodels;

import com.sylavel.article.viewmodels.TopBarViewModel;
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager;
import dagger.MembersInjector;

public abstract class TopBarViewModelInjector implements MembersInjector {
    public static void setSubscriptionManager(TopBarViewModel topBarViewModel, SubscriptionManager subscriptionManager) {
        topBarViewModel.subscriptionManager = subscriptionManager;
    }
}
