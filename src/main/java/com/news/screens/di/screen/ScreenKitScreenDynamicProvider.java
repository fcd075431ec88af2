/*
 * Empty screen-scoped class; Dagger creates it through the protected constructor.
 */
package com.news.screens.di.screen;

@ScreenScope
public class ScreenKitScreenDynamicProvider {

  protected ScreenKitScreenDynamicProvider() {
    // For Dagger
  }

}
