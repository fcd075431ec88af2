package app.core.di;

import app.breach.BreachFragmentInjector;
import app.home2.HomeFragmentInjector;
import app.ui.FragmentInjector;

import com.sylavel.videos.ui.dialog.SettingsBottomSheetFragment_GeneratedInjector;
import com.sylavel.videos.ui.dialog.SettingsDialog_GeneratedInjector;
import com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment_GeneratedInjector;
import com.sylavel.videos.ui.fragment.VerticalVideoFragment_GeneratedInjector;

/**
 * Combines every listed fragment injector interface in one type with no members of its own. A new
 * injector is added by extending this list.
 */
public abstract class VideoUiComponent implements FragmentInjector, BreachFragmentInjector, HomeFragmentInjector, SettingsBottomSheetFragment_GeneratedInjector, SettingsDialog_GeneratedInjector, CommentBottomSheetDialogFragment_GeneratedInjector, VerticalVideoFragment_GeneratedInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
