package app.core.di;

import app.view.ViewInjector;

/**
 * A type with no members; it only combines ViewInjector with the interfaces listed.
 */
public abstract class HomeComponent implements ViewInjector, w00.e_2, d10.a_2 {
}
