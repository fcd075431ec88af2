// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): no server is contacted; configure reports success at once and the push module keeps
// in memory its registration (tags, profile id) and the configuration that configure was given.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.region.RegionMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager

class PushModuleInterface {
    val registrationManager = RegistrationManager()
    val regionMessageManager = RegionMessageManager()

    /** The push settings given to configure: its notification options build each arriving message's notification. */
    var marketingCloudConfig: MarketingCloudConfig? = null
        internal set
}
