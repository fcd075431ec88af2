/*
 * Method that the fragment component exposes so the Hilt base can inject a VerticalVideoFragment.
 */
package com.sylavel.videos.ui.fragment;

public interface VerticalVideoFragment_GeneratedInjector {
    void injectVerticalVideoFragment(VerticalVideoFragment fragment);
}
