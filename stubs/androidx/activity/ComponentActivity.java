// Stand-in for androidx.activity: ComponentActivity (back press falls back to the platform handling).
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    /** No back callback is registered here, so the dispatcher's fallback runs. */
    @Override
    public void onBackPressed() {
        new TargetActionRunnable(0, this).run();
    }

    /** The platform back handling, bypassing the override above. */
    public static void superOnBackPressed(ComponentActivity activity) {
        activity.platformBack();
    }

    private void platformBack() {
        super.onBackPressed();
    }
}
