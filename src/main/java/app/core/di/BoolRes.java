package app.core.di;

/**
 * Holds three boolean resource ids in public static fields that are not final.
 */
public abstract class BoolRes {
    public static int is_tablet = 2131034123;
    public static int psutils_isdebug = 2131034132;
    public static int require_subscribe = 2131034133;
}
