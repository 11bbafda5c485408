// Stand-in for Play services: instant-app check.
package p6;

import android.content.Context;

public class b_2 {
    final Context c;

    b_2(Context c) {
        this.c = c;
    }

    public static b_2 a(Context c) {
        return new b_2(c);
    }

    public boolean f() {
        return c.getPackageManager().isInstantApp();
    }
}
