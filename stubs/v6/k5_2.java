// Stand-in for the measurement library: the service connection; a disconnect drops the client's service on the worker.
package v6;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.media.h_2;

public class k5_2 implements ServiceConnection {
    public final l5_2 c;

    public k5_2(l5_2 c) {
        this.c = c;
    }

    // the service answers in process (l5_2.run)
    public void onServiceConnected(ComponentName name, IBinder service) {}

    public void onServiceDisconnected(ComponentName name) {
        c.a.j.F(new h_2(this, name, 15));
    }
}
