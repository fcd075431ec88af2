/*
 * Holds the shared services a Frame needs. Frame creates one and has the application's screen-kit
 * component inject it in its init block, then reads the fields through its own getters. Reading
 * any field before injection throws UninitializedPropertyAccessException.
 */
package com.news.screens.frames

import com.news.screens.SKAppConfig
import com.news.screens.events.EventBus
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.tools.ImageLoader

import okhttp3.OkHttpClient

/**
 * Injected helper objects.
 */
open class FrameInjected {
    /**
     * Frame reads this during construction. That works only because its httpClient initializer is
     * declared after the init block that injects this object.
     */
    lateinit var httpClient: OkHttpClient
    lateinit var appConfig: SKAppConfig
    lateinit var appRepository: AppRepository
    lateinit var imageLoader: ImageLoader
    lateinit var router: Router
    lateinit var eventBus: EventBus
    lateinit var stateManager: RuntimeFrameStateManager
    lateinit var imageUriTransformer: ImageUriTransformer
    lateinit var intentHelper: IntentHelper
    lateinit var schedulersProvider: SchedulersProvider
}
