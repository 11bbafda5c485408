// Stand-in for the DialogX library: lifecycle owner of a dialog.
package popup;

import androidx.lifecycle.u_2;

public class LifecycleHolder {
    public final u_2 registry = new u_2();
}
