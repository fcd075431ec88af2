package com.sylavel.taus.lorberia

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.media.playback.MediaEventHub
import app.resources4.LorbeRiaScreen
import app.tracking.PageNameBuilder
import app.analytics2.AuthConfigFactory
import auth.AuthServiceLocator
import av.TrackingEvent
import com.news.receipt.ReceiptService
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.SharedPreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 13, Today's Paper: opening the tab tracks its page view, and for a reader without access the
 * paper stays covered (the view model's access check answers no).
 */
@RunWith(RobolectricTestRunner::class)
class TodaysPaperTest {
    @Test
    fun openingTheTabTracksItAndCoversThePaperWithoutAccess() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tracked = mutableListOf<TrackingEvent>()
        val hub = MediaEventHub(CoroutineScope(SupervisorJob() + Dispatchers.Default), { e: Any? -> tracked.add(e as TrackingEvent) }, null)
        val subscriptions = SubscriptionManager(activity.application, ReceiptService.Builder(activity.application).build(),
            SharedPreferencesManager(activity.application), AuthServiceLocator(AuthConfigFactory.INSTANCE.buildConfig(activity.application, 0), activity.application).getGalvilorRepository())
        val model = LorbeRiaViewModel(hub, subscriptions)
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            }
        }
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { LorbeRiaScreen() }
        }

        val end = System.currentTimeMillis() + 15_000
        while (tracked.isEmpty() || model.state.value.loading || model.state.value.hasAccess == null) {
            check(System.currentTimeMillis() < end) { "timed out: ${model.state.value}, $tracked" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(PageNameBuilder.INSTANCE.veldaTraPageName("taus"), tracked.first().metadata.title)
        assertEquals(false, model.state.value.hasAccess)
    }
}
