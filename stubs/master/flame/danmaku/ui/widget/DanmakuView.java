// Stand-in for the danmaku library's view: owns the driver (c) that parses the comments; drawing them is not rebuilt.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import drawing.DanmakuDriver;

public class DanmakuView extends View {
    public DanmakuDriver c;
    /** Told when the driver is ready. */
    public Runnable a;
    /** Retries of the start check. */
    public int n;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** On resume: sends the driver its start message (3) once the view is shown, checking again up to 4 times. */
    public void resume() {
        n = 0;
        if (c != null) c.post(new androidx.activity.TargetActionRunnable(26, this));
    }

    public static boolean a(DanmakuView view) {
        return view.isShown();
    }

    /** Prepare: drop pending work of the driver, creating it the first time. */
    public void e() {
        if (c == null) c = new DanmakuDriver();
        else c.removeCallbacksAndMessages(null);
    }
}
