// Stand-in for a video playback measurement SDK (not served; the code names it by its shrunk
// names g10.*): what the app hands it to flush every session.
package g10;

public interface l_2 {
    void a();
}
