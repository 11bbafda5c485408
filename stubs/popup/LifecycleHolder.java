// Stand-in for the DialogX library: lifecycle owner of a dialog.
package popup;

import androidx.lifecycle.LifecycleRegistry;

public class LifecycleHolder {
    public final LifecycleRegistry registry = new LifecycleRegistry();
}
