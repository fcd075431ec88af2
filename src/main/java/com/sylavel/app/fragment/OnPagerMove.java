/*
 * Single-method callback asking a pager to go to its next item.
 */
package com.sylavel.app.fragment;

public interface OnPagerMove {
  public boolean goToNext();
}
