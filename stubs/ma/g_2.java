// Stand-in for the DialogX library: draws mark state k - 1 once the progress view has snapped to full.
package ma;

import android.view.animation.DecelerateInterpolator;

public class g_2 implements Runnable {
    private final h_2 view;
    private final int k;

    public g_2(h_2 view, int k) {
        this.view = view;
        this.k = k;
    }

    @Override
    public void run() {
        view.c(k - 1, new DecelerateInterpolator(2));
    }
}
