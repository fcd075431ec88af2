package com.sylavel.app;

import com.sylavel.api.client.content.Edition;

/**
 * The activity that hosts a catalog screen: it loads the catalog for the screen's renderer and
 * opens the edition the reader picks.
 */
public interface CatalogHost {

    void retrieveCatalog(CatalogRenderer renderer);

    void onClickEdition(Edition edition);
}
