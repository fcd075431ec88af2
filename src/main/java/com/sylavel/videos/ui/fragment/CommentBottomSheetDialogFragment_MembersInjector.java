/*
 * Fills four fields of a CommentBottomSheetDialogFragment from four Providers. injectMembers calls
 * get() once on each provider in a fixed order: design token, font sizes, screen padding, then
 * tracking context. Each value goes to a static setter that assigns the matching field directly,
 * so those fields must be non-private and reachable from this package. The static setters can also
 * set a single field on their own without the other three.
 */
package com.sylavel.videos.ui.fragment;

import javax.inject.Provider;

import commentstyle.CommentsSpacing;
import commentstyle.CommentsDefaultSpacing;
import commentstyle.CommentsConfig;

import app.comments2.CommentTrackingListener;

import dagger.MembersInjector;

public final class CommentBottomSheetDialogFragment_MembersInjector implements MembersInjector<CommentBottomSheetDialogFragment> {
  /**
   * Each provider is paired with the field that shares its name stem, as the setters below show.
   */
  private final Provider<CommentsConfig> commentsDesignTokenProvider;

  private final Provider<CommentsSpacing> commentFontSizesProvider;

  private final Provider<CommentsDefaultSpacing> commentScreenPaddingProvider;

  private final Provider<CommentTrackingListener> trackingContextProvider;

  public CommentBottomSheetDialogFragment_MembersInjector(
      Provider<CommentsConfig> commentsDesignTokenProvider,
      Provider<CommentsSpacing> commentFontSizesProvider,
      Provider<CommentsDefaultSpacing> commentScreenPaddingProvider,
      Provider<CommentTrackingListener> trackingContextProvider) {
    this.commentsDesignTokenProvider = commentsDesignTokenProvider;
    this.commentFontSizesProvider = commentFontSizesProvider;
    this.commentScreenPaddingProvider = commentScreenPaddingProvider;
    // No provider is called during construction; all four are only stored until injectMembers
    // runs.
    this.trackingContextProvider = trackingContextProvider;
  }

  public static MembersInjector<CommentBottomSheetDialogFragment> create(
      Provider<CommentsConfig> commentsDesignTokenProvider,
      Provider<CommentsSpacing> commentFontSizesProvider,
      Provider<CommentsDefaultSpacing> commentScreenPaddingProvider,
      Provider<CommentTrackingListener> trackingContextProvider) {
    // Forwards its arguments to the constructor in the same order, so callers must pass them in
    // this order too.
    return new CommentBottomSheetDialogFragment_MembersInjector(commentsDesignTokenProvider, commentFontSizesProvider, commentScreenPaddingProvider, trackingContextProvider);
  }

  @Override
  public void injectMembers(CommentBottomSheetDialogFragment instance) {
    // The four assignments run one after another with no rollback. If a provider's get() throws,
    // the fields after it stay as they were.
    injectCommentsDesignToken(instance, commentsDesignTokenProvider.get());
    injectCommentFontSizes(instance, commentFontSizesProvider.get());
    injectCommentScreenPadding(instance, commentScreenPaddingProvider.get());
    injectTrackingContext(instance, trackingContextProvider.get());
  }

  public static void injectCommentFontSizes(CommentBottomSheetDialogFragment instance,
      CommentsSpacing commentFontSizes) {
    // The value is assigned exactly as given, with no null check, so a null argument becomes the
    // field's value.
    instance.commentFontSizes = commentFontSizes;
  }

  public static void injectCommentScreenPadding(CommentBottomSheetDialogFragment instance,
      CommentsDefaultSpacing commentScreenPadding) {
    instance.commentScreenPadding = commentScreenPadding;
  }

  public static void injectCommentsDesignToken(CommentBottomSheetDialogFragment instance,
      CommentsConfig commentsDesignToken) {
    instance.commentsDesignToken = commentsDesignToken;
  }

  public static void injectTrackingContext(CommentBottomSheetDialogFragment instance,
      CommentTrackingListener trackingContext) {
    instance.trackingContext = trackingContext;
  }
}
