package app.core.di;

/**
 * Memberless abstract class; instances can exist only through a subclass.
 */
public abstract class PlaceholderIota {
}
