/*
 * Keeps device and user ids in static fields, so every instance, INSTANCE included, reads the same
 * values.
 */
package gifting;

public final class GiftingConfig {

    public static final GiftingConfig INSTANCE = new GiftingConfig();

    public static String deviceId;
    public static String userId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }
}
