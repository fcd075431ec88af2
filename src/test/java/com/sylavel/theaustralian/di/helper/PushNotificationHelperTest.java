package com.sylavel.theaustralian.di.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20 (notification preferences): topics and followed podcasts are the push registration's tags. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationHelperTest {

    @Test
    public void switchesAndFollowListChangeTheRegisteredTags() {
        PushNotificationHelper helper = new PushNotificationHelper(ApplicationProvider.getApplicationContext());
        helper.setPushEnabled("cricket", true);
        helper.setFollowState("podcast-1", true);
        helper.setFollowState("podcast-2", true);
        Set<String> tags = helper.getPushInfo().blockingFirst();
        assertTrue(tags.containsAll(Arrays.asList("cricket", "podcast-1", "podcast-2")));

        // A new follow list drops the podcasts no longer followed; the topics stay.
        helper.saveFollowedIds(Collections.singletonList("podcast-2"));
        tags = helper.getPushInfo().blockingFirst();
        assertTrue(tags.containsAll(Arrays.asList("cricket", "podcast-2")));
        assertFalse(tags.contains("podcast-1"));

        helper.setPushEnabled("cricket", false);
        helper.setFollowState("podcast-2", false);
        tags = helper.getPushInfo().blockingFirst();
        assertFalse(tags.contains("cricket"));
        assertFalse(tags.contains("podcast-2"));
    }
}
