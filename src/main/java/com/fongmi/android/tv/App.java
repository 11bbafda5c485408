package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.media.DeferredActionRunnable;

import com.google.gson.Gson;
import app.core.SerialExecutor;
import app.core.TaskExecutor;
import com.kongzue.dialogx.interfaces.BaseDialog;

import v6.InitParameters;
import v6.MeasurementService;

/**
 * The application: one instance, the shared Gson and the main-thread handler.
 */
public class App extends Application {

    public static App instance;

    /** The measurement (analytics) runtime; its start-up runs on its own worker. */
    public static MeasurementService measurement;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public final Gson gson = new Gson();

    /** Background work, one task at a time in order, each on a new thread. */
    public static final SerialExecutor executor = new SerialExecutor(new TaskExecutor(0), 0);

    public App() {
        // Set in the constructor, before onCreate, so ContextProvider and AppDatabase.get can use
        // it from then on.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseDialog.init(this);
        // A dedicated thread keeps measurement start-up off the main thread; it is never quit, so
        // it lasts for the process.
        HandlerThread worker = new HandlerThread("Measurement Worker");
        worker.start();
        measurement = new MeasurementService(this, worker.getLooper());
        measurement.measurementWorker.post(new DeferredActionRunnable(measurement, new InitParameters(), 9));
    }

    public static void post(Runnable runnable) {
        // Runs on the main thread, in the order posted.
        handler.post(runnable);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
