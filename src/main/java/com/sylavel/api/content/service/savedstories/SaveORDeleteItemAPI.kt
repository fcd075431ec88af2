/*
 * Retrofit interface that saves or deletes one item for the user behind a token, both through GET
 * requests with query parameters that return SaveItemResponse.
 */
package com.sylavel.api.content.service.savedstories

import com.sylavel.api.content.model.savedstories.SaveItemResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SaveORDeleteItemAPI {

    /**
     * Callers may omit itemType, which then sends "stories"; itemId and rampartToken are required.
     */
    @GET("saveItem")
    suspend fun saveItem(
        @Query("itemType") itemType: String = "stories",
        @Query("itemId") itemId: String,
        @Query("rampartToken") rampartToken: String
    ): SaveItemResponse


    @GET("deleteItem")
    suspend fun deleteItem(
        @Query("itemType") itemType: String = "stories",
        @Query("itemId") itemId: String,
        @Query("rampartToken") rampartToken: String
    ): SaveItemResponse
}
