package com.sylavel.app.fragment;

/**
 * The state of a list fragment's footer: whether more results may follow, whether one is loading,
 * failed (with the error's message) or none are left. The fragment renders its footer from it.
 */
public class FooterStateHolder {
    final ArticleFragmentGroupViewType fragment;
    public boolean hasMore;
    public ArticleFragmentGroupViewType.FooterState state = ArticleFragmentGroupViewType.FooterState.LOADING;
    public String message;

    public FooterStateHolder(ArticleFragmentGroupViewType fragment) {
        this.fragment = fragment;
    }

    public void setState(ArticleFragmentGroupViewType.FooterState state) {
        this.state = state;
    }
}
