/*
 * Stand-in for the PDF reader SDK's template config (com.sollario.reader_sdk), which no registry
 * serves: the settings of the reader's screens, here the archive's and the search's; none is given to this stand-in,
 * so each keeps its defaults.
 */
package com.sollario.reader_sdk.component.object.config;

public class PSConfig {
    private final PSConfigGenericView archive = new PSConfigGenericView();

    private final PSConfigGenericView search = new PSConfigGenericView();

    public PSConfigGenericView getSearch() {
        return search;
    }

    public PSConfigGenericView getArchive() {
        return archive;
    }
}
