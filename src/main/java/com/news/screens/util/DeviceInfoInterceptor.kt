/*
 * Stamps every outgoing OkHttp request with headers describing the app, OS and device, then hands
 * the rebuilt request on down the chain.
 */
package com.news.screens.util

import android.app.Application
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class DeviceInfoInterceptor (
    private val app: Application
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Headers are added rather than replaced, so a request already carrying one of these names
        // ends up with two values; Device-Type uses DeviceType.toString.
        val requestBuilder = chain.request().newBuilder()
            .addHeader("App-Version", 1.toString())
            .addHeader("App-Identifier", "com.news.screens")
            .addHeader("Device-Type", DeviceUtils.getDeviceType(app).toString())
            .addHeader("OS-Version", Build.VERSION.SDK_INT.toString())
            .addHeader("OS-Name", "Android")
            .addHeader("Device-Name", Build.MODEL)
            .addHeader("Device-Brand", Build.MANUFACTURER)
            .addHeader("Screen-Width", Util.getScreenWidth(app).toString())
            .addHeader("Screen-Height", Util.getScreenHeight(app).toString())
        return chain.proceed(requestBuilder.build())
    }
}
