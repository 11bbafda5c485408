// Stand-in for the DialogX library: the views of a shown PopupDialog.
package popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

public class DialogImpl {
    public final PopupDialog dialog;
    public final DialogXBaseRelativeLayout rootView;
    public final View bodyView;
    /** Custom view box; while it is visible a result state waits for its mark to finish. */
    public View boxCustomView;
    public final ma.ProgressView progressView;
    final TextView text;

    DialogImpl(PopupDialog dialog, Context ctx) {
        this.dialog = dialog;
        rootView = new DialogXBaseRelativeLayout(ctx);
        rootView.setAlpha(0f);
        LinearLayout body = new LinearLayout(ctx);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER);
        progressView = new ma.ProgressView(ctx);
        body.addView(progressView, 120, 120);
        text = new TextView(ctx);
        body.addView(text);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootView.addView(body, lp);
        bodyView = body;
        refreshView();
    }

    /**
     * Exit duration: the animation's, or 300 ms when none or 0; getExitAnimationDuration(null) is the
     * dismiss delay.
     */
    public long getExitAnimationDuration(Animation a) {
        return a == null || a.getDuration() == 0 ? 300 : a.getDuration();
    }

    /** Refreshes the text for the current state. */
    public void refreshView() {
        text.setText(dialog.text);
        text.setVisibility(dialog.text == null ? View.GONE : View.VISIBLE);
    }

    public void dismiss() {
        BaseDialog.runOnMain(new android.support.v4.media.DeferredActionRunnable(this, (View) null, 28));
    }
}
