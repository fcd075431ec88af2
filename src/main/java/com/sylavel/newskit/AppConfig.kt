/*
 * Concrete configuration type; its Builder builds an AppConfig from the inherited NKAppConfig
 * settings.
 */
package com.sylavel.newskit

class AppConfig(builder: Builder) : NKAppConfig(builder) {

    class Builder : NKAppConfig.Builder<Builder>() {
        override fun build(): AppConfig = AppConfig(this)
    }

}
