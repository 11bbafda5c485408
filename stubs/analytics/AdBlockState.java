// Stand-in for the Mixpanel SDK: whether an ad blocker maps its API host to this machine.
package analytics;

public class AdBlockState {
    public static boolean detected;

    /** Runs the host check on a new thread. */
    public static Thread check() {
        Thread t = new Thread(new androidx.activity.TargetActionRunnable(25, null));
        t.start();
        return t;
    }
}
