// Stand-in for the DialogX library: dialog fragment hosting a dialog view.
package dialogfragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HostDialogFragment extends DialogFragment {
    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return view;
    }

    /** Dismisses (a dialog already going away is handled by the platform fragment itself). */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) dismissAllowingStateLoss();
        else dismiss();
    }
}
