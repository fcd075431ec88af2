/*
 * Abstract name and value pair set once at construction; only the name has an accessor.
 */
package app.video.brightcove;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseBrightcoveConfig {
    /**
     * This marker overload forwards both values unchanged.
     */
    public BaseBrightcoveConfig(String name, String value, DefaultConstructorMarker marker) {
        this(name, value);
    }

    public BaseBrightcoveConfig(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String name;
    public final String value;

    public final String getName() {
        return name;
    }
}
