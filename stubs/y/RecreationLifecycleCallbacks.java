// Stand-in for AppCompat ActivityRecreator: lifecycle callbacks holding the recreated activity token.
package y;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RecreationLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingActivity;

    /**
     * Every callback is empty, unlike AppCompat's, which tracks the recreating activity's
     * lifecycle.
     */
    public void onActivityCreated(Activity a, Bundle b) {}
    public void onActivityStarted(Activity a) {}
    public void onActivityResumed(Activity a) {}
    public void onActivityPaused(Activity a) {}
    public void onActivityStopped(Activity a) {}
    public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    public void onActivityDestroyed(Activity a) {}
}
