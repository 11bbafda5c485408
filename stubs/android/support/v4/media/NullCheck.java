// Stand-in for the support media library: its null check.
package android.support.v4.media;

public class NullCheck {
    public static void checkNotNull(Object o) {
        if (o == null) throw new NullPointerException();
    }
}
