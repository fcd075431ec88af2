/*
 * Fetches remote configuration on demand as cold flows. Each method returns a flow that, once
 * collected, calls its API inside IoDispatcher.execute and emits the single ConfigResult that
 * comes back; collecting the same flow again repeats the call.
 */
package config

import com.sylavel.api.config.model.commonconfig.CommonConfig
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.api.config.service.CommonConfigAPI
import com.sylavel.api.config.service.FirebaseConfigAPI
import com.sylavel.api.config.service.SearchConfigAPI
import com.sylavel.api.config.service.SectionConfigAPI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ConfigResult
import network.IoDispatcher

/**
 * A repository to retrieve remote configuration such as the common
 * config, the Firebase config and the section site maps.
 */
class RemoteConfigRepository(
  private val sectionConfigAPI: SectionConfigAPI,
  private val firebaseConfigAPI: FirebaseConfigAPI,
  private val searchConfigAPI: SearchConfigAPI,
  private val commonConfigAPI: CommonConfigAPI,
) {
  /**
   * Only builds the flow; no request is made until a collector starts it.
   */
  suspend fun commonConfigFlow(): Flow<ConfigResult<CommonConfig>> {
    return flow {
      emit(IoDispatcher.execute {
        commonConfigAPI.getCommonConfigData()
      })
    }
  }

  suspend fun firebaseConfigFlow(
    key: String,
  ): Flow<ConfigResult<String>> {
    return flow {
      emit(IoDispatcher.execute {
        firebaseConfigAPI.getConfig(key)
      })
    }
  }

  suspend fun sectionSiteMapFlow(
    key: String,
  ): Flow<ConfigResult<SiteMap>> {
    // The key is passed unchanged to the API on each collection of the returned flow.
    return flow {
      emit(IoDispatcher.execute {
        sectionConfigAPI.getSiteMap(key)
      })
    }
  }
}
