package app.breadcrumbs;

import mn.g_2;

/**
 * Logs that a handler for breadcrumbs events could not be registered; nothing else is done.
 */
public class BreadcrumbsHandler implements BreadcrumbsListener {

    /**
     * The failure details are ignored; only a fixed message is logged.
     */
    @Override
    public void onRegistrationFailed(BreadcrumbsRegistrationError failure) {
        g_2.f().b("Could not register handler for breadcrumbs events.");
    }
}
