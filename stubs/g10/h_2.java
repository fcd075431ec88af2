// Stand-in for a video playback measurement SDK (not served; the code names it by its shrunk
// names g10.*): the content metadata of a session.
package g10;

/** Content metadata: four text fields (h, j, k, l), the first read back by f(), and a duration (i). */
public class h_2 {
    private String h;
    private String j;
    private String k;
    private String l;
    private long duration;

    public CharSequence f() {
        return h;
    }

    public void h(String value) {
        h = value;
    }

    public void i(long durationMs) {
        duration = durationMs;
    }

    public void j(String value) {
        j = value;
    }

    public void k(String value) {
        k = value;
    }

    public void l(String value) {
        l = value;
    }
}
