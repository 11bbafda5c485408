/*
 * Animation listener that drives the show and hide fades of a host's context bar. The kind chooses
 * which owner type is stored and how it is cast: 0 for a PanelRunnable, 1 for a PanelHost, and any
 * other value for a PopupDismisser. Start callbacks make the bar visible. End callbacks settle
 * alpha at 1, detach this listener and clear the host's fadeAnimator, so later code sees no fade
 * held. The hide path, used for any other kind, also removes the bar by dismissing a popup or
 * asking the parent for new insets.
 */
package app.core;

import android.view.View;

import animation.AnimationListenerBase;
import views.InsetsRequests;

public final class AnimationCallback extends AnimationListenerBase {
    /**
     * Must match the owner's runtime type, or the casts in onStart and onEnd throw
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public AnimationCallback(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStart() {
        // Only kinds 0 and 1 act on start; the hide kind does nothing until the fade ends.
        switch (kind) {
            case 0:
                PanelRunnable panelRunnable = (PanelRunnable) owner;
                panelRunnable.owner.contextView.setVisibility(View.VISIBLE);
                break;
            case 1:
                PanelHost panelHost = (PanelHost) owner;
                panelHost.contextView.setVisibility(View.VISIBLE);
                // The parent is asked to reapply insets only when it is a View, since getParent
                // can return null or a ViewParent that is not a View.
                if (panelHost.contextView.getParent() instanceof View) {
                    View viewGroup = (View) panelHost.contextView.getParent();
                    InsetsRequests.requestApplyInsets(viewGroup);
                    break;
                }
                break;

        }
    }

    @Override
    public void onEnd() {
        switch (kind) {
            case 0:
                PanelRunnable panelRunnable = (PanelRunnable) owner;
                panelRunnable.owner.contextView.setAlpha(1.0f);
                PanelHost host = panelRunnable.owner;
                // The listener is detached before the field is cleared, so the finished animation
                // no longer points at this callback.
                host.fadeAnimator.setListener(null);
                host.fadeAnimator = null;
                break;
            case 1:
                PanelHost panelHost = (PanelHost) owner;
                panelHost.contextView.setAlpha(1.0f);
                panelHost.fadeAnimator.setListener(null);
                panelHost.fadeAnimator = null;
                break;
            default:
                PopupDismisser dismisser = (PopupDismisser) owner;
                // Hiding the bar: a popup is dismissed, while an inline view only
                // asks its parent to reapply insets.
                dismisser.host.contextView.setVisibility(View.GONE);
                if (dismisser.host.popup != null) {
                    dismisser.host.popup.dismiss();
                } else if (dismisser.host.contextView.getParent() instanceof View) {
                    View parent = (View) dismisser.host.contextView.getParent();
                    InsetsRequests.requestApplyInsets(parent);
                }
                dismisser.host.contextView.reset();
                dismisser.host.fadeAnimator.setListener(null);
                dismisser.host.fadeAnimator = null;
                // After the bar is gone, subDecor is also asked to reapply insets, whether or not
                // a popup was dismissed.
                InsetsRequests.requestApplyInsets(dismisser.host.subDecor);
                break;
        }
    }
}
