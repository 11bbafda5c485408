// Stand-in for the Room multi-instance invalidation client: shares table changes with other instances through the service.
package invalidation;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.support.v4.media.ServiceConnectionWrapper;

import app.core.TaskRunnable;
import java.util.concurrent.Executor;
import o1.IMultiInstanceInvalidationService;

/**
 * Never unregisters from the service or unbinds, unlike Room's client, whose stop does both. Its
 * observer also forwards changes without Room's stopped check.
 */
public final class Session {
    public final Executor executor;
    public volatile IMultiInstanceInvalidationService invalidationService;
    public final Runnable setUpRunnable;
    public final Runnable removeObserverRunnable;
    public final InvalidationTracker invalidationTracker;
    public final ServiceConnectionWrapper connection = new ServiceConnectionWrapper(1, this);
    private int clientId;

    // Changes reported by other instances arrive here as a table name array.
    private final Binder callback = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            executor.execute(new TaskRunnable(Session.this, data.createStringArray(), 8));
            return true;
        }
    };

    private final InvalidationTracker.Observer observer = new InvalidationTracker.Observer() {
        @Override
        public void onInvalidated(java.util.Set<String> tables) {
            IMultiInstanceInvalidationService service = invalidationService;
            if (service != null) service.b(clientId, tables.toArray(new String[0]));
        }
    };

    public Session(Context context, String name, Intent serviceIntent, InvalidationTracker tracker, Executor executor) {
        this.executor = executor;
        this.invalidationTracker = tracker;
        this.setUpRunnable = () -> {
            clientId = invalidationService.a(callback, name);
            tracker.addObserver(observer, tracker.tableNames);
        };
        this.removeObserverRunnable = () -> tracker.removeObserver(observer);
        context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }
}
