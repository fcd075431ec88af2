/*
 * Builds the app's config manager from its real network module, DataStore-backed store and shared
 * preferences, points it at a local server that serves copies of the bundled config files, and
 * runs one update fetch per test. setUp copies the four files into a fresh temporary folder and
 * starts the server on it, so a test may rewrite its copy before building the manager. tearDown
 * stops the server and cancels the coroutine scope that the DataStore and the manager share. One
 * test expects the untouched files to end in the Done event with no prompt; the other expects a
 * raised, forced version code to yield a forced update prompt.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.test.core.app.ApplicationProvider;
import app.di.NetworkModule;
import com.google.gson.Gson;
import com.sylavel.taus.common.SharedPreferencesManager;
import com.sylavel.taus.common.util.AppUtil;
import com.sylavel.theaustralian.start.Chain;
import config.DataStoreConfigStore;
import config.RemoteConfigRepository;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlow;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;

/**
 * The start: the app's config (config.json, taus.json, the sitemap) comes from the
 * stand-in server through the app's own endpoints, and an update the config marks as required
 * turns into the update prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class StartConfigTest {
    /**
     * A fresh temporary folder for each test; the server serves from it, and the second test edits
     * taus.json inside it.
     */
    private File folder;
    /**
     * Shared by the DataStore and the manager for their background work; the supervisor job keeps
     * one failed child from cancelling the others, and tearDown cancels the whole scope.
     */
    private final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    @Before
    public void setUp() throws Exception {
        folder = Files.createTempDirectory("config").toFile();
        // A missing resource makes getResourceAsStream return null and the copy throw, so all four
        // files must sit under /server/ in the test resources.
        for (String name : new String[] {"config.json", "taus.json", "sitemap.json", "sitemap_weekend.json"}) {
            try (InputStream in = getClass().getResourceAsStream("/server/" + name)) {
                Files.copy(in, new File(folder, name).toPath());
            }
        }
        // Started only once every copy exists and before any manager is built, so the first fetch
        // finds all the files.
        Chain.startServer(folder);
    }

    @After
    public void tearDown() {
        Chain.stopServer();
        CoroutineScopeKt.cancel(scope, null);
    }

    private AppConfigManager configManager() {
        Application application = ApplicationProvider.getApplicationContext();
        NetworkModule network = NetworkModule.INSTANCE;
        Retrofit retrofit = network.createConfigRetrofit(new OkHttpClient(), 0);
        RemoteConfigRepository repository = new RemoteConfigRepository(
                network.createSectionConfigApi(retrofit),
                network.createFirebaseConfigApi(retrofit),
                network.createSearchConfigApi(retrofit),
                network.createCommonConfigApi(retrofit));
        // Empty migrations and no corruption handler; the file name is fixed, so every manager
        // built in this class reads and writes the same preferences file.
        DataStoreConfigStore store = new DataStoreConfigStore(new Gson(),
                PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(), scope,
                        () -> PreferenceDataStoreFile.preferencesDataStoreFile(application, "start_config_test")));
        // Fixed identity for the update check: app version 7.8.1, no debugging, and empty video
        // account values.
        AppUtil appUtil = new AppUtil() {
            @Override public String getApplicationId() { return "com.sylavel.theaustralian"; }
            @Override public String getAppVersion() { return "7.8.1"; }
            @Override public String getCurrentFontSize() { return "100%"; }
            @Override public String getBrightCoveAccId() { return ""; }
            @Override public String getBrightCovePolicyKey() { return ""; }
            @Override public boolean isDebugging() { return false; }
        };
        return new AppConfigManager(repository, store, new SharedPreferencesManager(application),
                scope, application, appUtil);
    }

    private static void fetch(AppConfigManager manager) throws InterruptedException {
        // Java calls the suspend function by passing runBlocking's continuation, so this blocks
        // until fetchUpdate finishes and the assertions read the state it left.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, continuation) -> manager.fetchUpdate(continuation));
    }

    @Test
    public void configFromServerLoadsWithoutUpdatePrompt() throws Exception {
        AppConfigManager manager = configManager();
        fetch(manager);
        // The update events are cast to StateFlow so their current value can be read after the
        // fetch.
        assertEquals(UpdateResult.Done.INSTANCE, ((StateFlow<?>) manager.getUpdateEvents()).getValue());
        assertFalse(manager.getErrors().getValue().isRequireUpdateDialog());
    }

    @Test
    public void requiredUpdateInConfigGivesForcedUpdatePrompt() throws Exception {
        File taus = new File(folder, "taus.json");
        // The replacements must match the file's exact spacing; if it differs nothing changes, and
        // the prompt assertions below fail.
        String json = new String(Files.readAllBytes(taus.toPath()), StandardCharsets.UTF_8)
                .replace("\"version_code\": 781", "\"version_code\": 900")
                .replace("\"force\": false", "\"force\": true");
        // Written after setUp started the server and before the manager exists, so this fetch is
        // the first to ask for the changed file.
        Files.write(taus.toPath(), json.getBytes(StandardCharsets.UTF_8));
        AppConfigManager manager = configManager();
        fetch(manager);
        AppUpdate prompt = manager.getErrors().getValue();
        assertTrue(prompt.isRequireUpdateDialog());
        assertTrue(prompt.isRequireForceUpdate());
        assertEquals("Update available", prompt.getUpdateTitle());
    }
}
