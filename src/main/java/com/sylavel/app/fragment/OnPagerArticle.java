/*
 * Callback for getting the article the pager currently shows.
 */
package com.sylavel.app.fragment;

import com.sylavel.api.client.content.Article;

public interface OnPagerArticle {
  public Article getCurrentArticle();
}
