// Stand-in for AndroidX biometric: the fingerprint dialog fragment (help message, then back to the prompt).
package androidx.biometric;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FingerprintDialogFragment extends DialogFragment {
    /** Dialog state and help text shown. */
    public static final class ViewModel {
        public int state;
        public CharSequence help;

        public void g(int state) { this.state = state; }

        public void f(CharSequence help) { this.help = help; }
    }

    public final ViewModel E0 = new ViewModel();

    public Context z() {
        return getContext();
    }

    /** Shows a help message (state 2), reset to the touch prompt after 2 s. */
    public void showHelp(CharSequence message) {
        E0.g(2);
        E0.f(message);
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.TargetActionRunnable(4, this), 2000);
    }
}
