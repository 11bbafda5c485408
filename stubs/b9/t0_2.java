// Stand-in for an obfuscated library helper: Future.get without interruption (handed on to Guava) and a
// name lookup across parallel tables (K0).
package b9;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class t0_2 {
    public static Object M(Future future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }

    /** The name at the same index in to as name has in from, or null. */
    public static String K0(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length; i++) if (from[i].equals(name)) return to[i];
        return null;
    }
}
