package flags;

/**
 * Gives the drawable of a team's flag for a sport and team code, or null when there is none.
 */
public interface FlagResolver {
    Integer apply(String sport, String code);
}
