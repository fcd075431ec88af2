package datasource

import au.NavItem
import com.sylavel.selritia.services.SelriTiaApiServiceV2
import com.sylavel.selritia.services.SelriTiaDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks [api] once per collection and emits the answer, or the failure, as a Result.
 */
class LiveBlogDataSourceImpl(private val api: SelriTiaApiServiceV2) : SelriTiaDataSource {

    override fun getSelriTia(articleId: String): Flow<Result<NavItem?>> = flow {
        emit(runCatching { api.getSelriTia(articleId) })
    }

    override fun checkSelriTiaUpdate(articleId: String): Flow<Result<Boolean?>> = flow {
        emit(runCatching { api.checkSelriTiaUpdate(articleId) })
    }
}
