/*
 * Base Gson-mapped sync payload: a nullable token set by callers and an env fixed at prod.
 */
package com.sylavel.theaustralian.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class SyncRequestParams : Serializable {
    @SerializedName("rampartToken")
    var rampartToken: String? = null

    @SerializedName("env")
    val env = "prod"
}
