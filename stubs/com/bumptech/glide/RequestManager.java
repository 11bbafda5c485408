// Stand-in for Glide's RequestManager: registers with its lifecycle on the main thread.
package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.manager.RequestLifecycle;

public class RequestManager {
    public final RequestLifecycle c;

    public RequestManager(RequestLifecycle lifecycle) {
        c = lifecycle;
        if (Looper.myLooper() == Looper.getMainLooper()) c.h(this);
        else new Handler(Looper.getMainLooper()).post(new androidx.activity.TargetActionRunnable(13, this));
    }
}
