package com.sylavel.app.fragment;

public interface OnActionBarStateChange {

  /**
   * Request full screen mode
   *
   * @param duration duration of animation
   */
  void requestFullScreen(float duration, Direction direction);

  /**
   * Animate away the article list
   *
   * @param duration duration of animation
   */
  void animateArticleList(float duration, Direction direction);

  public static enum Direction {
    TO_RIGHT,
    TO_LEFT
  }
}
