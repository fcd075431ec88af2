package app.comments;

/**
 * The state a comments screen shows; a view model holds one and replaces it on each change.
 */
public interface ViewState {
}
