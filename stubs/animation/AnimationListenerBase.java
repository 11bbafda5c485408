// Stand-in for androidx.core's ViewPropertyAnimatorListener adapter: no-op start and end.
package animation;

public abstract class AnimationListenerBase {
    public void onStart() {
    }

    public void onEnd() {
    }
}
