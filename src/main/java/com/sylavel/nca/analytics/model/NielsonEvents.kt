/*
 * Groups the nested payload types used for Nielson tracking (onboarding, page details and article
 * details) together with the string names of the onboarding and foreground events.
 */
package com.sylavel.nca.analytics.model

sealed class NielsonEvents {

    object OnBoarding
    data class PageDetails(val screen:String, val url:String)
    data class ArticalDetails(val screen:String,val articalId:String, val url:String,val headline:String)

    companion object{
        const val ONBOARD_EVENT = "onboarding"
        const val FOREGROUND_EVENT = "foreground"
    }
}
