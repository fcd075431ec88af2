/*
 * Callback that receives the id of an article author the user clicked.
 */
package com.sylavel.app.fragment.article;

public interface OnArticleAuthorClicked {

    void onAuthorClicked(String id);
}
