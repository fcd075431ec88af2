/*
 * Contract for an object that takes a container's tile params and returns the list with extra
 * tiles inserted.
 */
package com.sylavel.newskit.tile;

import com.sylavel.newskit.data.api.model.TileParams;
import com.sylavel.newskit.data.api.model.VendorExtensions;

import java.util.List;

public interface TileInjector {

    // returns list of tiles with injected tiles
    List<TileParams> inject(int containerIndex, String containerId, List<TileParams> tileParams, VendorExtensions vendorExtensions);
}
