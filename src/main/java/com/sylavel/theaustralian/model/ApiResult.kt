/*
 * Wraps a call outcome as success with data, or an error or retry message.
 */
package com.sylavel.theaustralian.model

sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error(val error:String?): ApiResult<Nothing>()
    data class Retry(val error:String?): ApiResult<Nothing>()
}
