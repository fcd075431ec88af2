// Stand-in for a type of the Brightcove SSAI plugin (not served by any registry), under the
// shortened name the code gives it: the position at which an ad event fires.
package ads;

public class AdTrigger {
    public long position;
}
