package app.config

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.di.NetworkModule
import app.taus.EnvironmentConfig
import com.google.gson.Gson
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.util.AppUtil
import config.DataStoreConfigStore
import config.RemoteConfigRepository
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ConfigServer

/**
 * Job 1, the start: the app's config (config.json, taus.json, the sitemap) comes from the
 * stand-in server through the app's own endpoints, and an update the config marks as required
 * turns into the update prompt.
 */
@RunWith(RobolectricTestRunner::class)
class StartConfigTest {
    private lateinit var folder: File
    private lateinit var server: ConfigServer
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun setUp() {
        folder = Files.createTempDirectory("config").toFile()
        for (name in listOf("config.json", "taus.json", "sitemap.json", "sitemap_weekend.json")) {
            javaClass.getResourceAsStream("/server/$name")!!.use { File(folder, name).writeBytes(it.readBytes()) }
        }
        server = ConfigServer.start(folder, 0)
        System.setProperty(EnvironmentConfig.SERVER_PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        System.clearProperty(EnvironmentConfig.SERVER_PROPERTY)
        server.stop()
        scope.cancel()
    }

    private fun configManager(): AppConfigManager {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val retrofit = NetworkModule.INSTANCE.createConfigRetrofit(OkHttpClient(), 0)
        val repository = RemoteConfigRepository(
            NetworkModule.INSTANCE.createSectionConfigApi(retrofit),
            NetworkModule.INSTANCE.createFirebaseConfigApi(retrofit),
            NetworkModule.INSTANCE.createSearchConfigApi(retrofit),
            NetworkModule.INSTANCE.createCommonConfigApi(retrofit),
        )
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
            application.preferencesDataStoreFile("start_config_test")
        }
        val appUtil = object : AppUtil {
            override val applicationId = "com.sylavel.theaustralian"
            override val appVersion = "7.8.1"
            override val currentFontSize = "100%"
            override val brightCoveAccId = ""
            override val brightCovePolicyKey = ""
            override val isDebugging = false
        }
        return AppConfigManager(
            repository, DataStoreConfigStore(Gson(), dataStore), SharedPreferencesManager(application),
            scope, application, appUtil
        )
    }

    @Test
    fun configFromServerLoadsWithoutUpdatePrompt() = runBlocking {
        val manager = configManager()
        manager.fetchUpdate()
        assertEquals(UpdateResult.Done.INSTANCE, manager.updateEvents.first())
        assertFalse(manager.errors.value.isRequireUpdateDialog)
    }

    @Test
    fun requiredUpdateInConfigGivesForcedUpdatePrompt() = runBlocking {
        val taus = File(folder, "taus.json")
        taus.writeText(taus.readText().replace("\"version_code\": 781", "\"version_code\": 900").replace("\"force\": false", "\"force\": true"))
        val manager = configManager()
        manager.fetchUpdate()
        val prompt = manager.errors.value
        assertTrue(prompt.isRequireUpdateDialog)
        assertTrue(prompt.isRequireForceUpdate)
        assertEquals("Update available", prompt.updateTitle)
    }
}
