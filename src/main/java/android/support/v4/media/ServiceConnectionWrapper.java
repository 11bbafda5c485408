/*
 * Lets one ServiceConnection class serve two kinds of owner, chosen by kind. For kind 1 it
 * attaches or detaches the remote invalidation service on an invalidation session and queues that
 * session's matching task on its executor. For any other kind it adds or removes the connected
 * component's key in a shared ConnectedComponents set. The target is cast according to kind, so
 * the kind and target given to the constructor must belong together.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import kotlin.jvm.internal.Intrinsics;

import o1.InvalidationServiceStub;

public final class ServiceConnectionWrapper implements ServiceConnection {
    /**
     * The value 1 selects the invalidation-session behaviour in both callbacks; every other value
     * selects the ConnectedComponents behaviour.
     */
    public final int kind;
    /**
     * An invalidation.Session when kind is 1, otherwise a t4.ConnectedComponents; a mismatch
     * surfaces as a ClassCastException inside the framework callback.
     */
    public final Object target;

    public ServiceConnectionWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Object connectionTarget = this.target;
        switch (this.kind) {
            case 1:
                // The Kotlin intrinsic checks throw at once if the framework passes a null name or
                // binder.
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(service, "service");
                invalidation.Session session = (invalidation.Session) connectionTarget;
                // read for its side effect of loading InvalidationServiceStub
                int ensureLoaded = InvalidationServiceStub.f;
                IInterface localInterface = service.queryLocalInterface(o1.IMultiInstanceInvalidationService.DESCRIPTOR);
                // A local interface of the right type is used directly, which happens when the
                // binder lives in the same process; otherwise, including when queryLocalInterface
                // returns null, calls go through an InvalidationServiceProxy wrapping the binder.
                session.invalidationService = (localInterface == null || !(localInterface instanceof o1.IMultiInstanceInvalidationService)) ? new o1.InvalidationServiceProxy(service) : (o1.IMultiInstanceInvalidationService) localInterface;
                // Runs the connection task on the session's executor, after invalidationService has been assigned.
                session.executor.execute(session.setUpRunnable);
                return;
            default:
                ((t4.ConnectedComponents) connectionTarget).connectedKeys.add(n8.ComponentKeys.keyOf(name));
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Object connectionTarget = this.target;
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(name, "name");
                invalidation.Session session = (invalidation.Session) connectionTarget;
                // The disconnect task is queued before invalidationService is cleared, so it may run
                // after invalidationService is already null.
                session.executor.execute(session.removeObserverRunnable);
                session.invalidationService = null;
                return;
            default:
                ((t4.ConnectedComponents) connectionTarget).connectedKeys.remove(n8.ComponentKeys.keyOf(name));
                return;
        }
    }

    public final boolean rejectCall(String callName) {
        NullCheck.checkNotNull(this.target);
        throw null;
    }
}
