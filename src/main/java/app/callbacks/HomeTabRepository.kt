package app.callbacks

import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.labelConfig.LabelConfigurations
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.taus.common.models.config.FirebaseConfig
import config.LocalConfigDataStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The Home tab's data from the stored configs: the sitemap's sections (the tabs, in order) and
 * the label configurations of the app config.
 */
class HomeTabRepository(
    private val localConfigDataStorage: LocalConfigDataStorage
) : ResultCallback {

    /** Emits the label configurations of the stored app config (empty while there is none). */
    override suspend fun resolve(): Flow<List<LabelConfigurations>> =
        localConfigDataStorage.observe(FirebaseConfig::class.java).map { it?.labelConfigurations.orEmpty() }

    /** Emits the sections of the stored sitemap, once there is one. */
    override suspend fun convert(): Flow<List<Section>> =
        localConfigDataStorage.observe(SiteMap::class.java).filterNotNull().map { it.sections.orEmpty() }
}
