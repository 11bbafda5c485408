// Stand-in for the DialogX library: adds a dialog view to its activity (kind 0) or removes it from its parent (kind 1).
package com.kongzue.dialogx.interfaces;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DialogViewAttacher implements Runnable {
    private final View view;
    private final BaseDialog dialog;
    private final int kind;

    public DialogViewAttacher(View view, BaseDialog dialog, int kind) {
        this.view = view;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((ViewGroup) ((Activity) dialog.getOwnActivity()).getWindow().getDecorView()).addView(view);
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
