// Stand-in for the danmaku library's view: owns the driver that parses the comments; drawing them is not rebuilt.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import drawing.DanmakuDriver;

public class DanmakuView extends View {
    public DanmakuDriver driver;
    /** Told when the driver is ready. */
    public Runnable callback;
    /** Retries of the start check. */
    public int resumeTryCount;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** On resume: sends the driver its start message (3) once the view is shown, checking again up to 4 times. */
    public void resume() {
        resumeTryCount = 0;
        if (driver != null) driver.post(new androidx.activity.TargetActionRunnable(26, this));
    }

    public static boolean isViewShown(DanmakuView view) {
        return view.isShown();
    }

    /** Prepare: drop pending work of the driver, creating it the first time. */
    public void prepareDriver() {
        if (driver == null) driver = new DanmakuDriver();
        else driver.removeCallbacksAndMessages(null);
    }
}
