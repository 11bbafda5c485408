// Stand-in for the DialogX dialog library: base dialog (main-thread helpers, shown-dialog list, owner activity).
package com.kongzue.dialogx.interfaces;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LifecycleRegistry;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import dialogfragment.HostDialogFragment;

public abstract class BaseDialog {
    /** Dialogs currently shown. */
    public static CopyOnWriteArrayList runningDialogList;
    /** Activity most recently created or resumed, tracked after {@link #init}. */
    static Reference<Activity> top;
    /** Owner activity. */
    public Reference ownActivity;
    /** Host fragment, when shown in one. */
    public WeakReference<HostDialogFragment> ownDialogFragmentImpl;
    /** How the dialog is shown, as enum ordinal + 1: 1 view, 2 window, 3 host fragment, 4 floating; 0 unset. */
    public int dialogImplMode;
    public LifecycleRegistry lifecycle = new LifecycleRegistry();
    /** Custom enter duration in ms, -1 = from the animation. */
    public long enterAnimDuration = -1;

    public abstract void dismiss();

    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle s) { top = new WeakReference<>(a); }
            public void onActivityResumed(Activity a) { top = new WeakReference<>(a); }
            public void onActivityDestroyed(Activity a) { if (top != null && top.get() == a) top = null; }
            public void onActivityStarted(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle s) {}
        });
    }

    /** The tracked top activity, or null. */
    public static Activity top() {
        return top == null ? null : top.get();
    }

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /** Runs on the main thread: at once when already there, otherwise posted. */
    public static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else getMainHandler().post(r);
    }

    public static void log(String msg) {
        Log.i("DialogX", msg);
    }

    public String dialogKey() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
    }

    public Context getOwnActivity() {
        return ownActivity == null ? null : (Context) ownActivity.get();
    }
}
