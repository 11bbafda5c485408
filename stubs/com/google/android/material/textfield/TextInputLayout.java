// Stand-in for Material TextInputLayout (a text field container).
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

public class TextInputLayout extends android.widget.LinearLayout {
    /** End icon holder. */
    public static final class EndIcon {
        public final android.view.View endIconView;

        EndIcon(Context context) { endIconView = new android.widget.CheckBox(context); }
    }

    public final EndIcon endLayout;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        endLayout = new EndIcon(context);
        addView(endLayout.endIconView);
    }

    /** After a state restore with the end icon checked, its click is replayed on the next frame. */
    public void restoreEndIcon(boolean checked) {
        if (checked) post(new androidx.activity.TargetActionRunnable(19, this));
    }
}
