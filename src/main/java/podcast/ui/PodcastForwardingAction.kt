package podcast.ui

/**
 * Invokes the wrapped action.
 */
public class PodcastForwardingAction(private val action: () -> Unit) : () -> Unit {

    /**
     * Each call runs the action; its exceptions reach the caller.
     */
    override fun invoke() {
        action()
    }

}
