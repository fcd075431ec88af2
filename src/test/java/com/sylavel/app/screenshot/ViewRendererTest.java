package com.sylavel.app.screenshot;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.sylavel.app.view.ViewBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What a render tells its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewRendererTest {

    @Test
    public void aViewThatIsNotBuiltIsReportedAsAnError() throws Exception {
        // As the section builder does when no screenshot is saved yet.
        ViewBuilder noScreenshot = new ViewBuilder() {
            @Override
            public boolean build(StatusListener statusListener) {
                return false;
            }

            @Override
            public View getView() {
                return null;
            }
        };
        final List<String> heard = new ArrayList<>();
        ViewRenderer renderer = new ViewRenderer(noScreenshot, new Rect(0, 0, 10, 10));
        renderer.setListener(new ViewRenderer.StatusListener() {
            @Override
            public void onCompleted(Bitmap bitmap, Object token, ViewRenderer renderer) {
                heard.add("completed");
            }

            @Override
            public void onError(Throwable error, Object token, ViewRenderer renderer) {
                heard.add("error");
            }
        });
        // run prepares a looper, so it runs on its own thread, as it is meant to.
        Thread thread = new Thread(renderer);
        thread.start();
        thread.join(10_000);

        assertEquals("[error]", heard.toString());
    }
}
