// Stand-in for Glide's RequestManager: registers with its lifecycle on the main thread.
package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.manager.RequestLifecycle;

public class RequestManager {
    public final RequestLifecycle lifecycle;

    public RequestManager(RequestLifecycle lifecycle) {
        this.lifecycle = lifecycle;
        if (Looper.myLooper() == Looper.getMainLooper()) lifecycle.addListener(this);
        else new Handler(Looper.getMainLooper()).post(new androidx.activity.TargetActionRunnable(13, this));
    }
}
