package app.comment;

/**
 * Builds the comment service of the back end the config selects: RETROFIT when the Coral v9
 * upgrade is on, APOLLO otherwise.
 */
public interface RepositoryFactory {
   CommentService createRepository(RepositoryType type);

   enum RepositoryType {
      RETROFIT,
      APOLLO
   }
}
