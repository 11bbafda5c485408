// Stand-in for the support media library: its debug flag.
package android.support.v4.media;

public class MediaDebugFlag {
    public static boolean DEBUG;
}
