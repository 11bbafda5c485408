// Stand-in for the DialogX library: draws mark state k - 1 once the progress view has snapped to full.
package ma;

import android.view.animation.DecelerateInterpolator;

public class ResultMarkRunnable implements Runnable {
    private final ProgressView view;
    private final int k;

    public ResultMarkRunnable(ProgressView view, int k) {
        this.view = view;
        this.k = k;
    }

    @Override
    public void run() {
        view.showMark(k - 1, new DecelerateInterpolator(2));
    }
}
