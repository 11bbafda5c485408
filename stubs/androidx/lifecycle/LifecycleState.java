// Stand-in for androidx.lifecycle: Lifecycle.State.
package androidx.lifecycle;

public enum LifecycleState {
    /**
     * Lacks DESTROYED and STARTED, unlike Lifecycle.State.
     */
    INITIALIZED, CREATED, RESUMED
}
