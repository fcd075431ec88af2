package util;

import java.lang.reflect.Field;
import java.util.Locale;

import app.resources.FlagResources;

/**
 * Team flags bundled with the app: FlagResources holds one drawable per sport and team, named
 * flag_PREFIX_CODE (flag_afl_geelong, flag_cricket_aus); the prefix of the scores API's sport
 * "league" is nrl.
 */
public final class FlagUtils {
    private FlagUtils() {
    }

    /** The flag of a team code in a sport, FlagResources.flag_default when none is bundled. */
    public static Integer getFlag(String sport, String code) {
        if (sport == null || code == null) return FlagResources.flag_default;
        String prefix = "league".equals(sport) ? "nrl" : sport.toLowerCase(Locale.ROOT);
        String name = "flag_" + prefix + "_" + code.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_");
        try {
            Field field = FlagResources.class.getField(name);
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            return FlagResources.flag_default;
        }
    }

    /**
     * The short code of a venue; no venue codes are bundled, so the venue's name is shown.
     * @deprecated venues carry their names in the fixture.
     */
    @Deprecated
    public static String getVenueCode(String sport, int venueId) {
        return null;
    }
}
