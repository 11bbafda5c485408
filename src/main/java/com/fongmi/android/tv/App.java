package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

/**
 * The application: one instance, the shared Gson and the main-thread handler.
 */
public class App extends Application {

    public static App instance;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public final Gson gson = new Gson();

    public App() {
        instance = this;
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
