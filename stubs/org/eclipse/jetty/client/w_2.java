// Stand-in for Jetty client: its logger.
package org.eclipse.jetty.client;

import android.util.Log;

public class w_2 {
    public static Object b = new df.d_2() {
        public void k(Throwable t) {
            Log.d("jetty", "ignored", t);
        }

        public void e(Throwable t) {
            Log.w("jetty", t);
        }
    };
}
