/*
 * Deferred work posted for a PanelHost, chosen by kind. Kind 0 flushes pending panel
 * invalidations; any other kind shows the host's popup bar and fades it in when the decor is
 * ready. The fade uses AnimationCallback kind 0, which makes the bar visible on start and clears
 * the host's fadeAnimator on end.
 */
package app.core;

import android.view.Gravity;
import android.view.Window;

import android.view.View;

import views.ViewAnimation;
import views.ViewSupport;

public final class PanelRunnable implements Runnable {

    public final int kind;
    public final PanelHost owner;

    public PanelRunnable(PanelHost panelHost, int i) {
        this.kind = i;
        this.owner = panelHost;
    }

    @Override
    public void run() {
        switch (kind) {
            // Java still selects case 0 even though default is written first; default covers every
            // other kind.
            default:
                // The popup is shown at the top, full width, with zero offsets.
                owner.popup.showAtLocation(owner.contextView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                ViewAnimation animation = owner.fadeAnimator;
                if (animation != null) {
                    // A fade still held by the host is cancelled before another is stored in
                    // fadeAnimator.
                    animation.cancel();
                }
                if (owner.subDecorInstalled) {
                    View view = owner.subDecor;
                    boolean laidOut = false;
                    if (view != null) {
                        laidOut = view.isLaidOut();
                    }
                    // The fade runs only when subDecor is installed and already laid out.
                    // Otherwise, including a null subDecor, the bar appears at full alpha at once.
                    if (laidOut) {
                        owner.contextView.setAlpha(0.0f);
                        ViewAnimation fadeIn = ViewSupport.animate(owner.contextView);
                        fadeIn.alpha(1.0f);
                        owner.fadeAnimator = fadeIn;
                        fadeIn.setListener(new AnimationCallback(0, this));
                        return;
                    }
                }
                owner.contextView.setAlpha(1.0f);
                owner.contextView.setVisibility(View.VISIBLE);
                return;

            case 0: // invalidate the pending panel features
                // Bit 1 and bit 4096 of pendingFeatures each select one panel to invalidate, and
                // both can be handled in one pass.
                if ((owner.pendingFeatures & 1) != 0) {
                    owner.invalidatePanel(Window.FEATURE_OPTIONS_PANEL);
                }
                if ((owner.pendingFeatures & 4096) != 0) {
                    owner.invalidatePanel(108);
                }
                // Both are reset only after invalidating, so the mask read above is exactly the
                // set this run handled.
                owner.invalidatePending = false;
                owner.pendingFeatures = 0;
                return;
        }
    }
}
