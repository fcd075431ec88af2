// Stand-in for a video playback measurement SDK (not served; the code names it by its shrunk
// names g10.*): a per-item session that keeps its state and sends nothing.
package g10;

/** One measured playback session: play (d), buffer (e), pause or stop (f), end (c), flush (h). */
public class f_2 {
    private final h_2 metadata;
    private String state = "idle";
    private long position;

    private f_2(h_2 metadata) {
        this.metadata = metadata;
    }

    public static f_2 a(h_2 metadata) {
        return new f_2(metadata);
    }

    public h_2 b() {
        return metadata;
    }

    public void c() {
        state = "ended";
    }

    public void d(long position) {
        state = "playing";
        this.position = position;
    }

    public void e(long position) {
        state = "buffering";
        this.position = position;
    }

    public void f(long position) {
        state = "paused";
        this.position = position;
    }

    public void h() {
    }
}
