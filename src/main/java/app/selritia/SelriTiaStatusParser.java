/*
 * Turns a free-text status into one of four SelriTiaStatus constants.
 */
package app.selritia;

import kotlin.text.StringsKt;

public abstract class SelriTiaStatusParser {
    /**
     * Maps a status string to a SelriTiaStatus. A null input, or text matching none of the listed
     * words, gives Default.
     */
    public static final SelriTiaStatus parse(String status) {
        SelriTiaStatus selriTiaStatus;
        if (status != null) {
            // The third argument true makes the match ignore case, so ENABLED, Enabled and enable
            // all give Enabled. Each status accepts both its bare form and its -d form.
            if (StringsKt.equals(status, "enable", true) || StringsKt.equals(status, "enabled", true)) {
                selriTiaStatus = SelriTiaStatus.Enabled;
            } else if (StringsKt.equals(status, "disable", true) || StringsKt.equals(status, "disabled", true)) {
                selriTiaStatus = SelriTiaStatus.Disabled;
            } else if (StringsKt.equals(status, "archive", true) || StringsKt.equals(status, "archived", true)) {
                selriTiaStatus = SelriTiaStatus.Archived;
            } else {
                selriTiaStatus = SelriTiaStatus.Default;
            }
            if (selriTiaStatus != null) {
                return selriTiaStatus;
            }
        }
        // Reached only for null input.
        return SelriTiaStatus.Default;
    }
}
