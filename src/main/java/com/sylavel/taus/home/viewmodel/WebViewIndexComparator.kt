/*
 * Orders home web view configs ascending by their index, comparing the values with compareValues.
 */
package com.sylavel.taus.home.viewmodel

import com.sylavel.taus.common.models.config.HomeWebViewConfig

class WebViewIndexComparator : Comparator<HomeWebViewConfig> {
    override fun compare(fromIndex: HomeWebViewConfig, toIndex: HomeWebViewConfig): Int {
        return compareValues(fromIndex.index, toIndex.index)
    }
}
