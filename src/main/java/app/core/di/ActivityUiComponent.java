package app.core.di;

import com.sylavel.theaustralian.appwidget.ui.common.PlaceHolderActivity_GeneratedInjector;

import injection.WhatsNewActivity_GeneratedInjector;
import maininjection.BaseActivity_GeneratedInjector;
import maininjection.MainActivity_GeneratedInjector;
import onboardinjection.OnBoardScreenActivity_GeneratedInjector;
import splashinjection.SplashActivity_GeneratedInjector;

/**
 * The activity component: a type with no members; it combines every activity injector with the
 * interfaces listed.
 */
public abstract class ActivityUiComponent implements BaseActivity_GeneratedInjector, com.sylavel.videos.ui.VideosListActivity_GeneratedInjector, MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, OnBoardScreenActivity_GeneratedInjector, WhatsNewActivity_GeneratedInjector, PlaceHolderActivity_GeneratedInjector, comments.ui.CommentsComponent, comments.ui.ViewDiscussionComponent, commentinjection.ViewDiscussionActivity_GeneratedInjector, components.CustomReaderComponent, components.BrightcovePlayerComponent, di.BrightCoveParentActivity_GeneratedInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
