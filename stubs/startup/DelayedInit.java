// Stand-in for androidx.profileinstaller's deferred install: kind 0 moves to a background thread, kind 1 writes the marker file.
package startup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.io.File;
import java.io.IOException;

import app.core.TaskRunnable;
import com.fongmi.android.tv.App;

public class DelayedInit implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedInit(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Startup initializer: after the first frame, schedule the install. */
    public static void onStartup(Context context) {
        Choreographer.getInstance().postFrameCallback(time -> new Handler(Looper.getMainLooper()).post(new TaskRunnable(null, context, 7)));
    }

    @Override
    public void run() {
        if (kind == 0) {
            App.execute(new DelayedInit(context, 1));
            return;
        }
        try {
            new File(context.getFilesDir(), "profileinstaller_done").createNewFile();
        } catch (IOException ignored) {
        }
    }
}
