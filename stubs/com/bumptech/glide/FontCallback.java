// Stand-in for an obfuscated library class: font-loaded callback and precondition helpers.
package com.bumptech.glide;

import android.graphics.Typeface;
import android.os.Handler;

import app.core.TaskRunnable;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    /** A font finished loading: deliver it to onFontRetrieved on the handler's thread. */
    public final void post(Typeface typeface, Handler handler) {
        handler.post(new TaskRunnable(this, typeface, 1));
    }

    public static Object checkNotNull(Object o) {
        if (o == null) throw new NullPointerException("null reference");
        return o;
    }

    public static void logError(String tag, String message, Throwable t) {
        android.util.Log.e(tag, message, t);
    }

    public static void checkState(boolean ok, String message) {
        if (!ok) throw new IllegalStateException(message);
    }
}
