package com.sylavel.api.layout.gelcap;

import java.util.List;

/**
 * A catalog of editions, read by position.
 */
public interface Catalog {
    List<EditionT3> getItems();

    default int getItemCount() {
        return getItems().size();
    }

    default EditionT3 getItem(int position) {
        return getItems().get(position);
    }
}
