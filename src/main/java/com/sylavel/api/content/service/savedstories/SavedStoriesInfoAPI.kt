/*
 * Retrofit interface that lists saved item IDs for a token.
 */
package com.sylavel.api.content.service.savedstories

import com.sylavel.api.content.model.savedstories.SavedStoriesInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface SavedStoriesInfoAPI {
    /**
     * The defaults request stories without podcasts in "desc" order, so a caller needs to pass
     * only rampartToken.
     */
    @GET("getItems")
    suspend fun getSavedStoriesIds(
        @Query("podcasts") podcasts: Boolean = false,
        @Query("itemType") itemType: String = "stories",
        @Query("order") order: String = "desc",
        @Query("rampartToken") rampartToken: String
    ): SavedStoriesInfo
}
