// Stand-in for androidx.core's ViewCompat: animate and window-insets dispatch.
package views;

import android.view.View;

public final class ViewSupport {
    public static ViewAnimation animate(View view) {
        return new ViewAnimation(view.animate());
    }

    public static WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(view.onApplyWindowInsets(insets.insets));
    }

    /**
     * A null listener is wrapped rather than cleared as in ViewCompat.
     */
    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsWrapper(insets)).insets);
    }
}
