// Stand-in for Play services: a result receiver.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface l0_2 {
    void E(Bundle result) throws RemoteException;
}
