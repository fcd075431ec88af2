package podcast.ui

/**
 * Invokes the wrapped action.
 */
public class PodcastGridRetryAction(private val action: () -> Unit) : () -> Unit {

    /**
     * Each call runs the action again; its exceptions reach the caller.
     */
    override fun invoke() {
        action()
    }

}
