// Own code: the app's toasts (showToast) and the loading dialog's dismiss (dismissLoading);
// sessionTracker holds the measurement session tracker for the background task
// (androidx.activity.TargetActionRunnable 16).
package com.google.android.gms.internal.measurement;

import android.widget.Toast;

import base.ContextProvider;
import com.fongmi.android.tv.App;
import loading.LoadingDialog;

public class Notifier {
    public Object sessionTracker;

    /** Shows the text as a toast, on the main thread. */
    public static void showToast(String text) {
        // Toasts are shown from the main thread, so this may be called from any thread.
        App.post(() -> Toast.makeText(ContextProvider.get(), text, Toast.LENGTH_SHORT).show());
    }

    /** Closes the loading dialog. */
    public static void dismissLoading() {
        // The dialog is marked as not showing before it is dismissed.
        LoadingDialog.get().setShowing(false);
        LoadingDialog.get().dismiss();
    }
}
