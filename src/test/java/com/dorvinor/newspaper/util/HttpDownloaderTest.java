package com.dorvinor.newspaper.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.server.ConfigServer;

/** The edition download engine of the PDF newspaper: states, progress, restart and errors. */
@RunWith(RobolectricTestRunner.class)
public class HttpDownloaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ConfigServer server;
    private byte[] edition;

    @Before
    public void serve() throws Exception {
        File served = tmp.newFolder("served");
        edition = new byte[100_000];
        for (int i = 0; i < edition.length; i++) {
            edition[i] = (byte) (i * 31);
        }
        Files.write(new File(served, "edition.zip").toPath(), edition);
        server = ConfigServer.start(served, 0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Runs a downloader to its end (completed or error) and gives the states its observer saw. */
    private List<Integer> run(String path, File folder) throws Exception {
        final List<Integer> states = Collections.synchronizedList(new ArrayList<Integer>());
        final CountDownLatch done = new CountDownLatch(1);
        HttpDownloader d = new HttpDownloader(new URL(server.url() + path), folder.getPath(), 1, "ed-1");
        d.addObserver(new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                int state = ((Downloader) o).getState();
                states.add(state);
                if (state == Downloader.COMPLETED || state == Downloader.ERROR) {
                    done.countDown();
                }
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, done.await(20, TimeUnit.SECONDS));
        return states;
    }

    @Test
    public void downloadsTheEditionIntoTheFolderAndReportsProgressThenCompletion() throws Exception {
        File folder = new File(tmp.getRoot(), "downloads");
        List<Integer> states = run("edition.zip", folder);
        assertEquals(Integer.valueOf(Downloader.DOWNLOADING), states.get(0));
        assertEquals(Integer.valueOf(Downloader.COMPLETED), states.get(states.size() - 1));
        assertArrayEquals(edition, Files.readAllBytes(new File(folder, "edition.zip").toPath()));
    }

    @Test
    public void aServerThatSendsTheWholeFileAgainReplacesThePartSaved() throws Exception {
        File folder = tmp.newFolder("partial");
        Files.write(new File(folder, "edition.zip").toPath(), new byte[] { 1, 2, 3, 4, 5 });
        run("edition.zip", folder);
        assertArrayEquals(edition, Files.readAllBytes(new File(folder, "edition.zip").toPath()));
    }

    @Test
    public void aMissingFileOrAnUnwritableFolderEndsInErrorWithItsCode() throws Exception {
        HttpDownloader missing = errorOf("nothing.zip", tmp.newFolder("d1"));
        assertEquals(Downloader.ERROR_NETWORK, missing.getErrorCode());
        HttpDownloader noStorage = errorOf("edition.zip", new File(tmp.newFile("a-file"), "sub"));
        assertEquals(Downloader.ERROR_NO_STORAGE, noStorage.getErrorCode());
    }

    private HttpDownloader errorOf(String path, File folder) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        HttpDownloader d = new HttpDownloader(new URL(server.url() + path), folder.getPath(), 1, "ed-2");
        d.addObserver(new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                if (((Downloader) o).getState() == Downloader.ERROR) {
                    done.countDown();
                }
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, done.await(20, TimeUnit.SECONDS));
        assertEquals("Error", Downloader.getState(d.getState()));
        return d;
    }
}
