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

        public void setFingerprintDialogState(int state) { this.state = state; }

        public void setFingerprintDialogHelpMessage(CharSequence help) { this.help = help; }
    }

    public final ViewModel viewModel = new ViewModel();

    public Context getContextOrNull() {
        return getContext();
    }

    /** Shows a help message (state 2), reset to the touch prompt after 2 s. */
    public void showHelp(CharSequence message) {
        viewModel.setFingerprintDialogState(2);
        viewModel.setFingerprintDialogHelpMessage(message);
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.TargetActionRunnable(4, this), 2000);
    }
}
