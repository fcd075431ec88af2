/*
 * Method that the fragment component exposes so the Hilt base can inject a
 * CommentBottomSheetDialogFragment.
 */
package com.sylavel.videos.ui.fragment;

public interface CommentBottomSheetDialogFragment_GeneratedInjector {
    void injectCommentBottomSheetDialogFragment(CommentBottomSheetDialogFragment fragment);
}
