package download;

/**
 * @notes Exception thrown when a download task that is marked as wifi only can not run due to
 * the device not being in a connected wifi network
 */
public class WifiOnlyException extends DownloadException {
    /**
     * Extends the unchecked DownloadException and always carries the same fixed message.
     */
    public WifiOnlyException() {
        super("Only allows downloading this task on the wifi network type");
    }
}
