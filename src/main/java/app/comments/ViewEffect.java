package app.comments;

/**
 * A one-shot effect a comments view model asks its screen to carry out.
 */
public interface ViewEffect {
}
