package com.sylavel.app;

import com.sylavel.api.layout.gelcap.CatalogInterface;
import com.sylavel.api.layout.gelcap.CatalogT3;

/**
 * A catalog screen: it shows the catalog its host loaded, or the error that stopped the load.
 */
public interface CatalogRenderer {

    boolean hasTransparentActionBar();

    void onCatalogLoaded(CatalogT3 catalog, CatalogInterface.ResultType resultType);

    void onError(Exception e);
}
