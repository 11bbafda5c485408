// Stand-in for an obfuscated measurement/UI helper class (shared: area 4 owns; statics x, j are area 3's).
package com.google.android.gms.internal.measurement;

import android.widget.Toast;

import base.ContextProvider;
import com.fongmi.android.tv.App;
import loading.LoadingDialog;

public class k3_2 {
    public Object c;

    /** Shows the text as a toast, on the main thread. */
    public static void x(String text) {
        App.post(() -> Toast.makeText(ContextProvider.get(), text, Toast.LENGTH_SHORT).show());
    }

    /** Closes the loading dialog. */
    public static void j() {
        LoadingDialog.get().setShowing(false);
        LoadingDialog.get().dismiss();
    }
}
