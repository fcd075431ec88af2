package design.token;

/**
 * Width class of the window, as the theme and the screens size their layouts by it.
 */
public enum WindowSizeClass {
    Compact,
    Medium,
    Expanded
}
