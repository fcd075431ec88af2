/*
 * Holds one array resource id in a public, non-final static field.
 */
package app.core.di;

public abstract class ArrayRes {
    public static int notification_items = 2131951623;
}
