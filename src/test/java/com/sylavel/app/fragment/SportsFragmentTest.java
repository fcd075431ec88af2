package com.sylavel.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.service.SportsError;
import com.sylavel.app.config.AppSettings;
import com.sylavel.theaustralian.R;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import retrofit.client.Header;
import retrofit.client.Response;

/**
 * The scores screen's sport tabs when a sport's series request fails.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsFragmentTest {
    /** Hosts the fragment as the scores screen does, in a container of that id. */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.container);
            setContentView(container);
        }
    }

    /**
     * The fragment without its toolbar: the support AppCompat screen that the toolbar needs can't
     * start here, since the merged resources give its layouts androidx's classes.
     */
    public static class Page extends SportsFragment {
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
        }
    }

    @After
    public void tearDown() throws Exception {
        AppSettings.GetInstance().update(new JSONObject());
    }

    @Test
    public void failedSeriesRequestStillBuildsTheSportTabs() throws Exception {
        // No server listens on the scores endpoint, so the sport's series request fails.
        AppSettings.GetInstance().update(new JSONObject("{\"scores\": {\"endpoint\": \"http://127.0.0.1:9/\", \"apiKey\": \"key\","
                + " \"sports\": [{\"name\": \"afl\", \"displayName\": \"AFL\", \"seriesIds\": \"1\", \"sportSeries\": \"1\"}]}}"));
        // Not made visible, so the pager is never laid out and makes no sport pages: the test
        // looks at the tabs' adapter alone.
        Host host = Robolectric.buildActivity(Host.class).create().start().resume().get();
        SportsFragment fragment = new Page();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();

        long end = System.currentTimeMillis() + 10_000;
        while (fragment.viewPager.getAdapter() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("the sport tabs were never built", fragment.viewPager.getAdapter());
        assertEquals(1, fragment.viewPager.getAdapter().getCount());
        assertEquals("AFL", fragment.viewPager.getAdapter().getPageTitle(0));
    }

    @Test
    public void seriesRepliesAfterTheScreenIsLeftAreDropped() throws Exception {
        AppSettings.GetInstance().update(new JSONObject("{\"scores\": {\"endpoint\": \"http://127.0.0.1:9/\", \"apiKey\": \"key\","
                + " \"sports\": [{\"name\": \"afl\", \"displayName\": \"AFL\", \"seriesIds\": \"1\", \"sportSeries\": \"1\"}]}}"));
        Host host = Robolectric.buildActivity(Host.class).create().start().resume().get();
        SportsFragment fragment = new Page();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        // The user leaves before the replies come in.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        fragment.seriesCallback.failure(new SportsError("refused"));
        fragment.seriesCallback.success(Collections.<Series>emptyList(), new Response("http://127.0.0.1:9/afl", 200, "OK", Collections.<Header>emptyList(), null));
        assertNull(fragment.viewPager.getAdapter());
    }
}
