// Stand-in for Play services: instant-app check.
package p6;

import android.content.Context;

public class InstantAppChecker {
    final Context c;

    InstantAppChecker(Context c) {
        this.c = c;
    }

    public static InstantAppChecker forContext(Context c) {
        return new InstantAppChecker(c);
    }

    public boolean isInstantApp() {
        return c.getPackageManager().isInstantApp();
    }
}
