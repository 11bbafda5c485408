// Stand-in for the dialog library's base dialog (a framework Dialog).
package app.core;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
