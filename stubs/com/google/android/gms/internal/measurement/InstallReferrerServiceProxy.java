// Stand-in for Play services: a binder proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceProxy implements InstallReferrerService {
    final IBinder b;
    final String d;

    public InstallReferrerServiceProxy(IBinder b, String d) {
        this.b = b;
        this.d = d;
    }

    public Parcel obtainAndWriteInterfaceToken() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(d);
        return p;
    }

    public Parcel transactAndReadException(Parcel data, int code) throws RemoteException {
        Parcel r = Parcel.obtain();
        try {
            // A runtime exception leaves the reply unrecycled; Play services' proxy recycles it
            // before rethrowing.
            b.transact(code, data, r, 0);
            r.readException();
            return r;
        } finally {
            data.recycle();
        }
    }
}
