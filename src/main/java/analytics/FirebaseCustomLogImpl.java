package analytics;

import com.sylavel.taus.common.util.FirebaseCustomLog;

import timber.log.Timber;

/**
 * Writes the app's custom crash-report messages to the log; an exception given with a message is
 * logged with it.
 */
public final class FirebaseCustomLogImpl implements FirebaseCustomLog {
    @Override
    public void setCustomLog(String message, Exception exception) {
        if (exception != null) {
            Timber.e(exception, message);
        } else {
            Timber.i(message);
        }
    }
}
