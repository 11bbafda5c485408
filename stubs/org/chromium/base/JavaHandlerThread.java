// Stand-in for Chromium's JavaHandlerThread: a handler thread that keeps its uncaught error (unhandledException).
package org.chromium.base;

import android.os.HandlerThread;

import app.core.ThreadErrorHandler;

public class JavaHandlerThread {
    public final HandlerThread a;
    public Throwable unhandledException;

    public JavaHandlerThread(String name) {
        a = new HandlerThread(name);
        a.setUncaughtExceptionHandler(new ThreadErrorHandler(this));
        a.start();
    }
}
