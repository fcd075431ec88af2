/*
 * Click handler that runs the logout callback with no arguments.
 */
package app.settings

class LogoutAction(
    private val onLogout: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onLogout()
    }
}
