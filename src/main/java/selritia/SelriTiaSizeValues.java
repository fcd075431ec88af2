package selritia;

/**
 * The sizes of the live-blog rows that depend on the device: the accent colour and the indicator
 * colour (packed colours), and the indicator size in dp (12 on tablets, 8 on phones).
 */
public final class SelriTiaSizeValues {
    private final long accentColor;
    private final long indicatorColor;
    private final float indicatorSize;

    public SelriTiaSizeValues(long accentColor, long indicatorColor, float indicatorSize) {
        this.accentColor = accentColor;
        this.indicatorColor = indicatorColor;
        this.indicatorSize = indicatorSize;
    }

    public final long getAccentColor() {
        return accentColor;
    }

    public final long getIndicatorColor() {
        return indicatorColor;
    }

    public final float getIndicatorSize() {
        return indicatorSize;
    }
}
