package app.core.di;

/**
 * A type with no members; it only combines TausAppInjector with the other interfaces.
 */
public abstract class SubscriptionComponent implements TausAppInjector, x00.a_2.a_3, b10.b_2.b_3, b10.h_2.a_2, d10.a_2 {
}
