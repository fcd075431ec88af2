/*
 * Orders AdItems ascending by their index, for use wherever a Comparator of AdItems is needed.
 */
package com.sylavel.taus.home.viewmodel

import com.sylavel.taus.common.models.config.AdItems

class AdItemIndexComparator: Comparator<AdItems> {

    override fun compare(fromIndex: AdItems, toIndex: AdItems): Int {
        return compareValues(fromIndex.index, toIndex.index)
    }
}
