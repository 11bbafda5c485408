// Stand-in for appcompat's action-mode callback wrapper: ending the mode fades the bar out.
package app.core;

import views.ViewSupport;

public class PopupDismisser {
    public final PanelHost host;

    public PopupDismisser(PanelHost host) {
        this.host = host;
    }

    public void onDestroyActionMode() {
        if (host.fadeAnimator != null) host.fadeAnimator.cancel();
        // No null check on contextView here, unlike appcompat.
        host.fadeAnimator = ViewSupport.animate(host.contextView).alpha(0f);
        host.fadeAnimator.setListener(new AnimationCallback(2, this));
    }
}
