package app.sports.ui;

import com.sylavel.api.sports.model.Fixture;

import java.util.HashMap;
import java.util.Map;

public abstract class FixtureUtils {
    public static Map fixtureCache = new HashMap();

    public static boolean isLiveOrUpcoming(Fixture fixture) {
        if (fixture == null) {
            return false;
        }
        long currentTimeInMillis = System.currentTimeMillis();
        // True for a pre-match or live fixture, or one whose start time is still ahead. A null
        // fixture gives false.
        return fixture.isPreMatch() || fixture.isLiveMatch() || fixture.getMatchStartDateMillis() > currentTimeInMillis;
    }
}
