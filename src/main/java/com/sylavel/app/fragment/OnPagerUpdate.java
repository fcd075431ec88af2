/*
 * Single-method callback telling a pager to reload its adapter.
 */
package com.sylavel.app.fragment;

public interface OnPagerUpdate {

  public void reloadAdapter();
}
