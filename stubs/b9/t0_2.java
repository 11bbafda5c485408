// Stand-in for an obfuscated library helper: Future.get without interruption (handed on to Guava) and a
// name lookup across parallel tables (K0).
package b9;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class t0_2 {
    /** Future.get, retried on interrupt; the interrupt flag is set again afterwards. */
    public static Object M(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    /** The name at the same index in to as name has in from, or null. */
    public static String K0(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length; i++) if (from[i].equals(name)) return to[i];
        return null;
    }
}
