package com.sylavel.app.fragment.article;

import android.support.v4.app.Fragment;

/**
 * A section pager page that shows one article: the host gives it the article masthead
 * ({@code EditionActivity} tests for this type). No page of this kind is built in this version.
 */
public class ArticleSectionPage extends Fragment {
}
