package app.core.di;

import app.ui.FragmentInjector;

/**
 * Hilt fragment component type that implements FragmentInjector and the injector interfaces for
 * SettingsDialog, SettingsBottomSheetFragment and CommentBottomSheetDialogFragment, and exposes
 * the default fragment view-model factory entry point and a builder entry point for
 * view-with-fragment components.
 */
public abstract class VideoUiComponent implements FragmentInjector, com.sylavel.videos.ui.dialog.SettingsDialog_GeneratedInjector, com.sylavel.videos.ui.dialog.SettingsBottomSheetFragment_GeneratedInjector, com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment_GeneratedInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
