/*
 * Uncaught-exception handler that records the throwable in the unhandledException field of the
 * JavaHandlerThread held as owner, without rethrowing it; any other owner type makes the cast
 * throw.
 */
package app.core;

import org.chromium.base.JavaHandlerThread;

public final class ThreadErrorHandler implements Thread.UncaughtExceptionHandler {

    public final Object owner;

    public ThreadErrorHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void uncaughtException(Thread t, Throwable th) {
        JavaHandlerThread javaHandlerThread = (JavaHandlerThread) owner;
        // A later exception overwrites one stored earlier.
        javaHandlerThread.unhandledException = th;
    }
}
