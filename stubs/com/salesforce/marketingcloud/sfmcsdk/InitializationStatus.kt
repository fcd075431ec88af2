// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): no server is contacted; configure reports success at once and the push module keeps
// its registration (tags, profile id) in memory.
package com.salesforce.marketingcloud.sfmcsdk

/** The outcome of configure: 1 initialized, -1 failed. */
class InitializationStatus(val status: Int) {
    companion object {
        const val SUCCESS = 1
        const val FAILURE = -1
    }
}
