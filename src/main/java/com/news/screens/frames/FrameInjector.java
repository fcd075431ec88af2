package com.news.screens.frames;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.VendorExtensions;

import java.util.List;

/**
 * Adds the app's own frames (ads, promotions) to a screen's frames before they are shown; the
 * type tells what the screen is (0 an article, 1 a collection) and the vendor extensions carry
 * what the app set for it.
 */
public interface FrameInjector {
    List<FrameParams> inject(int type, String id, List<FrameParams> frames, VendorExtensions vendorExtensions);
}
