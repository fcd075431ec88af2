/*
 * Serves a two-story JSON list from a local socket server that waits a second before each reply.
 * NewsKit's config is pointed at that server by reflection, and the widget factory is created for
 * app-widget id 7. Right after onCreate the factory must report no rows. Once the reply comes, it
 * must call notifyAppWidgetViewDataChanged on the manager the context returns, and its rows must
 * then hold the stories. The old config is restored and the server closed in finally, so later
 * tests see the singleton unchanged.
 */
package com.sylavel.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.config.Config;
import com.sylavel.api.config.ConfigStorage;
import com.sylavel.theaustralian.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The news list widget's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRemoteViewsFactoryTest {
    /**
     * Two articles with ids, titles and update times at a +1000 offset.
     */
    private static final String STORIES = "{\"articles\": ["
            + "{\"id\": \"1\", \"title\": \"Rates on hold\", \"dateUpdated\": \"2013-02-01T10:04:11.234+1000\"},"
            + "{\"id\": \"2\", \"title\": \"Rain in the west\", \"dateUpdated\": \"2013-02-01T11:04:11.234+1000\"}]}";

    /** Holds the config as the app's storage does. */
    private static class Storage implements ConfigStorage {
        private String config;

        Storage(String config) {
            this.config = config;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public String getConfig() {
            return config;
        }

        /**
         * Recomputed on each call, so the config is always an hour from expiring and never looks
         * stale.
         */
        public long getConfigExpires() {
            return System.currentTimeMillis() + 3_600_000;
        }

        /**
         * The expiry and last-update setters discard their values, and the last update always
         * reads 0.
         */
        public void setConfigExpires(long expires) {
        }

        public long getLastUpdate() {
            return 0;
        }

        public void setLastUpdate(long lastUpdate) {
        }
    }

    /** Answers each search after a second, as a content server often does. */
    private static void serve(final ServerSocket server) {
        // Accept loop. It ends when accept throws, which is what closing the server socket in
        // finally causes.
        new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    final Socket socket = server.accept();
                    // One thread per connection, so a reply that is still waiting doesn't hold up
                    // the next accept.
                    new Thread(() -> {
                        try (Socket s = socket) {
                            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                            // Reads the request line and headers up to the blank line that ends
                            // them. A GET carries no body to read.
                            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                            }
                            // The delay makes sure the reply can't arrive before onCreate returns
                            // and the empty count is checked.
                            Thread.sleep(1000);
                            byte[] body = STORIES.getBytes(StandardCharsets.UTF_8);
                            OutputStream out = s.getOutputStream();
                            // Content-Length marks where the body ends, and Connection: close
                            // tells the client the socket won't be reused. Try-with-resources
                            // closes it.
                            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                            out.write(body);
                            out.flush();
                        } catch (Exception ignored) {
                        }
                    }).start();
                } catch (Exception closed) {
                    return;
                }
            }
        }).start();
    }

    @Test
    public void storiesThatArriveAfterTheFirstLookReachTheWidget() throws Exception {
        // Port 0 picks a free port. The server listens on loopback only, with a backlog of 10.
        ServerSocket server = new ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"));
        serve(server);
        Field field = NewsKit.class.getDeclaredField("mConfig");
        field.setAccessible(true);
        // Kept so the original config can be put back in finally.
        Object before = field.get(NewsKit.getInstance());
        // The config's list_articles URL points at this server's /list path, so the factory's
        // search reaches the delayed reply.
        field.set(NewsKit.getInstance(), new Config(new Storage("{\"appVersion\": \"1\", \"bundleId\": \"widget\", \"domains\": [\"news.example\"],"
                + " \"content\": {\"list_articles\": \"http://127.0.0.1:" + server.getLocalPort() + "/list\"}}"), "key", "widget", "1"));
        try {
            final List<Integer> refreshed = new CopyOnWriteArrayList<>();
            final Context app = RuntimeEnvironment.getApplication();
            // Records each notification as two entries, the widget id and then the view id.
            final AppWidgetManager manager = new AppWidgetManager(app, null) {
                @Override
                public void notifyAppWidgetViewDataChanged(int appWidgetId, int viewId) {
                    refreshed.add(appWidgetId);
                    refreshed.add(viewId);
                }
            };
            // Returns the recording manager for the app-widget service and passes every other
            // service through.
            Context context = new ContextWrapper(app) {
                @Override
                public Object getSystemService(String name) {
                    return Context.APPWIDGET_SERVICE.equals(name) ? manager : super.getSystemService(name);
                }
            };
            // Id 7 goes in as the intent extra and must come back in the notification.
            WidgetRemoteViewsFactory factory = new WidgetRemoteViewsFactory(context, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7));

            factory.onCreate();
            // The host asks for the rows as soon as onCreate returns: the search is still running.
            assertEquals(0, factory.getCount());

            // Polls every 50 ms for up to 15 seconds, well past the one-second reply delay.
            long end = System.currentTimeMillis() + 15_000;
            while (refreshed.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            // Told of the new rows, the host asks again and shows them.
            assertEquals(Arrays.asList(7, R.id.widget_list_view), refreshed);
            // Exactly one notification, for widget 7 and its list view, and rows exist after it.
            assertTrue(factory.getCount() > 0);
            // The first row's text may be either title, so the test doesn't depend on the order of
            // the rows.
            assertTrue(Arrays.asList("Rates on hold", "Rain in the west").contains(factory.items.get(0).list_view_text));
        } finally {
            // Restored even when an assertion fails, before the server is closed.
            field.set(NewsKit.getInstance(), before);
            server.close();
        }
    }
}
