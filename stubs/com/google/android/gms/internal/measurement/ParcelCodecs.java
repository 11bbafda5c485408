// Stand-in for Play services: parcel helpers.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCodecs {
    public static void writeParcelable(Parcel d, Parcelable p) {
        d.writeInt(p == null ? 0 : 1);
        if (p != null) p.writeToParcel(d, 0);
    }

    public static Parcelable createParcelable(Parcel r, Parcelable.Creator c) {
        return r.readInt() == 0 ? null : (Parcelable) c.createFromParcel(r);
    }
}
