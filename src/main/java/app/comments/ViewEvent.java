package app.comments;

/**
 * Something the user did on a comments screen, handed to its view model.
 */
public interface ViewEvent {
}
