/*
 * A checked failure that carries only a message, so callers must catch it or declare it.
 */
package download;

public class DownloadTaskException extends Exception {

    public DownloadTaskException(String msg) {
        super(msg);
    }
}
