// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud, not served by any
// registry): no server is contacted; configure reports success at once and the push module keeps
// its registration (tags, profile id) in memory.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.messages.region.RegionMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager

class PushModuleInterface {
    val registrationManager = RegistrationManager()
    val regionMessageManager = RegionMessageManager()
}
