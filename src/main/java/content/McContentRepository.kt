package content

import com.sylavel.theaustralian.repositories.McContentService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Looks up the marketing cloud contact key of a user through [McContentService].
 */
class McContentRepository(private val service: McContentService) {

    /**
     * Emits the key the service returns for [userId], or null when the server answers with an error.
     */
    fun getMcContent(userId: String): Flow<String?> = flow {
        val response = service.getContactKey(userId)
        emit(if (response.isSuccessful) response.body() else null)
    }
}
