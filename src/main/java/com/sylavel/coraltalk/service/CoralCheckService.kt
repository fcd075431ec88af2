/*
 * Declares a Retrofit call that checks a story by article id and returns the raw response body,
 * with no conversion.
 */
package com.sylavel.coraltalk.service

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface CoralCheckService {

    /**
     * Every request gets this fixed source header, and articleId fills the path placeholder; a
     * leading slash resolves from the host root.
     */
    @Headers("$SOURCE: $SOURCE_VALUE")
    @GET ("$CORAL_CHECK_STORY/{$ARTICLE_ID}") fun checkStory (@Path(ARTICLE_ID) articleId : String) : Call <ResponseBody>

    companion object {
        private const val CORAL_CHECK_STORY = "/api/v1/check-story"
        private const val ARTICLE_ID = "articleId"
        private const val SOURCE = "source"
        private const val SOURCE_VALUE = "au.sylavel.mobileapps"
    }
}
