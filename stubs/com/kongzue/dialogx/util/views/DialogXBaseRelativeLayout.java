// Stand-in for the DialogX library: root layout of a dialog.
package com.kongzue.dialogx.util.views;

import android.content.Context;
import android.widget.RelativeLayout;

public class DialogXBaseRelativeLayout extends RelativeLayout {
    public DialogXBaseRelativeLayout(Context context) {
        super(context);
    }
}
