package app.selritia;

import j70.n_2;

public abstract class SelriTiaStatusParser {
    /**
     * Maps a status string to a SelriTiaStatus. A null input, or text matching none of the listed
     * words, gives Default.
     */
    public static final SelriTiaStatus parse(String status) {
        SelriTiaStatus selriTiaStatus;
        if (status != null) {
            if (n_2.y(status, "enable", true)) {
                selriTiaStatus = SelriTiaStatus.Enabled;
            } else if (n_2.y(status, "disable", true) || n_2.y(status, "disabled", true)) {
                selriTiaStatus = SelriTiaStatus.Disabled;
            } else if (n_2.y(status, "archive", true) || n_2.y(status, "archived", true)) {
                selriTiaStatus = SelriTiaStatus.Archived;
            } else {
                selriTiaStatus = SelriTiaStatus.Default;
            }
            if (selriTiaStatus != null) {
                return selriTiaStatus;
            }
        }
        return SelriTiaStatus.Default;
    }
}
